/*
 * Holds the cookie string that relative links need and builds it from an HTTP response's
 * Set-Cookie headers. SessionMapper2 reads sessionToken. When it is empty, SessionMapper2 sends a
 * request through the client taken from cache, passes the response to extractCookies and writes
 * the result back into sessionToken. The client provider passed to cache is fixed in the
 * constructor.
 */
package app.session4;

import app.sync.UsersRepository;
import app.rx.init.ScormSourceProvider;
import strings.StringUtils;
import schedulers.SchedulerProvider;
import app.network.NetworkParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wu.n0_2;

public final class SessionCookieStore {
    public int retryCount;

    public final es.l_2 cache;
    public final NetworkParameters networkParameters;

    public final SchedulerProvider schedulers;
    /**
     * Starts empty. SessionMapper2 reuses any non-empty value without a new request, and in the
     * code shown only SessionMapper2's profile branch replaces it.
     */
    public String sessionToken;
    public final UsersRepository usersRepository;

    public final int maxRetries = 4;

    public SessionCookieStore(
            UsersRepository usersRepository,
            NetworkParameters networkParameters,
            SchedulerProvider schedulers
    ) {
        kr.c_2.o(usersRepository, "usersRepository");
        kr.c_2.o(networkParameters, "networkParameters");
        kr.c_2.o(schedulers, "schedulers");

        this.usersRepository = usersRepository;
        this.networkParameters = networkParameters;
        this.schedulers = schedulers;
        // Empty means no session yet, so the first relative link fetches one.
        this.sessionToken = "";

        ScormSourceProvider provider = ScormSourceProvider.BITMAP_SOURCE;
        this.cache = new es.l_2(provider);
    }

    // Joins the name=value part of every Set-Cookie header with "; ".
    public static final String extractCookies(SessionCookieStore store, n0_2 response) {
        store.getClass();

        wu.y_2 headers = response.f;
        headers.getClass();

        Comparator caseInsensitive = String.CASE_INSENSITIVE_ORDER;
        kr.c_2.n(caseInsensitive, "CASE_INSENSITIVE_ORDER");

        // Keys are lower-cased below and the map also compares without case, so "Set-Cookie" and
        // "set-cookie" share one list and keep the order in which the headers arrive.
        TreeMap cookieMap = new TreeMap(caseInsensitive);

        // The loop runs over half the headers' array length, reading one key and one value per
        // index; an array of 6 gives 3 passes.
        int size = headers.a.length / 2;

        for (int i = 0; i < size; i++) {
            String header = headers.b(i);

            Locale usLocale = Locale.US;
            kr.c_2.n(usLocale, "US");
            String key = header.toLowerCase(usLocale);
            kr.c_2.n(key, "toLowerCase(...)");

            List bucket = (List) cookieMap.get(key);

            if (bucket == null) {
                bucket = new ArrayList(2);
                cookieMap.put(key, bucket);
            }

            String value = headers.g(i);
            bucket.add(value);
        }

        // With no Set-Cookie header the list stays empty, the loop body never runs and the result
        // is the empty string.
        List cookies = (List) cookieMap.get("set-cookie");

        List safeCookies = cookies != null
                ? kotlin.collections.q_2.f1((Collection) cookies)
                : new ArrayList();

        Iterator cookiesIterator = ((List) kotlin.collections.q_2.U0(safeCookies)).iterator();

        String result = "";

        while (cookiesIterator.hasNext()) {
            String cookie = (String) cookiesIterator.next();

            // Takes the text up to the first ";", so "sid=abc; Path=/" gives "sid=abc". A cookie
            // without ";" contributes its whole text.
            String pattern = "^(.+?)(?:;|$)";
            Pattern regex = Pattern.compile(pattern);

            String value = "";
            // A null cookie, or an empty one that the pattern cannot match because it needs at
            // least one character, contributes an empty value. A leading ";" is not taken as a
            // delimiter: ";x" yields ";x".
            Matcher matcher = cookie != null ? regex.matcher(cookie) : null;

            if (matcher != null && matcher.find() && matcher.groupCount() > 0) {
                String group = matcher.group(1);
                if (group != null) {
                    value = group;
                }
            }

            result = StringUtils.concat(result, value, "; ");
        }

        result = su.s_2.U0("; ", result);
        return result;
    }
}
