// Stand-in for Google's native-ad templates' NativeTemplateStyle.Builder.
package styles;

import templates.TemplateStyle;

public final class StyleBuilder {
    public final TemplateStyle style = new TemplateStyle();

    public StyleBuilder(int kind) {
    }
}
