/*
 * Thin protobuf-lite builder that only forwards its default instance to the base.
 */
package app.firestore;

public final class WatchChangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public WatchChangeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
