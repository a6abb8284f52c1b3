/*
 * Opens the record list FenBaoqun on top of FenMbazi; FenMbazi is not finished, so Back returns to
 * it.
 */
package cytaria.feng;

import android.content.Intent;
import android.view.View;

	class FenMbaziOpenBaoqun implements View.OnClickListener{

		final FenMbazi mbazi;
    	
    	FenMbaziOpenBaoqun(FenMbazi mbazi){
    		this.mbazi = mbazi;
    	}
    	
        public void onClick(View v) {
			Intent it = new Intent(mbazi, FenBaoqun.class);
			mbazi.startActivity(it);
        }
    }
