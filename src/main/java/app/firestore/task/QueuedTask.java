package app.firestore.task;

// 7 completes source with the app's initialize response; 1 with the named query, or null.
public record QueuedTask(Object owner, Object arg, com.google.android.gms.tasks.TaskCompletionSource source, int kind) implements Runnable {
    @Override
    public void run() {
        if (kind == 7) {
            appcore.AppInstance app = (appcore.AppInstance) arg;
            source.setResult(new plugin.InitializeResponse(app.name(), app.options()));
        } else {
            // An unknown name yields null here rather than an error.
            source.setResult(((Client) owner).store.namedQueries.get((String) arg));
        }
    }
}
