package app.common

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.rx.observable.SharedStream
import views.ErrorReporter

/** The fragment a sheet shows (app.sheet.FragmentSheetView's tag) in the context's activity, or null. */
fun Context.findFragmentFor(): Fragment? =
    (ErrorReporter.findActivity(this) as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("FragmentContentTag")

/** The streams' items merged into one stream, as each arrives. */
fun <T> mergeLatest(vararg streams: SharedStream<out T>): SharedStream<T> = SharedStream.merge(*streams)
