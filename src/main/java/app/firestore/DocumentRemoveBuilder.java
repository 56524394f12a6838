/*
 * Builder for a lite message, started from the default instance passed in.
 */
package app.firestore;

public final class DocumentRemoveBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public DocumentRemoveBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
