/*
 * Gathers an RPC method's settings; build makes a descriptor from the full name alone.
 */
package local;

import com.google.android.gms.common.api.internal.MethodDescriptor;
import marshal.ProtoMarshaller;

public final class DescriptorBuilder {
    public rpc.CallType type;
    public String fullName;
    public boolean sampled;
    public ProtoMarshaller requestMarshaller;
    public ProtoMarshaller responseMarshaller;

    public MethodDescriptor build() {
        return new MethodDescriptor(fullName);
    }
}
