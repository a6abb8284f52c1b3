/*
 * Holds one FenBaoqun and calls its confirmDelete on each click, whichever view was clicked.
 */
package cytaria.feng;

import android.view.View;

	/**
	 * Hands the delete button click to FenBaoqun.confirmDelete.
	 */
	class FenBaoqunDeleteClick implements View.OnClickListener{

    	final FenBaoqun baoqun;
    	
    	FenBaoqunDeleteClick(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}
    	
        public void onClick(View v) {
        	baoqun.confirmDelete();
        }
    }
