// Stand-in for Material Components' password-toggle end icon: its field (no icon is drawn here).
package app.search;

import android.widget.EditText;

public class PasswordToggleHolder {
    public EditText passwordField;

    /** Would update the icon from the field's transformation. */
    public void refresh() {
    }
}
