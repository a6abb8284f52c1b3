package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Stores the tapped list position for the detail and delete handlers.
	 */
	class FenBaoqunItemSelect implements AdapterView.OnItemClickListener{

    	final FenBaoqun baoqun;
    	
    	FenBaoqunItemSelect(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}
    	
        public void onItemClick(AdapterView<?> p, View v, int i, long id) {
        	// This field is static; each new FenBaoqun sets it back to 0.
        	FenBaoqun.selectedIndex = i;
        }
    }
