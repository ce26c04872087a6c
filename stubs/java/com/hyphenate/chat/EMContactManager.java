// Stand-in for the Hyphenate chat SDK (not served): contacts are the peers of the in-memory conversations.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    private final EMChatManager chatManager;

    EMContactManager(EMChatManager chatManager) {
        this.chatManager = chatManager;
    }

    /** Answers synchronously on the calling thread. */
    public void aysncGetAllContactsFromServer(EMValueCallBack<List<String>> callback) {
        if (callback == null) {
            return;
        }
        callback.onSuccess(new ArrayList<String>(chatManager.getAllConversations().keySet()));
    }
}
