/*
 * Runs one of several actions picked by kind, with b as the single entry point, against either a
 * Realm instance or a bottom sheet. Kinds 1 and 2, and any kind b does not list, go through
 * runTransaction. There, kind 1 re-saves a unit at its place in its course's unit list, kind 2
 * resets a unit's download progress, and the rest delete a message and report the outcome on an
 * RxJava emitter. Kind 28 instead returns a copied list of stored download statuses. Kind 0 sizes
 * a file viewer and sets a show listener on the sheet.
 */
package app.assignment;

import android.content.Context;

import app.unit.ui.SingleUnitLambda;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import course.db.CourseRealm;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.realm.RealmQuery;
import io.realm.p0_2;

import messages.MessageDb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model2.UnitDb;
import app.model2.UnitProgress;

import app.support.SupportUtils;

import app.unit.model.Unit;

import app.rx.factory.Extensions;

import app.feedback.BottomSheet;

import app.storage.MessageRepository;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;

import app.fileviewer.UnifiedFileViewerFragment;

public final class AssignmentRealmTransaction extends qs.m_2 implements ps.b_2 {
    // 0 configures the bottom sheet, any other value runs a Realm transaction
    public final int kind;
    public final Object target;
    /**
     * Holds the course id for kind 1, the unit id for kind 2, the message id for the message
     * branch and the content height for kind 0; kind 28 leaves it at 0.
     */
    public final int itemId;
    /**
     * Kind 28 keeps its list of unit ids here, and kind 0 keeps the Context used to find the
     * hosting viewer.
     */
    public final Object payload;

    /**
     * target and payload must match kind, or the casts throw ClassCastException. Kind 1 takes a
     * UnitRepository and a Unit, kind 2 an UnitDownloadRepository and a ps.b_2, and other kinds a
     * MessageRepository and an ObservableEmitter.
     */
    public AssignmentRealmTransaction(Object obj, int i, Object obj2, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
        this.itemId = i;
        this.payload = obj2;
    }

    /** Kind 28: the stored download statuses of the unit ids (of every unit when there are none), copied out of Realm. */
    public AssignmentRealmTransaction(int kind, UnitDownloadRepository repository, List unitIds) {
        super(1);
        this.kind = kind;
        this.target = repository;
        this.itemId = 0;
        this.payload = unitIds;
    }

    /**
     * Kind 0 only: i becomes the content height handed to the viewer once b later receives the
     * bottom sheet.
     */
    public AssignmentRealmTransaction(AssignmentFragment assignmentFragment, Context context, int i) {
        super(1);
        this.kind = 0;
        this.target = assignmentFragment;
        this.payload = context;
        this.itemId = i;
    }

