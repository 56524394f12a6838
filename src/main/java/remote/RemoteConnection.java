/*
 * Connection state: online starts true and is volatile, so a change made on one thread is seen by
 * others.
 */
package remote;

public final class RemoteConnection {
    public volatile boolean online = true;
    public final DataService datastore;

    public RemoteConnection(DataService datastore) {
        this.datastore = datastore;
    }
}
