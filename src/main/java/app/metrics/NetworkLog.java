/*
 * Mutable record of one network call's details, filled by setting public fields directly; only the
 * content length passes through a range check, and toString prints a fixed subset of the fields.
 */
package app.metrics;

import java.util.Map;

public final class NetworkLog {
    public Long startTime;
    public String url;
    public String method;
    public String requestHeaders;
    public String responseHeaders;
    public String requestContentType;
    public String responseContentType;
    public String errorMessage;
    public String label;
    public String tag;
    public String note;
    public String detail;
    public String source;
    public int state;
    public long totalDuration;
    public int responseCode;
    public long requestBodySize;
    public long responseBodySize;
    public boolean marked;
    /**
     * Starts at -1 until a value is assigned; the boxed fields below stay null until set, so
     * readers must handle null.
     */
    public long id = -1;
    public boolean handled = false;
    public Map attributes = null;
    public String reference = null;
    public Long contentLength = null;
    public Long referenceTime = null;
    public Boolean enabled = null;
    public Long offset = null;
    public Long size = null;
    public String name = null;
    public String category = null;
    public String carrier;
    public String radio;
    public int clientSideErrorCode;
    public boolean executedInBackground;
    public boolean userModified;
    public String graphQlQueryName;
    public String grpcMethodName;
    public String serverSideErrorMessage;
    public String networkLatencySpans;
    public Long externalTraceId;
    public Long externalTraceStartTimeMillis;
    public Boolean isW3cTraceIdCaptured;
    public Long w3cTraceIdPid;
    public Long w3cTraceIdTimestamp;
    public String generatedW3cTraceId;
    public String capturedW3cTraceId;

    // Values outside the unsigned 32-bit range are dropped.
    public final void setContentLength(Long l) {
        // For example, 0 and 4294967295 are kept, -1 and 4294967296 become null, and null stays
        // null.
        this.contentLength = l == null || (l.longValue() >= 0 && l.longValue() <= 4294967295L) ? l : null;
    }

    public final void setExternalTraceId(Long l) {
        // Stored as given, with no range check.
        this.externalTraceId = l;
    }

    @Override
    public final String toString() {
        // Label, tag, carrier, trace and W3C fields are not printed; requestBody, responseBody and
        // sessionId always print as null, and null string fields appear as 'null' inside quotes.
        return "APMNetworkLog{startTime=" + startTime + ", url='" + url + "', method='" + method
                + "', requestHeaders='" + requestHeaders + "', responseHeaders='" + responseHeaders
                + "', requestContentType='" + requestContentType + "', responseContentType='" + responseContentType
                + "', errorMessage='" + errorMessage + "', totalDuration=" + totalDuration + ", responseCode="
                + responseCode + ", requestBodySize=" + requestBodySize + ", responseBodySize=" + responseBodySize
                + ", requestBody='null', responseBody='null', sessionId= null}";
    }
}
