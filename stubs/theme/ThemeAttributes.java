// Stand-in for Material Components' MaterialAttributes.resolveOrThrow: the theme's value of an attribute.
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static TypedValue resolve(Context context, String component, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            // Shorter message than Material's, which also suggests inheriting from
            // Theme.MaterialComponents.
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
