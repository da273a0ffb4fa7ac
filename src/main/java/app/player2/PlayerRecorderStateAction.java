/*
 * Applies one kind of player or recorder event to the bound views of a PlayerRecorderView; the
 * kind is fixed by variant at construction. Variant 0 takes a PlayerRecorderState and updates the
 * seek bar and title for playing or recording. Variant 1 takes a Boolean that shows or hides the
 * hero image. Any other variant takes a WaveformState and sets the duration view's text and
 * visibility as well as the waveform's amplitudes. The recording branch also writes isPlaying and
 * elapsedMillis back onto the view, and every call returns Unit.
 */
package app.player2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.kotlin.checks.Intrinsics;
import app.question.likert.QuestionFunction;
import app.ui.binding.MediaCardBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.view.IdleState;
import com.ixnolor.android.core.application.util.view.PlayerRecorderState;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.PlayingState;
import com.ixnolor.android.core.application.util.view.RecordingState;
import com.ixnolor.android.core.application.util.view.SeekView;
import com.ixnolor.android.core.application.util.view.WaveformView;

import functions.ErrorMapper;

import waveform.Waveform;

import lambdas.LambdaBase;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class PlayerRecorderStateAction extends LambdaBase implements ErrorMapper {

    /**
     * The view whose binding each invoke call updates; its isPlaying and elapsedMillis fields are
     * also written.
     */
    public final PlayerRecorderView view;
    /**
     * Decides the event type invoke casts to: 0 is PlayerRecorderState, 1 is Boolean, anything
     * else is WaveformState. A mismatched event throws ClassCastException.
     */
    public final int variant;

    public PlayerRecorderStateAction(PlayerRecorderView view, int variant) {
        super(1);

        this.variant = variant;
        this.view = view;
    }

    @Override
    public Object invoke(Object event) {
        Unit unit = Unit.INSTANCE;
        // 8 is View.GONE and 0 is View.VISIBLE; these values are used with setVisibility below.
        int gone = 8;
        PlayerRecorderView condition = this.view;
        int shown = 1;

        switch (this.variant) {
            case 0: {
                PlayerRecorderState state = (PlayerRecorderState) event;
                Intrinsics.checkNotNullParameter(state, "state");
                if (state instanceof PlayingState) {
                    View titleView = (AppCompatTextView) condition.binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(titleView, "binding.titleView");
                    // A playing update makes a hidden title visible before the title text is set.
                    int visible = titleView.getVisibility() == 0 ? 1 : 0;
                    MediaCardBinding binding = condition.binding;
                    if (visible == 0) {
                        View view2 = (AppCompatTextView) binding.titleView;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.titleView");
                        view2.setVisibility(0);
                    }
                    SeekView seekView = (SeekView) binding.seekView;
                    PlayingState kt = (PlayingState) state;
                    long position = kt.position;
                    long duration = kt.duration;
                    // Float division, for example position 30000 and duration 120000 give 0.25; a
                    // zero duration yields NaN or infinity rather than an exception.
                    seekView.setPositionPercent((float) position / duration);
                    ((AppCompatTextView) binding.titleView)
                            .setText(condition.getContext()
                            .getString(R.string.player_recorder_player_position, PlayerRecorderView.formatDuration(condition, position),
                            PlayerRecorderView.formatDuration(condition, duration)));
                } else if (state instanceof RecordingState) {
                    RecordingState recording = (RecordingState) state;
                    int defaultFlag = PlayerRecorderView.DEFAULT_FLAG;
                    condition.getClass();
                    QuestionFunction onMinLength = new QuestionFunction(14, condition);
                    long minLength = condition.getMinRecordingLength();
                    boolean reached = condition.isPlaying;
                    long timeElapsed = recording.timeElapsed;
                    // Fires once when the recording reaches the minimum length
                    if (!reached && timeElapsed >= minLength) {
                        onMinLength.invoke();
                        condition.isPlaying = true;
                    }
                    MediaCardBinding binding11 = condition.binding;
                    ((AppCompatTextView) binding11.titleView).setText(PlayerRecorderView.formatDuration(condition, timeElapsed));
                    View textView3 = (AppCompatTextView) binding11.titleView;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.titleView");
                    // A zero elapsed time hides the title; any later tick shows it again if it is
                    // hidden.
                    if (timeElapsed == 0L) {
                        textView3.setVisibility(8);
                    } else if ((textView3.getVisibility() != 0 ? 0 : shown) == 0) {
                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.titleView");
                        textView3.setVisibility(0);
                    }
                    condition.elapsedMillis = timeElapsed;
                } else {
                    // Idle and any other states leave the views unchanged.
                    boolean idle = state instanceof IdleState;
                }
                return unit;
            }
            case 1: {
                boolean visible = (Boolean) event;
                View deleteButton = (AppCompatImageView) condition.binding.heroImage;
                Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.heroImage");
                // true shows the hero image and false removes it with GONE.
                deleteButton.setVisibility(visible ? 0 : gone);
                return unit;
            }
            default: {
                WaveformState waveform = (WaveformState) event;
                Intrinsics.checkNotNullParameter(waveform, "waveform");
                View loadingView = (AppCompatTextView) condition.binding.durationView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "binding.durationView");
                boolean isReady = waveform instanceof WaveformReady;
                // The duration view is gone only when the state is ready with an empty amplitude
                // list; every other state makes it visible.
                loadingView.setVisibility((isReady && !!((Collection) ((WaveformReady) waveform).amplitudes).isEmpty() ? 0 : shown) != 0 ? 0 : gone);
                MediaCardBinding binding = condition.binding;
                TextView textView6 = (AppCompatTextView) binding.durationView;
                Context context;
                int resId;
                String label2;
                // Loading and a ready state whose amplitudes equal Waveform.EMPTY_SAMPLES show the
                // loading text, an error state shows the failure text, and a ready state with any
                // other amplitudes clears the text.
                if (!(waveform instanceof WaveformLoading)) {
                    if (waveform instanceof WaveformError) {
                        context = condition.getContext();
                        resId = R.string.player_recorder_could_not_load_waveform;
                        label2 = context.getString(resId);
                    } else {
                        if (!isReady) {
                            // Any WaveformState subtype other than loading, error or ready ends
                            // here with a throw.
                            throw new androidx.fragment.app.y_2(12, 0);
                        }
                        WaveformReady ready = (WaveformReady) waveform;
                        List placeholder = Waveform.EMPTY_SAMPLES;
                        if (!Intrinsics.areEqual(ready.amplitudes, placeholder)) {
                            label2 = "";
                        } else {
                            context = condition.getContext();
                            resId = R.string.player_recorder_loading_waveform;
                            label2 = context.getString(resId);
                        }
                    }
                } else {
                    context = condition.getContext();
                    resId = R.string.player_recorder_loading_waveform;
                    label2 = context.getString(resId);
                }
                textView6.setText(label2);
                WaveformView indicator = (WaveformView) binding.indicator;
                List amplitudes = null;
                WaveformReady ready;
                if (isReady) {
                    ready = (WaveformReady) waveform;
                } else {
                    ready = null;
                }
                if (ready != null) {
                    amplitudes = ready.amplitudes;
                }
                // Only a ready state supplies its own amplitudes; every other state passes the
                // fixed fallback instead of null.
                indicator.setAmplitudes(amplitudes == null ? kotlin.collections.s_2.a : amplitudes);
                return unit;
            }
        }
    }
}
