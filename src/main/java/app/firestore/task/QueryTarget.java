/*
 * Value form of a query, which Codec turns into a TargetMessage.
 */
package app.firestore.task;

public record QueryTarget(String path, String orderBy) {
}
