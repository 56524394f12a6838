/*
 * An ordered list of aggregations handed to an aggregate query.
 */
package api;

public final class AggregationList extends java.util.ArrayList<Aggregation> {
}
