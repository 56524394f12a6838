package mutation;

import java.util.Map;
import model.DocKey;

// Replaces the document's fields with value; a null value deletes the document.
public class Mutation {
    public final DocKey key;
    public final Map<String, Object> value;

    public Mutation(DocKey key, Map<String, Object> value) {
        this.key = key;
        this.value = value;
    }

    public void applyToLocalView(model.MutableDoc document, FieldMask mask, appcore.TimePoint localWriteTime) {
        // Copies value, so later edits to the document never reach this mutation's map.
        document.fields = value == null ? null : new java.util.HashMap<>(value);
    }
}
