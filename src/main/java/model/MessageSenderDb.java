package model;

import authors.AuthorInfo;

import io.realm.RealmObject;

/** The stored sender of a message or a discussion post (the "MessageSenderDb" table); its proxy reads it from the row. */
public class MessageSenderDb extends RealmObject implements AuthorInfo {
    public int id;
    public String nameFormatted;
    public String firstName;
    public String lastName;
    public String avatar;

    public int getId() { return this.id; }
    public String getNameFormatted() { return this.nameFormatted; }
    public String getFirstName() { return this.firstName; }
    public String getLastName() { return this.lastName; }
    public String getAvatar() { return this.avatar; }
    @Override public String getFullName() { return getNameFormatted(); }
    @Override public String getAvatarUrl() { return getAvatar(); }
}
