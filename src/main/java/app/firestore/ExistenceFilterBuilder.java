/*
 * Lite message builder whose state begins from the given default message instance.
 */
package app.firestore;

public final class ExistenceFilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ExistenceFilterBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
