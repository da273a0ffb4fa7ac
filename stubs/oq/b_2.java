// Stands in for RxAndroid's AndroidSchedulers under its obfuscated name: a() is the main-thread scheduler.
package oq;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
