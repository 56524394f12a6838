// Stand-in for protobuf-lite's ProtobufArrayList: d is the empty list.
package com.google.protobuf;

public final class ProtobufArrayList extends java.util.ArrayList implements Internal.ProtobufList {
    public static final ProtobufArrayList d = new ProtobufArrayList();
}
