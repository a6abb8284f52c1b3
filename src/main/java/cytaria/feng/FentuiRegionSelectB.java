package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Same as FentuiRegionSelect: sets the static birthDate from sittingAdapter.
	 */
	class FentuiRegionSelectB implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiRegionSelectB(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> arg0,  View arg1,  int arg2,  long arg3) {  
        	// Whichever spinner fires last decides the birthDate.
        	Fentui.birthDate = (String)fentui.sittingAdapter.getItem(arg2);
        }
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
