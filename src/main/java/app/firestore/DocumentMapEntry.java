package app.firestore;

import com.google.protobuf.WireFormat;

public abstract class DocumentMapEntry {
    // Default entry for a map with string keys and message values
    public static final com.google.protobuf.MapEntryLite DEFAULT_ENTRY = new com.google.protobuf.MapEntryLite(WireFormat.FieldType.STRING, WireFormat.FieldType.MESSAGE, DefaultValueHolder.getDefaultInstance());
}
