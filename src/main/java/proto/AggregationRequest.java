/*
 * Request for an aggregate query: the parent resource path and the aggregation query. As with the
 * other messages here, newBuilder and the static setters work on message instances, and
 * getDefaultInstance returns the shared one.
 */
package proto;

import app.firestore.MessageAccessor;

public final class AggregationRequest extends com.google.protobuf.GeneratedMessageLite {
    private static final AggregationRequest DEFAULT_INSTANCE = new AggregationRequest();
    private String parent_ = "";
    private AggregationQueryMessage query_;

    public static AggregationRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static MessageAccessor newBuilder() { return new MessageAccessor(DEFAULT_INSTANCE); }
    public static void setParent(AggregationRequest message, String value) { message.parent_ = value; }
    public static void setQuery(AggregationRequest message, AggregationQueryMessage value) { message.query_ = value; }
    public AggregationQueryMessage getQuery() { return query_; }
}
