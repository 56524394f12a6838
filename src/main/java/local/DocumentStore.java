/*
 * Per-client local store: holds the local document layers and the named queries, and runs a query
 * over both layers on behalf of the client.
 */
package local;

import app.firestore.task.*;
import collect.*;
import model.MutableDoc;

public final class DocumentStore {
    public final LocalDocuments localDocuments = new LocalDocuments();
    /**
     * A concurrent map, because the tests write named queries through the queue while plugin work
     * reads them from other threads.
     */
    public final java.util.Map<String, QuerySpec> namedQueries = new java.util.concurrent.ConcurrentHashMap<>();
    private final Client client;

    public DocumentStore(Client client) {
        this.client = client;
    }

    // first: the local view of the query's documents; second: the keys of the cached ones.
    public serial.Codec executeQuery(QuerySpec query, boolean usePreviousResults) {
        SortedKeySet remoteKeys = new SortedKeySet();
        SortedKeySet keys = new SortedKeySet();
        localDocuments.remoteDocuments.byKey.keySet().stream().filter(key -> key.collection().equals(query.path)).forEach(remoteKeys::add);
        localDocuments.overlays.byKey.keySet().stream().filter(key -> key.collection().equals(query.path)).forEach(keys::add);
        // Keys come from both layers, so a document that exists only as an overlay still reaches
        // the query.
        keys.addAll(remoteKeys);
        SortedDocumentMap documents = new SortedDocumentMap();
        for (model.DocKey key : keys) {
            // Each key is read through the single-document path, so overlays apply here exactly as
            // they do for getDocumentFromLocalCache.
            MutableDoc document = (MutableDoc) new DocumentFetcher(client, key, 1).call();
            // Documents with null fields are dropped, such as ones an overlay deleted. When the
            // query orders, documents that lack the order field are dropped too: scores/d, holding
            // only a name, is left out of an order on points.
            if (document.fields != null && (query.orderBy == null || document.fields.containsKey(query.orderBy))) {
                documents.put(key, document);
            }
        }
        return new serial.Codec(documents, remoteKeys);
    }
}
