// Stand-in for a (shrunk) gRPC method descriptor: holds the method's full name.
package com.google.android.gms.common.api.internal;

public record B_2(String fullName) {
    public static local.DescriptorBuilder c() { return new local.DescriptorBuilder(); }

    public static String b(String service, String method) { return service + "/" + method; }
}
