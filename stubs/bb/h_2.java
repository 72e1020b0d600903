// Stand-in for the Realtime Database's Path (bb.h_2): the keys from the root to a location.
package bb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.firebase.database.core.Repo;

public final class h_2 implements Comparable<h_2> {
    public final String[] parts;

    public h_2(String path) {
        List<String> list = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        parts = list.toArray(new String[0]);
    }

    private h_2(String[] parts) {
        this.parts = parts;
    }

    /** child(path) */
    public h_2 s(h_2 child) {
        String[] all = Arrays.copyOf(parts, parts.length + child.parts.length);
        System.arraycopy(child.parts, 0, all, parts.length, child.parts.length);
        return new h_2(all);
    }

    /** getBack(): the last key, or null at the root. */
    public Key A() {
        return parts.length == 0 ? null : new Key(parts[parts.length - 1]);
    }

    public boolean isEmpty() {
        return parts.length == 0;
    }

    /** compareTo */
    public int y(h_2 other) {
        for (int i = 0; i < parts.length && i < other.parts.length; i++) {
            int r = Repo.KEYS.compare(parts[i], other.parts[i]);
            if (r != 0) {
                return r;
            }
        }
        return Integer.compare(parts.length, other.parts.length);
    }

    /** contains: this path is other or one of its ancestors. */
    public boolean z(h_2 other) {
        return parts.length <= other.parts.length && Arrays.equals(parts, 0, parts.length, other.parts, 0, parts.length);
    }

    @Override
    public int compareTo(h_2 other) {
        return y(other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && Arrays.equals(parts, ((h_2) o).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", parts);
    }

    /** A child key; a is its name. */
    public static final class Key {
        public final String a;

        Key(String a) {
            this.a = a;
        }
    }
}
