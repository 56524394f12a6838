// Stand-in for protobuf-lite's GeneratedMessageLite.
package com.google.protobuf;

public abstract class GeneratedMessageLite implements Cloneable {
    static final java.util.Map<Class, GeneratedMessageLite> defaultInstances = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessageLite instance) { defaultInstances.put(type, instance); }

    public Object j(int i) { throw new UnsupportedOperationException(); }

    final GeneratedMessageLite copy() {
        try {
            return (GeneratedMessageLite) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder extends D_2 {
        public Builder(GeneratedMessageLite defaultInstance) { super(defaultInstance); }
    }

    public static class DefaultInstanceBasedParser implements Parser {
        public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
        }
    }
}
