/*
 * Documents kept in key order, which is DocKey's path order.
 */
package collect;

public final class SortedDocumentMap extends java.util.TreeMap<model.DocKey, model.MutableDoc> {
}
