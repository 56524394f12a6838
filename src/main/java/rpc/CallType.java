/*
 * Kinds of RPC call; server streaming is the only one defined.
 */
package rpc;

public enum CallType {
    SERVER_STREAMING
}
