// Stand-in for Google's native-ad templates' NativeTemplateStyle: text sizes of the template.
package templates;

public final class TemplateStyle {
    public float primaryTextSize, secondaryTextSize, tertiaryTextSize, minorTextSize;
}
