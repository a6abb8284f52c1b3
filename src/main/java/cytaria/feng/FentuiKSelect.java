package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Stores the chosen item from yearAdapter as birthYear.
	 */
	class FentuiKSelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiKSelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> p,  View v,  int i,  long id) {
        	fentui.birthYear = (String)fentui.yearAdapter.getItem(i);
        }

        /**
         * Leaves birthYear unchanged when nothing is selected.
         */
        public void onNothingSelected(AdapterView<?> p){
        	
        }
    }
