/*
 * Wire form of a listen target: a parent resource path and its structured query. Codec builds it,
 * and the parent has the form projects/<project>/databases/<database>/documents.
 */
package proto;

public final class TargetMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final TargetMessage DEFAULT_INSTANCE = new TargetMessage();
    private String parent_ = "";
    private StructuredQueryMessage query_;

    public static app.firestore.MessageAccessor newBuilder() { return new app.firestore.MessageAccessor(DEFAULT_INSTANCE); }
    public static void setParent(TargetMessage message, String value) { message.parent_ = value; }
    public static void setQuery(TargetMessage message, StructuredQueryMessage value) { message.query_ = value; }
    public String getParent() { return parent_; }
    public StructuredQueryMessage getQuery() { return query_; }
}
