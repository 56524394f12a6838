/*
 * Where a fetch reads from; DEFAULT chooses by connection state.
 */
package api;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
