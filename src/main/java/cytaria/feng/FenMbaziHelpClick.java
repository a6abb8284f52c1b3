/*
 * On click, FenMbazi shows its helpText through its own showMessage method.
 */
package cytaria.feng;

import android.view.View;

	class FenMbaziHelpClick implements View.OnClickListener{

		final FenMbazi mbazi;
    	
    	FenMbaziHelpClick(FenMbazi mbazi){
    		this.mbazi = mbazi;
    	}
    	
        public void onClick(View v) {
        	mbazi.showMessage(mbazi, mbazi.helpText);
        }
    }
