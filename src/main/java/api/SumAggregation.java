/*
 * Asks for the sum of the field at fieldPath, reported under alias.
 */
package api;

public final class SumAggregation extends Aggregation {
    public SumAggregation(String alias, String fieldPath) {
        super(alias, fieldPath);
    }
}
