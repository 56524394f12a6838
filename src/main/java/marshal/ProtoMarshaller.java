/*
 * Marshals one message type, identified by its default instance.
 */
package marshal;

public record ProtoMarshaller(com.google.protobuf.GeneratedMessageLite defaultInstance) {
}
