/*
 * Protobuf message for an aggregate query: the structured query plus the aggregations to compute
 * over it.
 */
package proto;

import app.firestore.MessageAccessor;
import java.util.List;

public final class AggregationQueryMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final AggregationQueryMessage DEFAULT_INSTANCE = new AggregationQueryMessage();
    private StructuredQueryMessage query_;
    /**
     * Starts as an immutable empty list.
     */
    private List<AggregationMessage> aggregations_ = List.of();

    public static MessageAccessor newBuilder() { return new MessageAccessor(DEFAULT_INSTANCE); }
    public static void setQuery(AggregationQueryMessage message, StructuredQueryMessage value) { message.query_ = value; }

    public static void addAllAggregations(AggregationQueryMessage message, List<AggregationMessage> values) {
        // Copies into a new ArrayList before adding, since List.of() rejects additions; the new
        // values are appended after those already present, and earlier values are kept.
        message.aggregations_ = new java.util.ArrayList<>(message.aggregations_);
        message.aggregations_.addAll(values);
    }

    public StructuredQueryMessage getQuery() { return query_; }
    public List<AggregationMessage> getAggregationsList() { return aggregations_; }
}
