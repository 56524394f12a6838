package util;

import java.util.concurrent.*;

// Runs its tasks one at a time, in order, on one daemon thread.
public final class SerialExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable);
        // A daemon thread never keeps the JVM alive, so the process can exit with the queue idle.
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
