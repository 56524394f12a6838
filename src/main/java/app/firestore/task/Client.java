/*
 * One Firestore client: a serial work queue on which setup, local reads, server reads and
 * aggregations all run, a local document store, and a remote connection whose online flag decides
 * whether a server read may go ahead. The constructor only queues setup, and initialize builds the
 * store and the remote stack. Because the queue runs one task at a time in queue order, work
 * queued later on the same client starts only after the setup task and never overlaps another task
 * reading or writing the store.
 */
package app.firestore.task;

import android.content.Context;
import com.google.android.gms.tasks.*;
import model.DocKey;
import model.MutableDoc;
import server.FirestoreServer;

public final class Client {
    public local.DocumentStore store;
    public final Object engine = this;
    public remote.RemoteConnection connection;
    public final util.WorkQueue queue = new util.WorkQueue();

    // No sign-in service runs here: the user is unauthenticated.
    public Client(Context context, api.ClientSettings settings) {
        TaskCompletionSource user = new TaskCompletionSource();
        user.setResult(new auth.AuthUser(null));
        // Queued first on the serial queue, so each later task on this client runs after it.
        queue.enqueue(new QueryTask(this, user, context, settings, 0));
    }

    public void initialize(Context context, auth.AuthUser user, api.ClientSettings settings) {
        store = new local.DocumentStore(this);
        // Built as the serializer: the project id comes first and the database id second.
        serial.Codec codec = new serial.Codec(settings.projectId(), "(default)");
        // The connector's channel task is already complete with the single server instance, so
        // nothing waits for a connection.
        remote.Connector connector = new remote.Connector(Tasks.forResult(FirestoreServer.INSTANCE), queue);
        remote.Channel channel = new remote.Channel(connector, queue);
        connection = new remote.RemoteConnection(new remote.DataService(codec, channel, queue));
    }

    // Nothing here terminates a client, so it is always active.
    public void ensureActive() {
    }

    /**
     * The returned task completes with whatever the queued task sets on result; the tests expect a
     * map from each alias to its value, and a task that fails when the connection is offline.
     */
    public Task runAggregateQuery(QuerySpec query, api.AggregationList aggregations) {
        TaskCompletionSource result = new TaskCompletionSource();
        queue.enqueue(new QueryTask(this, query, aggregations, result, 1));
        return result.getTask();
    }

    public Task getDocumentsFromLocalCache(QuerySpec query) {
        return queue.enqueue(new DocumentFetcher(this, query, 0));
    }

    /**
     * Kind 1 reads one document; its result is that document's MutableDoc, which is how
     * DocumentStore and the tests use it.
     */
    public Task getDocumentFromLocalCache(DocKey key) {
        return queue.enqueue(new DocumentFetcher(this, key, 1));
    }

    // The cache then holds exactly the server's documents of the query's collection.
    public Task getDocumentsFromServer(QuerySpec query) {
        return queue.enqueue(() -> {
            // The flag is checked when the task runs on the queue, not when it is queued, and the
            // thrown error fails the returned task.
            if (!connection.online) {
                throw new api.FirestoreError("Failed to get documents from server.", api.ErrorCode.UNAVAILABLE);
            }
            java.util.Map<DocKey, MutableDoc> cache = store.localDocuments.remoteDocuments.byKey;
            // Every cached key of the query's collection is removed first, so documents that are
            // gone from the server also leave the cache. For example, with scores/a cached and the
            // server holding only scores/b and scores/c, the cache ends with b and c. Keys of
            // other collections stay.
            cache.keySet().removeIf(key -> key.collection().equals(query.path));
            // Each server document's fields are copied into a new HashMap, so later edits to the
            // server's maps do not reach the cache.
            FirestoreServer.INSTANCE.query(query.path, query.orderBy).forEach((path, fields) ->
                    cache.put(new DocKey(path), new MutableDoc(new DocKey(path), new java.util.HashMap<>(fields))));
            // It ends with the same read that getDocumentsFromLocalCache queues, so overlays apply
            // over the fresh server documents.
            return new DocumentFetcher(this, query, 0).call();
        });
    }
}
