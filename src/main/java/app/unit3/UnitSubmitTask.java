/*
 * Packs an owner object, an int id and a kind into one task that serves three callback interfaces.
 * accept reports a media item transition to a player listener, with the id as the reason. run
 * passes the owner, as a report request, and the id to BugReporting. subscribe feeds an RxJava
 * emitter by kind: 2 submits an assignment reply, 4 deletes a stored message through Realm, 5
 * emits the unit for the id when it is usable, and any other kind emits one state built from a
 * unit's content and unit record.
 */
package app.unit3;

import app.assignment.AssignmentContentViewModel;
import app.assignment.AssignmentUnitState;
import app.assignment.AssignmentRealmTransaction;
import app.upload.AttachedFileInfo;
import callbacks.EmitterCallback;
import app.kotlin.checks.Intrinsics;
import com.instabug.bug.BugReporting;
import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import consumers.ValueConsumer;
import app.course2.UnitContentRepository;
import app.diagnostics2.LogImpl;
import helpers.SheetHelper;
import app.model2.UnitProgress;
import app.model2.UnitDb;
import app.unit.util.UnitUtils;
import app.unit.model.Unit;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import reactive.EmitterSource;
import app.support.util.SupportHelpers;
import reporting.ReportRequest;
import es.h_2;
import app.storage.MessageRepository;
import app.storage.UnitRepository;
import app.velnetra.ThrowingTask;
import threading.ThreadChecks;
import app.units.screens.ScreenKind;
import app.domain.users.TransactionWrapper;
import app.attachment.capture.UnitUpdater;
import optional.Optional;
import util.TextTrimmer;

public final class UnitSubmitTask implements ValueConsumer, ThrowingTask, EmitterSource {
    public final int kind;
    public final Object owner;
    /**
     * Passed on as the transition reason in accept, to the factory in kind 2, to the repositories
     * in kinds 4, 5 and the default, and to BugReporting in run.
     */
    public final int id;

    public UnitSubmitTask(Object obj, int id, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.id = id;
    }

