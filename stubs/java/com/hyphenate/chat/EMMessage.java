// Stand-in for the Hyphenate chat SDK (not served): an outgoing text message.
package com.hyphenate.chat;

public class EMMessage {
    private final String text;
    private final String to;

    private EMMessage(String text, String to) {
        this.text = text;
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(content, username);
    }

    public String getTo() {
        return to;
    }

    /**
     * Hyphenate's EMMessage has no such getter; its text sits in the message body.
     */
    public String getText() {
        return text;
    }
}
