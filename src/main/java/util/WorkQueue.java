/*
 * The client's serial work queue: both enqueue forms put their work on the same single-thread
 * executor, so it runs in queue order.
 */
package util;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WorkQueue {
    public final SerialExecutor executor = new SerialExecutor();

    public void enqueue(Runnable task) {
        executor.execute(task);
    }

    public com.google.android.gms.tasks.Task enqueue(java.util.concurrent.Callable task) {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(() -> {
            // Any exception from the callable fails the returned task and does not escape onto the
            // executor thread.
            try {
                source.setResult(task.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
