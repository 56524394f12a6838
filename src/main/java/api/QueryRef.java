/*
 * Pairs a query with its Firestore instance and fetches it: fetch has the instance set up its
 * client, picks the cache or the server, and wraps the view the client returns in a QueryResult.
 */
package api;

import app.firestore.task.*;
import com.google.android.gms.tasks.Task;

public record QueryRef(QuerySpec query, com.google.firebase.firestore.FirebaseFirestore firestore) {
    public Task<QueryResult> fetch(Source source) {
        firestore.ensureClientConfigured();
        Client client = firestore.client;
        // DEFAULT is resolved when fetch is called: online reads the server, offline the cache.
        if (source == Source.DEFAULT) {
            source = client.connection.online ? Source.SERVER : Source.CACHE;
        }
        Task documents = source == Source.CACHE ? client.getDocumentsFromLocalCache(query) : client.getDocumentsFromServer(query);
        return documents.continueWith(task -> new QueryResult((ViewResult) task.getResult()));
    }
}
