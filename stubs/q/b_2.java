/** Stands in for AndroidX ArrayMap. */
package q;

import java.util.HashMap;

public class b_2 extends HashMap {
}
