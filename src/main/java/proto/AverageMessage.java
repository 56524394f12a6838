/*
 * Average operator of an aggregation, naming the field to average through a DocumentFieldEntry;
 * setField writes into the message it is given.
 */
package proto;

import app.firestore.DocumentFieldEntry;
import app.firestore.MessageAccessor;

public final class AverageMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final AverageMessage DEFAULT_INSTANCE = new AverageMessage();
    private DocumentFieldEntry field_;

    public static MessageAccessor newBuilder() { return new MessageAccessor(DEFAULT_INSTANCE); }
    public static void setField(AverageMessage message, DocumentFieldEntry value) { message.field_ = value; }
    public DocumentFieldEntry getField() { return field_; }
}
