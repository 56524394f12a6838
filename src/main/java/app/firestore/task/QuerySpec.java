/*
 * A query: a collection path plus an order-by field, which is null for none; buildTarget makes a
 * target for the same path with the order it is given.
 */
package app.firestore.task;

public final class QuerySpec {
    public final String path;
    public final String orderBy;
    public QueryTarget cachedTarget;

    public QuerySpec(String path, String orderBy) {
        this.path = path;
        this.orderBy = orderBy;
    }

    public QueryTarget buildTarget(String orderBy) {
        return new QueryTarget(path, orderBy);
    }
}
