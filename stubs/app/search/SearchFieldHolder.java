// Stand-in for Material Components' clear-text end icon: its field and whether the icon shows.
package app.search;

import android.widget.EditText;

public class SearchFieldHolder {
    public EditText searchInput;
    public boolean iconShown;

    /** After the text is cleared the clear icon hides. */
    public void clearField() {
        iconShown = searchInput.length() > 0;
    }
}
