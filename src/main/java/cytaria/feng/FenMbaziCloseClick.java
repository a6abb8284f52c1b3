/*
 * Closes FenMbazi when its button is clicked, going back to whatever screen launched it.
 */
package cytaria.feng;

import android.view.View;

	class FenMbaziCloseClick implements View.OnClickListener{

		final FenMbazi mbazi;
    	
    	FenMbaziCloseClick(FenMbazi mbazi){
    		this.mbazi = mbazi;
    	}
    	
        public void onClick(View v) {
			mbazi.finish();
        }
    }
