package cytaria.feng;

import android.view.View;

	/**
	 * Hands the delete button click to FenBaoqun.confirmDelete.
	 */
	class BaoqunClickListener implements View.OnClickListener{

    	final FenBaoqun baoqun;
    	
    	BaoqunClickListener(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}
    	
        public void onClick(View v) {
        	baoqun.confirmDelete();
        }
    }
