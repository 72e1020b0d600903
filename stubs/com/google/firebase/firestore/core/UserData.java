// Stands in for Firestore's UserData: ParseContext is the context of one value being parsed: d the
// accumulator, b the current field path (null inside arrays), c whether this is an array element.
package com.google.firebase.firestore.core;

import accumulate.ParseState;

import model.DocumentFieldPath;

import sync.DataSource;

public final class UserData {
    private UserData() {
    }

    public static final class ParseContext {
        public final Object d;
        public final Object b;
        public final boolean c;

        public ParseContext(ParseState state, DocumentFieldPath path) {
            this(state, path, false, 0);
        }

        public ParseContext(ParseState state, DocumentFieldPath path, boolean arrayElement, int mask) {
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
}
