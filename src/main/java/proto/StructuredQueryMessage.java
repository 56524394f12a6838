/*
 * Wire form of a query: the collection and an order-by field. Codec fills both from a QueryTarget.
 */
package proto;

public final class StructuredQueryMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final StructuredQueryMessage DEFAULT_INSTANCE = new StructuredQueryMessage();
    private String collection_ = "";
    /**
     * Left null when unset, which means no ordering, the same as in QuerySpec.
     */
    private String orderBy_;

    public static app.firestore.MessageAccessor newBuilder() { return new app.firestore.MessageAccessor(DEFAULT_INSTANCE); }
    public static void setCollection(StructuredQueryMessage message, String value) { message.collection_ = value; }
    public static void setOrderBy(StructuredQueryMessage message, String value) { message.orderBy_ = value; }
    public String getCollection() { return collection_; }
    public String getOrderBy() { return orderBy_; }
}
