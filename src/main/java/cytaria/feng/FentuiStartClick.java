package cytaria.feng;

import android.view.View;

	/**
	 * Start button handler; it asks before leaving rather than closing at once.
	 */
	class FentuiStartClick implements View.OnClickListener{

    	final Fentui fentui;
    	
    	FentuiStartClick(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
    	public void onClick(View v) {
    		fentui.showExitDialog();
        }
    }
