/** Stands in for a library string helper. */
package f;

public final class e_2 {
    private e_2() {
    }

    /** Appends the number and the text, and returns the whole string. */
    public static String h(StringBuilder sb, int number, String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }
}
