/*
 * The save button does not write anything itself; it only asks FenMbazi to show its name dialog.
 */
package cytaria.feng;

import android.view.View;

	class FenMbaziSaveClick implements View.OnClickListener{

		final FenMbazi mbazi;
    	
    	FenMbaziSaveClick(FenMbazi mbazi){
    		this.mbazi = mbazi;
    	}
    	
        public void onClick(View v) {
			mbazi.showNameDialog();
        }
    }
