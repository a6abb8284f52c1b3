/*
 * Stores the chosen month as the raw spinner position in birthMonth, so the first entry gives 0
 * and not an adapter item.
 */
package cytaria.feng;

import android.view.View;
import android.widget.AdapterView;

	class FentuiMonthSelect implements AdapterView.OnItemSelectedListener{

    	final Fentui fentui;
    	
    	FentuiMonthSelect(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
    	public void  onItemSelected(AdapterView<?> p,  View v,  int n,  long id) {  
    		fentui.birthMonth = n;
    	}
    	
    	/**
    	 * Left empty, so birthMonth keeps its previous value when the selection is cleared.
    	 */
    	public void onNothingSelected(AdapterView<?> p){
        	
        }
    }
