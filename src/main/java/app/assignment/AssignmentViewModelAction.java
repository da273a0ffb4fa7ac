/*
 * Performs one view model step picked by kind, as a one-argument function over an event value.
 * Most kinds write the event into the view model's shared unitState. Kinds 0 and 2 also push Unit
 * into submissions after storing an attachment. Kind 8 checks whether the reply is complete for
 * the current editing state, and kind 9 turns a submit request into either an emission or an audio
 * upload. All kinds share one AssignmentUnitState, so their combined effect depends on the order
 * in which events arrive.
 */
package app.assignment;

import android.net.Uri;

import androidx.fragment.app.y_2;

import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;

import util.TextTrimmer;

import io.reactivex.rxjava3.internal.operators.observable.m0_2;

import app.unit3.UnitSubmitTask;

import java.io.File;

import app.course.model.CourseInfo;

import app.rx.factory.Extensions;

import app.upload.AttachedFileInfo;
import app.upload.Finished;
import app.upload.UploadState;

import app.rxview.ObservableDispatch;

public final class AssignmentViewModelAction extends qs.m_2 implements ps.b_2 {
    // Selects which view model action this lambda performs
    public final int kind;
    /**
     * Owner of unitState, submissions and course; every kind reads or writes through it.
     */
    public final AssignmentContentViewModel viewModel;

    public AssignmentViewModelAction(AssignmentContentViewModel assignmentContentViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = assignmentContentViewModel;
    }

