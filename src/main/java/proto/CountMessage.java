package proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CountMessage extends GeneratedMessageLite {
    private static final CountMessage DEFAULT_INSTANCE = new CountMessage();

    public static CountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
