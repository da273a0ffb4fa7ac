/*
 * Packs a kind, an int and two objects into one task that serves three callback interfaces, and
 * the kind decides what each entry point does. accept forwards player events to a listener: kind 0
 * sends a position discontinuity between two snapshots, and every other kind sends a timeline
 * change. subscribe feeds an RxJava emitter: kind 4 completes a unit, kinds 5 and 6 process audio
 * using the repository's scheduler, kind 7 trims recent searches in a Realm transaction, and any
 * other kind reports whether a matching user account is active. run writes an int preference for
 * kind 2 and reads one for any other kind.
 */
package app.unit3;

import androidx.media3.common.Timeline;
import app.kotlin.checks.Intrinsics;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import consumers.ValueConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import app.logging.ArgumentListsKt;
import app.unit.model.Unit;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import androidx.media3.common.Player;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import prefs.PreferenceReader;
import prefs.PreferenceWriter;
import reactive.EmitterSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Scheduler;
import app.support.util.SupportHelpers;
import schedulers.SchedulerProvider;
import session3.UserAccountsStore;
import app.storage.RecentSearchRepository;
import app.storage.RecentSearchTrimmer;
import app.velnetra.ReturningTask;
import threading.ThreadChecks;
import app.units.screens.ScreenKind;
import app.domain.users.TransactionWrapper;
import app.attachment.capture.AudioProcessingCallable;
import app.attachment.capture.AudioWaveformRepository;
import app.attachment.capture.EmitterCallbacks;
import app.attachment.capture.UnitUpdater;
import app.unit.ui.SingleUnitViewModel;
import app.unit.ui.UnitState;
import app.unit.ui.UnitUpdateCombiner;
import updates.UnitUpdaterExtensions;

import java.io.File;
import java.util.Objects;

public final class ObservableTask implements ValueConsumer, ReturningTask, EmitterSource {
    public final int kind;
    /**
     * Its meaning depends on the kind: change or discontinuity reason, audio or trim argument,
     * account id, or preference value.
     */
    public final int position;
    public final Object first;
    public final Object second;

