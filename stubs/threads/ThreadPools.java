// Stands in for RxAndroid's main-thread scheduler under an invented name; hands on to AndroidSchedulers.
package threads;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class ThreadPools {
    private ThreadPools() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
