/*
 * Exposes MessageDb records in Realm as RxJava streams. observeFolder wraps a callback holding
 * this repository, the optional number and the folder in an ObservableDispatch. Both save methods
 * wrap a write callback in a TransactionSubscriber and an ObservableDispatch. They attach the
 * background scheduler twice and the main scheduler last, taking the background one from the
 * service lookup. queryByFolder builds a MessageDb query narrowed to one folder.
 */
package app.storage;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import app.kotlin.checks.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.realm.BaseRealm;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import messages.MessageDb;
import com.ixnolor.android.core.domain.entities.message.Message;
import app.rxview.ObservableDispatch;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.attachment.capture.TransactionSubscriber;
import app.anr2.TaskLambda;
import app.unit.ui.UnitStateLambda;

import java.util.List;

public final class MessageRepository {
    /**
     * Injected provider; only its main scheduler is used, for the last step of the save chains.
     */
    public final SchedulerProvider schedulers;

    public MessageRepository(SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
    }

    /**
     * num may be null and is passed on unchecked; folder must not be null.
     */
    public final ObservableDispatch observeFolder(MessageFolder folder, Integer num) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        com.instabug.bug.h_2 folderLambda = new com.instabug.bug.h_2(15, this, num, folder);
        return new ObservableDispatch(1, folderLambda);
    }

    /**
     * messages is not null-checked here; it goes to the TaskLambda together with this repository
     * and the folder.
     */
    public final o0_2 saveMessages(List messages, MessageFolder inFolder) {
        Intrinsics.checkNotNullParameter(inFolder, "inFolder");

        TaskLambda taskLambda = new TaskLambda(14, this, inFolder, messages);
        // The background scheduler comes from the service lookup, the main one from the injected
        // provider; both are cast to AppSchedulers, so any other SchedulerProvider fails with
        // ClassCastException.
        SchedulerProvider schedulerProvider = (SchedulerProvider) app.util3.CommonUtils.resolve(20);
        TransactionSubscriber transactionSubscriber = new TransactionSubscriber(taskLambda);
        ObservableDispatch observableDispatch = new ObservableDispatch(1, transactionSubscriber);
        AppSchedulers androidSchedulers = (AppSchedulers) schedulerProvider;
        return observableDispatch.x(androidSchedulers.backgroundScheduler())
                .q(androidSchedulers.backgroundScheduler())
                .q(((AppSchedulers) this.schedulers).mainScheduler());
    }

    /**
     * Differs from saveMessages only in the write callback, a UnitStateLambda holding the one
     * message.
     */
    public final o0_2 saveMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        UnitStateLambda unitStateLambda = new UnitStateLambda(23, message);
        SchedulerProvider schedulerProvider = (SchedulerProvider) app.util3.CommonUtils.resolve(20);
        TransactionSubscriber transactionSubscriber = new TransactionSubscriber(unitStateLambda);
        AppSchedulers androidSchedulers = (AppSchedulers) schedulerProvider;
        // Same scheduling chain as saveMessages.
        return (new ObservableDispatch(1, transactionSubscriber)).x(androidSchedulers.backgroundScheduler()).q(androidSchedulers.backgroundScheduler()).q(((AppSchedulers) this.schedulers).mainScheduler());
    }

    /**
     * A null folder skips the all test and then throws NullPointerException at toString().
     */
    public static RealmQuery queryByFolder(Realm realm, MessageFolder folder) {
        RealmQuery query = realm.b0(MessageDb.class);
        // The all folder returns the query unfiltered, so it matches every message whatever its
        // _folder holds.
        if (folder == MessageFolder.all) {
            return query;
        }
        // The folder goes in by its enum toString() value, wrapped by w_2.b, against the _folder
        // field.
        String folderName = folder.toString();
        Case caseSensitivity = Case.SENSITIVE;
        BaseRealm baseRealm = query.a;
        baseRealm.b();
        io.realm.w_2 value = io.realm.w_2.b(folderName);
        baseRealm.b();
        OsKeyPathMapping keyPathMapping = baseRealm.N().e;
        query.b.c(keyPathMapping, "_folder", value);
        return query;
    }
}
