// Stand-in for the support library's compat activity: the platform Activity gives the options
// menu and the action bar.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
}