    @Override
    public final Object b(Object obj) {
        Object just;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only kind 8 reads this. It starts true, and any failed check clears it.
        boolean valid = true;
        switch (this.kind) {
            // Stores the attachment and signals submissions straight away, whatever the editing
            // state is.
            case 0:
                AttachedFileInfo attachedFileInfo = (AttachedFileInfo) obj;
                kr.c_2.o(attachedFileInfo, "it");
                this.viewModel.unitState.attachment = attachedFileInfo;
                this.viewModel.submissions.onNext(unit);
                return unit;
            // With a known course, wraps a UnitSubmitTask for the course id in an
            // ObservableDispatch; without one, returns m0_2.a instead.
            case 1:
                kr.c_2.o((kotlin.Unit) obj, "it");
                CourseInfo courseInfo = this.viewModel.course;
                pq.l_2 source;
                if (courseInfo != null) {
                    AssignmentContentViewModel assignmentContentViewModel = this.viewModel;
                    final int id = courseInfo.getId();
                    source = new ObservableDispatch(1, new UnitSubmitTask(assignmentContentViewModel, id, 2));
                } else {
                    source = m0_2.a;
                }
                return source;
            case 2:
                UploadState uploadState = (UploadState) obj;
                kr.c_2.o(uploadState, "it");
                // Upload states other than Finished change nothing. A Finished state sets the
                // attachment from its file info and signals submissions, as kind 0 does.
                if (uploadState instanceof Finished) {
                    this.viewModel.unitState.attachment = ((Finished) uploadState).fileInfo;
                    this.viewModel.submissions.onNext(unit);
                }
                return unit;
            case 3:
                AudioFileAndState audioFileAndState = (AudioFileAndState) obj;
                kr.c_2.o(audioFileAndState, "it");
                AssignmentUnitState assignmentUnitState3 = this.viewModel.unitState;
                assignmentUnitState3.getClass();
                assignmentUnitState3.audioFileAndState = audioFileAndState;
                return unit;
            // Pairs the media type stored earlier with the granted flag; obj must be a Boolean or
            // the cast throws.
            case 4:
                return new CameraPermissionResponse(this.viewModel.unitState.cameraRequestedMediaType, ((Boolean) obj).booleanValue());
            // Clears the text and the attachment, but leaves editingState and the audio state
            // untouched.
            case 5:
                kr.c_2.o((kotlin.Unit) obj, "it");
                AssignmentUnitState assignmentUnitState4 = this.viewModel.unitState;
                assignmentUnitState4.getClass();
                assignmentUnitState4.textReply = "";
                this.viewModel.unitState.attachment = null;
                return unit;
            // Stores the new editing state and passes it on unchanged, so downstream code sees
            // exactly the value just stored.
            case 6:
                AssignmentUnitViewModel$EditingState assignmentUnitViewModel$EditingState = (AssignmentUnitViewModel$EditingState) obj;
                kr.c_2.o(assignmentUnitViewModel$EditingState, "it");
                AssignmentUnitState assignmentUnitState5 = this.viewModel.unitState;
                assignmentUnitState5.getClass();
                assignmentUnitState5.editingState = assignmentUnitViewModel$EditingState;
                return assignmentUnitViewModel$EditingState;
            // Ignores the trigger and returns the editing state currently stored.
            case 7:
                kr.c_2.o((kotlin.Unit) obj, "it");
                return this.viewModel.unitState.editingState;
            case 8:
                // Whether the current reply is complete enough to submit
                kr.c_2.o(obj, "it");
                AssignmentUnitViewModel$EditingState assignmentUnitViewModel$EditingState2 = this.viewModel.unitState.editingState;
                int ordinal = assignmentUnitViewModel$EditingState2.ordinal();
                // Ordinals 0, 1 and 4 never pass. Ordinal 2 needs su.s_2.L0 to be false for the
                // trimmed text, 3 needs an attachment, and 5 needs a file that is marked ready.
                // For example, ordinal 5 with ready set to true but no file yields false.
                if (ordinal == 0 || ordinal == 1) {
                    valid = false;
                } else {
                    if (ordinal == 2) {
                        if (su.s_2.L0(TextTrimmer.trim(this.viewModel.unitState.textReply))) {
                            valid = false;
                        }
                    } else if (ordinal == 3) {
                        if (this.viewModel.unitState.attachment == null) {
                            valid = false;
                        }
                    } else if (ordinal == 4) {
                        valid = false;
                    } else {
                        // An ordinal above 5 throws y_2, so any new editing state has to be
                        // handled here before it can be used.
                        if (ordinal != 5) {
                            throw new y_2(12, 0);
                        }
                        AudioFileAndState audioFileAndState2 = this.viewModel.unitState.audioFileAndState;
                        if (!audioFileAndState2.ready || audioFileAndState2.file == null) {
                            valid = false;
                        }
                    }
                }
                return Boolean.valueOf(valid);
            case 9:
                // Text replies are emitted directly; audio replies start an upload instead
                kr.c_2.o((kotlin.Unit) obj, "it");
                AssignmentUnitViewModel$EditingState assignmentUnitViewModel$EditingState3 = this.viewModel.unitState.editingState;
                // Only TEXT emits Unit; every other accepted state returns an empty stream. For
                // AUDIO, nothing from uploadAttachment is passed back through this result.
                if (assignmentUnitViewModel$EditingState3 != AssignmentUnitViewModel$EditingState.TEXT) {
                    if (assignmentUnitViewModel$EditingState3 == AssignmentUnitViewModel$EditingState.AUDIO) {
                        File file = this.viewModel.unitState.audioFileAndState.file;
                        // A missing file, or a file with no URI, skips the upload without notice
                        // and still returns an empty stream.
                        if (file != null) {
                            AssignmentContentViewModel assignmentContentViewModel2 = this.viewModel;
                            Uri fileUri = assignmentContentViewModel2.uriForFile(file);
                            if (fileUri != null) {
                                assignmentContentViewModel2.uploadAttachment(fileUri);
                            }
                        }
                    } else if (assignmentUnitViewModel$EditingState3 != AssignmentUnitViewModel$EditingState.NONE && assignmentUnitViewModel$EditingState3 != AssignmentUnitViewModel$EditingState.PENDING && assignmentUnitViewModel$EditingState3 != AssignmentUnitViewModel$EditingState.FILE && assignmentUnitViewModel$EditingState3 != AssignmentUnitViewModel$EditingState.CAMERA) {
                        // Any state outside these six throws y_2.
                        throw new y_2(12, 0);
                    }
                    just = Extensions.empty();
                } else {
                    just = Extensions.just(unit);
                }
                return just;
            // Every kind not listed above stores the string as the text reply, replacing any
            // earlier text.
            default:
                String str = (String) obj;
                kr.c_2.o(str, "it");
                AssignmentUnitState assignmentUnitState6 = this.viewModel.unitState;
                assignmentUnitState6.getClass();
                assignmentUnitState6.textReply = str;
                return unit;
        }
    }
}
