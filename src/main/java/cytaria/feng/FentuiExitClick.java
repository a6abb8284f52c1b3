package cytaria.feng;

import android.view.View;

	/**
	 * Exit button handler; it asks before leaving rather than closing at once.
	 */
	class FentuiExitClick implements View.OnClickListener{

    	final Fentui fentui;
    	
    	FentuiExitClick(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
    	public void onClick(View v) {
    		// Only the dialog's positive button finishes the screen; cancelling keeps it open.
    		fentui.showExitDialog();
        }
    }
