/*
 * A query together with its documents in view order.
 */
package app.firestore.task;

public record ViewResult(QuerySpec query, java.util.List<model.MutableDoc> documents) {
}
