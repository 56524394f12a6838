/*
 * Count operator of an aggregation; it holds no fields, only a default instance.
 */
package proto;

public final class CountMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final CountMessage DEFAULT_INSTANCE = new CountMessage();

    public static CountMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
}
