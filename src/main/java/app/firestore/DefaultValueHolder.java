package app.firestore;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultValueHolder extends GeneratedMessageLite {
    private static final DefaultValueHolder DEFAULT_INSTANCE = new DefaultValueHolder();

    public static DefaultValueHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
