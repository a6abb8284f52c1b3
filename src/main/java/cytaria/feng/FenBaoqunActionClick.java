package cytaria.feng;

import android.view.View;

	/**
	 * Hands the action button click to FenBaoqun.handleAction.
	 */
	class FenBaoqunActionClick implements View.OnClickListener{

    	final FenBaoqun baoqun;
    	
    	FenBaoqunActionClick(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}
    	
        public void onClick(View v) {
        	baoqun.handleAction();
        }
    }
