/*
 * Makes the first tab active: it gives tab1Button its alternate drawable, resets the other four
 * buttons to their plain images, shows panel ta1 and hides panels Li1 to Li4.
 */
package cytaria.feng;

import android.view.View;
import android.widget.LinearLayout;

	class FentuiShowPanel implements View.OnClickListener{

    	final Fentui fentui;
    	
    	FentuiShowPanel(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
    	public void onClick(View v) {

    		fentui.tab1Button.setBackgroundResource(R.drawable.mtop_l1b);
            fentui.tab2Button.setBackgroundResource(R.drawable.mtop_l2);
            fentui.tab3Button.setBackgroundResource(R.drawable.mtop_l3);
            fentui.tab4Button.setBackgroundResource(R.drawable.mtop_yang);
            fentui.shareButton.setBackgroundResource(R.drawable.mtop_yin);
            ((LinearLayout)fentui.findViewById(R.id.ta1)).setVisibility(View.VISIBLE);
            ((LinearLayout) fentui.findViewById(R.id.Li1)).setVisibility(View.GONE);
            ((LinearLayout) fentui.findViewById(R.id.Li2)).setVisibility(View.GONE);
            ((LinearLayout) fentui.findViewById(R.id.Li3)).setVisibility(View.GONE);
            ((LinearLayout) fentui.findViewById(R.id.Li4)).setVisibility(View.GONE);
    	}
    }
