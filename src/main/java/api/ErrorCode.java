/*
 * Error codes carried by FirestoreError; UNAVAILABLE marks an offline connection.
 */
package api;

public enum ErrorCode {
    UNAVAILABLE
}
