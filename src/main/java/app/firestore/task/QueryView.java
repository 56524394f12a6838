/*
 * Turns a query's local documents into the view handed back to callers: computeChanges orders the
 * documents of a key-sorted map, and applyChanges wraps that list with the query in a ViewResult.
 */
package app.firestore.task;

import java.util.List;
import model.MutableDoc;

public final class QueryView {
    public final QuerySpec query;

    public QueryView(QuerySpec query, collect.SortedKeySet remoteKeys) {
        this.query = query;
    }

    // Orders the documents by the order-by field, then by key.
    public List<MutableDoc> computeChanges(collect.SortedDocumentMap documents, Object previousChanges) {
        List<MutableDoc> ordered = new java.util.ArrayList<>(documents.values());
        // With no order-by field, the map's key order stands as the view order.
        if (query.orderBy != null) {
            ordered.sort((a, b) -> {
                Object x = a.fields.get(query.orderBy);
                Object y = b.fields.get(query.orderBy);
                // Numbers compare by double value, so longs and doubles mix: 9.5 sorts after 2L.
                // Other values use their own compareTo. List.sort is stable, so equal values keep
                // the key order of the sorted map, and scores/b comes before scores/c when both
                // are at 2.
                return x instanceof Number m && y instanceof Number n ? Double.compare(m.doubleValue(), n.doubleValue()) : ((Comparable) x).compareTo(y);
            });
        }
        return ordered;
    }

    public ViewChange applyChanges(List<MutableDoc> changes, Object targetChange, boolean limboResolutionEnabled) {
        return new ViewChange(new ViewResult(query, changes));
    }
}
