package app;

import static app.AppTest.*;

import java.util.Map;

// The app's start: MainActivity under Robolectric, with the Dart side's calls made here.
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class HostExample {
    @org.junit.Test
    public void run() throws Throwable {
        System.out.println("initializeApp: " + initializeApp("example", "key"));
        // The documents go into the test server before the named query runs, so the server read
        // below has them to answer from.
        server.put("scores/a", Map.of("points", 30L, "player", "ann"));
        server.put("scores/b", Map.of("points", 20L, "player", "bob"));
        loadBundle("example");
        System.out.println("namedQueryGet top from server: " + namedQueryGet("example", "top", "server"));
    }
}
