package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Stores the chosen item from guaAdapter as birthTime.
	 */
	class FentuiSpinnerSelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiSpinnerSelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> p,  View v,  int i,  long id) {  
        	fentui.birthTime = (String)fentui.guaAdapter.getItem(i);
    	}
        /**
         * Leaves birthTime unchanged when nothing is selected.
         */
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
