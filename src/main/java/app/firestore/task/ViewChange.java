/*
 * Carries the view result that applyChanges produced.
 */
package app.firestore.task;

public final class ViewChange {
    public final ViewResult snapshot;

    public ViewChange(ViewResult snapshot) {
        this.snapshot = snapshot;
    }
}
