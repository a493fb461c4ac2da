// Stand-in for RongCloud IMLib 2.x (io.rong.imlib.model.Conversation): conversation types.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The name used in conversation URIs (rong://pkg/conversation/private?targetId=...). */
        public String getName() {
            return name;
        }

    }
}
