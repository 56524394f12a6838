/*
 * A protobuf-lite message whose only instance field is a list of DocumentFieldEntry messages,
 * numbered 2. The protobuf runtime drives it through dynamicMethod, which hands out schema info
 * naming that list, fresh instances, the shared default instance and a lazily built parser.
 */
package app.firestore;

public final class Document extends com.google.protobuf.GeneratedMessageLite {
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER = null;
    private static final Document DEFAULT_INSTANCE = new Document();
    /**
     * Starts as the shared immutable empty list rather than a new list per instance.
     */
    private com.google.protobuf.Internal.ProtobufList fields_ = com.google.protobuf.ProtobufArrayList.EMPTY_LIST;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        com.google.protobuf.Parser parser;
        // The case is picked by the ordinal util.EnumOrdinals derives from i, and any ordinal
        // without a case throws.
        switch (util.EnumOrdinals.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"fields_", DocumentFieldEntry.class});
            case 3:
                return new Document();
            case 4:
                return new MessageAccessor(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // Double-checked locking: the volatile field is read again under the class lock,
                // so threads racing here build and store just one parser.
                synchronized (Document.class) {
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
}
