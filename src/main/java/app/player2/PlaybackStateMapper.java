/*
 * Turns presenter flags into observables of player or recorder state for a
 * RecorderPlayerPresenter. Kind 0 maps the playing flag, kind 1 maps a Track to the presenter's
 * playingFlow passed through a new kind-0 mapper, and any other kind maps the recording flag. When
 * the flag is true, a stream from pq.l_2.m on the presenter's main scheduler is passed to l0_2 and
 * wrapped by util.ViewUtils.withFallback with IdleState. When it is false, a single state is
 * wrapped by rb.a_2.O.
 */
package app.player2;

import app.course.MultiFunction;
import app.cytator.ActionDispatcher;
import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.impl.RecorderServiceConnection;
import com.ixnolor.android.core.application.util.view.IdleState;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;
import com.ixnolor.android.core.application.util.view.RecordingState;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.concurrent.TimeUnit;

public final class PlaybackStateMapper extends qs.m_2 implements ps.b_2 {
    public final int kind;
    public final RecorderPlayerPresenter viewModel;

    /**
     * super(1) passes 1 to the parent. kind selects which mapping b() and createStateObservable
     * perform.
     */
    public PlaybackStateMapper(RecorderPlayerPresenter recorderPlayerPresenter, int i) {
        super(1);
        this.kind = i;
        this.viewModel = recorderPlayerPresenter;
    }

    public final ObservableSource createStateObservable(Boolean bool) {
        int i = this.kind;
        RecorderPlayerPresenter recorderPlayerPresenter = this.viewModel;
        switch (i) {
            case 0:
                kr.c_2.o(bool, "isPlaying");
                // While playing, progress is produced from a timer every bufferMs (the player's update period) on
                // schedulers.e(). When not playing, a single progress state is emitted instead.
                return bool.booleanValue() ? util.ViewUtils.withFallback(new l0_2(pq.l_2.m(recorderPlayerPresenter.mediaHolder.bufferMs, TimeUnit.MILLISECONDS).q(recorderPlayerPresenter.schedulers.main()), new MultiFunction(11, recorderPlayerPresenter, bool), 0), IdleState.INSTANCE) : rb.a_2.O(RecorderPlayerPresenter.createPlaybackState(recorderPlayerPresenter, bool));
            default:
                kr.c_2.o(bool, "isRecording");
                if (bool.booleanValue()) {
                    // The recording case uses seekStepMs where the playing case uses bufferMs, and
                    // passes ActionDispatcher(25, presenter) to l0_2.
                    return util.ViewUtils.withFallback(new l0_2(pq.l_2.m(recorderPlayerPresenter.mediaHolder.seekStepMs, TimeUnit.MILLISECONDS).q(recorderPlayerPresenter.schedulers.main()), new ActionDispatcher(25, recorderPlayerPresenter), 0), IdleState.INSTANCE);
                }
                // When not recording, one RecordingState is built from the service connection. The
                // duration is binder.durationMs, or 0 when getService returns null, and the flag
                // is read again from isRecording instead of taken from bool.
                RecorderServiceConnection recorderService = (RecorderServiceConnection) recorderPlayerPresenter.recorderService;
                boolean isRecording = recorderService.isRecording();
                RecorderBinder binder = recorderService.getService();
                return rb.a_2.O(new RecordingState(binder != null ? binder.durationMs : 0L, isRecording));
        }
    }

    @Override
    public final Object b(Object obj) {
        // Kind 0 and every kind above 1 cast the input to Boolean. Kind 1 casts it to Track, so a
        // value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return createStateObservable((Boolean) obj);
            case 1:
                Track track = (Track) obj;
                kr.c_2.o(track, "track");
                RecorderPlayerPresenter recorderPlayerPresenter = this.viewModel;
                // Each Track produces a new kind-0 mapper applied to playingFlow through k, so the
                // resulting states come from the playing flag.
                return recorderPlayerPresenter.playingFlow.k(new PlaybackStateMapper(recorderPlayerPresenter, 0));
            default:
                return createStateObservable((Boolean) obj);
        }
    }
}
