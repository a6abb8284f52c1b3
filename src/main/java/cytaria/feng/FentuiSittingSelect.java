package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Sets the static sitting from sittingAdapter, which the report and layout handlers read.
	 */
	class FentuiSittingSelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiSittingSelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> arg0,  View arg1,  int arg2,  long arg3) {  
        	// The value is static, so it holds across Fentui instances.
        	Fentui.sitting = fentui.sittingAdapter.getItem(arg2);
        }
        /**
         * When nothing is selected, the previous sitting stays in place.
         */
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
