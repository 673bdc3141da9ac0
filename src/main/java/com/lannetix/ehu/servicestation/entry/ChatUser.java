/*
 * Local database row for a chat contact, mapped by xUtils to the chat_user table with one column
 * per field. Instances are plain holders filled through setters or through the constructor that
 * takes only a name. equals and hashCode use only guid, so contacts with the same guid collapse
 * into one entry in hash sets and maps, whatever their other fields hold.
 */
package com.lannetix.ehu.servicestation.entry;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A chat contact, kept in the local database. Contacts are the same when their guid is.
 */
@Table(name = "chat_user")
public class ChatUser {

    /**
     * Primary key, stored in column cId. autoGen is false, so the database assigns nothing and the
     * caller must set guid before saving.
     */
    @Column(name = "cId", isId = true, autoGen = false)
    private int guid;

    @Column(name = "chatUserName")
    private String chatUserName;

    @Column(name = "chatPassword")
    private String chatPassword;

    @Column(name = "nickName")
    private String nickName;

    @Column(name = "phone")
    private String phone;

    @Column(name = "avatar")
    private String avatar;

    @Column(name = "smiid")
    private String smiid;

    public ChatUser() {
    }

    /**
     * Leaves guid at 0, so all contacts built this way equal one another until setGuid is called.
     */
    public ChatUser(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public String getChatUserName() {
        return chatUserName;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public String getChatPassword() {
        return chatPassword;
    }

    public void setChatPassword(String chatPassword) {
        this.chatPassword = chatPassword;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSmiid() {
        return smiid;
    }

    public void setSmiid(String smiid) {
        this.smiid = smiid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChatUser && guid == ((ChatUser) o).guid;
    }

    @Override
    public int hashCode() {
        return guid;
    }
}
