package serial;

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
        StructuredQueryMessage query = new StructuredQueryMessage();
        StructuredQueryMessage.setCollection(query, target.path());
        StructuredQueryMessage.setOrderBy(query, target.orderBy());
        TargetMessage message = new TargetMessage();
        TargetMessage.setParent(message, "projects/" + first + "/databases/" + second + "/documents");
        TargetMessage.setQuery(message, query);
        return message;
    }
}
