/*
 * Document keys kept sorted by their paths.
 */
package collect;

public final class SortedKeySet extends java.util.TreeSet<model.DocKey> {
}
