// Stands in for Firestore's UserData: ParseContext is the context of one value being parsed: the
// accumulator, the current field path (null inside arrays), and whether this is an array element.
package com.google.firebase.firestore.core;

import accumulate.ParseState;

import model.DocumentFieldPath;

import sync.DataSource;

public final class UserData {
    private UserData() {
    }

    public static final class ParseContext {
        public final Object accumulator;
        public final Object path;
        public final boolean arrayElement;

        public ParseContext(ParseState state, DocumentFieldPath path) {
            this(state, path, false, 0);
        }

        public ParseContext(ParseState state, DocumentFieldPath path, boolean arrayElement, int mask) {
            this.accumulator = state;
            this.path = path;
            this.arrayElement = arrayElement;
        }

        // Adds the path to the field mask.
        public void addToFieldMask(DocumentFieldPath path) {
            ((ParseState) accumulator).fieldMask.add(path);
        }

        // Checks one segment of a path being written.
        public void validatePathSegment(String segment) {
            if (segment.isEmpty()) {
                throw createError("Document fields must not be empty");
            }
            if (isWrite() && segment.startsWith("__") && segment.endsWith("__")) {
                throw createError("Document fields cannot begin and end with \"__\"");
            }
        }

        // Whether the data is written (set, merge or update), not an argument.
        public boolean isWrite() {
            DataSource source = ((ParseState) accumulator).source;
            return source == DataSource.Set || source == DataSource.MergeSet || source == DataSource.Update;
        }

        public RuntimeException createError(String message) {
            DocumentFieldPath fieldPath = (DocumentFieldPath) path;
            String where = fieldPath == null || fieldPath.isEmpty() ? "" : " (found in field " + fieldPath + ")";
            return new IllegalArgumentException("Invalid data. " + message + where);
        }
    }
}
