package binders;

import android.app.Activity;

import app.content.DispatchingCallback;

import emitters.ResultEmitter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of a screenshot chain bound to its activity, picked by kind. Kind 28: takes the blank
 * bitmap paired with the views hidden for it and gives the screenshot that PixelCopy draws into
 * it (DispatchingCallback.captureScreen), emitted once.
 */
public final class ActivityBinder implements Function<Object, Object> {
    public final int kind;
    public final Activity activity;

    public ActivityBinder(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object apply(Object screenshot) {
        return Observable.create(emitter -> new DispatchingCallback(kind, screenshot, activity).captureScreen(new ResultEmitter(emitter)));
    }
}
