// Stands in for a generated message builder: b is the message being built, d() readies it for a
// change (messages here are built in place, so nothing is copied), b() returns it.
package com.google.protobuf;

public class e0_2 {
    public Object b;

    public e0_2(Object message) {
        this.b = message;
    }

    public void d() {
    }

    public Object b() {
        return b;
    }
}
