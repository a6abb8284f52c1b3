/*
 * This dialog button listener only dismisses the dialog, so nothing is written to the record
 * store.
 */
package cytaria.feng;

import android.content.DialogInterface;

	class FenMbaziAddCancel implements DialogInterface.OnClickListener{
		
		final FenMbazi mbazi;
    	
    	FenMbaziAddCancel(FenMbazi mbazi){
    		this.mbazi = mbazi;
    	}

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.dismiss();
	    }
	}
