package mutation;

import appcore.TimePoint;
import java.util.Map;
import model.DocKey;
import model.MutableDoc;

// Merges its fields into an existing document; no document stays no document.
public final class PatchMutation extends Mutation {
    public PatchMutation(DocKey key, Map<String, Object> value) {
        super(key, value);
    }

    @Override
    public void applyToLocalView(MutableDoc document, FieldMask mask, TimePoint localWriteTime) {
        if (document.fields != null) {
            document.fields.putAll(value);
        }
    }
}
