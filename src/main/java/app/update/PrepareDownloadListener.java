/*
 * Dialog handler that confirms a download: it shows the prepare_to_download message, deletes the
 * manager's existing download file, then starts the given DownloadTask.
 */
package app.update;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

class PrepareDownloadListener implements DialogInterface.OnClickListener {

	final UpdateManager manager;
	final DownloadTask task;
	final Context context;

	PrepareDownloadListener(UpdateManager manager, Context context, DownloadTask task) {
		this.manager = manager;
		this.context = context;
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		Toast.makeText(context, UpdateManager.messages.get("prepare_to_download"),
				Toast.LENGTH_SHORT).show();
		// The delete runs before start, so the task begins with no leftover file at that location.
		manager.downloadFile.delete();
		task.start();
	}

}
