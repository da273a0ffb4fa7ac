package c.elearningserver;

import java.util.Base64;

import app.api.ApiService;
import app.api.ObservableCallAdapterFactory;
import app.api.RequestFailure;
import app.json.EnumFallbackAdapterFactory;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.json.moshi.AnswersJsonAdapter;
import com.ixnolor.android.core.platform.data.json.moshi.SSOIntegrationTypeAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import server.LearningServer;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The app's ApiService for a domain, on the server address setting, as the session token's Basic header signs it. */
final class ApiClient {
    String token;

    static final Moshi MOSHI = new Moshi.Builder()
            .add(new SSOIntegrationTypeAdapter())
            .add(AnswersJson.class, new AnswersJsonAdapter(new Logger2() {
                public void logInfo(String message, String tag) { }
                public void logWarning(String message, String tag) { }
                public void logDebug(String message, String tag) { }
            }))
            .add(new EnumFallbackAdapterFactory())
            .build();

    ApiService api(String domain) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> token == null || chain.request().header("Authorization") != null
                ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("Authorization",
                        "Basic " + Base64.getEncoder().encodeToString((token + ":").getBytes())).build())).build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(LearningServer.ADDRESS_PROPERTY) + "/" + domain + "/api/v2mobile/")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(MOSHI))
                .addCallAdapterFactory(new ObservableCallAdapterFactory(null, (error, request) -> new RequestFailure(error, request)))
                .build()
                .create(ApiService.class);
    }

    static String basic(String user, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
    }
}
