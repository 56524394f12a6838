/*
 * Read options from the Dart side, with the source and the timestamp behavior given as names.
 */
package pigeon;

public final class QueryOptions {
    public String source;
    public String timestampBehavior;
}
