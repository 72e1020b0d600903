// Stand-in for Firebase Auth's web sign-in activity (the launcher of its browser Intent): launch starts
// the Intent for a result under requestCode.
package intents;

import android.app.Activity;
import android.content.Intent;

public class ResultLauncher extends Activity {
    public static int requestCode = 40404;

    public void launch(Intent intent) {
        startActivityForResult(intent, requestCode);
    }
}
