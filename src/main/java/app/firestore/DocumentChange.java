/*
 * A protobuf-lite message holding a document string, a read timestamp and a list of int target
 * ids, whose field numbers 1, 4 and 6 are exposed as constants. dynamicMethod serves the runtime
 * the same way Document does, and each getter reads its field directly.
 */
package app.firestore;

public final class DocumentChange extends com.google.protobuf.GeneratedMessageLite {
    public static final int DOCUMENT_FIELD_NUMBER = 1;
    private static final DocumentChange DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int READ_TIME_FIELD_NUMBER = 4;
    public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
    /**
     * Null until set, since it has no initializer.
     */
    private com.google.protobuf.Timestamp readTime_;
    private int removedTargetIdsMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.IntList removedTargetIds_ = com.google.protobuf.IntArrayList.EMPTY_LIST;
    /**
     * Empty at construction, not null.
     */
    private String document_ = "";

    static {
        // Created and registered by class in the static initializer, so it exists before any
        // dynamicMethod call or getDefaultInstance can return it.
        DocumentChange documentChange = new DocumentChange();
        DEFAULT_INSTANCE = documentChange;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DocumentChange.class, documentChange);
    }

    public static DocumentChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        com.google.protobuf.Parser parser;
        switch (util.EnumOrdinals.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"document_", "readTime_", "removedTargetIds_"});
            case 3:
                return new DocumentChange();
            case 4:
                return new MessageAccessor(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, and a non-null value returns without taking the
                // lock.
                com.google.protobuf.Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DocumentChange.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getDocument() {
        return this.document_;
    }

    public final com.google.protobuf.Timestamp getReadTime() {
        com.google.protobuf.Timestamp readTime = this.readTime_;
        // An unset read time yields the Timestamp default instance, so callers never get null from
        // this getter but also cannot tell unset from a zero timestamp here.
        return readTime == null ? com.google.protobuf.Timestamp.getDefaultInstance() : readTime;
    }

    public final com.google.protobuf.Internal.IntList getRemovedTargetIdsList() {
        // Returns the stored list object itself, not a copy.
        return this.removedTargetIds_;
    }
}
