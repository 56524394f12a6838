package local;

import com.google.android.gms.tasks.*;

// Kind 4: once the call is open, sends the request on it and completes source with the responses.
public record CompletionHandler(remote.Channel channel, TaskCompletionSource source, Object request, int kind) implements OnCompleteListener {
    @Override
    public void onComplete(Task call) {
        // A failed call passes its exception on unchanged.
        if (!call.isSuccessful()) {
            source.setException(call.getException());
            return;
        }
        // A runtime failure while sending completes source instead of escaping the listener.
        try {
            source.setResult(((java.util.function.Function) call.getResult()).apply(request));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
