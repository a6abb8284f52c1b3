// Stand-in for the ad service's download thread (not rebuilt here): it starts, downloads nothing
// and ends.
package app.update;

class DownloadTask extends Thread {

	static boolean isInstalling;
}
