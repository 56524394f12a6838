/*
 * Asks for the average of the field at fieldPath, reported under alias.
 */
package api;

public final class AverageAggregation extends Aggregation {
    public AverageAggregation(String alias, String fieldPath) {
        super(alias, fieldPath);
    }
}