    /**
     * Called only from b, for kinds 1, 2 and every kind b does not list. A kind 0 or 28 object
     * sent here directly would land in the message-deleting default branch.
     */
    public final void runTransaction(io.realm.v_2 realm) {
        switch (this.kind) {
            case 1:
                // Replaces the stored unit and keeps its position in the course's unit list
                kr.c_2.o(realm, "realm");
                UnitRepository unitRepository = (UnitRepository) this.target;
                // A missing course, or one that p0_2.i5 rejects, ends the call before anything is
                // deleted, so the stored unit is left untouched.
                CourseRealm courseRealm = (CourseRealm) UnitRepository.queryCourseById(unitRepository, realm, this.itemId).e();
                if (courseRealm == null || !p0_2.i5(courseRealm)) {
                    return;
                }
                ArrayList<Unit> courseUnitList = courseRealm.getUnitList();
                Unit unit = (Unit) this.payload;
                // Finds the position of the unit's id in the course's list, or -1 when it is
                // absent. For example, ids [4, 7, 9] with unit 7 give 1, and unit 12 gives -1.
                Iterator<Unit> it = courseUnitList.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (it.next().getId() == unit.getId()) {
                        break;
                    } else {
                        i++;
                    }
                }
                Integer index = Integer.valueOf(i);
                // The position is taken before this delete, so the old slot is known even after
                // the old record leaves the store.
                UnitDb existingUnitDb = (UnitDb) UnitRepository.queryEnrollmentById(unitRepository, realm, unit.getId()).e();
                if (existingUnitDb != null) {
                    io.realm.RealmObject.deleteFromRealm(existingUnitDb);
                }
                // The new record is built from the unit with a null second argument and handed to
                // realm.X before it is linked into the course.
                UnitDb courseUnitDb = SupportUtils.courseUnitDb(unit, null);
                realm.X(courseUnitDb);
                // A found position puts the record back where the old one sat (index 1 in the
                // example above); -1 appends it at the end instead.
                if (index == null || index.intValue() <= -1) {
                    courseRealm.getUnits().add(courseUnitDb);
                    return;
                } else {
                    courseRealm.getUnits().add(index.intValue(), courseUnitDb);
                    return;
                }
            // Reads the progress for unit itemId; if there is none, or p0_2.i5 rejects it, the
            // call ends with nothing changed.
            case 2:
                kr.c_2.o(realm, "realm");
                UnitDownloadRepository unitDownloadRepository = (UnitDownloadRepository) this.target;
                unitDownloadRepository.getClass();
                RealmQuery unitQuery = UnitDownloadRepository.openUnitQuery((io.realm.Realm) realm);
                unitQuery.c(this.itemId, "unitId");
                UnitProgress unitProgress = (UnitProgress) unitQuery.e();
                if (unitProgress == null || !p0_2.i5(unitProgress)) {
                    return;
                }
                ((ps.b_2) this.payload).b(unitProgress);
                // The payload function sees the progress before this reset, so it observes the old
                // status. After the reset, only a progress whose status is now completed is made
                // visible; any other status is left as it is.
                UnitDownloadRepository.resetUnitStatus(unitDownloadRepository, unitProgress);
                UnitDownloadStatusEnum status = unitProgress.getStatus();
                UnitDownloadStatusEnum unitDownloadStatusEnum = UnitDownloadStatusEnum.completed;
                if (status != unitDownloadStatusEnum) {
                    return;
                }
                unitProgress.setVisible(true);
                return;
            default:
                // Deletes the message and reports whether one was found
                kr.c_2.o(realm, "realm");
                MessageRepository messageRepository = (MessageRepository) this.target;
                Integer num = (Integer) this.itemId;
                MessageFolder messageFolder = MessageFolder.all;
                messageRepository.getClass();
                RealmQuery queryByFolder = MessageRepository.queryByFolder((io.realm.Realm) realm, messageFolder);
                if (num != null) {
                    // The id condition is added on top of the query that starts from
                    // MessageFolder.all.
                    queryByFolder.c(num, "id");
                }
                MessageDb messageDb = (MessageDb) queryByFolder.e();
                // FALSE stays when no message matched, so the emitter gets exactly one value
                // followed by completion.
                Boolean bool = Boolean.FALSE;
                if (messageDb != null) {
                    io.realm.RealmObject.deleteFromRealm(messageDb);
                    bool = Boolean.TRUE;
                }
                ObservableEmitter emitter = (ObservableEmitter) this.payload;
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onNext(bool);
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onComplete();
                return;
        }
    }

    /**
     * Casts obj to a Realm for the transaction kinds and to a BottomSheet for kind 0; a mismatched
     * argument throws ClassCastException. Realm kinds other than 28 return kotlin.Unit.
     */
    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 1:
                runTransaction((io.realm.v_2) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                runTransaction((io.realm.v_2) obj);
                return kotlin.Unit.INSTANCE;
            case 28:
                // Passes the repository, this Realm and the payload's id list to
                // buildFilteredQuery. It returns the copied result rather than Unit, and never
                // calls runTransaction.
                return app.async.scope.MainDispatcher.copyFromRealm(UnitDownloadRepository.buildFilteredQuery((UnitDownloadRepository) this.target, (io.realm.Realm) obj, (List) this.payload).d());
            // Any kind other than 0, 1, 2 and 28 ends up here and deletes a message.
            default:
                runTransaction((io.realm.v_2) obj);
                return kotlin.Unit.INSTANCE;
            // Sizes the viewer only when the activity lookup on the context yields a
            // UnifiedFileViewerFragment; otherwise only the show listener is set.
            case 0:
                BottomSheet bottomSheet = (BottomSheet) obj;
                kr.c_2.o(bottomSheet, "it");
                AssignmentFragment assignmentFragment = (AssignmentFragment) this.target;
                Context context = (Context) this.payload;
                assignmentFragment.getClass();
                androidx.fragment.app.Fragment activity = Extensions.findActivity(context);
                UnifiedFileViewerFragment unifiedFileViewerFragment = activity instanceof UnifiedFileViewerFragment ? (UnifiedFileViewerFragment) activity : null;
                if (unifiedFileViewerFragment != null) {
                    unifiedFileViewerFragment.setContentHeight(this.itemId);
                }
                bottomSheet.setOnShowListener(SingleUnitLambda.INSTANCE_3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
