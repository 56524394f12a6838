/*
 * Base of every aggregation: holds the alias its result is reported under and the path of the
 * field it reads.
 */
package api;

public abstract class Aggregation {
    public final String alias;
    private final String fieldPath;

    protected Aggregation(String alias, String fieldPath) {
        this.alias = alias;
        this.fieldPath = fieldPath;
    }

    public String getFieldPath() {
        return fieldPath;
    }
}
