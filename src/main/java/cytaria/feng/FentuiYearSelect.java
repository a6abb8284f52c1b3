/*
 * Stores the chosen year from yearAdapter in birthYear each time the spinner's selection changes.
 */
package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	class FentuiYearSelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiYearSelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> p,  View v,  int i,  long id) {
        	// Unlike day and month, the adapter's item is kept rather than the position, so
        	// birthYear holds the listed year itself.
        	fentui.birthYear = fentui.yearAdapter.getItem(i);
        }

        public void onNothingSelected(AdapterView<?> p){
        	
        }
    }
