/** Stands in for AndroidX ArrayMap. */
package androidx.collection;

import java.util.HashMap;

public class ArrayMap extends HashMap {
}
