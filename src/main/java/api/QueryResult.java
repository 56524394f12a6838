/*
 * Wraps the view a fetch produced: the query and its ordered documents.
 */
package api;

public record QueryResult(app.firestore.task.ViewResult snapshot) {
}
