// Stands in for AppCompat's AppCompatActivity, the base of the app's screens.
package compat;

import androidx.fragment.app.FragmentActivity;

public class CompatActivity extends FragmentActivity {
}
