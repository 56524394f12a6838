/*
 * Answers a reply with an error, unwrapping an ExecutionException to its cause.
 */
package errors;

public final class ErrorReporter {
    public static void report(messaging.Reply reply, Exception e) {
        reply.error(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
    }
}
