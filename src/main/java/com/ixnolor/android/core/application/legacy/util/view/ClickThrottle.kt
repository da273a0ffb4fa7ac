package com.ixnolor.android.core.application.legacy.util.view

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** Clicks of a button, the first of each half second only, so a double tap acts once. */
fun <T : Any> Observable<T>.throttleDefault(): pq.l_2<T> =
    pq.l_2.from(throttleFirst(500, TimeUnit.MILLISECONDS)) as pq.l_2<T>
