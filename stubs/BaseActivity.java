package unnamed;

import android.app.Activity;

/** Stand-in for androidx's ComponentActivity, the app's activities' base; for now a plain Activity. */
public class BaseActivity extends Activity { }
