/*
 * Field mask passed to local mutation application; EMPTY is the shared instance.
 */
package mutation;

public final class FieldMask {
    public static final FieldMask EMPTY = new FieldMask();
}
