/*
 * No-argument recorder callbacks that publish the recorder's current file to the fragment's
 * editingSubject. Case 0, the recording-started listener, marks the file not ready. Any other
 * index, including case 1, the min-length-reached listener, marks it ready. As a result, ready
 * turns true only once the minimum-length event fires.
 */
package app.assignment;

import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

@SuppressWarnings("ALL")
public final class RecorderCallbackLambda extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final PlayerRecorderView recorderView;
    public final AssignmentFragment fragment;

    public RecorderCallbackLambda(PlayerRecorderView recorderView, AssignmentFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.recorderView = recorderView;
        this.fragment = fragment;
    }

    /**
     * Reads getCurrentRecordingFile when the event fires, not at construction, so each event sends
     * whichever file the recorder holds at that moment.
     */
    public final void emitRecording() {
        switch (this.caseIndex) {
            case 0:
                this.fragment.editingSubject.onNext(new AudioFileAndState(this.recorderView.getCurrentRecordingFile(), false));
                return;
            default:
                this.fragment.editingSubject.onNext(new AudioFileAndState(this.recorderView.getCurrentRecordingFile(), true));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                emitRecording();
                return unit;
            default:
                emitRecording();
                return unit;
        }
    }
}