    @Override
    public final void accept(Object object) {
        MediaItem snapshot = (MediaItem) this.owner;
        ((Player.Listener) object).onMediaItemTransition(snapshot, this.id);
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.internal.operators.observable.i_2 observableEmitterVar) {
        int i7 = this.kind;
        UnitDb copiedUnit = null;
        int i5 = this.id;
        Object obj = this.owner;
        switch (i7) {
            // Kind 2 builds an updater around the emitter, then submits only when there is a unit
            // and the editing state maps to a reply type.
            case 2: {
                AssignmentContentViewModel viewModel = (AssignmentContentViewModel) obj;
                Intrinsics.checkNotNull(viewModel, "this$0");
                EmitterCallback callback = new EmitterCallback(13, observableEmitterVar);
                ScreenKind trigger = ScreenKind.NO_OP_22;
                UnitUpdater updater = viewModel.unitCompletionHelperFactory.create(i5, callback, trigger);
                Unit unit = viewModel.unit;
                String message;
                if (unit == null) {
                    message = "Could not find unit to submit assignment for.";
                } else {
                    AssignmentUnitState replyState = viewModel.unitState;
                    AssignmentUnitViewModel$EditingState editingState = replyState.editingState;
                    UnitUpdateAssignmentReplyType unitUpdateAssignmentReplyType;
                    // NONE and PENDING give no reply type and fall through to the "could not
                    // determine" warning. TEXT maps to textbox, and FILE, CAMERA and AUDIO map to
                    // file.
                    switch (editingState) {
                        case NONE:
                        case PENDING:
                            unitUpdateAssignmentReplyType = null;
                            break;
                        case TEXT:
                            unitUpdateAssignmentReplyType = UnitUpdateAssignmentReplyType.textbox;
                            break;
                        case FILE:
                        case CAMERA:
                        case AUDIO:
                            unitUpdateAssignmentReplyType = UnitUpdateAssignmentReplyType.file;
                            break;
                        // Any other editing state throws instead of submitting.
                        default:
                            throw new androidx.fragment.app.y_2(12, 0);
                    }
                    if (unitUpdateAssignmentReplyType != null) {
                        int unitId3 = unit.getId();
                        String textReply = replyState.textReply;
                        AttachedFileInfo attachment = replyState.attachment;
                        Integer attachmentId;
                        if (attachment != null) {
                            attachmentId = attachment.fileId;
                        } else {
                            attachmentId = null;
                        }
                        // A reply needs text or an attachment id. With neither, the updater logs a
                        // warning and this returns, skipping the warning-and-complete path below.
                        if (textReply == null && attachmentId == null) {
                            ((LogImpl) updater.log)
                                    .logWarning("Assignment submission failed: both `reply` and `attachment_id` are nil.",
                                    null);
                            return;
                        }
                        // totalTime is the gap between two consecutive now() readings, widened to
                        // long.
                        int startTime = TextTrimmer.now();
                        UnitUpdateJson json = new UnitUpdateJson();
                        json.setId(unitId3);
                        json.setCourseId(updater.courseId);
                        int time = TextTrimmer.now();
                        json.setTime(time);
                        json.setTotalTime((long) (time - startTime));
                        json.setReplyType(unitUpdateAssignmentReplyType);
                        json.setReply(textReply);
                        json.setAttachmentId(attachmentId);
                        // The emitter is not completed here, because it was handed to the updater
                        // inside the callback.
                        updater.updateUnit(json);
                        return;
                    }
                    message = "Could not determine assignment reply state to submit completion.";
                }
                ((LogImpl) viewModel.log).logWarning(message, null);
                observableEmitterVar.onComplete();
                return;
            }
            // Kind 4 deletes the stored message of id through Realm and emits whether there was one.
            case 4: {
                MessageRepository repository = (MessageRepository) obj;
                Intrinsics.checkNotNull(repository, "this$0");
                AssignmentRealmTransaction action = new AssignmentRealmTransaction(repository, i5, observableEmitterVar, 3);
                // Guards against running the Realm write on the main thread.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                SupportHelpers.useRealm(new TransactionWrapper(4, action));
                return;
            }
            // The unit loaded for the id is emitted wrapped in an Optional only when it is
            // non-null, supported and not locked. Otherwise an empty Optional is emitted. Either
            // way the emitter completes.
            case 5: {
                UnitRepository repository = (UnitRepository) obj;
                Intrinsics.checkNotNull(repository, "this$0");
                UnitDb unitDb = (UnitDb) kotlin.collections.q_2.F0(repository.loadCourses(i5));
                if (unitDb != null && UnitUtils.isSupported(unitDb) && !UnitUtils.isLocked(unitDb)) {
                    observableEmitterVar.onNext(new Optional(unitDb));
                } else {
                    observableEmitterVar.onNext(new Optional(null));
                }
                observableEmitterVar.onComplete();
                return;
            }
            // Any other kind emits exactly one state and, unlike kind 5, never completes the
            // emitter.
            default: {
                UnitContentRepository repository = (UnitContentRepository) obj;
                Intrinsics.checkNotNull(repository, "this$0");
                UnitProgress unitContent = (UnitProgress) kotlin.collections.q_2.F0(repository.dbDownloads.getUnitsForGroup(i5));
                h_2 state;
                // With no progress record, or when the check on it fails, the state carries null
                // content and a null unit.
                if (unitContent != null && io.realm.p0_2.i5(unitContent)) {
                    // Unavailable content is emitted without a unit, and no unit is loaded for it.
                    if (!SheetHelper.isAvailable(unitContent)) {
                        state = new h_2(unitContent, null);
                    } else {
                        UnitDb unitDb = (UnitDb) kotlin.collections.q_2.F0(repository.dbCourses.loadCourses(i5));
                        if (unitDb != null) {
                            // The unmanaged copy is what the state carries and what isRefreshDue
                            // compares.
                            copiedUnit = UnitUtils.copyUnit(unitDb);
                        }
                        // When a refresh is due, the content's status is set to
                        // completed_but_refreshing before emitting. Both branches build the state
                        // from the same two values.
                        if (copiedUnit != null
                                && ((UnitContentDownloader) repository.unitContentDownloader)
                                .isRefreshDue(copiedUnit, unitContent)) {
                            unitContent.setStatus(UnitDownloadStatusEnum.completed_but_refreshing);
                            state = new h_2(unitContent, copiedUnit);
                        } else {
                            state = new h_2(unitContent, copiedUnit);
                        }
                    }
                } else {
                    state = new h_2(null, null);
                }
                observableEmitterVar.onNext(state);
                return;
            }
        }
    }

    @Override
    public final void run() {
        // The owner must be a ReportRequest, or the cast throws.
        BugReporting.h((ReportRequest) this.owner, this.id);
    }
}
