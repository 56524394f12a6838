// Stand-in for protobuf's Timestamp message.
package com.google.protobuf;

/**
 * No seconds or nanos fields, unlike protobuf.
 */
public final class Timestamp extends GeneratedMessageLite {
    private static final Timestamp DEFAULT_INSTANCE = new Timestamp();

    public static Timestamp getDefaultInstance() { return DEFAULT_INSTANCE; }
}
