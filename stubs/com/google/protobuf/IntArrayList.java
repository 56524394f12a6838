// Stand-in for protobuf-lite's IntArrayList.
package com.google.protobuf;

public final class IntArrayList extends java.util.ArrayList implements Internal.IntList {
    /**
     * Mutable, unlike protobuf's immutable empty list.
     */
    public static final IntArrayList EMPTY_LIST = new IntArrayList();
}
