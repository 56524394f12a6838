/*
 * Settings a client is built from; the project id is its only component.
 */
package api;

public record ClientSettings(String projectId) {
}
