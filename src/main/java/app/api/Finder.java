/*
 * Contract for finding an object's index and testing whether an object matches.
 */
package app.api;

public interface Finder {

    int indexOf(Object obj);

    boolean matches(Object obb);

}
