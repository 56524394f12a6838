package local;

import collect.SortedDocumentMap;
import model.MutableDoc;

public final class RemoteDocumentCache {
    public final SortedDocumentMap byKey = new SortedDocumentMap();

    // A copy, so that a local view built on it never changes the cache.
    public MutableDoc get(model.DocKey key) {
        MutableDoc cached = byKey.get(key);
        // Absent and deleted entries both read as an invalid document with null fields.
        if (cached == null || cached.fields == null) {
            return MutableDoc.invalid(key);
        }
        return new MutableDoc(key, new java.util.HashMap<>(cached.fields));
    }
}
