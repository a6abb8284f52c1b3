// Stand-in for the ad service's record of a downloaded package (not rebuilt here).
package app.update;

class ApkFile {

	final String fileName;

	ApkFile(String fileName) {
		this.fileName = fileName;
	}
}
