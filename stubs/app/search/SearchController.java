// Stand-in for a Material search end-icon controller: reset empties its search field.
package app.search;

import android.widget.EditText;

public class SearchController {
    public EditText input;

    public void reset() {
        input.setText("");
    }
}
