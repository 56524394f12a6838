// Stand-in for the Firestore SDK's entry class: one per app, making the app's client on first use.
package com.google.firebase.firestore;

import app.firestore.task.Client;
import appcore.AppInstance;

public final class FirebaseFirestore {
    public final AppInstance instance;
    public Client client;

    public FirebaseFirestore(AppInstance instance) { this.instance = instance; }

    public synchronized void ensureClientConfigured() {
        if (client == null) {
            client = new Client(instance.context(), new api.ClientSettings(instance.options().projectId()));
        }
    }
}
