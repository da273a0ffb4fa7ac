/*
 * Adapts three callback styles onto one RxJava ObservableEmitter: an Amplituda error listener, a
 * SwipeRefreshLayout refresh listener and an Action. A refresh emits Unit, a processing error
 * emits Waveform.EMPTY_SAMPLES as an ordinary item, and run() completes the stream. kind only
 * selects a switch branch, and the branches within onError and within run behave alike.
 */
package app.attachment.capture;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Action;
import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import linc.com.amplituda.callback.AmplitudaErrorListener;
import linc.com.amplituda.exceptions.AmplitudaException;
import waveform.Waveform;
import app.feedback.WaveformRepository;
import app.session4.VimeoVideoSource;

public final class EmitterCallbacks implements AmplitudaErrorListener, SwipeRefreshLayout.OnRefreshListener, Action {
    public final int kind;
    public final ObservableEmitter emitter;

    public EmitterCallbacks(ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final void onRefresh() {
        ObservableEmitter observable = this.emitter;
        kr.c_2.o(observable, "$it");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((io.reactivex.rxjava3.internal.operators.observable.i_2) observable).onNext(unit);
    }

    @Override
    public final void onError(AmplitudaException it) {
        ObservableEmitter emitter = this.emitter;
        switch (this.kind) {
            case 0: {
                kr.c_2.o(emitter, "$emitter");
                Waveform.INSTANCE.getClass();
                List fallback = Waveform.EMPTY_SAMPLES;
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onNext(fallback);
                return;
            }
            default: {
                kr.c_2.o(emitter, "$emitter");
                Waveform.INSTANCE.getClass();
                List fallback = Waveform.EMPTY_SAMPLES;
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onNext(fallback);
                return;
            }
        }
    }

    @Override
    public final void run() {
        ObservableEmitter emitter = this.emitter;
        switch (this.kind) {
            case 3:
                kr.c_2.o(emitter, "$emitter");
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onComplete();
                return;
            case 4: {
                List fileTypes = VimeoVideoSource.supportedFileTypes;
                kr.c_2.o(emitter, "$emitter");
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onComplete();
                return;
            }
            default: {
                List fileTypes = VimeoVideoSource.supportedFileTypes;
                kr.c_2.o(emitter, "$emitter");
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onComplete();
                return;
            }
        }
    }
}
