/*
 * A document as reads and mutations see it; fields stay mutable so that overlays can rewrite them
 * in place, and invalid builds the no-document form.
 */
package model;

import java.util.Map;

public final class MutableDoc {
    public final DocKey key;
    // null: no document.
    public Map<String, Object> fields;

    public MutableDoc(DocKey key, Map<String, Object> fields) {
        this.key = key;
        this.fields = fields;
    }

    public static MutableDoc invalid(DocKey key) {
        return new MutableDoc(key, null);
    }
}
