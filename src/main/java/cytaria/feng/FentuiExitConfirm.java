/*
 * This dialog button listener dismisses the dialog first and then finishes the Fentui activity.
 */
package cytaria.feng;

import android.content.DialogInterface;

	class FentuiExitConfirm implements DialogInterface.OnClickListener{
	    
		final Fentui fentui;
    	
    	FentuiExitConfirm(Fentui fentui){
    		this.fentui = fentui;
    	}
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	      dialog.dismiss();
	      fentui.finish();
	    }
	}
