// Stand-in for the EaseUI library (not served): a contact with a user name and an optional nickname.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String nickname;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
