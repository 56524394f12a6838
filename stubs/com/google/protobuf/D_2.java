// Stand-in for protobuf-lite's message builder base: b is the message being built.
package com.google.protobuf;

public class D_2 {
    public GeneratedMessageLite b;
    private boolean built;

    public D_2(GeneratedMessageLite defaultInstance) { b = defaultInstance.copy(); }

    // Copy on write: a message already handed out by b() is not changed afterwards.
    public void d() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }

    public GeneratedMessageLite b() {
        built = true;
        return b;
    }
}
