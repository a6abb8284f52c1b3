/*
 * Dialog handler that starts installing the downloaded package. It marks DownloadTask as
 * installing, opens the file at filePath plus fileName with the package-archive MIME type, then
 * stores a new ApkFile on the manager and passes it to UpdateManager.install.
 */
package app.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class InstallClickListener implements DialogInterface.OnClickListener {

	final Context context;
	final UpdateManager manager;

	InstallClickListener(UpdateManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		DownloadTask.isInstalling = true;
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// The path is built by plain concatenation, so filePath must end with a separator.
		intent.setDataAndType(Uri.fromFile(new File(manager.filePath + manager.fileName)),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
		manager.apkFile = new ApkFile(manager.fileName);
		UpdateManager.install(context, manager.apkFile);
	}
}
