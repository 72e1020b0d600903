// Stand-in for the Realtime Database's Path: the keys from the root to a location.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Path implements Comparable<Path> {
    public final String[] parts;

    public Path(String path) {
        List<String> list = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        parts = list.toArray(new String[0]);
    }

    private Path(String[] parts) {
        this.parts = parts;
    }

    public Path child(Path child) {
        String[] all = Arrays.copyOf(parts, parts.length + child.parts.length);
        System.arraycopy(child.parts, 0, all, parts.length, child.parts.length);
        return new Path(all);
    }

    /** The last key, or null at the root. */
    public ChildKey getBack() {
        return parts.length == 0 ? null : ChildKey.fromString(parts[parts.length - 1]);
    }

    public boolean isEmpty() {
        return parts.length == 0;
    }

    @Override
    public int compareTo(Path other) {
        for (int i = 0; i < parts.length && i < other.parts.length; i++) {
            int r = Repo.KEYS.compare(parts[i], other.parts[i]);
            if (r != 0) {
                return r;
            }
        }
        return Integer.compare(parts.length, other.parts.length);
    }

    /** This path is other or one of its ancestors. */
    public boolean contains(Path other) {
        return parts.length <= other.parts.length && Arrays.equals(parts, 0, parts.length, other.parts, 0, parts.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && Arrays.equals(parts, ((Path) o).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", parts);
    }
}
