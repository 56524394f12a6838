// Stand-in for a (shrunk) gRPC method descriptor: holds the method's full name.
package com.google.android.gms.common.api.internal;

public record MethodDescriptor(String fullName) {
    public static local.DescriptorBuilder newBuilder() { return new local.DescriptorBuilder(); }

    public static String generateFullMethodName(String service, String method) { return service + "/" + method; }
}
