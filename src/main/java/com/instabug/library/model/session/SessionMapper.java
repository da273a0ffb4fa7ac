package com.instabug.library.model.session;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import annotations.SessionField;
import app.async.scope.MainDispatcher;

/** Maps sessions to what the server is sent: one session's fields by key, and batches of them. */
public final class SessionMapper {
    /** A session as sent: its id and its fields by key. */
    public static final class RemoteSession {
        public final String id;
        public final Map<String, Object> fields;

        public RemoteSession(String id, Map<String, Object> fields) {
            this.id = id;
            this.fields = fields;
        }
    }

    /** Every non-null field marked with SessionField, under its key. */
    public static RemoteSession toRemoteEntity(CoreSession session) {
        HashMap<String, Object> fields = new HashMap<>();
        for (Field field : session.getClass().getDeclaredFields()) {
            if (field.getAnnotation(SessionField.class) == null) {
                continue;
            }
            Object value = com.instabug.library.e0_2.a(field, session);
            if (value != null) {
                fields.put(MainDispatcher.getFieldKey(field, session.isUsersPageEnabled()), value);
            }
        }
        return toRemoteEntity(session.getId(), fields);
    }

    public static RemoteSession toRemoteEntity(String id, Map<String, Object> fields) {
        return new RemoteSession(id, fields);
    }

    /** A batch of one session, sharing nothing. */
    public static SessionsBatchDTO toDTO(RemoteSession session) {
        return toDTO(Collections.emptyMap(), Collections.singletonList(session));
    }

    public static SessionsBatchDTO toDTO(Map<String, Object> commonKeys, List<RemoteSession> sessions) {
        return new SessionsBatchDTO(commonKeys, sessions);
    }
}
