// Stand-in for the Firebase core plugin's FlutterFirebasePlugin interface: the plugins' shared thread pool.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
