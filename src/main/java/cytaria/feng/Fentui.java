package cytaria.feng;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.chart.ChartTableRenderer;
import app.chart.Geomancy;
import app.update.PointsManager;
import app.update.PointsNotifier;

/**
 * Main screen. The selection listeners write the package-private fields below; points and
 * statusText change only in onPoints.
 */
public class Fentui extends Activity implements PointsNotifier {
	/**
	 * The chosen sitting, one of Geomancy.mountainDirections; static, so FenMbazi can prefill
	 * the record name with it.
	 */
	static String sitting;
	String birthYear;
	String birthTime;
	String waterMouth;
	/**
	 * birthMonth and birthDay hold zero-based spinner positions, so January and the 1st are 0.
	 */
	int birthMonth;
	int birthDay;
	int points;
	String statusText;
	TextView pointsView;
	Button tab1Button;
	Button tab2Button;
	Button tab3Button;
	Button tab4Button;
	Button shareButton;
	ArrayAdapter<String> sittingAdapter;
	ArrayAdapter<String> yearAdapter;
	ArrayAdapter<String> timeAdapter;
	ArrayAdapter<String> waterAdapter;

	protected void showExitDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setMessage("确认退出吗？");

		alertDialog.setTitle("提示");

		alertDialog.setPositiveButton("确认", new FentuiExitConfirm(this));
		// A null listener means the negative button only dismisses the dialog.
		alertDialog.setNegativeButton("取消", null);
		AlertDialog alert = alertDialog.create();
		alert.show();
	}

	/**
	 * 综合水法: [0] 八杀, [1] 劫杀, [2] 黄泉杀, [3] 水局, [4] 十二水口吉凶, for a sitting given as its
	 * index in Geomancy.mountainDirections.
	 */
	String[] shuifa(int sitting, String key) {
		// 八杀 by the sitting's trigram: 坎1 坤2 震3 巽4 乾6 兑7 艮8 离9
		String[] baSha = { "", "辰", "卯", "申", "酉", "", "午", "巳", "寅", "亥" };
		// 三合局 by branch number % 4 (子0 丑1 寅2 卯3 辰4 ...): 申子辰, 巳酉丑, 寅午戌, 亥卯未
		String[] jieSha = { "巳", "寅", "亥", "申" };
		String[] waterFrames = { "申子辰水局", "巳酉丑金局", "寅午戌火局", "亥卯未木局" };
		// 黄泉 of the stem and corner facings, in mountainChars order: 壬 癸 艮 甲 乙 巽 丙 丁 坤 庚 辛 乾
		String[] huangQuan = { "乾", "艮", "甲癸", "艮", "巽", "乙丙", "巽", "坤", "庚丁", "坤", "乾", "辛壬" };
		// a stem or corner mountain takes the branch of its double mountain (壬子, 癸丑, 艮寅 ...)
		int branch = (sitting | 1) / 2;
		// The opposite mountain, twelve steps round the 24: 艮 4 faces 坤 16, and 午 13 faces 子 1.
		int facing = (sitting + 12) % 24;
		String[] result = new String[5];
		// The array is indexed by trigram number: 壬 0 is 坎 1 and gives 辰, and 午 13 is 离 9 and
		// gives 亥.
		result[0] = baSha[Geomancy.trigramOf(sitting)];
		// branch % 4 picks the frame: 午 13 is branch 6, 6 % 4 = 2, so 寅午戌 and 劫杀 亥.
		result[1] = jieSha[branch % 4];
		// the twelve branch facings have no 黄泉
		result[2] = facing % 2 == 1 ? "无" : huangQuan[facing / 2];
		result[3] = waterFrames[branch % 4];
		// counted 子 = 1 .. 亥 = 23, 壬 = 24, so that the first star falls in the sitting's cell
		result[4] = new ChartTableRenderer().renderZodiacTable(sitting == 0 ? 24 : sitting);
		return result;
	}

	/**
	 * 阳宅布局: the eight-mansions table of the sitting's trigram.
	 */
	String yangzhai(int sitting, String key) {
		// The label is printed as the heading, giving 坎卦宅 for 壬 0.
		return new ChartTableRenderer().renderStarTable(Geomancy.trigramOf(sitting), "宅");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fentui);

		tab1Button = (Button) findViewById(R.id.tab1Button);
		tab2Button = (Button) findViewById(R.id.tab2Button);
		tab3Button = (Button) findViewById(R.id.tab3Button);
		tab4Button = (Button) findViewById(R.id.tab4Button);
		shareButton = (Button) findViewById(R.id.shareButton);
		pointsView = (TextView) findViewById(R.id.pointsView);
		tab1Button.setOnClickListener(new FentuiShowPanel(this));

		// There are 201 entries, 1900 through 2100, so position 124 is 2024.
		String[] years = new String[201];
		for (int i = 0; i < years.length; i++)
			years[i] = String.valueOf(1900 + i);
		String[] months = new String[12];
		for (int i = 0; i < months.length; i++)
			months[i] = (i + 1) + "月";
		String[] days = new String[31];
		for (int i = 0; i < days.length; i++)
			days[i] = (i + 1) + "日";
		String[] times = { "子时", "丑时", "寅时", "卯时", "辰时", "巳时", "午时", "未时", "申时", "酉时", "戌时", "亥时" };
		sittingAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Geomancy.mountainDirections);
		yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years);
		timeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, times);
		waterAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Geomancy.mountainChars);

		// spinnerIds, adapters and listeners are matched by index and must keep the same length
		// and order.
		int[] spinnerIds = { R.id.sittingSpinner, R.id.sittingSpinnerB, R.id.sittingSpinnerC, R.id.yearSpinner,
				R.id.monthSpinner, R.id.daySpinner, R.id.timeSpinner, R.id.waterSpinner };
		// The three sitting spinners share one adapter, so each sitting listener's
		// getItem(position) reads the same list.
		ArrayAdapter[] adapters = { sittingAdapter, sittingAdapter, sittingAdapter, yearAdapter,
				new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, months),
				new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, days), timeAdapter, waterAdapter };
		AdapterView.OnItemSelectedListener[] listeners = { new FentuiSittingSelect(this),
				new FentuiSittingSelectB(this), new FentuiSittingSelectC(this), new FentuiYearSelect(this),
				new FentuiMonthSelect(this), new FentuiDaySelect(this), new FentuiTimeSelect(this),
				new FentuiWaterSelect(this) };
		for (int i = 0; i < spinnerIds.length; i++) {
			Spinner spinner = (Spinner) findViewById(spinnerIds[i]);
			adapters[i].setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapters[i]);
			spinner.setOnItemSelectedListener(listeners[i]);
		}

		findViewById(R.id.reportButton).setOnClickListener(new FentuiReportClick(this));
		findViewById(R.id.layoutButton).setOnClickListener(new FentuiLayoutClick(this));
		findViewById(R.id.exitButton).setOnClickListener(new FentuiExitClick(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The balance arrives later through onPoints, so the points line is refreshed on every
		// resume.
		PointsManager.getInstance(this).getPoints(this);
	}

	/**
	 * The points service hands the balance here when the screen resumes and after each spend.
	 */
	public void onPoints(int balance) {
		// points is set before the post, so it is already current before the text changes.
		points = balance;
		statusText = "当前积分：" + balance;
		// The post keeps the view update on the main thread, whichever thread delivers the
		// balance.
		new Handler(Looper.getMainLooper()).post(new FentuiUpdateText(this));
	}
}
