/*
 * Registry of named app instances held in one static map. initialize adds a name once and
 * getInstance looks a name up; both are synchronized on the class, so a check and the put that
 * follows it cannot interleave with another call.
 */
package appcore;

import android.content.Context;

public record AppInstance(String name, Context context, AppOptions options) {
    private static final java.util.Map<String, AppInstance> instances = new java.util.HashMap<>();

    public static synchronized AppInstance initialize(Context context, String name, AppOptions options) {
        // A taken name throws instead of replacing the instance, so a second initialize of "taken"
        // fails.
        if (instances.containsKey(name)) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        instances.put(name, new AppInstance(name, context, options));
        return instances.get(name);
    }

    public static synchronized AppInstance getInstance(String name) {
        // An unknown name throws, which makes FirestoreLookup fail for apps that were never
        // initialized.
        if (!instances.containsKey(name)) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return instances.get(name);
    }
}
