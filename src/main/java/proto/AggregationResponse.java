/*
 * One aggregate response: its results are keyed by the names the request used, which
 * ContinuationTask maps back to the caller's aliases.
 */
package proto;

import java.util.Map;

public final class AggregationResponse extends com.google.protobuf.GeneratedMessageLite {
    private static final AggregationResponse DEFAULT_INSTANCE = new AggregationResponse();
    private Map<String, Object> results_ = Map.of();

    public static AggregationResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static void putAllResults(AggregationResponse message, Map<String, Object> values) {
        // Map.of() is immutable, so the results are first copied into a HashMap; a key added later
        // replaces an earlier one.
        message.results_ = new java.util.HashMap<>(message.results_);
        message.results_.putAll(values);
    }

    public Map<String, Object> getResultsMap() { return results_; }
}
