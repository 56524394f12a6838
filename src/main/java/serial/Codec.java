/*
 * Builds a listen target's wire form from a query target, using the project id and database id
 * that the codec holds.
 */
package serial;

import com.google.protobuf.GeneratedMessageLite;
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
        GeneratedMessageLite.Builder query = StructuredQueryMessage.newBuilder();
        StructuredQueryMessage.setCollection((StructuredQueryMessage) query.instance, target.path());
        StructuredQueryMessage.setOrderBy((StructuredQueryMessage) query.instance, target.orderBy());
        GeneratedMessageLite.Builder message = TargetMessage.newBuilder();
        // The parent path comes from the two ids: project burnboss with database (default) gives
        // projects/burnboss/databases/(default)/documents.
        TargetMessage.setParent((TargetMessage) message.instance, "projects/" + first + "/databases/" + second + "/documents");
        // The inner query is built before the outer message, so the target carries a finished
        // query.
        TargetMessage.setQuery((TargetMessage) message.instance, (StructuredQueryMessage) query.build());
        return (TargetMessage) message.build();
    }
}
