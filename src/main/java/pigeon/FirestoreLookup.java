package pigeon;

import app.firestore.task.QueryTask;
import appcore.AppInstance;
import com.google.firebase.firestore.FirebaseFirestore;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import java.util.HashMap;
import java.util.Map;
import messaging.Reply;

public final class FirestoreLookup {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();

    public static synchronized FirebaseFirestore getFirestore(AppMessage app) {
        return instances.computeIfAbsent(app.appName, name -> new FirebaseFirestore(AppInstance.getInstance(name)));
    }

    public void namedQueryGet(AppMessage app, String name, QueryOptions options, Reply reply) {
        FlutterFirebasePlugin.cachedThreadPool.execute(new QueryTask(app, name, reply, options, 3));
    }
}
