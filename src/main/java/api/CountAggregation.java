/*
 * Counts the matching documents under alias; it names no field.
 */
package api;

public final class CountAggregation extends Aggregation {
    public CountAggregation(String alias) {
        super(alias, "");
    }
}
