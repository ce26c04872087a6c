// Stand-in for the Hyphenate chat SDK (not served): entry point of an in-memory chat inside one JVM.
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager(chatManager);

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
