/*
 * Keeps its FenBaoqun for as long as the listener lives, and every click, whichever view sent it,
 * makes the same call on that instance.
 */
package cytaria.feng;

import android.view.View;

	/**
	 * Hands the delete-all button click to FenBaoqun.confirmDeleteAll.
	 */
	class FenBaoqunActionClick implements View.OnClickListener{

    	final FenBaoqun baoqun;
    	
    	FenBaoqunActionClick(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}
    	
        public void onClick(View v) {
        	baoqun.confirmDeleteAll();
        }
    }
