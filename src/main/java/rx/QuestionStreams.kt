package rx

import android.util.Log
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import subjects.AnswerSubject

/** A subject that passes on this subject's items once they stop coming for 200 ms. */
fun <T : Any> AnswerSubject<T>.debounced(): AnswerSubject<T> =
    AnswerSubject<T>().also { out -> observe().debounce(200, TimeUnit.MILLISECONDS).subscribe(out) }

/** Writes an error of the stream to the log under the tag and ends the stream quietly instead. */
fun <T : Any> Observable<T>.logErrors(tag: String): Observable<T> =
    onErrorResumeNext { error: Throwable ->
        Log.e(tag, "stream failed", error)
        Observable.empty()
    }
