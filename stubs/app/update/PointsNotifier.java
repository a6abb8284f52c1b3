// Stand-in for the points/offer-wall ad service (not rebuilt here): the callback through which
// PointsManager hands the current points balance to the app.
package app.update;

public interface PointsNotifier {

	void onPoints(int balance);
}
