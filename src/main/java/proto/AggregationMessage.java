/*
 * Protobuf message for one aggregation: an alias and an operator, which is a count, sum or average
 * message. newBuilder starts from the shared default instance, and the static setters write
 * straight into the message they are given. All three operator setters write the same field, so
 * only the last one set is kept.
 */
package proto;

import app.firestore.MessageAccessor;
import com.google.protobuf.GeneratedMessageLite;

public final class AggregationMessage extends GeneratedMessageLite {
    private static final AggregationMessage DEFAULT_INSTANCE = new AggregationMessage();
    private String alias_ = "";
    private GeneratedMessageLite operator_;

    public static MessageAccessor newBuilder() { return new MessageAccessor(DEFAULT_INSTANCE); }
    public static void setCount(AggregationMessage message, CountMessage value) { message.operator_ = value; }
    public static void setSum(AggregationMessage message, SumMessage value) { message.operator_ = value; }
    public static void setAverage(AggregationMessage message, AverageMessage value) { message.operator_ = value; }
    public static void setAlias(AggregationMessage message, String value) { message.alias_ = value; }
    public String getAlias() { return alias_; }
    public GeneratedMessageLite getOperator() { return operator_; }
}
