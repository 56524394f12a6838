package messaging;

import app.firestore.task.QuerySpec;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

// Kind 9: a QueryRef of the named query that the task gives, or null.
public record QueryContinuation(FirebaseFirestore firestore, int kind) implements Continuation {
    @Override
    public Object then(Task task) {
        QuerySpec query = (QuerySpec) task.getResult();
        return query == null ? null : new api.QueryRef(query, firestore);
    }
}
