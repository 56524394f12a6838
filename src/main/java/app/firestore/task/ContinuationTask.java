package app.firestore.task;

import com.google.android.gms.tasks.*;
import java.util.*;

// 9 opens a call for the method in arg on the task's server; 8 maps the responses' values to the
// caller's aliases through the name map in arg.
public record ContinuationTask(int kind, Object owner, Object arg) implements Continuation {
    @Override
    public Object then(Task task) {
        if (kind == 9) {
            return Tasks.forResult(((server.FirestoreServer) task.getResult()).open((com.google.android.gms.common.api.internal.MethodDescriptor) arg));
        }
        // Responses are merged in order, so a later response wins for the same alias.
        Map result = new HashMap();
        for (Object response : (List) task.getResult()) {
            ((proto.AggregationResponse) response).getResultsMap().forEach((name, value) -> result.put(((Map) arg).get(name), value));
        }
        return result;
    }
}
