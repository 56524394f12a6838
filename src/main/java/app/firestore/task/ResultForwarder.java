/*
 * Forwards a task's outcome to source: a success sets its result and a failure sets its exception.
 */
package app.firestore.task;

import com.google.android.gms.tasks.*;

public record ResultForwarder(TaskCompletionSource source) implements OnSuccessListener, OnFailureListener {
    @Override
    public void onSuccess(Object result) {
        source.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        source.setException(e);
    }
}
