/*
 * Checked error that carries an ErrorCode beside its message.
 */
package api;

public final class FirestoreError extends Exception {
    public final ErrorCode code;

    public FirestoreError(String message, ErrorCode code) {
        super(message);
        this.code = code;
    }
}
