package serial;

import com.google.protobuf.D_2;
import proto.StructuredQueryMessage;
import proto.TargetMessage;

// A pair; as the serializer, first is the project id and second the database id.
public final class Codec {
    public final Object first;
    public final Object second;

    public Codec(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public TargetMessage toTargetMessage(app.firestore.task.QueryTarget target) {
        D_2 query = StructuredQueryMessage.newBuilder();
        StructuredQueryMessage.setCollection((StructuredQueryMessage) query.b, target.path());
        StructuredQueryMessage.setOrderBy((StructuredQueryMessage) query.b, target.orderBy());
        D_2 message = TargetMessage.newBuilder();
        TargetMessage.setParent((TargetMessage) message.b, "projects/" + first + "/databases/" + second + "/documents");
        TargetMessage.setQuery((TargetMessage) message.b, (StructuredQueryMessage) query.b());
        return (TargetMessage) message.b();
    }
}
