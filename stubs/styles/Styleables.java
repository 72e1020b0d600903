// Stand-in for Material Components' R.styleable.MaterialCalendar (declared in res/values/attrs_shared.xml).
package styles;

public final class Styleables {
    public static final int[] CALENDAR = com.ZalroRel.lushistore.R.styleable.MaterialCalendar;

    private Styleables() {
    }
}
