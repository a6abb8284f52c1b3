/*
 * This dialog button listener deletes every record through the list activity's database and then
 * reopens that activity.
 */
package cytaria.feng;

import android.content.DialogInterface;
import android.content.Intent;

	class FenBaoqunClearConfirm implements DialogInterface.OnClickListener{
		
		final FenBaoqun baoqun;
		
		FenBaoqunClearConfirm(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.dismiss();
	    	baoqun.database.deleteAllRecords(); 
	    	// The old screen is finished before a fresh FenBaoqun starts, so its list is rebuilt
	    	// from the emptied store instead of stacking a stale copy.
	    	baoqun.finish();
	    	Intent it = new Intent(baoqun, FenBaoqun.class);
	    	baoqun.startActivity(it);
	    }
	}
