// Stand-in for the Hyphenate chat SDK (not served): keeps conversations in memory, in creation order.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();

    public synchronized EMConversation getConversation(String username, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<String, EMConversation>(conversations);
    }

    /**
     * Only appends to the recipient's local conversation, unlike Hyphenate, which sends the
     * message to its server.
     */
    public void sendMessage(EMMessage message) {
        getConversation(message.getTo(), true).addMessage(message);
    }
}
