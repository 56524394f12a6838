/*
 * Drives the plugins end to end under Robolectric, starting from the activity: app setup, client
 * setup, local reads with overlays, cache queries, aggregation on the in-process server, and
 * named-query reads by source. Tests share static state, namely the activity, the server's
 * documents, and the app and Firestore registries. Each test therefore uses its own app name, and
 * any test that relies on the server's contents clears and refills them first.
 */
package app;

import static org.junit.Assert.*;

import api.*;
import app.firestore.task.*;
import com.example.burnboss.MainActivity;
import com.google.android.gms.tasks.*;
import com.google.protobuf.GeneratedMessageLite;
import java.util.*;
import model.*;
import mutation.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import plugin.*;
import server.FirestoreServer;

// Each job from its start; the Dart side's part is done here.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static MainActivity activity;
    /**
     * The in-process server's documents by path, shared by every test.
     */
    static final Map<String, Map<String, Object>> server = FirestoreServer.INSTANCE.documents;

    /**
     * Unwraps ExecutionException, so that assertThrows sees the task's own exception type, such as
     * FirestoreError.
     */
    static Object await(Task task) throws Throwable {
        try {
            return Tasks.await(task);
        } catch (java.util.concurrent.ExecutionException e) {
            throw e.getCause();
        }
    }

    /**
     * A Reply that completes a task, so a plugin's answer can be awaited.
     */
    static class Answer extends TaskCompletionSource<Object> implements messaging.Reply {
        public void success(Object result) { setResult(result); }

        /**
         * Cast to Exception, because TaskCompletionSource accepts only exceptions.
         */
        public void error(Throwable error) { setException((Exception) error); }
    }

    static Object initializeApp(String name, String apiKey) throws Throwable {
        // Each call builds a fresh activity and replaces the static one, so later plugin calls
        // reach this activity's plugins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OptionsMessage options = new OptionsMessage();
        options.apiKey = apiKey;
        options.appId = "1:1:android:1";
        options.projectId = "burnboss";
        options.authDomain = "burnboss.example";
        Answer answer = new Answer();
        activity.corePlugin.initializeApp(name, options, answer);
        return await(answer.getTask());
    }

    static pigeon.AppMessage app(String name) {
        pigeon.AppMessage app = new pigeon.AppMessage();
        app.appName = name;
        return app;
    }

    // The app's client once set up, holding the named query "top" as a loaded bundle would.
    static Client loadBundle(String app) throws Throwable {
        com.google.firebase.firestore.FirebaseFirestore firestore = pigeon.FirestoreLookup.getFirestore(app(app));
        firestore.ensureClientConfigured();
        Client client = firestore.client;
        // Runs on the client's queue, so the put happens after the setup task, which was queued
        // first, and the store exists by then.
        await(client.queue.enqueue(() -> client.store.namedQueries.put("top", new QuerySpec("scores", "points"))));
        return client;
    }

    // A new app's client, with scores/a cached.
    static Client client(String app) throws Throwable {
        initializeApp(app, "key");
        Client client = loadBundle(app);
        // Written straight into the cache map; loadBundle has already waited on the queue, so the
        // store exists.
        cache(client, "scores/a", Map.of("points", 3L, "name", "ann"));
        return client;
    }

    static Object namedQueryGet(String app, String name, String source) throws Throwable {
        pigeon.QueryOptions options = new pigeon.QueryOptions();
        options.source = source;
        options.timestampBehavior = "none";
        Answer answer = new Answer();
        activity.firestorePlugin.namedQueryGet(app(app), name, options, answer);
        return await(answer.getTask());
    }

    static List<Object> paths(String source) throws Throwable {
        // Reads the sources app's top query and keeps only the paths, in view order.
        return ((List<Map>) namedQueryGet("sources", "top", source)).stream().map(document -> document.get("path")).toList();
    }

    static void cache(Client client, String path, Map fields) {
        client.store.localDocuments.remoteDocuments.byKey.put(new DocKey(path), new MutableDoc(new DocKey(path), fields));
    }

    static void overlay(Client client, Mutation mutation) {
        client.store.localDocuments.overlays.byKey.put(mutation.key, new Overlay(mutation));
    }

    static Object read(Client client) throws Throwable {
        return ((MutableDoc) await(client.getDocumentFromLocalCache(new DocKey("scores/a")))).fields;
    }

    static Object aggregate(Client client, Aggregation... aggregations) throws Throwable {
        AggregationList list = new AggregationList();
        Collections.addAll(list, aggregations);
        // Aggregates over the whole scores collection, with no order-by field.
        return await(client.runAggregateQuery(new QuerySpec("scores", null), list));
    }

    @Test
    public void launchingMainActivityRegistersBothPlugins() {
        // MainActivity is used as a BaseActivity, whose onCreate sets both plugin fields.
        BaseActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.corePlugin);
        assertNotNull(activity.firestorePlugin);
    }

    @Test
    public void documentAnswersThroughEnumOrdinals() {
        GeneratedMessageLite defaultInstance = (GeneratedMessageLite) new app.firestore.Document().dynamicMethod(6);
        assertSame(defaultInstance, defaultInstance.dynamicMethod(6));
        assertNotSame(defaultInstance, defaultInstance.dynamicMethod(4));
        assertTrue(defaultInstance.dynamicMethod(4) instanceof app.firestore.Document);
        assertTrue(defaultInstance.dynamicMethod(5) instanceof app.firestore.MessageAccessor);
        assertSame(defaultInstance.dynamicMethod(7), defaultInstance.dynamicMethod(7));
    }

    @Test
    public void initializesNamedApps() throws Throwable {
        InitializeResponse response = (InitializeResponse) initializeApp("[DEFAULT]", "key");
        assertEquals("[DEFAULT]", response.name());
        assertEquals("burnboss", response.options().projectId());
        // The auth domain is stored under the app's name.
        assertEquals("burnboss.example", CorePlugin.authDomains.get("[DEFAULT]"));
        assertEquals("second", ((InitializeResponse) initializeApp("second", "key")).name());
    }

    @Test
    public void initializeAppAnswersErrors() throws Throwable {
        // A null API key comes back through the reply as an IllegalArgumentException.
        assertEquals("ApiKey must be set.", assertThrows(IllegalArgumentException.class, () -> initializeApp("keyless", null)).getMessage());
        initializeApp("taken", "key");
        // A second initialize under the same name hits AppInstance's duplicate check.
        assertThrows(IllegalStateException.class, () -> initializeApp("taken", "key"));
    }

    @Test
    public void setsUpAndReadsOneDocument() throws Throwable {
        Client client = client("one");
        assertTrue(client.connection.online);
        assertEquals(Map.of("points", 3L, "name", "ann"), read(client));
    }

    @Test
    public void appliesOverlaysWithoutChangingTheCache() throws Throwable {
        Client client = client("overlays");
        overlay(client, new PatchMutation(new DocKey("scores/a"), Map.of("points", 7L)));
        // The patch merges into a copy of the cached document: points becomes 7 and name stays.
        assertEquals(Map.of("points", 7L, "name", "ann"), read(client));
        overlay(client, new Mutation(new DocKey("scores/a"), Map.of("points", 8L)));
        // A plain mutation replaces every field, so name is gone.
        assertEquals(Map.of("points", 8L), read(client));
        overlay(client, new Mutation(new DocKey("scores/a"), null));
        // A null value deletes the document, so the fields read back are null.
        assertNull(read(client));
        // After all three overlays the cached document still holds its original fields.
        assertEquals(Map.of("points", 3L, "name", "ann"), client.store.localDocuments.remoteDocuments.byKey.get(new DocKey("scores/a")).fields);
    }

    @Test
    public void queriesTheCacheInOrder() throws Throwable {
        Client client = client("query");
        Map.of("scores/b", Map.of("points", 2L), "scores/c", Map.of("points", 2L), "scores/d", Map.of("name", "dan"),
                "scores/e", Map.of("points", 1L), "other/x", Map.of("points", 0L)).forEach((path, fields) -> cache(client, path, fields));
        overlay(client, new PatchMutation(new DocKey("scores/a"), Map.of("points", 9.5)));
        overlay(client, new Mutation(new DocKey("scores/e"), null));
        ViewResult result = (ViewResult) await(client.getDocumentsFromLocalCache(new QuerySpec("scores", "points")));
        // b and c tie at 2 and keep key order; a's patched 9.5 sorts after both; d lacks points
        // and is dropped; e is deleted by its overlay; other/x belongs to another collection.
        assertEquals(List.of("scores/b", "scores/c", "scores/a"), result.documents().stream().map(document -> document.key.path()).toList());
    }

    @Test
    public void aggregatesOnTheServer() throws Throwable {
        Client client = client("aggregate");
        server.clear();
        server.putAll(Map.of("scores/a", Map.of("points", 3L), "scores/b", Map.of("points", 4L), "scores/c", Map.of("points", 5L), "other/x", Map.of("points", 100L)));
        // The repeated alias total yields one entry. The count is 3 scores documents, the sum is
        // 3+4+5=12, and the average is 12/3=4.0; other/x is outside scores and is not counted.
        assertEquals(Map.of("total", 3L, "pts", 12L, "avg", 4.0), aggregate(client, new CountAggregation("total"),
                new SumAggregation("pts", "points"), new AverageAggregation("avg", "points"), new CountAggregation("total")));
        server.put("scores/d", Map.of("points", 0.5));
        Map result = (Map) aggregate(client, new SumAggregation("sum", "points"), new AverageAggregation("avg", "none"));
        // A double among the longs makes the sum 12+0.5=12.5.
        assertEquals(12.5, result.get("sum"));
        // An average over a field that no document has comes back as a key that is present with a
        // null value.
        assertTrue(result.containsKey("avg") && result.get("avg") == null);
    }

    @Test
    public void aggregationFailsOffline() throws Throwable {
        Client client = client("offline");
        client.connection.online = false;
        // Going offline fails the aggregate with UNAVAILABLE.
        assertEquals(ErrorCode.UNAVAILABLE, assertThrows(FirestoreError.class, () -> aggregate(client, new CountAggregation("total"))).code);
    }

    @Test
    public void getsANamedQuery() throws Throwable {
        client("named");
        // The cached scores/a is the query's only document, returned as its path and data.
        assertEquals(List.of(Map.of("path", "scores/a", "data", Map.of("points", 3L, "name", "ann"))), namedQueryGet("named", "top", "cache"));
    }

    @Test
    public void namedQueryReadsEachSource() throws Throwable {
        Client client = client("sources");
        server.clear();
        server.putAll(Map.of("scores/b", Map.of("points", 9L), "scores/c", Map.of("points", 1L)));
        // A server read replaces the cached scores documents, so scores/a is gone; c at 1 sorts
        // before b at 9.
        assertEquals(List.of("scores/c", "scores/b"), paths("server"));
        // The cache now matches what the server returned.
        assertEquals(List.of("scores/c", "scores/b"), paths("cache"));
        server.put("scores/d", Map.of("points", 5L));
        // Online, serverAndCache goes to the server and picks up d at 5.
        assertEquals(List.of("scores/c", "scores/d", "scores/b"), paths("serverAndCache"));
        client.connection.online = false;
        server.remove("scores/d");
        // Offline, serverAndCache falls back to the cache, which still holds d even though the
        // server has dropped it.
        assertEquals(List.of("scores/c", "scores/d", "scores/b"), paths("serverAndCache"));
        // Reading from the server while offline fails with FirestoreError.
        assertThrows(FirestoreError.class, () -> paths("server"));
    }

    @Test
    public void namedQueryAnswersErrors() throws Throwable {
        client("errors");
        // An unknown query name fails with a NullPointerException that carries this message.
        assertEquals("Named query has not been found. Please check it has been loaded properly via loadBundle().",
                assertThrows(NullPointerException.class, () -> namedQueryGet("errors", "unknown", "cache")).getMessage());
        // An app that was never initialized fails in getInstance's check.
        assertThrows(IllegalStateException.class, () -> namedQueryGet("never initialized", "top", "cache"));
    }
}
