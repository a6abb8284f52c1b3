/*
 * This dialog button listener only dismisses the dialog, so the records behind its FenBaoqun stay
 * unchanged.
 */
package cytaria.feng;

import android.content.DialogInterface;

	class FenBaoqunClearCancel implements DialogInterface.OnClickListener{
		
		final FenBaoqun baoqun;
		
		FenBaoqunClearCancel(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.dismiss();
	    }
	}
