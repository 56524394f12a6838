/*
 * Builder for the lite messages here, started from a message type's default instance.
 */
package app.firestore;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageAccessor extends GeneratedMessageLite.Builder {
    public MessageAccessor(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
