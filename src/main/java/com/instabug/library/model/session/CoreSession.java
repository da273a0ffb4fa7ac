/*
 * Immutable record of one session. SessionMapper.toRemoteEntity walks its declared fields by
 * reflection and keeps those annotated with SessionField. It puts each value read as non-null
 * under the key that MainDispatcher.getFieldKey returns for that field and the usersPageEnabled
 * flag.
 */
package com.instabug.library.model.session;

import annotations.SessionField;

/** One SDK session as it is sent: its id, the fields sent under their keys, and its production usage. */
public final class CoreSession {
    /**
     * Not annotated, so it stays out of the field map and travels only as the RemoteSession id.
     */
    public final String id;
    @SessionField("s")
    public final long startedAt;
    @SessionField("d")
    public final long duration;
    @SessionField("ue")
    public final String userEvents;
    @SessionField("ua")
    public final String userAttributes;
    @SessionField("em")
    public final String userEmail;
    @SessionField("uu")
    public final String uuid;
    @SessionField("un")
    public final String userName;
    @SessionField("os")
    public final String os;
    @SessionField("at")
    public final String appToken;
    @SessionField("dv")
    public final String device;
    @SessionField("sv")
    public final String sdkVersion;
    @SessionField("av")
    public final String appVersion;
    @SessionField("upe")
    public final boolean usersPageEnabled;
    /**
     * Not annotated, so toRemoteEntity leaves it out of the field map.
     */
    public final String productionUsage;

    /**
     * Takes every value as given; nothing is checked or defaulted.
     */
    public CoreSession(String id, long startedAt, long duration, String userEvents, String userAttributes, String userEmail, String uuid, String userName, String os, String appToken, String device, String sdkVersion, String appVersion, boolean usersPageEnabled, String productionUsage) {
        this.id = id;
        this.startedAt = startedAt;
        this.duration = duration;
        this.userEvents = userEvents;
        this.userAttributes = userAttributes;
        this.userEmail = userEmail;
        this.uuid = uuid;
        this.userName = userName;
        this.os = os;
        this.appToken = appToken;
        this.device = device;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.usersPageEnabled = usersPageEnabled;
        this.productionUsage = productionUsage;
    }

    public String getId() {
        return id;
    }

    public boolean isUsersPageEnabled() {
        // toRemoteEntity passes this flag to MainDispatcher.getFieldKey for every annotated field
        // it maps.
        return usersPageEnabled;
    }

    public String getProductionUsage() {
        return productionUsage;
    }
}
