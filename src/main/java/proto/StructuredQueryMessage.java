package proto;

import com.google.protobuf.GeneratedMessageLite;

public final class StructuredQueryMessage extends GeneratedMessageLite {
    private String collection_ = "";
    private String orderBy_;

    public static void setCollection(StructuredQueryMessage message, String value) {
        message.collection_ = value;
    }

    public static void setOrderBy(StructuredQueryMessage message, String value) {
        message.orderBy_ = value;
    }

    public String getCollection() {
        return collection_;
    }

    public String getOrderBy() {
        return orderBy_;
    }
}
