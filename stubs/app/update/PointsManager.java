// Stand-in for the points/offer-wall ad service (not rebuilt here). The balance is kept in the
// app's own preferences and starts at 0 (unpaid); nothing in the app raises it, only awardPoints,
// which stands for the service crediting an offer and is called by tests alone.
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

public class PointsManager {

	private final SharedPreferences store;

	private PointsManager(Context context) {
		store = context.getSharedPreferences("points", Context.MODE_PRIVATE);
	}

	public static PointsManager getInstance(Context context) {
		return new PointsManager(context);
	}

	public void getPoints(PointsNotifier notifier) {
		notifier.onPoints(store.getInt("balance", 0));
	}

	public void spendPoints(int amount, PointsNotifier notifier) {
		int balance = store.getInt("balance", 0);
		if (balance >= amount) {
			balance -= amount;
			store.edit().putInt("balance", balance).commit();
		}
		notifier.onPoints(balance);
	}

	public void awardPoints(int amount) {
		store.edit().putInt("balance", store.getInt("balance", 0) + amount).commit();
	}
}
