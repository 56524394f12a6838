// Stand-in for protobuf-lite's MapEntryLite: the types and default value of a map field's entries.
package com.google.protobuf;

public record MapEntryLite(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
}
