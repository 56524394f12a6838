// Stand-in for protobuf-lite's (shrunk) extension registry: the empty one.
package com.google.protobuf;

public final class w_2 {
}
