// Stand-in for the ad service's download manager (not rebuilt here): only the members that the
// service's dialog handlers use.
package app.update;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateManager {

	static final Map<String, String> messages = new HashMap<String, String>();

	static {
		messages.put("prepare_to_download", "准备下载");
	}

	/** Ends in a separator: the handlers append fileName to it. */
	final String filePath;
	final String fileName;
	final File downloadFile;
	ApkFile apkFile;

	UpdateManager(String filePath, String fileName) {
		this.filePath = filePath;
		this.fileName = fileName;
		this.downloadFile = new File(filePath + fileName + ".tmp");
	}

	/** The real service tracks the installation of the downloaded app; the stand-in does nothing. */
	static void install(Context context, ApkFile apkFile) {
	}
}
