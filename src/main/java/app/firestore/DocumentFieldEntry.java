/*
 * Protobuf message naming one document field by its path; newBuilder starts a builder from the
 * shared default instance, and setFieldPath writes straight into the message it is given.
 */
package app.firestore;

public final class DocumentFieldEntry extends com.google.protobuf.GeneratedMessageLite {
    private static final DocumentFieldEntry DEFAULT_INSTANCE = new DocumentFieldEntry();
    private String fieldPath_ = "";

    public static MessageAccessor newBuilder() { return new MessageAccessor(DEFAULT_INSTANCE); }
    public static void setFieldPath(DocumentFieldEntry message, String value) { message.fieldPath_ = value; }
    public String getFieldPath() { return fieldPath_; }
}
