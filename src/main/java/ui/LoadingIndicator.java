package ui;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The app-wide busy state a screen sets while it works (false when it is done). */
public final class LoadingIndicator {
    public final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(false);

    public void setLoading(boolean isLoading) {
        loading.onNext(isLoading);
    }
}
