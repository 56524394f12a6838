package messaging;

import app.firestore.task.QuerySpec;

// Kind 9: a QueryRef of the named query that the task gives, or null.
public record QueryContinuation(com.google.firebase.firestore.FirebaseFirestore firestore, int kind) implements com.google.android.gms.tasks.Continuation {
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        QuerySpec query = (QuerySpec) task.getResult();
        // A null query passes through as null; no QueryRef is built for it.
        return query == null ? null : new api.QueryRef(query, firestore);
    }
}
