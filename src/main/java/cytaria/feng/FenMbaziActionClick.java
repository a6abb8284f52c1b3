package cytaria.feng;

import android.view.View;

	/**
	 * Opens the dialog that asks for a name for the record.
	 */
	class FenMbaziActionClick implements View.OnClickListener{

		final FenMbazi mbazi;
    	
    	FenMbaziActionClick(FenMbazi mbazi){
    		this.mbazi = mbazi;
    	}
    	
        public void onClick(View v) {
			mbazi.showNameDialog();
        }
    }
