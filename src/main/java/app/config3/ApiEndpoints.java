/*
 * Builds regular-expression patterns for three bug-reporting endpoints under ApiUrls.apiUrl, once,
 * when the class is initialized. Each pattern is a key in a map whose values are all 0.
 * matchEndpoint returns the first key that matches a request's whole URL, or null if none does.
 */
package app.config3;

import android.support.v4.media.d_2;

import app.network3.ApiUrls;
import app.network3.Request;

import base.Pair2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;

import app.kotlin.checks.Intrinsics;

public abstract class ApiEndpoints {
    public static final LinkedHashMap endpointPatterns;

    static {
        Pair2[] pairArr = new Pair2[3];
        StringBuilder sb = new StringBuilder();
        // baseUrl is read once, when this class is initialized; later changes to ApiUrls.apiUrl
        // do not reach these patterns.
        String baseUrl = ApiUrls.apiUrl;
        String bugsUrl = d_2.j(sb, baseUrl, "/bugs");
        Integer zero = 0;
        pairArr[0] = new Pair2(bugsUrl, zero);

        // the ":bug_token" path segment is matched as any run of word characters
        String string = (baseUrl + "/bugs/:bug_token/state_logs").replace(":bug_token", "\\w+");
        pairArr[1] = new Pair2(string, zero);
        // For example, a URL of the form baseUrl/bugs/abc123/attachments matches this pattern but
        // not the plain /bugs one.
        string = (baseUrl + "/bugs/:bug_token/attachments").replace(":bug_token", "\\w+");
        pairArr[2] = new Pair2(string, zero);
        endpointPatterns = new LinkedHashMap(kotlin.collections.y_2.y0((Object[]) pairArr));

    }


    public static String matchEndpoint(Request request) {
        String url = request.getUrl();

        String pattern = null;
        Iterator iterator = endpointPatterns.keySet().iterator();
        while (iterator.hasNext()) {
            String _pattern = (String) iterator.next();
            Intrinsics.n(url, "requestUrl");
            _pattern.getClass();
            // Every key is compiled again on each call. matches() requires the entire URL to fit
            // the pattern, not just a part of it.
            Pattern compile = Pattern.compile(_pattern);
            Intrinsics.n(compile, "compile(...)");
            if (compile.matcher(url).matches()) {

                return _pattern;
            }
        }
        // Still null here, which means no pattern matched.
        return pattern;
    }
}
