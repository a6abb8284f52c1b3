/*
 * This dialog button listener only dismisses the dialog, so no record is removed from its
 * FenBaoqun.
 */
package cytaria.feng;

import android.content.DialogInterface;

	class FenBaoqunDeleteCancel implements DialogInterface.OnClickListener{
		
		final FenBaoqun baoqun;
		
		FenBaoqunDeleteCancel(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.dismiss();
	    }
	}
