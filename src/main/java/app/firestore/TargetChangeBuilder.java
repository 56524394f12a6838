/*
 * Protobuf-lite builder, with all of its building behaviour inherited from the base class.
 */
package app.firestore;

public final class TargetChangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TargetChangeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
