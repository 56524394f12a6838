/*
 * Wraps the protobuf-lite builder base, seeded by whatever default instance is passed.
 */
package app.firestore;

public final class ListenResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ListenResponseBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