    public ObservableTask(Object first, Object second, int position, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    /**
     * Builds a kind 0 task: n is the discontinuity reason, and the two snapshots are the old and
     * new positions.
     */
    public ObservableTask(int n, Player.PositionInfo snapshot, Player.PositionInfo otherSnapshot) {
        this.kind = 0;
        this.position = n;
        this.first = snapshot;
        this.second = otherSnapshot;
    }

    /**
     * Builds a kind 8 task, which subscribe sends to its default account check with n as the
     * account id and string as the display domain.
     */
    public ObservableTask(UserAccountsStore userAccountsStore, int n, String string) {
        this.kind = 8;
        this.first = userAccountsStore;
        this.position = n;
        this.second = string;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        int n2 = this.position;
        Object object2 = this.first;
        switch (n) {
            // Every kind except 0 hands the listener first, cast to Timeline, with position as the
            // change reason.
            default: {
                ((Player.Listener) object).onTimelineChanged((Timeline) object2, n2);
                break;
            }
            // The one-argument form is called before the three-argument form with the same reason,
            // so a listener overriding either one receives the event.
            case 0: {
                Player.PositionInfo snapshot = (Player.PositionInfo) object2;
                Player.PositionInfo snapshot2 = (Player.PositionInfo) this.second;
                object = (Player.Listener) object;
                ((Player.Listener) object).onPositionDiscontinuity(n2);
                ((Player.Listener) object).onPositionDiscontinuity(snapshot, snapshot2, n2);
                break;
            }
        }
    }

    @Override
    public final void subscribe(final io.reactivex.rxjava3.internal.operators.observable.i_2 observableEmitter) {
        int n = this.position;
        Consumer onError = io.reactivex.rxjava3.internal.functions.c_2.e;
        Consumer onSuccess = io.reactivex.rxjava3.internal.functions.c_2.d;
        final Object object2 = this.second;
        final Object object = this.first;
        switch (this.kind) {
            // Kind 4 marks the unit completed for the view model's course.
            case 4: {
                SingleUnitViewModel viewModel = (SingleUnitViewModel) object;
                Unit unit = (Unit) object2;
                // The updater is created before the unit is checked.
                Intrinsics.checkNotNull(viewModel, "this$0");
                UnitState arguments = viewModel.state;
                int courseId = arguments.courseId;
                UnitUpdateCombiner combiner = new UnitUpdateCombiner(unit, observableEmitter, viewModel);
                ScreenKind trigger = ScreenKind.NO_OP_21;
                UnitUpdater updater = viewModel.unitCompletionHelperFactory.create(courseId, combiner, trigger);
                // A missing unit logs a warning naming the state's unit id and completes the
                // emitter without emitting anything.
                if (unit == null) {
                    String message = android.support.v4.media.d_2.f("Could not find unit ", arguments.unitId, " to complete.");
                    ArgumentListsKt.warn(viewModel.log, message);
                    observableEmitter.onComplete();
                } else {
                    // Requests status completed with progress 100.0. The emitter is not completed
                    // here, since it travels inside the combiner given to the factory.
                    UnitUpdaterExtensions.updateUnit$default(updater, unit.getId(), courseId, UnitUpdateStatus.completed, 100.0F, null, null, null, null, null,
                            992);
                }
                break;
            }
            // Kind 5 wraps the audio processing of url, with position passed along, in a
            // SingleFromCallable. It wraps that twice with the repository's scheduler and
            // subscribes with fixed consumers. Only the step and EmitterCallbacks objects hold the
            // emitter.
            case 5: {
                AudioWaveformRepository repository = (AudioWaveformRepository) object;
                String url = (String) object2;
                Intrinsics.checkNotNull(repository, "this$0");
                Intrinsics.checkNotNull(url, "$url");
                com.instabug.bug.h_2 step = new com.instabug.bug.h_2(repository, url, observableEmitter, 11);
                EmitterCallbacks emitterCallbacks = new EmitterCallbacks(observableEmitter, 0);
                AudioProcessingCallable audioProcessingCallable = new AudioProcessingCallable(repository, url, n, step, emitterCallbacks, 0);
                SingleFromCallable singleFromCallable = new SingleFromCallable(audioProcessingCallable);
                SchedulerProvider provider = (SchedulerProvider) repository.schedulers;
                Scheduler scheduler = provider.getScheduler();
                // Each scheduler is checked for null before use, failing with "scheduler is null".
                Objects.requireNonNull(scheduler, "scheduler is null");
                // kind 0 subscribes on the scheduler, kind 1 observes on it
                io.reactivex.rxjava3.internal.operators.single.d_2 subscribedSingle = new io.reactivex.rxjava3.internal.operators.single.d_2(singleFromCallable,
                        scheduler, 0);
                Scheduler scheduler2 = provider.getScheduler();
                Objects.requireNonNull(scheduler2, "scheduler is null");
                SingleSource resultSource = new io.reactivex.rxjava3.internal.operators.single.d_2(subscribedSingle, scheduler2, 1);
                Objects.requireNonNull(onSuccess, "onSuccess is null");
                Objects.requireNonNull(onError, "onError is null");
                resultSource.subscribe(new ConsumerSingleObserver(onSuccess, onError));
                break;
            }
            // Kind 6 is the file counterpart of kind 5. It uses variant 1 of the callbacks and
            // callable, and only the inner scheduler wrapper.
            case 6: {
                AudioWaveformRepository repository = (AudioWaveformRepository) object;
                File file = (File) object2;
                Intrinsics.checkNotNull(repository, "this$0");
                Intrinsics.checkNotNull(file, "$file");
                com.instabug.bug.h_2 step = new com.instabug.bug.h_2(12, repository, file, observableEmitter);
                EmitterCallbacks emitterCallbacks = new EmitterCallbacks(observableEmitter, 1);
                AudioProcessingCallable audioProcessingCallable = new AudioProcessingCallable(repository, file, n, step, emitterCallbacks, 1);
                SingleFromCallable singleFromCallable = new SingleFromCallable(audioProcessingCallable);
                Scheduler scheduler = ((SchedulerProvider) repository.schedulers).getScheduler();
                Objects.requireNonNull(scheduler, "scheduler is null");
                SingleSource resultSource = new io.reactivex.rxjava3.internal.operators.single.d_2(singleFromCallable, scheduler, 0);
                Objects.requireNonNull(onSuccess, "onSuccess is null");
                Objects.requireNonNull(onError, "onError is null");
                resultSource.subscribe(new ConsumerSingleObserver(onSuccess, onError));
                break;
            }
            // Kind 7 gives position, the search context and the emitter to a RecentSearchTrimmer,
            // and runs it inside a Realm transaction.
            case 7: {
                RecentSearchRepository repository = (RecentSearchRepository) object;
                RecentSearchContext context = (RecentSearchContext) object2;
                Intrinsics.checkNotNull(repository, "this$0");
                Intrinsics.checkNotNull(context, "$context");
                RecentSearchTrimmer trimmer = new RecentSearchTrimmer(n, context, repository, observableEmitter);
                // Guards against running this Realm write on the main thread, so this kind must be
                // subscribed off it.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                SupportHelpers.useRealm(new TransactionWrapper(4, trimmer));
                break;
            }
            // Any other kind, including the 8 set by its constructor, looks for the first account
            // whose id equals position and whose display domain equals the string.
            default: {
                UserAccountsStore store = (UserAccountsStore) object;
                String displayDomain = (String) object2;
                Intrinsics.checkNotNull(store, "this$0");
                Intrinsics.checkNotNull(displayDomain, "$displayDomain");
                UserAccountJson match = null;
                for (Object next : (Iterable) store.accounts) {
                    UserAccountJson account = (UserAccountJson) next;
                    if (n == account.id && Intrinsics.areEqual(displayDomain, account.displayDomain)) {
                        match = account;
                        break;
                    }
                }
                // Emits false when no account matches, when the list is empty, or when the match
                // is inactive, and then completes.
                observableEmitter.onNext(match != null && match.isActive);
                observableEmitter.onComplete();
                break;
            }
        }
    }

    /**
     * Kind 2 puts position under the key held in second into the writer's editor and returns the
     * writer. Nothing here commits or applies that edit. Any other kind reads the int under that
     * key, passing position as the fallback, and returns it boxed.
     */
    @Override
    public final Object run() {
        int n = this.kind;
        Object object2 = this.second;
        Object object3 = this.first;
        int n2 = this.position;
        switch (n) {
            case 2: {
                PreferenceWriter writer = (PreferenceWriter) object3;
                Intrinsics.checkNotNull(writer, "this$0");
                writer.editor.putInt((String) object2, n2);
                return writer;
            }
            default: {
                PreferenceReader reader = (PreferenceReader) object3;
                Intrinsics.checkNotNull(reader, "this$0");
                return reader.preferences.getInt((String) object2, n2);
            }
        }
    }
}
