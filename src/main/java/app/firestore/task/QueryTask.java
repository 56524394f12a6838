/*
 * Runs one of four deferred jobs, chosen by kind, with each field cast to the type that branch
 * expects. Kind 0 blocks until an auth user task finishes, then initializes the client with it.
 * Kind 1 turns a query and its aggregations into a RunAggregationQuery RPC, or fails at once with
 * UNAVAILABLE when the connection is offline, and forwards the outcome to a completion source.
 * Kind 2 checks app options, initializes an app, waits for a follow-up task on the plugin's thread
 * pool and reports back through a completion source. Any other kind resolves a named query,
 * fetches it and answers through a reply.
 */
package app.firestore.task;

import proto.TargetMessage;
import app.firestore.DocumentFieldEntry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;

// Deferred operations selected by kind: client setup, aggregation query, app initialization, named query lookup.
public final class QueryTask
    implements Runnable
{
    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object payload;

    /**
     * The completion source becomes payload, and arg2 must be Serializable for this overload.
     */
    public QueryTask(Object owner, Object arg1, Serializable arg2, TaskCompletionSource payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.payload = payload;
    }

    /**
     * This overload takes payload before arg1 and arg2, so callers must pass arguments in this
     * order; run() casts each field by kind with no checks.
     */
    public QueryTask(Object owner, Object payload, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    TaskCompletionSource userSource = (TaskCompletionSource) this.payload;
                    Context context = (Context) this.arg1;
                    api.ClientSettings settings = (api.ClientSettings) this.arg2;
                    Client client = (Client) owner;
                    try {
                        // Tasks.await blocks this thread until the user task completes, and Play
                        // services rejects calls made from the main thread, so this kind must run
                        // on a background thread.
                        client.initialize(context, (auth.AuthUser) Tasks.await(userSource.getTask()), settings);
                        return;
                    } catch (InterruptedException | ExecutionException e) {
                        // An interrupt or a failed user task is rethrown unchecked out of run(),
                        // and initialize is not called.
                        throw new RuntimeException(e);
                    }
                }
            case 1:
                {
                    Client client = (Client) owner;
                    QuerySpec query = (QuerySpec) this.arg1;
                    ArrayList aggregations = (api.AggregationList) this.arg2;
                    TaskCompletionSource result = (TaskCompletionSource) this.payload;
                    remote.RemoteConnection connection = ((Client) client.engine).connection;
                    Task task;
                    // The request is built only while online; otherwise no RPC is attempted and
                    // the task below fails at once.
                    if (connection.online) {
                        remote.DataService dataService = connection.datastore;
                        serial.Codec codec = dataService.codec;
                        QueryTarget target;
                        // The target is built once and cached on the query.
                        synchronized (query) {
                            if (query.cachedTarget == null) {
                                query.cachedTarget = query.buildTarget(query.orderBy);
                            }
                            target = query.cachedTarget;
                        }
                        // The target's query part and its parent path are both reused below: the
                        // query goes inside the aggregation query and the parent goes on the
                        // request.
                        TargetMessage targetMessage = codec.toTargetMessage(target);
                        HashMap aliasByName = new HashMap();
                        com.google.protobuf.GeneratedMessageLite.Builder queryBuilder = proto.AggregationQueryMessage.newBuilder();
                        // Protobuf-lite builders need copyOnWrite before each direct change to
                        // instance, so a message already built from the same builder is left
                        // unchanged; every setter below follows this pattern.
                        queryBuilder.copyOnWrite();
                        proto.AggregationQueryMessage.setQuery((proto.AggregationQueryMessage) queryBuilder.instance, targetMessage.getQuery());
                        ArrayList aggregationMessages = new ArrayList();
                        int i = 1;
                        HashSet seenAliases = new HashSet();
                        // Only the first aggregation with a given alias is sent; later duplicates
                        // are skipped. The server names are generated as aggregate_1, aggregate_2
                        // and so on, and aliasByName maps them back to the aliases. For aliases
                        // [total, avg, total] it holds aggregate_1 -> total and aggregate_2 ->
                        // avg, and the third entry is dropped.
                        for (api.Aggregation aggregation : (ArrayList<api.Aggregation>) aggregations) {
                            if (!seenAliases.contains(aggregation.alias)) {
                                seenAliases.add(aggregation.alias);
                                String aggregateName = "aggregate_" + i++;
                                aliasByName.put(aggregateName, aggregation.alias);
                                com.google.protobuf.GeneratedMessageLite.Builder aggregationBuilder = proto.AggregationMessage.newBuilder();
                                // The field path entry is built for every aggregation, although
                                // only the sum and average branches read it.
                                com.google.protobuf.GeneratedMessageLite.Builder fieldBuilder = DocumentFieldEntry.newBuilder();
                                fieldBuilder.copyOnWrite();
                                DocumentFieldEntry.setFieldPath((DocumentFieldEntry) fieldBuilder.instance, aggregation.getFieldPath());
                                DocumentFieldEntry documentFieldEntry = (DocumentFieldEntry) fieldBuilder.build();
                                if (aggregation instanceof api.CountAggregation) {
                                    aggregationBuilder.copyOnWrite();
                                    proto.AggregationMessage.setCount((proto.AggregationMessage) aggregationBuilder.instance, proto.CountMessage.getDefaultInstance());
                                } else if (aggregation instanceof api.SumAggregation) {
                                    com.google.protobuf.GeneratedMessageLite.Builder sumBuilder = proto.SumMessage.newBuilder();
                                    sumBuilder.copyOnWrite();
                                    proto.SumMessage.setField((proto.SumMessage) sumBuilder.instance, documentFieldEntry);
                                    proto.SumMessage sum = (proto.SumMessage) sumBuilder.build();
                                    aggregationBuilder.copyOnWrite();
                                    proto.AggregationMessage.setSum((proto.AggregationMessage) aggregationBuilder.instance, sum);
                                } else {
                                    // An aggregation of any other type throws out of run() before
                                    // any listener is attached to result.
                                    if (!(aggregation instanceof api.AverageAggregation)) {
                                        throw new RuntimeException("Unsupported aggregation");
                                    }
                                    com.google.protobuf.GeneratedMessageLite.Builder averageBuilder = proto.AverageMessage.newBuilder();
                                    averageBuilder.copyOnWrite();
                                    proto.AverageMessage.setField((proto.AverageMessage) averageBuilder.instance, documentFieldEntry);
                                    proto.AverageMessage average = (proto.AverageMessage) averageBuilder.build();
                                    aggregationBuilder.copyOnWrite();
                                    proto.AggregationMessage.setAverage((proto.AggregationMessage) aggregationBuilder.instance, average);
                                }
                                aggregationBuilder.copyOnWrite();
                                // The generated name is the alias the server sees. The result
                                // continuation receives aliasByName and maps the names back to the
                                // caller's aliases.
                                proto.AggregationMessage.setAlias((proto.AggregationMessage) aggregationBuilder.instance, aggregateName);
                                aggregationMessages.add(aggregationBuilder.build());
                            }
                        }
                        queryBuilder.copyOnWrite();
                        // The deduplicated aggregations are added in the order of the caller's
                        // list, matching the numbering of their generated names.
                        proto.AggregationQueryMessage.addAllAggregations((proto.AggregationQueryMessage) queryBuilder.instance, aggregationMessages);
                        proto.AggregationQueryMessage aggregationQuery = (proto.AggregationQueryMessage) queryBuilder.build();
                        com.google.protobuf.GeneratedMessageLite.Builder requestBuilder = proto.AggregationRequest.newBuilder();
                        requestBuilder.copyOnWrite();
                        proto.AggregationRequest.setParent((proto.AggregationRequest) requestBuilder.instance, targetMessage.getParent());
                        requestBuilder.copyOnWrite();
                        proto.AggregationRequest.setQuery((proto.AggregationRequest) requestBuilder.instance, aggregationQuery);
                        remote.Channel channel = dataService.channel;
                        com.google.android.gms.common.api.internal.MethodDescriptor method = proto.ServiceHelper.aggregationMethod;
                        // Lazily created method descriptor, guarded by double-checked locking.
                        if (method == null) {
                            synchronized (proto.ServiceHelper.class) {
                                method = proto.ServiceHelper.aggregationMethod;
                                if (method == null) {
                                    local.DescriptorBuilder builder = com.google.android.gms.common.api.internal.MethodDescriptor.newBuilder();
                                    // The RPC is declared server-streaming, and its full name
                                    // joins the Firestore service name and the method name.
                                    builder.type = rpc.CallType.SERVER_STREAMING;
                                    builder.fullName = com.google.android.gms.common.api.internal.MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "RunAggregationQuery");
                                    builder.sampled = true;
                                    // Requests and responses are marshalled with their protobuf
                                    // default instances as prototypes.
                                    builder.requestMarshaller = new marshal.ProtoMarshaller(proto.AggregationRequest.getDefaultInstance());
                                    builder.responseMarshaller = new marshal.ProtoMarshaller(proto.AggregationResponse.getDefaultInstance());
                                    method = builder.build();
                                    proto.ServiceHelper.aggregationMethod = method;
                                }
                            }
                        }
                        proto.AggregationRequest request = (proto.AggregationRequest) requestBuilder.build();
                        // source is completed by the CompletionHandler (kind 4) with the outcome
                        // of sending the request on the channel.
                        TaskCompletionSource source = new TaskCompletionSource();
                        remote.Connector connector = channel.connector;
                        Task channelTask = connector.channelTask;
                        util.WorkQueue connectorQueue = connector.workQueue;
                        ContinuationTask openCall = new ContinuationTask(9, connector, method);
                        // The call is opened only after the connector's channel task completes, on
                        // the connector's work queue; the handler then runs on the channel's own
                        // queue.
                        Task callTask = channelTask.continueWithTask(connectorQueue.executor, openCall);
                        util.WorkQueue channelQueue = channel.workQueue;
                        local.CompletionHandler handler = new local.CompletionHandler(channel, source, request, 4);
                        callTask.addOnCompleteListener(channelQueue.executor, handler);
                        // ContinuationTask kind 8 receives aliasByName along with the raw response
                        // and runs on the data service's queue.
                        task = source.getTask().continueWith(dataService.workQueue.executor, new ContinuationTask(8, dataService, aliasByName));
                    } else {
                        task = Tasks.forException(new api.FirestoreError("Failed to get result from server.", api.ErrorCode.UNAVAILABLE));
                    }
                    // Two separate ResultForwarder instances wrap the same result, one on success
                    // and one on failure, so either outcome, including the offline error, reaches
                    // the caller's source.
                    task.addOnSuccessListener(new ResultForwarder(result)).addOnFailureListener(new ResultForwarder(result));
                    return;
                }
            case 2:
                {
                    plugin.OptionsMessage options = (plugin.OptionsMessage) this.arg1;
                    TaskCompletionSource result = (TaskCompletionSource) this.payload;
                    plugin.CorePlugin corePlugin = (plugin.CorePlugin) owner;
                    appcore.AppOptions appOptions;
                    String authDomain;
                    try {
                        // These checks throw on a null or empty key or app ID; the outer catch
                        // turns that into a failed result, and no app is created.
                        Preconditions.checkNotEmpty(options.apiKey, "ApiKey must be set.");
                        Preconditions.checkNotEmpty(options.appId, "ApplicationId must be set.");
                        appOptions = new appcore.AppOptions(options.appId, options.apiKey, options.databaseUrl, options.trackingId, options.messagingSenderId, options.storageBucket, options.projectId);
                        try {
                            // Looper.prepare throws when the thread already has a looper, so the
                            // exception is ignored; either way the thread then has one.
                            Looper.prepare();
                        } catch (Exception unused) {
                        }
                        authDomain = options.authDomain;
                    } catch (Exception e) {
                        result.setException(e);
                        return;
                    }
                    String appName = (String) this.arg2;
                    try {
                        if (authDomain != null) {
                            // The auth domain is stored under the app name in a static map before
                            // the app exists, and is skipped when absent.
                            plugin.CorePlugin.authDomains.put(appName, authDomain);
                        }
                        appcore.AppInstance app = appcore.AppInstance.initialize(corePlugin.context, appName, appOptions);
                        TaskCompletionSource source = new TaskCompletionSource();
                        // QueuedTask kind 7 runs on the plugin's cached thread pool and completes
                        // source; this thread blocks in await, and the value it yields becomes the
                        // result.
                        FlutterFirebasePlugin.cachedThreadPool.execute(new QueuedTask(corePlugin, app, source, 7));
                        result.setResult(Tasks.await(source.getTask()));
                        return;
                    } catch (Exception e) {
                        // A failure in initialize, in the queued task or in the wait is reported
                        // as the result's exception.
                        result.setException(e);
                    }
                    return;
                }
            default:
                {
                    pigeon.AppMessage appMessage = (pigeon.AppMessage) this.owner;
                    String queryName = (String) this.payload;
                    messaging.Reply reply = (messaging.Reply) this.arg1;
                    pigeon.QueryOptions options = (pigeon.QueryOptions) this.arg2;
                    try {
                        FirebaseFirestore firestore = pigeon.FirestoreLookup.getFirestore(appMessage);
                        // The client must be configured and active before the lookup is queued on
                        // its work queue.
                        firestore.ensureClientConfigured();
                        Client client = firestore.client;
                        client.ensureActive();
                        TaskCompletionSource source = new TaskCompletionSource();
                        // QueuedTask kind 1 looks up queryName on the client's queue and completes
                        // source; QueryContinuation kind 9 then turns that value into a query
                        // reference.
                        QueuedTask lookup = new QueuedTask(client, queryName, source, 1);
                        client.queue.enqueue(lookup);
                        Task namedQueryTask = source.getTask().continueWith(new messaging.QueryContinuation(firestore, 9));
                        api.QueryRef namedQuery = (api.QueryRef) Tasks.await(namedQueryTask);
                        // A null reference means the name was not found, so an error is sent and
                        // no fetch is made.
                        if (namedQuery == null) {
                            reply.error(new NullPointerException("Named query has not been found. Please check it has been loaded properly via loadBundle()."));
                        } else {
                            // The source option selects where the fetch reads from; the await
                            // blocks until the snapshot arrives, and the parsed timestamp behavior
                            // controls how the snapshot is converted for the reply.
                            api.QueryResult snapshot = (api.QueryResult) Tasks.await(namedQuery.fetch(proto.ServiceHelper.parseSource(options.source)));
                            int timestampBehavior = proto.ServiceHelper.parseTimestampBehavior(options.timestampBehavior);
                            reply.success(proto.ServiceHelper.convertSnapshot(snapshot, timestampBehavior));
                        }
                    } catch (Exception e) {
                        // Any failure in the lookup, the fetch, the conversion or an await,
                        // including a wrapped ExecutionException, goes to the reply through the
                        // error reporter, so the caller always gets an answer.
                        errors.ErrorReporter.report(reply, e);
                    }
                    return;
                }
        }
    }
}
