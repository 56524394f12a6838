package local;

import com.google.android.gms.common.api.internal.B_2;
import marshal.ProtoMarshaller;

public final class DescriptorBuilder {
    public rpc.CallType type;
    public String fullName;
    public boolean sampled;
    public ProtoMarshaller requestMarshaller;
    public ProtoMarshaller responseMarshaller;

    public B_2 build() {
        return new B_2(fullName);
    }
}
