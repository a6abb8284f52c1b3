/*
 * Saves the time the user picks, so that Fentui's later calculations read the chosen value from
 * birthTime.
 */
package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Stores the chosen item from timeAdapter as birthTime.
	 */
	class FentuiTimeSelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiTimeSelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> p,  View v,  int i,  long id) {  
        	// Stores the adapter's item at position i, not the index, which is unlike the day and
        	// month handlers that keep raw positions.
        	fentui.birthTime = fentui.timeAdapter.getItem(i);
    	}
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
