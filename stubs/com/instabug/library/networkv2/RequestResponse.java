// Stands in for the reporting SDK's network response (status code, body, headers) under the name its callers import.
package com.instabug.library.networkv2;

import java.util.Map;

public class RequestResponse {
    private final int responseCode;
    private final Object responseBody;
    private final Map<String, String> headers;

    public RequestResponse(int responseCode, Object responseBody, Map<String, String> headers) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
        this.headers = headers;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Object getResponseBody() {
        return responseBody;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
