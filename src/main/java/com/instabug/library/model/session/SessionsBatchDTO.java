package com.instabug.library.model.session;

import java.util.List;
import java.util.Map;

/** Sessions sent in one request: the fields they share, each session's own fields, and the production usage. */
public final class SessionsBatchDTO {
    public final Map<String, Object> commonKeys;
    public final List<SessionMapper.RemoteSession> sessions;
    public String productionUsage;

    public SessionsBatchDTO(Map<String, Object> commonKeys, List<SessionMapper.RemoteSession> sessions) {
        this.commonKeys = commonKeys;
        this.sessions = sessions;
    }

    public void setProductionUsage(String productionUsage) {
        this.productionUsage = productionUsage;
    }
}
