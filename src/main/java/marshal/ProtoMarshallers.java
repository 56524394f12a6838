package marshal;

import com.google.protobuf.w_2;

public final class ProtoMarshallers {
    public static final w_2 registry = new w_2();
}
