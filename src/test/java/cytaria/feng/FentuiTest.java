/*
 * Robolectric tests that start Fentui through its launcher intent and drive it through its
 * widgets. Spinner selections fill its fields, while the report and layout buttons spend points
 * from a balance held in preferences and start FenMbazi with HTML. The exit dialog must leave the
 * activity finishing. The screen reads the balance only in onResume, so a test awards points
 * before launch or pauses and resumes after awarding. shuifa is also called directly to check its
 * lookup tables.
 */
package cytaria.feng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.update.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FentuiTest {

	/** Starts the app as a phone's launcher does: the manifest's launcher intent for the package. */
	@SuppressWarnings("unchecked")
	static ActivityController<Fentui> launch() throws Exception {
		// Resolving the class from the manifest's launcher entry checks that Fentui is the
		// declared launcher activity, not merely that it can be built.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("cytaria.feng");
		ActivityController<Fentui> controller = Robolectric.buildActivity(
				(Class<Fentui>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		// onResume fetches the balance and onPoints posts the text update to the main looper, so
		// the looper is drained before the points line is read.
		ShadowLooper.idleMainLooper();
		return controller;
	}

	/**
	 * Writes straight to the balance that the screen reads; an open screen sees it only at its
	 * next onResume.
	 */
	static void award(int points) {
		PointsManager.getInstance(RuntimeEnvironment.getApplication()).awardPoints(points);
	}

	static void select(Fentui fentui, int spinnerId, int position) {
		((Spinner) fentui.findViewById(spinnerId)).setSelection(position);
		// Selection reaches the onItemSelected listener through the main looper, so idling here
		// runs the listener before the caller asserts.
		ShadowLooper.idleMainLooper();
	}

	/** Prints what the screen shows: each visible text and each spinner's selected item. */
	static void print(View view, StringBuilder out) {
		// Hidden or gone views are skipped together with their children, so only the texts of the
		// shown panel are printed.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Spinner is tested first because it is also a ViewGroup; this way it prints its selected
		// item instead of being walked child by child.
		if (view instanceof Spinner)
			out.append("[").append(((Spinner) view).getSelectedItem()).append("] ");
		else if (view instanceof TextView)
			out.append(((TextView) view).getText()).append(" | ");
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), out);
	}

	@Test
	public void startsFromTheLauncherAndShowsTheMainScreen() throws Exception {
		Fentui fentui = launch().get();
		assertEquals(View.VISIBLE, fentui.findViewById(R.id.ta1).getVisibility());
		assertEquals(View.GONE, fentui.findViewById(R.id.Li1).getVisibility());
		assertEquals("当前积分：0", fentui.pointsView.getText().toString());
		// Before any user choice the first sitting spinner reports position 0, the first entry of
		// mountainDirections, into the static field.
		assertEquals("壬山丙向", Fentui.sitting);
		StringBuilder screen = new StringBuilder();
		print(fentui.getWindow().getDecorView(), screen);
		System.out.println("Fentui: " + screen);
		// The expected text follows the layout's visit order: the tab button labels, the points
		// line, then the first sitting spinner in brackets.
		assertTrue(screen.toString(), screen.toString().contains("排盘 | 飞星 | 年星 | 阳宅 | 分享 | 当前积分：0 | [壬山丙向]"));
	}

	@Test
	public void eachSittingSpinnerSetsTheSitting() throws Exception {
		Fentui fentui = launch().get();
		int[] spinners = { R.id.sittingSpinner, R.id.sittingSpinnerB, R.id.sittingSpinnerC };
		for (int i = 0; i < 3; i++) {
			// Positions 5, 12 and 19 differ, so each assertion passes only if that spinner's own
			// listener wrote sitting.
			select(fentui, spinners[i], 5 + 7 * i);
			assertEquals(app.chart.Geomancy.mountainDirections[5 + 7 * i], Fentui.sitting);
		}
	}

	@Test
	public void theOtherSpinnersSetYearMonthDayHourAndWaterMouth() throws Exception {
		Fentui fentui = launch().get();
		// Position 124 in a year list starting at 1900 is 2024. Month and day expect 2 and 14, the
		// positions, although the labels there read 3月 and 15日. Time 3 is 卯时, and water position 7
		// in mountainChars is 卯.
		select(fentui, R.id.yearSpinner, 124);
		select(fentui, R.id.monthSpinner, 2);
		select(fentui, R.id.daySpinner, 14);
		select(fentui, R.id.timeSpinner, 3);
		select(fentui, R.id.waterSpinner, 7);
		assertEquals("2024", fentui.birthYear);
		assertEquals(2, fentui.birthMonth);
		assertEquals(14, fentui.birthDay);
		assertEquals("卯时", fentui.birthTime);
		assertEquals("卯", fentui.waterMouth);
	}

	@Test
	public void reportOpensTheResultAndSpendsTwentyPoints() throws Exception {
		// Awarding before launch lets the first onResume read 45.
		award(45);
		Fentui fentui = launch().get();
		// Position 13 is 午山子向. shuifa gives branch (13|1)/2 = 6, and 6 % 4 = 2 picks 寅午戌火局. The
		// facing (13+12)%24 = 1 is odd, so 黄泉 is 无, and trigram 9 gives 八杀 亥.
		select(fentui, R.id.sittingSpinner, 13);
		fentui.findViewById(R.id.reportButton).performClick();
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(fentui).getNextStartedActivity();
		assertEquals(FenMbazi.class.getName(), next.getComponent().getClassName());
		String html = next.getStringExtra("activityMain");
		assertTrue(html, html.startsWith("午山子向综合水法:寅午戌火局<br><br>"));
		assertTrue(html, html.contains("八杀:</font><font color=#FF0000>亥</font>"));
		assertTrue(html, html.contains("黄泉杀:</font><font color=#FF0000>无</font>"));
		assertTrue(html, html.contains("山龙九星") && html.contains("水法九星") && html.contains("十二水口吉凶"));
		// 45 minus the 20-point cost leaves 25, and the text shows it once the posted update has
		// run.
		assertEquals(25, fentui.points);
		assertEquals("当前积分：25", fentui.pointsView.getText().toString());
	}

	@Test
	public void reportWithoutPointsOnlyToasts() throws Exception {
		// A new balance of 0 is below 20, so the click only toasts and starts nothing.
		Fentui fentui = launch().get();
		fentui.findViewById(R.id.reportButton).performClick();
		assertEquals("积分不够，需要20分。", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(fentui).getNextStartedActivity());
	}

	@Test
	public void layoutNeedsPointsThenOpensTheHouseTable() throws Exception {
		ActivityController<Fentui> controller = launch();
		Fentui fentui = controller.get();
		fentui.findViewById(R.id.layoutButton).performClick();
		assertEquals("积分不够，需要20分。", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(fentui).getNextStartedActivity());
		// Points awarded after launch are read only when onResume fetches again, hence the pause
		// and resume. 20 is exactly the cost, so the balance ends at 0.
		award(20);
		controller.pause().resume();
		fentui.findViewById(R.id.layoutButton).performClick();
		ShadowLooper.idleMainLooper();
		String html = shadowOf(fentui).getNextStartedActivity().getStringExtra("activityMain");
		// The default sitting 壬, index 0, belongs to trigram 坎, so the page shows 坎卦宅 with 伏位 in
		// 坎.
		assertTrue(html, html.startsWith("<font color=#FF0000>壬山丙向阳宅布局:<br><br></font><font color=#0000FF>"
				+ "<font color=#FF0000>坎卦宅:</font>"));
		assertTrue(html, html.contains("伏位</font></br>坎"));
		assertEquals("当前积分：0", fentui.pointsView.getText().toString());
	}

	@Test
	public void exitAsksThenFinishes() throws Exception {
		Fentui fentui = launch().get();
		fentui.findViewById(R.id.exitButton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(fentui.isFinishing());
	}

	@Test
	public void tabOneShowsItsPanelAndMarksItsButton() throws Exception {
		Fentui fentui = launch().get();
		// The panel, the other panel and the tab background are all put into the wrong state
		// first, so each check below passes only if the click resets it.
		fentui.findViewById(R.id.ta1).setVisibility(View.GONE);
		fentui.findViewById(R.id.Li2).setVisibility(View.VISIBLE);
		fentui.tab1Button.setBackgroundResource(R.drawable.mtop_l2);
		fentui.tab1Button.performClick();
		assertEquals(View.VISIBLE, fentui.findViewById(R.id.ta1).getVisibility());
		assertEquals(View.GONE, fentui.findViewById(R.id.Li2).getVisibility());
		assertEquals(R.drawable.mtop_l1b, shadowOf(fentui.tab1Button.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.mtop_yin, shadowOf(fentui.shareButton.getBackground()).getCreatedFromResId());
	}

	@Test
	public void pointsLineShowsTheBalanceOnResume() throws Exception {
		ActivityController<Fentui> controller = launch();
		controller.pause();
		award(30);
		controller.resume();
		ShadowLooper.idleMainLooper();
		assertEquals(30, controller.get().points);
		assertEquals("当前积分：30", controller.get().pointsView.getText().toString());
	}

	/** shuifa's tables at sittings of every trigram and every frame: 八杀, 劫杀, 黄泉, 水局. */
	@Test
	public void shuifaTables() throws Exception {
		Fentui fentui = launch().get();
		// Each row is sitting index, 八杀, 劫杀, 黄泉 and 水局. For 4 (艮): branch (4|1)/2 = 2 gives
		// jieSha[2] 亥 and 寅午戌火局; facing 16 is even, so huangQuan[8] gives 庚丁.
		String[][] cases = {
				{ "0", "辰", "巳", "巽", "申子辰水局" }, // 壬 坎, facing 丙
				{ "4", "寅", "亥", "庚丁", "寅午戌火局" }, // 艮, facing 坤
				{ "7", "申", "申", "无", "亥卯未木局" }, // 卯 震, facing 酉
				{ "11", "酉", "寅", "无", "巳酉丑金局" }, // 巳 巽
				{ "13", "亥", "亥", "无", "寅午戌火局" }, // 午 离
				{ "16", "卯", "巳", "甲癸", "申子辰水局" }, // 坤, facing 艮
				{ "18", "巳", "寅", "艮", "巳酉丑金局" }, // 庚 兑, facing 甲
				{ "22", "午", "申", "乙丙", "亥卯未木局" }, // 乾, facing 巽
		};
		for (String[] c : cases) {
			String[] result = fentui.shuifa(Integer.parseInt(c[0]), "");
			assertArrayEquals(c[0], new String[] { c[1], c[2], c[3], c[4] },
					new String[] { result[0], result[1], result[2], result[3] });
		}
	}

	/** The twelve water mouths start in the sitting's own cell: 壬 (counted 24) runs anticlockwise from 亥壬. */
	@Test
	public void shuifaWaterMouthsStartAtTheSitting() throws Exception {
		Fentui fentui = launch().get();
		// shuifa passes 24 for 壬 and 1 for 子. Even counts run anticlockwise from 亥壬, and odd
		// counts run clockwise from 子癸, in each case from the sitting's own cell.
		String ren = fentui.shuifa(0, "")[4];
		assertTrue(ren, ren.contains("破军</br></br>亥壬") && ren.contains("右弼</font></br></br>戌乾"));
		String zi = fentui.shuifa(1, "")[4];
		assertTrue(zi, zi.contains("破军</br></br>子癸") && zi.contains("右弼</font></br></br>丑艮"));
	}
}
