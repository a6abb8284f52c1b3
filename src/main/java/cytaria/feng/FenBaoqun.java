/*
 * Activity that lists all stored records in reverse of the order getAllRecords returns them.
 * onCreate opens the database, fills rows and recordIds in step, and attaches the delete,
 * delete-all and detail buttons and list taps to listener objects built with this activity.
 * onDestroy closes the database. The two confirm methods build and show confirm/cancel dialogs
 * whose buttons are handled by listener objects given this activity.
 */
package cytaria.feng;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import app.db.Record;
import app.db.RecordDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenBaoqun extends Activity {
	/**
	 * Record id per list row, indexed by row position; more than 10000 records make onCreate throw
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] recordIds = new int[10000];

	ListView listView;

	Record[] records;

	/**
	 * Static, but onCreate sets it back to the first row, since a reloaded list may be shorter.
	 */
	static int selectedIndex;

	private List rows;

	RecordDao database;

	View.OnClickListener deleteClickListener = new FenBaoqunDeleteClick(this);

	View.OnClickListener deleteAllClickListener = new FenBaoqunActionClick(this);

	View.OnClickListener detailClickListener = new FenBaoqunDetailClick(this);

	protected void confirmDelete() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setMessage("确认删除吗？");

		alertDialog.setTitle("提示");

		alertDialog.setPositiveButton("确认", new FenBaoqunDeleteConfirm(this));
		alertDialog.setNegativeButton("取消", new FenBaoqunDeleteCancel(this));
		AlertDialog alert = alertDialog.create();
		alert.show();
	}

	protected void confirmDeleteAll() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setMessage("确认全部删除吗？");

		alertDialog.setTitle("提示");

		alertDialog.setPositiveButton("确认", new FenBaoqunClearConfirm(this));
		alertDialog.setNegativeButton("取消", new FenBaoqunClearCancel(this));
		AlertDialog alert = alertDialog.create();
		alert.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_baoqun);

		// Opened before the null check, so it stays open on the early return and onDestroy still
		// closes it.
		database = new RecordDao(this, "abazixuu");
		database.open();
		listView = (ListView) this.findViewById(R.id.listView1);
		Button deleteButton = (Button) findViewById(R.id.button1);
		Button deleteAllButton = (Button) findViewById(R.id.button3);
		Button detailButton = (Button) findViewById(R.id.paipen);
		Button cancelButton = (Button) findViewById(R.id.button4);
		records = database.getAllRecords();
		selectedIndex = 0;
		rows = new ArrayList();
		if (records != null) {
			// 列表按倒序显示，recordIds 与列表行一一对应
			for (int i = 0; i < records.length; i++) {
				// Row i shows records[n-1-i], and recordIds[n-1-i] gets records[i].id, so
				// recordIds[k] is row k's id; e.g. with 3 records, recordIds[0] is records[2].id.
				recordIds[records.length - i - 1] = records[i].id;
				Map map = new HashMap();
				// These keys must match the from-array passed to SimpleAdapter, which binds them
				// to mview1 and mview2.
				map.put("姓名", records[records.length - i - 1].toString());
				map.put("性别", records[records.length - i - 1].times + "测");

				rows.add(map);
			}
		} else {
			Toast.makeText(this, "数据库没实例！", Toast.LENGTH_LONG).show();
			// Returning here leaves the list without an adapter and the buttons without listeners.
			return;
		}

		SimpleAdapter adapter = new SimpleAdapter(this, rows,
				R.layout.activity_list1, new String[] { "姓名", "性别" },
				new int[] { R.id.mview1, R.id.mview2 });
		listView.setAdapter(adapter);

		FenBaoqunItemSelect itemSelect = new FenBaoqunItemSelect(this);
		listView.setOnItemClickListener(itemSelect);
		deleteButton.setOnClickListener(deleteClickListener);
		detailButton.setOnClickListener(detailClickListener);
		deleteAllButton.setOnClickListener(deleteAllClickListener);

	}

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}

}
