/*
 * Builds Retrofit call adapters by taking the adapter h_2 gives for each return type and wrapping
 * it in an ObservableCallAdapter with the scheduler, which may be null, and the error mapper; get
 * never returns null.
 */
package app.api

import io.reactivex.rxjava3.core.Scheduler as g_2
import java.lang.reflect.Type
import mq.h_2
import app.network.ErrorMapper
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ObservableCallAdapterFactory(
        private val scheduler: g_2?,
        private val errorMapper: ErrorMapper) : CallAdapter.Factory() {

    private val adapterFactory = h_2()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        val adapter = adapterFactory[returnType, annotations, retrofit] as CallAdapter<out Any, Any>
        return ObservableCallAdapter(adapter, scheduler, errorMapper)
    }

}
