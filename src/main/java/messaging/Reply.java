/*
 * Answers a plugin call with either a result or an error.
 */
package messaging;

public interface Reply {
    void success(Object result);

    void error(Throwable error);
}
