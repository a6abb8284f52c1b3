/*
 * This dialog button listener deletes one record and then reopens the list activity, so the list
 * is rebuilt without it.
 */
package cytaria.feng;

import android.content.DialogInterface;
import android.content.Intent;

	class FenBaoqunDeleteConfirm implements DialogInterface.OnClickListener{
		
		final FenBaoqun baoqun;
		
		FenBaoqunDeleteConfirm(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.dismiss();
	    	// The static selectedIndex, set by the last list tap, indexes recordIds directly; an
	    	// index outside the array throws before anything is deleted.
	    	baoqun.database.deleteRecord(baoqun.recordIds[FenBaoqun.selectedIndex]);
	    	baoqun.finish();
	    	Intent it = new Intent(baoqun, FenBaoqun.class);
	    	baoqun.startActivity(it);
	    }
	}
