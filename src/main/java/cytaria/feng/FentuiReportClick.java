package cytaria.feng;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.update.PointsManager;
import app.chart.BaguaGrid;
import app.chart.Geomancy;

	/**
	 * Builds the combined water-method report as HTML and opens it in FenMbazi, charging 20
	 * points.
	 */
	class FentuiReportClick implements View.OnClickListener{

    	final Fentui fentui;
    	
    	FentuiReportClick(Fentui fentui){
    		this.fentui = fentui;
    	}
    	public void onClick(View v) {
    		BaguaGrid helper = new BaguaGrid();
    		// The result is read at indexes 0 to 4, so shuifa must return at least five entries.
    		String[] wuguis = fentui.shuifa(Geomancy.mountainIndex(Fentui.birthDate), "正和风水专用，要用这个数据库，请联系someone@mail.example ");

    		// The text is HTML; FenMbazi receives it under the "activityMain" key.
    		String allWuguis = "";
    		allWuguis += Fentui.birthDate + "综合水法:";
    		allWuguis += wuguis[3] + "<br><br>";
    		allWuguis += "<font color=#0000FF>" + "八杀:" + "</font>";
    		allWuguis += "<font color=#FF0000>" + wuguis[0] + "</font>";
    		allWuguis += "\u3000";
    		allWuguis += "<font color=#0000FF>" + "劫杀:" + "</font>";
    		allWuguis += "<font color=#FF0000>" + wuguis[1] + "</font>";
    		allWuguis += "\u3000";
    		allWuguis += "<font color=#0000FF>" + "黄泉杀:" + "</font>";
    		allWuguis += "<font color=#FF0000>" + wuguis[2] + "</font>";
    		allWuguis += "<br>";
    		// Two star tables for the same sitting value, one built with flag 1 and then one with
    		// flag 0.
    		allWuguis += "<br>" + helper.buildStarTable(Fentui.birthDate, 1);
            allWuguis += "<br>" + helper.buildStarTable(Fentui.birthDate, 0);
            allWuguis += "<br>" + "<font color=#0000FF>" + "十二水口吉凶<br>" + "</font>" + wuguis[4];
    		
    		// showing the report needs at least 20 points, which are then deducted
    		if(fentui.points>19){
				Intent it = new Intent(fentui, FenMbazi.class);
				it.putExtra("activityMain", allWuguis);
				fentui.startActivityForResult(it, 1);
				// Points are spent only after the activity is started, and only when more than 19
				// are held.
				PointsManager.getInstance(fentui).spendPoints(20,fentui);
			}else{
				Toast.makeText(fentui.getApplicationContext(), "积分不够，需要20分。", Toast.LENGTH_SHORT).show();
			}
        }
    }
