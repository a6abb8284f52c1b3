/*
 * Stores the chosen day as the spinner position itself in birthDay, not as the adapter's item, so
 * the value starts at 0.
 */
package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	class FentuiDaySelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiDaySelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void  onItemSelected(AdapterView<?> arg0,  View arg1,  int m,  long arg3) {  
        	fentui.birthDay = m;
		}
        /**
         * Left empty, so when nothing is selected birthDay keeps its earlier value.
         */
        public void onNothingSelected(AdapterView<?> arg0){
        	
        }
    }
