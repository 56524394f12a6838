// Stand-in for Play services' Task. Listeners without an executor run inline.
package com.google.android.gms.tasks;

import java.util.concurrent.*;

public class Task<T> {
    final CompletableFuture<T> future = new CompletableFuture<>();

    public boolean isSuccessful() { return future.isDone() && !future.isCompletedExceptionally(); }

    // Throws when the task failed.
    public T getResult() { return future.join(); }

    public Exception getException() { return (Exception) future.handle((result, e) -> e).getNow(null); }

    public <R> Task<R> continueWith(Continuation<T, R> continuation) { return continueWith(Runnable::run, continuation); }

    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        addOnCompleteListener(executor, task -> {
            try {
                source.setResult(continuation.then(task));
            } catch (Exception e) {
                source.setException(e instanceof CompletionException ? (Exception) e.getCause() : e);
            }
        });
        return source.getTask();
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        // A failure reaches whenComplete wrapped in a CompletionException.
        continueWith(executor, continuation).future.thenCompose(task -> task.future).whenComplete((result, e) -> {
            if (e == null) {
                source.setResult(result);
            } else {
                source.setException((Exception) e.getCause());
            }
        });
        return source.getTask();
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        future.whenComplete((result, e) -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        future.thenAccept(listener::onSuccess);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        future.exceptionally(e -> {
            listener.onFailure((Exception) e);
            return null;
        });
        return this;
    }
}
