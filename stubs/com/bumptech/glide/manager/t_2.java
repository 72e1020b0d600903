// Stands in for Firestore's parse context (not an image-loader class): d the accumulator, b the
// current field path (null inside arrays), c whether this is an array element.
package com.bumptech.glide.manager;

import accumulate.ParseState;

import model.DocumentFieldPath;

import sync.DataSource;

public final class t_2 {
    public final Object d;
    public final Object b;
    public final boolean c;

    public t_2(ParseState state, DocumentFieldPath path) {
        this(state, path, false, 0);
    }

    public t_2(ParseState state, DocumentFieldPath path, boolean arrayElement, int mask) {
        this.d = state;
        this.b = path;
        this.c = arrayElement;
    }

    // Adds the path to the field mask.
    public void b(DocumentFieldPath path) {
        ((ParseState) d).fieldMask.add(path);
    }

    // Checks one segment of a path being written.
    public void X(String segment) {
        if (segment.isEmpty()) {
            throw j("Document fields must not be empty");
        }
        if (K() && segment.startsWith("__") && segment.endsWith("__")) {
            throw j("Document fields cannot begin and end with \"__\"");
        }
    }

    // Whether the data is written (set, merge or update), not an argument.
    public boolean K() {
        DataSource source = ((ParseState) d).source;
        return source == DataSource.Set || source == DataSource.MergeSet || source == DataSource.Update;
    }

    public RuntimeException j(String message) {
        DocumentFieldPath path = (DocumentFieldPath) b;
        String where = path == null || path.isEmpty() ? "" : " (found in field " + path + ")";
        return new IllegalArgumentException("Invalid data. " + message + where);
    }
}
