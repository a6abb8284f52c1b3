package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Stores the chosen item from palaceAdapter as waterMouth.
	 */
	class FentuiSpinnerSelectH implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiSpinnerSelectH(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> p,  View v,  int i,  long id) {  
        	fentui.waterMouth = (String)fentui.palaceAdapter.getItem(i);
        }
        /**
         * Leaves waterMouth unchanged when nothing is selected.
         */
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
