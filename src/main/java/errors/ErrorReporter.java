package errors;

import java.util.concurrent.ExecutionException;
import messaging.Reply;

public final class ErrorReporter {
    public static void report(Reply reply, Exception e) {
        reply.error(e instanceof ExecutionException ? e.getCause() : e);
    }
}
