// Stand-in for Material Components' password-toggle end icon: its field and whether the text shows.
package app.search;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleHolder {
    public EditText passwordField;
    public boolean textShown;

    /** Updates the icon state from the field's transformation. */
    public void refresh() {
        textShown = passwordField != null && !(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
