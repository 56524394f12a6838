/*
 * Sum operator of an aggregation, naming the field to sum through a DocumentFieldEntry; setField
 * writes into the message it is given.
 */
package proto;

import app.firestore.DocumentFieldEntry;
import app.firestore.MessageAccessor;

public final class SumMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final SumMessage DEFAULT_INSTANCE = new SumMessage();
    private DocumentFieldEntry field_;

    public static MessageAccessor newBuilder() { return new MessageAccessor(DEFAULT_INSTANCE); }
    public static void setField(SumMessage message, DocumentFieldEntry value) { message.field_ = value; }
    public DocumentFieldEntry getField() { return field_; }
}
