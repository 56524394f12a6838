/*
 * Links the connector to the client's serial work queue.
 */
package remote;

import util.WorkQueue;

public final class Channel {
    public final Connector connector;
    public final WorkQueue workQueue;

    public Channel(Connector connector, WorkQueue workQueue) {
        this.connector = connector;
        this.workQueue = workQueue;
    }
}
