// Stand-in for protobuf-lite's GeneratedMessageLite.
package com.google.protobuf;

public abstract class GeneratedMessageLite implements Cloneable {
    static final java.util.Map<Class, GeneratedMessageLite> defaultInstances = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessageLite instance) { defaultInstances.put(type, instance); }

    /**
     * Always throws; in protobuf-lite this is abstract, implemented by each message.
     */
    public Object dynamicMethod(int i) { throw new UnsupportedOperationException(); }

    final GeneratedMessageLite copy() {
        try {
            return (GeneratedMessageLite) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // The builder: instance is the message being built.
    public static class Builder {
        public GeneratedMessageLite instance;
        private boolean built;

        public Builder(GeneratedMessageLite defaultInstance) { instance = defaultInstance.copy(); }

        // A message already handed out by build() is not changed afterwards.
        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        /**
         * Skips protobuf-lite's initialization check before returning.
         */
        public GeneratedMessageLite build() {
            built = true;
            return instance;
        }
    }

    public static class DefaultInstanceBasedParser implements Parser {
        public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
        }
    }
}
