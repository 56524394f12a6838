/*
 * Wraps the pending mutation held for one document key.
 */
package mutation;

public final class Overlay {
    public final Mutation mutation;

    public Overlay(Mutation mutation) {
        this.mutation = mutation;
    }
}
