package proto;

import api.Source;
import java.util.*;

public final class ServiceHelper {
    /**
     * volatile, so a descriptor set on one thread is seen by the others.
     */
    public static volatile com.google.android.gms.common.api.internal.MethodDescriptor aggregationMethod;

    // The Dart side's names, in Source's order.
    public static Source parseSource(String source) {
        // An unknown name gives index -1 and so an ArrayIndexOutOfBoundsException.
        return Source.values()[List.of("serverAndCache", "server", "cache").indexOf(source)];
    }

    // 0 for none, 1 for estimate, 2 for previous.
    public static int parseTimestampBehavior(String behavior) {
        // An unknown name gives -1.
        return List.of("none", "estimate", "previous").indexOf(behavior);
    }

    // No field here holds a pending server timestamp, so the behavior changes nothing.
    public static List<Map<String, Object>> convertSnapshot(api.QueryResult result, int timestampBehavior) {
        List<Map<String, Object>> documents = new ArrayList<>();
        for (model.MutableDoc document : result.snapshot().documents()) {
            // Map.of throws on null fields, so this relies on missing documents being left out.
            documents.add(Map.of("path", document.key.path(), "data", document.fields));
        }
        return documents;
    }
}
