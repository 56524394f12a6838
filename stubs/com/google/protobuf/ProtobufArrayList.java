// Stand-in for protobuf-lite's ProtobufArrayList.
package com.google.protobuf;

public final class ProtobufArrayList extends java.util.ArrayList implements Internal.ProtobufList {
    /**
     * Mutable, unlike protobuf's immutable empty list.
     */
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList();
}
