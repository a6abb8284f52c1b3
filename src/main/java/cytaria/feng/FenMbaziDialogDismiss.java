/*
 * This dialog button listener only dismisses the dialog and leaves FenMbazi's state as it is.
 */
package cytaria.feng;

import android.content.DialogInterface;

	class FenMbaziDialogDismiss implements DialogInterface.OnClickListener{
		
		final FenMbazi mbazi;
    	
    	FenMbaziDialogDismiss(FenMbazi mbazi){
    		this.mbazi = mbazi;
    	}

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	      dialog.dismiss();
	    }
	}
