// Stand-in for the support library's activity options: hands on to android.app.ActivityOptions.
package android.support.v4.a;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.support.v4.g.i;
import android.util.Pair;
import android.view.View;

public class b {
	private final ActivityOptions options;

	private b(ActivityOptions options) {
		this.options = options;
	}

	@SafeVarargs
	public static b a(Activity activity, i<View, String>... sharedElements) {
		@SuppressWarnings("unchecked")
		Pair<View, String>[] pairs = new Pair[sharedElements.length];
		for (int n = 0; n < pairs.length; n++) {
			pairs[n] = Pair.create(sharedElements[n].first, sharedElements[n].second);
		}
		return new b(ActivityOptions.makeSceneTransitionAnimation(activity, pairs));
	}

	public Bundle a() {
		return options.toBundle();
	}
}
