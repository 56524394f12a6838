/*
 * Plugin entry for Firestore calls: getFirestore keeps one instance per app name and makes it on
 * first use, while namedQueryGet hands a named-query read to the shared thread pool, which answers
 * through reply.
 */
package pigeon;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreLookup {
    private static final java.util.Map<String, FirebaseFirestore> instances = new java.util.HashMap<>();

    public static synchronized FirebaseFirestore getFirestore(AppMessage app) {
        // For an app that was never initialized, getInstance throws IllegalStateException and
        // computeIfAbsent records nothing, so a later call tries again.
        return instances.computeIfAbsent(app.appName, name -> new FirebaseFirestore(appcore.AppInstance.getInstance(name)));
    }

    public void namedQueryGet(AppMessage app, String name, QueryOptions options, messaging.Reply reply) {
        io.flutter.plugins.firebase.core.FlutterFirebasePlugin.cachedThreadPool.execute(new app.firestore.task.QueryTask(app, name, reply, options, 3));
    }
}
