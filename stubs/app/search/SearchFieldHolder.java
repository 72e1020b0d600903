// Stand-in for Material Components' clear-text end icon: its field (no icon is drawn here).
package app.search;

import android.widget.EditText;

public class SearchFieldHolder {
    public EditText searchInput;

    /** After the text is cleared the clear icon would hide. */
    public void clearField() {
    }
}
