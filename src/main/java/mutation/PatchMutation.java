package mutation;

// Merges its fields into an existing document; no document stays no document.
public final class PatchMutation extends Mutation {
    public PatchMutation(model.DocKey key, java.util.Map<String, Object> value) {
        super(key, value);
    }

    @Override
    public void applyToLocalView(model.MutableDoc document, FieldMask mask, appcore.TimePoint localWriteTime) {
        if (document.fields != null) {
            // putAll changes document.fields in place, so it must be a copy, not the cache's own
            // map.
            document.fields.putAll(value);
        }
    }
}
