package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Sets the static birthDate from sittingAdapter, which the report and layout handlers read.
	 */
	class FentuiRegionSelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiRegionSelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> arg0,  View arg1,  int arg2,  long arg3) {  
        	// The value is static, so it holds across Fentui instances.
        	Fentui.birthDate = (String)fentui.sittingAdapter.getItem(arg2);
        }
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
