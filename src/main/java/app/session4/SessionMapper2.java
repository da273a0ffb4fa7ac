/*
 * Two RxJava mapping steps for a SessionCookieStore, picked by kind. Kind 0 takes an optional
 * link. For a relative link it builds a stream that gets a cookie string and then hands the owner
 * and the original url to MultiFunction. The cookie string is the stored sessionToken when that is
 * set; otherwise the step loads the profile and runs a nested kind-1 mapper. Null and absolute
 * links are emitted again as they came. Any other kind takes a Profile, sends a request built from
 * its locale, saves the extracted cookies as sessionToken and emits them.
 */
package app.session4;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import app.course.MultiFunction;
import app.profile.Profile;
import app.sync.UsersRepository;
import optional.Optional;
import schedulers.AppSchedulers;

import java.util.Locale;

import wu.h0_2;
import wu.j0_2;
import wu.k0_2;
import wu.n0_2;

public final class SessionMapper2 implements Function<Object, Object> {
    public final SessionCookieStore owner;

    public final int kind;

    public SessionMapper2(SessionCookieStore owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) throws java.io.IOException {
        int switchValue = this.kind;

        n0_2 response = null;
        SessionCookieStore owner = this.owner;

        switch (switchValue) {
            case 0: {
                Optional opt = (Optional) value;
                kr.c_2.o(opt, "it");

                String url = (String) opt.value;
                String safeUrl = null;

                if (url != null) {
                    Locale locale = Locale.ROOT;
                    String lower = url.toLowerCase(locale);
                    safeUrl = lower;
                }

                boolean isAbsolute = false;

                if (safeUrl != null) {
                    boolean httpUrl = su.s_2.B0(safeUrl, "http://", false);
                    boolean httpsUrl = su.s_2.B0(safeUrl, "https://", false);
                    isAbsolute = httpUrl || httpsUrl;
                }

                pq.l_2 paidCourses;
                // Relative links need the session cookies; absolute ones are passed on unchanged.
                if (safeUrl != null && !isAbsolute) {
                    int sessionPresent = 0;

                    // Any non-empty token is reused as it is, with nothing checking its age.
                    if (owner.sessionToken.length() > 0) {
                        sessionPresent = 1;
                    }

                    AppSchedulers scheduler = (AppSchedulers) owner.schedulers;
                    pq.l_2 tokenStream;

                    if (sessionPresent != 0) {
                        tokenStream = pq.l_2.n(new Optional(owner.sessionToken));
                    } else {
                        UsersRepository repository = owner.usersRepository;
                        pq.l_2 signInResponse = repository.loadProfile(true);

                        o0_2 sameThreadSignIn = signInResponse.q(scheduler.io());

                        // The nested kind-1 mapper turns the loaded profile into the cookie
                        // Optional and stores the cookies on owner as a side effect.
                        SessionMapper2 nested = new SessionMapper2(owner, 1);

                        tokenStream = new l0_2(sameThreadSignIn, nested, 0);
                    }

                    pq.l_2 scheduledToken = tokenStream.x(scheduler.io());

                    o0_2 scheduledResponse = scheduledToken.q(scheduler.io());

                    MultiFunction function = new MultiFunction(12, owner, url);
                    paidCourses = scheduledResponse.k(function);
                } else {
                    // Null urls also come here, so an empty Optional passes through unchanged.
                    paidCourses = pq.l_2.n(new Optional(url));
                }
                return paidCourses;
            }
            default: {
                Profile profile = (Profile) value;
                kr.c_2.o(profile, "profile");

                String locale = profile.getLocale();
                Optional empty;

                // A profile without a locale sends no request and leaves sessionToken empty, so
                // the next relative link tries again.
                if (locale == null) {
                    empty = new Optional(null);
                } else {
                    String header = "SKIP_REQUEST_AUTH";

                    j0_2 builder = new j0_2();
                    uu.u_2.n(builder, qs.y_2.a(Object.class), header);
                    builder.c(locale);

                    k0_2 request = new k0_2(builder);

                    try {
                        es.l_2 lazyClient = owner.cache;
                        h0_2 client = (h0_2) lazyClient.getValue();
                        // The call runs inside the try so the finally can close the response body
                        // whether cookie extraction succeeds or throws.
                        response = new av.p_2(client, request, false).f();

                        String cookies = SessionCookieStore.extractCookies(owner, response);
                        // Stored before emitting, so later relative links take the sessionPresent
                        // path and skip the profile load.
                        owner.sessionToken = cookies;

                        empty = new Optional(cookies);
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        // response stays null if the call itself threw, so only a response that
                        // was received has its body closed.
                        if (response != null) {
                            wu.o0_2 body = response.g;
                            if (body != null) {
                                body.close();
                            }
                        }
                    }
                }
                return empty;
            }
        }
    }
}
