// Stands in for protobuf's GeneratedMessageLite; its Builder is a generated message builder: b (instance)
// is the message being built, d() (copyOnWrite) readies it for a change (messages here are built in
// place, so nothing is copied), b() (build) returns it.
package com.google.protobuf;

public abstract class GeneratedMessageLite {
    private GeneratedMessageLite() {
    }

    public static class Builder {
        public Object b;

        public Builder(Object message) {
            this.b = message;
        }

        public void d() {
        }

        public Object b() {
            return b;
        }
    }
}
