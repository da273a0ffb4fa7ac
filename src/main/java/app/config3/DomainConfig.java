/*
 * Reads optional domain overrides once, when the class is initialized. It opens the bundled raw
 * config resource through InstabugCore's context, parses it as JSON, and sets instabugDomain and
 * apmDomain from the "instabug-domain" and "apm-domain" keys when they are present and not blank.
 * A missing context, resources or stream, or a failure while loading or parsing, leaves json null,
 * and both fields then keep their prior values. Anything thrown after that point escapes the
 * static block unchanged.
 */
package app.config3;

import android.content.Context;
import android.content.res.Resources;

import com.instabug.library.InstabugCore;
import com.instabug.library.R;

import kotlin.Result.Failure;

import coroutines.CoroutineUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.collections.CollectionsKt;

import app.kotlin.checks.Intrinsics;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import logging.InstabugLog;

public abstract class DomainConfig {

    /**
     * Remains null unless the config supplies a non-blank "instabug-domain" value.
     */
    public static String instabugDomain;

    /**
     * Remains null unless the config supplies a non-blank "apm-domain" value.
     */
    public static String apmDomain;

    // Optional domain overrides read from the bundled raw config resource.
    static {
        try {
            String apmString = null;
            JSONObject json;
            try {
                Context context = InstabugCore.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        InputStream stream = resources.openRawResource(R.raw.instabug_config);
                        if (stream != null) {
                            Charset charset = Charset.forName("UTF-8");
                            Intrinsics.n(charset, "forName(\"UTF-8\")");
                            String text = kotlin.collections.q_2.J0(InstabugLog.readLines(new InputStreamReader(stream, charset)), "", null, null, null,
                                    62);
                            Object parsed;
                            try {
                                parsed = new JSONObject(text);
                            } catch (Throwable e) {
                                parsed = CoroutineUtils.createFailure(e);
                            }
                            // A parse failure turns into a null json rather than an exception.
                            json = (JSONObject) (parsed instanceof Failure ? null : parsed);
                        } else {
                            json = null;
                        }
                    } else {
                        json = null;
                    }
                } else {
                    json = null;
                }
            } catch (Throwable th) {
                CoroutineUtils.createFailure(th);
                // Any error while opening or reading the resource is caught here and also ends
                // with a null json.
                json = null;
            }

            String inputString;
            if (json != null) {
                JSONObject withDomain;
                if (json.has("instabug-domain")) {
                    withDomain = json;
                } else {
                    withDomain = null;
                }

                if (withDomain != null) {
                    inputString = withDomain.getString("instabug-domain");
                    // A blank value such as "  " counts as absent, so the field keeps its prior
                    // value.
                    if (inputString == null || StringsKt.isBlank(inputString)) {
                        inputString = null;
                    }
                } else {
                    inputString = null;
                }
            } else {
                inputString = null;
            }

            if (inputString != null) {
                instabugDomain = inputString;
            }

            if (json != null) {
                if (!json.has("apm-domain")) {
                    // Clearing json when the key is missing is safe at this point because the
                    // instabug domain has already been read from it.
                    json = null;
                }
                if (json != null) {
                    String data = json.getString("apm-domain");
                    if (data != null && !StringsKt.isBlank(data)) {
                        apmString = data;
                    }
                }
            }

            if (apmString != null) {
                apmDomain = apmString;
            }

        } catch (Throwable th) {
            // An exception escaping here makes class initialization fail; the JVM wraps a
            // non-Error throwable in ExceptionInInitializerError.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is erased at runtime, no check is made and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
