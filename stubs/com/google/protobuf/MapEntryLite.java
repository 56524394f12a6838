// Stand-in for protobuf-lite's MapEntryLite: a map field's entry types and default value.
package com.google.protobuf;

public record MapEntryLite(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
}
