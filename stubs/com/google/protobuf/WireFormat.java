// Stand-in for protobuf's WireFormat field types.
package com.google.protobuf;

public final class WireFormat {
    public enum FieldType { STRING, MESSAGE }
}
