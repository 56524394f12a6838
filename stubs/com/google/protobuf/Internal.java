// Stand-in for protobuf-lite's Internal list types.
package com.google.protobuf;

public final class Internal {
    public interface ProtobufList {
    }

    public interface IntList {
    }
}
