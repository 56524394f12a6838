package mutation;

import appcore.TimePoint;
import java.util.HashMap;
import java.util.Map;
import model.DocKey;
import model.MutableDoc;

// Replaces the document's fields with value; a null value deletes the document.
public class Mutation {
    public final DocKey key;
    public final Map<String, Object> value;

    public Mutation(DocKey key, Map<String, Object> value) {
        this.key = key;
        this.value = value;
    }

    public void applyToLocalView(MutableDoc document, FieldMask mask, TimePoint localWriteTime) {
        document.fields = value == null ? null : new HashMap<>(value);
    }
}
