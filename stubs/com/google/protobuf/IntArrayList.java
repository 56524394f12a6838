// Stand-in for protobuf-lite's IntArrayList: d is the empty list.
package com.google.protobuf;

public final class IntArrayList extends java.util.ArrayList implements Internal.IntList {
    public static final IntArrayList d = new IntArrayList();
}
