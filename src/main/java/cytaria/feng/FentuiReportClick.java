/*
 * Builds an HTML water-method report for the static sitting from shuifa's results and two star
 * tables, then shows it in FenMbazi if the user has at least 20 points, charging them 20. shuifa
 * must return at least five strings: index 3 is the summary after the sitting, indices 0 to 2 are
 * the three named values, and index 4 closes the report.
 */
package cytaria.feng;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.update.PointsManager;
import app.chart.BaguaGrid;
import app.chart.Geomancy;

	class FentuiReportClick implements View.OnClickListener{

    	final Fentui fentui;
    	
    	FentuiReportClick(Fentui fentui){
    		this.fentui = fentui;
    	}
    	public void onClick(View v) {
    		BaguaGrid helper = new BaguaGrid();
    		String[] waterMethod = fentui.shuifa(Geomancy.mountainIndex(Fentui.sitting), "正和风水专用，要用这个数据库，请联系someone@mail.example ");

    		String html = "";
    		html += Fentui.sitting + "综合水法:";
    		html += waterMethod[3] + "<br><br>";
    		html += "<font color=#0000FF>" + "八杀:" + "</font>";
    		html += "<font color=#FF0000>" + waterMethod[0] + "</font>";
    		// A full-width ideographic space separates the three labelled pairs on a single line.
    		html += "\u3000";
    		html += "<font color=#0000FF>" + "劫杀:" + "</font>";
    		html += "<font color=#FF0000>" + waterMethod[1] + "</font>";
    		html += "\u3000";
    		html += "<font color=#0000FF>" + "黄泉杀:" + "</font>";
    		html += "<font color=#FF0000>" + waterMethod[2] + "</font>";
    		html += "<br>";
    		// The same sitting gives two star tables, built with flag 1 first and then 0, and each
    		// is placed after a line break.
    		html += "<br>" + helper.buildStarTable(Fentui.sitting, 1);
            html += "<br>" + helper.buildStarTable(Fentui.sitting, 0);
            html += "<br>" + "<font color=#0000FF>" + "十二水口吉凶<br>" + "</font>" + waterMethod[4];
    		
    		// showing the report needs at least 20 points, which are then deducted
    		if(fentui.points>19){
				Intent it = new Intent(fentui, FenMbazi.class);
				it.putExtra("activityMain", html);
				fentui.startActivityForResult(it, 1);
				// Points are deducted after FenMbazi is launched, and only on this branch; the
				// report string is still built when the user lacks points.
				PointsManager.getInstance(fentui).spendPoints(20,fentui);
			}else{
				Toast.makeText(fentui.getApplicationContext(), "积分不够，需要20分。", Toast.LENGTH_SHORT).show();
			}
        }
    }
