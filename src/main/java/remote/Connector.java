/*
 * Holds the task that yields the server to call, along with the queue its work runs on.
 */
package remote;

import com.google.android.gms.tasks.Task;
import util.WorkQueue;

public final class Connector {
    public final Task channelTask;
    public final WorkQueue workQueue;

    public Connector(Task channelTask, WorkQueue workQueue) {
        this.channelTask = channelTask;
        this.workQueue = workQueue;
    }
}
