package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Same as FentuiSittingSelect: sets the static sitting from sittingAdapter.
	 */
	class FentuiSittingSelectC implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiSittingSelectC(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        /**
         * Positions are mapped through sittingAdapter, so this spinner must keep using that same
         * adapter.
         */
        public void  onItemSelected(AdapterView<?> arg0,  View arg1,  int arg2,  long arg3) {  
        	// Whichever spinner fires last decides the sitting.
        	Fentui.sitting = fentui.sittingAdapter.getItem(arg2);
        }
        /**
         * When nothing is selected, the sitting chosen last, by any spinner, stays.
         */
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
