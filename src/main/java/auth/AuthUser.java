/*
 * A user by uid; a null uid is the unauthenticated user that Client sets up.
 */
package auth;

public record AuthUser(String uid) {
}
