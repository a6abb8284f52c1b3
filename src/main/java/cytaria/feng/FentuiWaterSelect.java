/*
 * Saves the water mouth the user picks, so that later reads of waterMouth see the current choice.
 */
package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Stores the chosen item from waterAdapter as waterMouth.
	 */
	class FentuiWaterSelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiWaterSelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> p,  View v,  int i,  long id) {  
        	// Keeps the adapter's item at i, not the position, in the same way as the time and
        	// year handlers.
        	fentui.waterMouth = fentui.waterAdapter.getItem(i);
        }
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
