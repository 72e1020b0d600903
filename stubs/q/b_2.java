package q;

import java.util.HashMap;

/** Stands in for AndroidX ArrayMap. */
public class b_2 extends HashMap {
}
