/*
 * Robolectric tests of saving, listing, showing and deleting records. FenMbazi shows the HTML in
 * its activityMain extra and saves records through a dialog. FenBaoqun lists the records, opens
 * one in FenMbazi and restarts itself after deletes. Helpers insert and read rows straight through
 * RecordDao on the table name the app uses, so the tests check the database as well as the
 * screens.
 */
package cytaria.feng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import app.db.Record;
import app.db.RecordDao;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	/**
	 * Builds the result screen with the same extra key that the report and detail buttons fill.
	 */
	static FenMbazi result(String html) {
		return Robolectric.buildActivity(FenMbazi.class,
				new Intent(RuntimeEnvironment.getApplication(), FenMbazi.class).putExtra("activityMain", html)).setup().get();
	}

	/** Opens the saved list as the app does, from the result screen's button. */
	static FenBaoqun list() {
		FenMbazi mbazi = result("x");
		mbazi.findViewById(R.id.imageopenpaoquan).performClick();
		Intent next = shadowOf(mbazi).getNextStartedActivity();
		assertEquals(FenBaoqun.class.getName(), next.getComponent().getClassName());
		// The list is built from the intent the button produced, so anything that intent carries
		// reaches FenBaoqun.
		return Robolectric.buildActivity(FenBaoqun.class, next).setup().get();
	}

	/** The app's own records table, opened as FenBaoqun opens it. */
	static RecordDao dao() {
		RecordDao dao = new RecordDao(RuntimeEnvironment.getApplication(), "abazixuu");
		dao.open();
		return dao;
	}

	static Record[] stored() {
		Record[] records = dao().getAllRecords();
		// A null result counts as no records, so callers can always compare lengths.
		return records == null ? new Record[0] : records;
	}

	static void insert(String... names) {
		RecordDao dao = dao();
		for (String name : names) {
			Record record = new Record();
			record.name = name;
			// The day digit is the name's length, so 甲 gets 2026-12-01 and 乙乙 gets 2026-12-02;
			// each row's time then shows which record it came from.
			record.times = "2026-12-0" + name.length() + " 10:00:00";
			record.fines = name + "的内容";
			dao.insertRecord(record);
		}
	}

	static void tapRow(FenBaoqun baoqun, int row) {
		ListView listView = baoqun.findViewById(R.id.listView1);
		// Populating makes the ListView create its child views, so getChildAt(row) returns a view
		// to click.
		shadowOf(listView).populateItems();
		listView.performItemClick(listView.getChildAt(row), row, row);
	}

	static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void resultScreenShowsTheHtmlItIsHanded() {
		FenMbazi mbazi = result("<b>午山子向</b>");
		assertEquals("<b>午山子向</b>", shadowOf((android.webkit.WebView) mbazi.findViewById(R.id.webbazi))
				.getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void saveInsertsARecordAndCancelSavesNone() {
		// Setting the static sitting directly makes the save dialog prefill the name without
		// opening Fentui.
		Fentui.sitting = "子山午向";
		FenMbazi mbazi = result("x");
		mbazi.findViewById(R.id.imagepaoquan).performClick();
		assertEquals("子山午向", mbazi.nameEdit.getText().toString());
		mbazi.fineEdit.setText("旺山旺向");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("成功添加数据！", ShadowToast.getTextOfLatestToast());
		mbazi.findViewById(R.id.imagepaoquan).performClick();
		mbazi.nameEdit.setText("王宅");
		mbazi.fineEdit.setText("二");
		answer(AlertDialog.BUTTON_POSITIVE);
		mbazi.findViewById(R.id.imagepaoquan).performClick();
		// The third dialog is cancelled and must add nothing, so exactly two records remain, in
		// insertion order.
		answer(AlertDialog.BUTTON_NEGATIVE);
		Record[] records = stored();
		assertEquals(2, records.length);
		assertEquals("子山午向", records[0].name);
		assertEquals("旺山旺向", records[0].fines);
		assertTrue(records[0].times, records[0].times.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("王宅", records[1].name);
	}

	@Test
	public void listShowsNewestFirstWithTheTime() {
		insert("甲", "乙乙");
		ListView listView = list().findViewById(R.id.listView1);
		Map<?, ?> first = (Map<?, ?>) listView.getAdapter().getItem(0);
		assertEquals("乙乙", first.get("姓名"));
		// Newest first: 乙乙 was inserted last, so it is row 0, and its 性别 entry is its time
		// followed by 测.
		assertEquals("2026-12-02 10:00:00测", first.get("性别"));
		assertEquals("甲", ((Map<?, ?>) listView.getAdapter().getItem(1)).get("姓名"));
	}

	@Test
	public void detailOpensTheChosenRecord() {
		insert("甲", "乙乙", "丙丙丙");
		FenBaoqun baoqun = list();
		// Of three inserts listed newest first, row 1 is 乙乙; the detail HTML is the name, two
		// breaks, then the content.
		tapRow(baoqun, 1);
		baoqun.findViewById(R.id.paipen).performClick();
		Intent next = shadowOf(baoqun).getNextStartedActivity();
		assertEquals(FenMbazi.class.getName(), next.getComponent().getClassName());
		assertEquals("乙乙<br><br>乙乙的内容", next.getStringExtra("activityMain"));
	}

	@Test
	public void deleteOneRemovesOnlyTheSelectedRecord() {
		insert("甲", "乙乙", "丙丙丙");
		FenBaoqun baoqun = list();
		// Row 0 is 丙丙丙. Cancelling must keep all three records, and confirming removes only that
		// one, then finishes the list and restarts it.
		tapRow(baoqun, 0);
		baoqun.findViewById(R.id.button1).performClick();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, stored().length);
		baoqun.findViewById(R.id.button1).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		Record[] records = stored();
		assertEquals(2, records.length);
		assertEquals("甲", records[0].name);
		assertEquals("乙乙", records[1].name);
		assertTrue(baoqun.isFinishing());
		assertEquals(FenBaoqun.class.getName(), shadowOf(baoqun).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void detailInTheReloadedListAfterDeletingTheLastRowOpensARecord() {
		insert("甲", "乙乙", "丙丙丙");
		FenBaoqun baoqun = list();
		// Row 2 is the oldest, 甲. After it is deleted, pressing detail in the reloaded list
		// without tapping a row must still open a record, the first row 丙丙丙.
		tapRow(baoqun, 2);
		baoqun.findViewById(R.id.button1).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		FenBaoqun reloaded = Robolectric.buildActivity(FenBaoqun.class, shadowOf(baoqun).getNextStartedActivity()).setup().get();
		reloaded.findViewById(R.id.paipen).performClick();
		assertEquals("丙丙丙<br><br>丙丙丙的内容", shadowOf(reloaded).getNextStartedActivity().getStringExtra("activityMain"));
	}

	@Test
	public void deleteAllAsksThenEmptiesAndTheEmptyListToasts() {
		insert("甲", "乙乙");
		FenBaoqun baoqun = list();
		baoqun.findViewById(R.id.button3).performClick();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, stored().length);
		baoqun.findViewById(R.id.button3).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, stored().length);
		Intent reload = shadowOf(baoqun).getNextStartedActivity();
		// Once delete-all has emptied the table, the reloaded list toasts instead of showing rows.
		Robolectric.buildActivity(FenBaoqun.class, reload).setup();
		assertEquals("数据库没实例！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpShowsTheHelpText() {
		FenMbazi mbazi = result("x");
		mbazi.findViewById(R.id.imagebangzhu).performClick();
		assertEquals(mbazi.helpText, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void backFinishes() {
		FenMbazi mbazi = result("x");
		// Back must finish the screen without starting another.
		mbazi.findViewById(R.id.imagefenhui).performClick();
		assertTrue(mbazi.isFinishing());
		assertNull(shadowOf(mbazi).getNextStartedActivity());
	}
}
