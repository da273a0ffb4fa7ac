package app.api;

import api.ApiResult;
import api.CallSuccess;
import app.json.JsonSerializer;
import app.network.NetworkErrorHandler;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import schedulers.SchedulerProvider;
import wu.h0_2;
import app.network.NetworkParameters;

/**
 * Owns the app's ApiService: Retrofit on the API address of the chosen domain, with the app's HTTP client (its
 * auth headers), its JSON and its Rx call adapter (errors mapped to the app's failures). Rebuilt when the address
 * changes, as it does when the domain or branch does.
 */
public final class NetworkManager2 {
    public final NetworkParameters networkParameters;
    public final NetworkErrorHandler errorHandler;
    public final SchedulerProvider schedulers;
    private String serverUrl;
    private ApiService api;

    public NetworkManager2(NetworkParameters networkParameters, NetworkErrorHandler errorHandler, SchedulerProvider schedulers) {
        this.networkParameters = networkParameters;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
    }

    public synchronized ApiService getApi() {
        String url = networkParameters.getServerUrl();
        if (api == null || !url.equals(serverUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(((h0_2) errorHandler.httpClient.getValue()).client)
                    .addConverterFactory(MoshiConverterFactory.create(JsonSerializer.moshi))
                    .addCallAdapterFactory(new ObservableCallAdapterFactory(null, errorHandler))
                    .build()
                    .create(ApiService.class);
            serverUrl = url;
        }
        return api;
    }

    /** The call that the endpoint function makes on the ApiService, made as it is subscribed to (on the address of that
     * time): a check that is never subscribed to (LoginActions 12's branch reset) reads no address. */
    public pq.l_2 request(ps.b_2 endpoint) {
        return pq.l_2.from(io.reactivex.rxjava3.core.Observable.defer(() -> pq.l_2.of(endpoint.invoke(getApi()))));
    }

    /** The call, made and observed off the main thread, as (request, ApiResult): the body with CallSuccess, or the failure
     * with its request (what the sign-in mappers read). */
    public o0_2 execute(ps.b_2 endpoint) {
        return pq.l_2.from(request(endpoint).map(body -> new base.Pair2(null, new ApiResult(body, CallSuccess.INSTANCE))).onErrorReturn(e -> {
            if (!(e instanceof RequestFailure)) throw (Throwable) e;
            RequestFailure failure = (RequestFailure) e;
            return new base.Pair2(new http.HttpRequest(((wu.k0_2) failure.request).request), new ApiResult(null, (app.network.CallFailure) failure.failure));
        })).x(schedulers.background()).q(schedulers.background());
    }

    /** The same, for an endpoint function given as a plain function. */
    public o0_2 execute(functions.ErrorMapper endpoint) {
        return execute((ps.b_2) endpoint::invoke);
    }
}
