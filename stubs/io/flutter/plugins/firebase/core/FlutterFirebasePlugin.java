// Stand-in for the Firebase core plugin's FlutterFirebasePlugin: the plugins' thread pool.
package io.flutter.plugins.firebase.core;

public interface FlutterFirebasePlugin {
    java.util.concurrent.ExecutorService cachedThreadPool = java.util.concurrent.Executors.newCachedThreadPool();
}
