// Stand-in for protobuf-lite's RawMessageInfo: a message's schema info.
package com.google.protobuf;

public record RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
}
