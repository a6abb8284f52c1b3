/*
 * Robolectric tests of two download dialog handlers against an UpdateManager whose files sit in
 * the activity's cache directory. The prepare handler must toast, delete a leftover temp file and
 * start the thread it is given. The install handler must start the package installer for the named
 * file and set the shared installing flag.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdHandlersTest {

	/** The service shows its dialogs over the app's own screen. */
	final Activity context = Robolectric.buildActivity(cytaria.feng.Fentui.class).setup().get();

	/**
	 * The trailing separator is needed because the manager appends the file name directly, so
	 * downloadFile is cacheDir/offer.apk.tmp.
	 */
	final UpdateManager manager = new UpdateManager(context.getCacheDir().getPath() + File.separator, "offer.apk");

	@Test
	public void prepareDownloadToastsDeletesTheOldFileAndStartsTheTask() throws Exception {
		assertTrue(manager.downloadFile.createNewFile());
		DownloadTask task = new DownloadTask();
		new PrepareDownloadListener(manager, context, task).onClick(null, 0);
		assertEquals("准备下载", ShadowToast.getTextOfLatestToast());
		assertFalse(manager.downloadFile.exists());
		// A started thread never returns to NEW, so any other state proves start was called, even
		// if the thread has already ended.
		assertNotEquals(Thread.State.NEW, task.getState());
	}

	@Test
	public void installStartsThePackageInstaller() {
		// The flag is static and shared across tests, so it is reset here and the assertion below
		// then depends on this click alone.
		DownloadTask.isInstalling = false;
		new InstallClickListener(manager, context).onClick(null, 0);
		Intent intent = shadowOf(context).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.fromFile(new File(context.getCacheDir(), "offer.apk")), intent.getData());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertTrue(DownloadTask.isInstalling);
		assertEquals("offer.apk", manager.apkFile.fileName);
	}
}
