/*
 * Sends ApiService endpoint calls through DomainManager and shapes their results for callers.
 * request, submit and fetchMessages each call executeEndpoint with wrap false, then pair the
 * result with ResponseMapper.MESSAGE_LIST. request and fetchMessages then apply x and q with the
 * background scheduler; submit leaves that to the caller. getFolderMessages picks the message
 * endpoint for a folder. AttachmentUploadCallback reads this service's fields and reports its
 * errors through notifyError.
 */
package app.network5;

import android.content.Context;

import androidx.fragment.app.y_2;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import app.attachment.capture.ScopedLambdaFunction;
import app.network.headers.RequestHeaderFactory;
import app.network.ErrorMapper;
import io.reactivex.rxjava3.core.ObservableEmitter;
import logging.Logger2;
import remote.DomainService;
import app.network.NetworkParameters;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.serialization.JsonSerialization;
import app.sync.ResponseMapper;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

public final class FolderMessageService {

    /**
     * AttachmentUploadCallback reads log, json and okHttpProvider directly through its owner
     * reference.
     */
    public final Logger2 log;
    public final SchedulerProvider schedulers;
    public final ErrorMapper okHttpProvider;
    public final NetworkParameters networkParameters;
    public final Context context;
    public final DomainService domainManager;
    public final JsonSerialization json;

    public FolderMessageService(Logger2 log,
                                SchedulerProvider schedulers,
                                ErrorMapper okHttpProvider,
                                NetworkParameters networkParameters,
                                Context context,
                                DomainService domainManager,
                                RequestHeaderFactory headersProvider,
                                JsonSerialization json) {
        kr.c_2.o(log, "log");
        kr.c_2.o(schedulers, "schedulers");
        kr.c_2.o(okHttpProvider, "okHttpProvider");
        kr.c_2.o(networkParameters, "networkParameters");
        kr.c_2.o(context, "context");
        kr.c_2.o(domainManager, "domainManager");
        kr.c_2.o(headersProvider, "headersProvider");
        kr.c_2.o(json, "json");
        this.log = log;
        this.schedulers = schedulers;
        this.okHttpProvider = okHttpProvider;
        this.networkParameters = networkParameters;
        this.context = context;
        this.domainManager = domainManager;
        this.json = json;
    }

    /**
     * Does nothing when the emitter's a() check is true; otherwise it passes t to b. Any Throwable
     * is caught and dropped, including a ClassCastException for an emitter that is not an i_2, so
     * callers never see an exception from here.
     */
    public static void notifyError(ObservableEmitter emitter, Throwable t) {
        try {
            io.reactivex.rxjava3.internal.operators.observable.i_2 target =
                    (io.reactivex.rxjava3.internal.operators.observable.i_2) emitter;
            if (target.a()) {
                return;
            }
            target.b(t);
        } catch (Throwable t1) {
        }
    }

    /**
     * Calls one ApiService endpoint on the current domain; the response passes the same checks as the folder loads,
     * is unwrapped from its ApiResult like them (MESSAGE_LIST), and runs on background() like them.
     */
    public final o0_2<Object> request(ps.b_2 endpoint) {
        AppSchedulers schedulers = (AppSchedulers) this.schedulers;
        return new l0_2(((DomainManager) this.domainManager).executeEndpoint(endpoint, false), ResponseMapper.MESSAGE_LIST, 0).x(schedulers.background()).q(schedulers.background());
    }

    /** The same, for an endpoint function given as a plain function. */
    public final o0_2<Object> request(functions.ErrorMapper endpoint) {
        return request((ps.b_2) endpoint::invoke);
    }

    public final o0_2 getFolderMessages(MessageFolder folder) {
        ScopedLambdaFunction entityFieldSelector;
        kr.c_2.o(folder, "folder");
        // all and inbox share FETCH_MESSAGES and sent uses FETCH_SENT_MESSAGES. Any other folder
        // throws y_2 before a request is made.
        switch (folder) {
            case all:
            case inbox:
                entityFieldSelector = ScopedLambdaFunction.FETCH_MESSAGES;
                break;
            case sent:
                entityFieldSelector = ScopedLambdaFunction.FETCH_SENT_MESSAGES;
                break;
            default:
                throw new y_2(12, 0);
        }
        return fetchMessages(entityFieldSelector);
    }

    /** Sends a request (the endpoint function) to the server and gives its answer's body (MESSAGE_LIST unwraps the ApiResult); the caller picks the schedulers. */
    public final pq.l_2 submit(ps.b_2 request) {
        return new l0_2(((DomainManager) this.domainManager).executeEndpoint(request, false), ResponseMapper.MESSAGE_LIST, 0);
    }

    public final o0_2 fetchMessages(ps.b_2 queryFunction) {
        // Same chain as request. getFolderMessages reaches the server through here with the
        // endpoint chosen for the folder.
        pq.l_2 observable = ((DomainManager) this.domainManager).executeEndpoint(queryFunction, false);
        ResponseMapper mapper = ResponseMapper.MESSAGE_LIST;
        pq.l_2 flattened = new l0_2(observable, mapper, 0);
        AppSchedulers schedulers = (AppSchedulers) this.schedulers;
        return flattened.x(schedulers.background()).q(schedulers.background());
    }

    /** The same, for an endpoint function given as a plain function. */
    public final o0_2 fetchMessages(functions.ErrorMapper queryFunction) {
        return fetchMessages((ps.b_2) queryFunction::invoke);
    }
}
