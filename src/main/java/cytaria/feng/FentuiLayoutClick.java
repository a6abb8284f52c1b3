/*
 * Builds an HTML layout text for the current static sitting and, if the user has enough points,
 * shows it in FenMbazi and charges 20 points.
 */
package cytaria.feng;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.update.PointsManager;
import app.chart.Geomancy;

	class FentuiLayoutClick implements View.OnClickListener{

    	final Fentui fentui;
    	
    	FentuiLayoutClick(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
    	public void onClick(View v) {
    		// The mountain index of the static sitting drives yangzhai; the text is built before
    		// the points check, so it is computed even when it is not shown.
    		String html = fentui.yangzhai(Geomancy.mountainIndex(Fentui.sitting), "正和风水专用，要用这个数据库，请联系someone@mail.example ");
			// The sitting and a heading go in red, and the body goes in blue, as FenMbazi receives
			// it as HTML.
			html = "<font color=#FF0000>" + Fentui.sitting + "阳宅布局:<br><br></font><font color=#0000FF>" + html + "</font>";
    		// showing the layout needs at least 20 points, which are then deducted
    		if(fentui.points>19){
    			Intent it = new Intent(fentui, FenMbazi.class);
    			it.putExtra("activityMain", html);
    			fentui.startActivityForResult(it, 1);
    			// Points are spent only after the activity is started; with points at 20 exactly,
    			// this branch runs and charges the full 20.
    			PointsManager.getInstance(fentui).spendPoints(20,fentui);
    		}else{
    			Toast.makeText(fentui.getApplicationContext(), "积分不够，需要20分。", Toast.LENGTH_SHORT).show();
    		}
        }
    }
