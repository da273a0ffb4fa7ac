package app.api

import app.network.ErrorMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import pq.l_2
import app.reporting.q_2
import retrofit2.Call
import retrofit2.HttpException
import wu.k0_2
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * Adapts a call as the wrapped adapter does, subscribed on the scheduler when there is one, and with every error
 * mapped by the error mapper to the app's failure for the call's request.
 */
class ObservableCallAdapter(
        private val adapter: CallAdapter<out Any, Any>,
        private val scheduler: Scheduler?,
        private val errorMapper: ErrorMapper) : CallAdapter<Any, Any> {

    override fun responseType(): Type = adapter.responseType()

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any>): Any {
        var observable = (adapter as CallAdapter<Any, Any>).adapt(call) as Observable<Any>
        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler)
        }
        return l_2.from(observable.onErrorResumeNext { error: Throwable ->
            Observable.error(errorMapper.mapThrowable(if (error is HttpException) q_2(error) else error, k0_2(call.request())))
        })
    }
}
