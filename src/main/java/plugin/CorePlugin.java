package plugin;

import android.content.Context;
import app.firestore.task.QueryTask;
import com.google.android.gms.tasks.TaskCompletionSource;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import java.util.HashMap;
import messaging.Reply;

public final class CorePlugin {
    public static final HashMap authDomains = new HashMap();

    public final Context context;

    public CorePlugin(Context context) {
        this.context = context;
    }

    public void initializeApp(String appName, OptionsMessage options, Reply reply) {
        TaskCompletionSource result = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new QueryTask(this, options, appName, result, 2));
        result.getTask().addOnSuccessListener(reply::success).addOnFailureListener(reply::error);
    }
}
