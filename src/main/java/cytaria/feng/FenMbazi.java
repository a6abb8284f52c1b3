/*
 * Activity that shows an HTML string from the launching intent in a WebView and wires four image
 * buttons to listener objects built with this activity. showNameDialog builds a two-field entry
 * dialog, and showMessage shows a one-button notice.
 */
package cytaria.feng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

import app.db.RecordDao;

public class FenMbazi extends Activity {
	private WebView webView;
	RecordDao database;
	EditText fineEdit;
	EditText nameEdit;
	private View.OnClickListener backListener = new FenMbaziCloseClick(this);
	private View.OnClickListener saveListener = new FenMbaziSaveClick(
			this);
	private View.OnClickListener openBaoqunListener = new FenMbaziOpenBaoqun(
			this);
	private View.OnClickListener helpListener = new FenMbaziHelpClick(this);
	String helpText = "如果你对本软件有什么应改进的建议,或需要定制各种易学软件,请联系我们.联系邮箱地址:support@mail.example";
	/**
	 * The two EditText views are stored in fields rather than locals so they stay reachable
	 * through this activity after the method returns; each call replaces them with the new
	 * dialog's views.
	 */
	protected void showNameDialog() {
		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory.inflate(
				R.layout.alert_dialog_text_entry, null);
		/* 使用AlertDialog.Builder 创建对话框 */
		AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
		ad1.setTitle("提示");
		/* 设置要显示的View */
		ad1.setView(textEntryView);
		/* 取出输入框控件 */
		fineEdit = (EditText) textEntryView.findViewById(R.id.fine_edit);
		nameEdit = (EditText) textEntryView.findViewById(R.id.name_edit);
		// Pre-fills the name field from the static Fentui.sitting, so it shows whatever was last
		// stored there.
		nameEdit.setText(Fentui.sitting);
		/* 设置一个PositiveButton */
		ad1.setPositiveButton("确认", new FenMbaziAddConfirm(this));

		/* 设置一个NegativeButton */
		ad1.setNegativeButton("取消", new FenMbaziAddCancel(this));
		AlertDialog alert = ad1.create();
		alert.show();
	}
	/**
	 * The builder uses the context argument, while the dismiss listener is always built with this
	 * activity.
	 */
	protected void showMessage(Context context, String message) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setMessage(message);
		alertDialog.setTitle("提示");
		alertDialog.setPositiveButton("确认", new FenMbaziDialogDismiss(this));
		AlertDialog alert = alertDialog.create();
		alert.show();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainbazi);

		// One local is reused for all four buttons; each listener is attached before the variable
		// is reassigned.
		ImageButton button1 = ((ImageButton) findViewById(R.id.imagefenhui));
		button1.setOnClickListener(backListener);
		button1 = ((ImageButton) findViewById(R.id.imagepaoquan));
		button1.setOnClickListener(saveListener);
		button1 = ((ImageButton) findViewById(R.id.imageopenpaoquan));
		button1.setOnClickListener(openBaoqunListener);
		button1 = ((ImageButton) findViewById(R.id.imagebangzhu));
		button1.setOnClickListener(helpListener);
		webView = (WebView) findViewById(R.id.webbazi);
		Bundle extras = getIntent().getExtras();
		// Stays null when the intent has no extras, and Bundle.getString also returns null when
		// the key is absent.
		String outStr = null;
		if (extras != null)
			outStr = extras.getString("activityMain");
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// A null base URL makes the page's base about:blank; the MIME type and encoding declare
		// the string as UTF-8 HTML.
		webView.loadDataWithBaseURL(null, outStr, "text/html", "UTF-8", null);

	}

}
