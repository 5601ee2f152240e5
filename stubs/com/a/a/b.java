// Stand-in for the session tracker: logs where a session ends and starts.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class b {
	public static final String TAG = "session";

	public static void a(Context context) {
		Log.i(TAG, "session end: " + context.getClass().getSimpleName());
	}

	public static void b(Context context) {
		Log.i(TAG, "session start: " + context.getClass().getSimpleName());
	}
}
