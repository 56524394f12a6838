/*
 * Core plugin: initializeApp runs app setup on the shared thread pool and answers the reply once
 * the result task settles.
 */
package plugin;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;

public final class CorePlugin {
    /**
     * Auth domains by app name, kept in one static map shared by every plugin instance; the tests
     * read the [DEFAULT] entry after initializing.
     */
    public static final HashMap authDomains = new HashMap();

    public final Context context;

    public CorePlugin(Context context) {
        this.context = context;
    }

    public void initializeApp(String appName, OptionsMessage options, messaging.Reply reply) {
        TaskCompletionSource result = new TaskCompletionSource();
        io.flutter.plugins.firebase.core.FlutterFirebasePlugin.cachedThreadPool.execute(new app.firestore.task.QueryTask(this, options, appName, result, 2));
        // Both outcomes go to reply, so the caller hears back whichever way result completes.
        result.getTask().addOnSuccessListener(reply::success).addOnFailureListener(reply::error);
    }
}
