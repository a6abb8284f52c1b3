/*
 * Builds a text from the selected record's name and fines, with two line breaks between them, and
 * opens FenMbazi to show it.
 */
package cytaria.feng;

import android.content.Intent;
import android.view.View;

	class FenBaoqunDetailClick implements View.OnClickListener{

    	final FenBaoqun baoqun;
    	
    	FenBaoqunDetailClick(FenBaoqun baoqun){
    		this.baoqun = baoqun;
    	}
    	
        public void onClick(View v) {
        	// records are listed newest first, so the index counts from the end
        	String tmp = baoqun.records[baoqun.records.length-1-FenBaoqun.selectedIndex].name + "<br><br>";
        	tmp += baoqun.records[baoqun.records.length-1-FenBaoqun.selectedIndex].fines;
        	// The text is passed under the key activityMain, the same key that the layout and
        	// report handlers use for their HTML, and FenMbazi is started for a result with
        	// request code 1.
        	Intent it = new Intent(baoqun, FenMbazi.class);
     		it.putExtra("activityMain", tmp);
     		baoqun.startActivityForResult(it, 1);
        }
    }
