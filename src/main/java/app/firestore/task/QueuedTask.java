package app.firestore.task;

import com.google.android.gms.tasks.TaskCompletionSource;

// 7 completes source with the initialize response of the app in arg; 1 with the client's named
// query called arg, or null.
public record QueuedTask(Object owner, Object arg, TaskCompletionSource source, int kind) implements Runnable {
    @Override
    public void run() {
        if (kind == 7) {
            appcore.AppInstance app = (appcore.AppInstance) arg;
            source.setResult(new plugin.InitializeResponse(app.name(), app.options()));
        } else {
            source.setResult(((Client) owner).store.namedQueries.get((String) arg));
        }
    }
}
