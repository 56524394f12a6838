/*
 * Fieldless protobuf message that hands out one shared default instance.
 */
package app.firestore;

public final class DefaultValueHolder extends com.google.protobuf.GeneratedMessageLite {
    private static final DefaultValueHolder DEFAULT_INSTANCE = new DefaultValueHolder();

    public static DefaultValueHolder getDefaultInstance() { return DEFAULT_INSTANCE; }
}
