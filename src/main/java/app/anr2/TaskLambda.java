package app.anr2;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import com.google.common.collect.p0_2;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionJson;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.t0_2;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.attachment.capture.ScopedLambdaFunction;
import database.QueryArg;

/** One-argument lambda shared by several call sites; {@link #variant} selects the body. */
public final class TaskLambda extends lambdas.LambdaBase implements functions.ErrorMapper {

    /**
     * Chooses the branch that runs. invoke handles 0 to 10 itself, except 3 and 4, which go to
     * buildObservable. Values 11 to 14 and any other value go to executeInRealm, whose default
     * branch covers every value above 14 and every negative value.
     */
    public final int variant;

    /**
     * The meaning of this field and the next two depends on the variant. Each branch casts them to
     * its own types, so a mismatched instance fails with ClassCastException when invoke runs, not
     * when it is built.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Passes 1 to the base constructor, matching the single argument that invoke accepts. The
     * three payload objects are stored as given, without checks.
     */
    public TaskLambda(int variant, Object firstArg, Object secondArg, Object thirdArg) {
        super(1);
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Serves variants 3 and 4 by switching on variant again. Variant 3 gets a case of its own and
     * every other value falls to the default body, so only variant 4 should reach that default.
     */
    public final app.rx.observable.SharedStream buildObservable(kotlin.Unit unit) {
        int variant = this.variant;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        switch (variant) {
            case 3:
                // The unit argument is never used, but a null one still fails here before any
                // stream is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
                // Combines the latest values of the observables in firstArg and secondArg and adds
                // error tracking on the publisher in thirdArg. It seeds the stream with an empty
                // ProfileAndStats(null, null), so subscribers get a placeholder before both
                // sources have emitted.
                return util.ViewUtils.startWith(
                        app.support.SupportUtils.applyErrorTracking(pq.l_2.from(io.reactivex.rxjava3.kotlin.Observables.INSTANCE.combineLatest((io.reactivex.rxjava3.core.Observable) first, (io.reactivex.rxjava3.core.Observable) second)),
                                (app.rx.observable.SourcePublisher) third),
                        new admin.ProfileAndStats(null, null));
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
                    com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel viewModel = (com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel) first;
                    DomainUserJson domainUser = viewModel.domainUser;
                    app.rx.observable.SharedStream stream;
                    // With no loaded domain user, no request is made and an empty SharedStream is
                    // returned instead.
                    if (domainUser != null) {
                        int userId = domainUser.getUserId();
                        app.textview.EditorActionObservable editorActions = (app.textview.EditorActionObservable) second;
                        app.rx.observable.SourcePublisher scheduler = (app.rx.observable.SourcePublisher) third;
                        app.network5.FolderMessageService executor = viewModel.useCase.usersRepository.service;
                        // getClass is called only for its side effect: it throws
                        // NullPointerException if the view model has no service, before the
                        // request is built.
                        executor.getClass();
                        o0_2 request = executor.request(new app.network5.RequestMapper(userId, 8));
                        app.sync.ResponseMapper mapper = app.sync.ResponseMapper.MODE_21;
                        // From the inside out: the request result goes through l0_2 with MODE_21,
                        // then applyOptionalSource with the editor-action observable, then error
                        // tracking on the publisher, and finally asMappedStream with the
                        // USER_PROFILE mapper.
                        stream = util.ViewUtils.asMappedStream(
                                app.support.SupportUtils.applyErrorTracking(app.ui.animation.AppUtils.applyOptionalSource(editorActions, new l0_2(request, mapper, 0)), scheduler),
                                mapping.ProfileMappers.USER_PROFILE);
                    } else {
                        int bufferSize = app.rx.observable.SharedStream.BUFFER_SIZE;
                        stream = app.rx.observable.SharedStream.empty();
                    }
                    return stream;
                }
        }
    }

    @Override
    public final Object invoke(Object argument) {
        // Used as the first value of the streams in variants 6 and 8, so a list screen gets an
        // empty list before any data arrives.
        kotlin.collections.s_2 emptyList = kotlin.collections.s_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int variant = this.variant;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        switch (variant) {
            // The argument is a Tuple of (session directory File, start time Long). The threshold
            // comes from the LongRef in thirdArg. Every path that does not throw returns a
            // SessionInfo.
            case 0:
                {
                    kotlin.Pair pair = (kotlin.Pair) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "dirAndStartTime");
                    AnrSessionStore store = (AnrSessionStore) first;
                    Context context = (Context) second;
                    // The threshold is read from the shared LongRef at each invocation. A change
                    // to that ref's element affects later calls, not one that is already running.
                    long threshold = ((kotlin.jvm.internal.Ref.LongRef) third).element;
                    store.getClass();
                    File file = (File) pair.getFirst();
                    Object startTimeValue = pair.getSecond();
                    Long startTime = (Long) startTimeValue;
                    Object baselineResult;
                    try {
                        // Any error from the search is turned into a failure result. getOrReport
                        // then logs it with the message below and yields null, so a failed search
                        // is handled the same way as finding no file.
                        baselineResult = BgAnrCacheDirectory.bgAnrDirResolver.findLatestFile(file);
                    } catch (Throwable error) {
                        baselineResult = coroutines.CoroutineUtils.createFailure(error);
                    }
                    File baseline = (File) coroutines.CoroutineUtils.getOrReport(baselineResult, null,
                            "ANRs-V2 -> Error while searching for baseline file", false);
                    // Without a baseline file, no exit information is read and the session is
                    // reported with its start time and no incident time. A null start time throws
                    // IllegalArgumentException instead.
                    if (baseline == null) {
                        if (startTime == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        return new InvalidStartTimeInfo(startTime.longValue(), null);
                    }
                    Long incidentTime = null;
                    Object outcome;
                    try {
                        if (startTime == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        long start = startTime.longValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
                        // Asks for the exit reasons recorded between the session start and the
                        // current wall-clock time.
                        List infos = app.lifecycle4.ExitInfoHelper.getExitReasons(context, start, System.currentTimeMillis()).reasons;
                        coroutines.CoroutineUtils.logDebug("ANRs-V2 -> Reasonable Info for session " + file.getName() + " "
                                + infos);
                        // Latest exit recorded before the threshold.
                        ListIterator iterator = infos.listIterator(infos.size());
                        Object candidate = null;
                        while (iterator.hasPrevious()) {
                            Object previous = iterator.previous();
                            if (((app.lifecycle4.ExitInfo) previous).timestamp < threshold) {
                                candidate = previous;
                                break;
                            }
                        }
                        coroutines.CoroutineUtils.logDebug("ANRs-V2 -> Prominent info for session " + file.getName() + " "
                                + (app.lifecycle4.ExitInfo) candidate);
                        app.lifecycle4.ExitInfo info = (app.lifecycle4.ExitInfo) candidate;
                        // Reason 6 marks an ANR exit.
                        if (info != null && info.internalReason != 6) {
                            info = null;
                        }
                        if (info != null) {
                            InputStream stream = (InputStream) info.traceStream.invoke();
                            // A missing trace stream also counts as no incident, so the baseline
                            // file keeps its old content and gets the trace-mig.txt name.
                            if (stream == null) {
                                info = null;
                            } else {
                                try {
                                    // Overwrites the baseline file with the trace. On error the
                                    // stream is closed with that error attached, and the error is
                                    // rethrown to the outer catch, which turns the outcome into a
                                    // failure.
                                    java.nio.file.Files.copy(stream, baseline.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                                } catch (Throwable error) {
                                    coroutines.CoroutineUtils.closeFinally(stream, error);
                                    throw error;
                                }
                                coroutines.CoroutineUtils.closeFinally(stream, null);
                            }
                        }
                        if (info == null) {
                            coroutines.CoroutineUtils.logDebug("ANRs-V2 -> No incidents detected for session " + file.getName());
                            // A session without an incident is renamed to trace-mig.txt and
                            // reported with an incident time of null.
                            app.support.SupportUtils.rename(baseline, "trace-mig.txt");
                            outcome = new InvalidStartTimeInfo(startTime.longValue(), null);
                        } else {
                            // incidentTime is set before the rename and the result are built. If
                            // anything after this throws, the fallback below still carries the
                            // incident timestamp.
                            incidentTime = info.timestamp;
                            coroutines.CoroutineUtils.logDebug("ANRs-V2 -> An incident detected for session " + file.getName());
                            app.support.SupportUtils.rename(baseline, "trace-vld.txt");
                            if (startTimeValue == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            long sessionStart = ((Number) startTimeValue).longValue();
                            // The third argument of MigratableSessionInfo is the negation of this
                            // check, so it is true for any importance other than 100.
                            boolean foreground = info.importance == 100;
                            outcome = new MigratableSessionInfo(file, sessionStart, !foreground, incidentTime);
                        }
                    } catch (Throwable error) {
                        // Any Throwable in the try block, including the IllegalArgumentException
                        // for a null start time, becomes a failure result rather than leaving the
                        // branch.
                        outcome = coroutines.CoroutineUtils.createFailure(error);
                    }
                    coroutines.CoroutineUtils.logIfFailure(outcome, "ANRs-V2 -> Couldn't validate session", false);
                    // On failure the baseline gets the trace-mig.txt name, replacing a
                    // trace-vld.txt name given earlier in the try block.
                    if (base.Results.exceptionOrNull(outcome) != null) {
                        app.support.SupportUtils.rename(baseline, "trace-mig.txt");
                    }
                    if (startTime == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // For example, if the incident was at 5000 and the rename to trace-vld.txt
                    // then threw, the result is InvalidStartTimeInfo(start, 5000). If the failure
                    // came before an incident was found, the incident time is null.
                    InvalidStartTimeInfo fallback = new InvalidStartTimeInfo(startTime.longValue(), incidentTime);
                    // A successful outcome is returned as it is. A failure is replaced by the
                    // fallback, so this path never returns a failure result to the caller.
                    return (SessionTiming) (outcome instanceof kotlin.Result.Failure ? fallback : outcome);
                }
            case 1:
                {
                    List list = (List) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                    prompts.PromptController controller = (prompts.PromptController) first;
                    Activity activity = (Activity) second;
                    mappers.PromptConfig config = (mappers.PromptConfig) third;
                    // The callback is built from the same controller, activity and config that the
                    // task receives, and the task is given to d_2.r. This branch returns Unit
                    // right after handing it over; nothing from the prompt work reaches the return
                    // value.
                    prompts.PromptCallback callback = new prompts.PromptCallback(0, controller, activity, config);
                    controller.getClass();
                    com.instabug.library.util.threading.d_2.r(new prompts.PromptTask(controller, list, activity, callback, 0));
                    return unit;
                }
            case 2:
                {
                    SQLiteDatabase database = (SQLiteDatabase) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$makeReturnableDBOperation");
                    // firstArg is the table, secondArg the where clause, and the list in thirdArg
                    // becomes the bound arguments. The returned value is the deleted-row count
                    // that SQLiteDatabase.delete gives, boxed.
                    return database.delete((String) first, (String) second, QueryArg.toArgsArray((List) third));
                }
            case 3:
                // Cases 3 and 4 call the same method, which picks its own body by switching on
                // variant again.
                return buildObservable((kotlin.Unit) argument);
            case 4:
                return buildObservable((kotlin.Unit) argument);
            case 5:
                {
                    base.Pair2 pair = (base.Pair2) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                    // pair.second is the search text and pair.first the Integer passed with it.
                    // The trailing 4 is passed to search unchanged.
                    pq.l_2 searchResults = queries.SearchQueries.search(((app.domain.users.SearchPresenter) first).useCase,
                            (String) pair.second, (Integer) pair.first, 4);
                    io.reactivex.rxjava3.core.Observable tracked = app.ui.animation.AppUtils.applyOptionalSource((app.textview.EditorActionObservable) second, searchResults);
                    admin.DataMapper responseMapper = admin.DataMapper.USERS_FROM_RESPONSE;
                    l0_2 mapped = new l0_2(tracked, responseMapper, 0);
                    admin.DataMapper resultMapper = admin.DataMapper.INFINITE_LIST_WRAP;
                    // The response is converted to users and then wrapped for the infinite list.
                    // The stream starts with the LOADING sentinel, so the list shows a loading row
                    // before the first page arrives.
                    app.rx.observable.SharedStream stream = util.ViewUtils.startWith(new l0_2(mapped, resultMapper, 0),
                            com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListSentinel.LOADING);
                    functions.ErrorMapper errorMapper = (functions.ErrorMapper) third;
                    // Errors are handled by the error mapper from thirdArg, wrapped in a
                    // FunctionAdapter, after the loading sentinel has been added.
                    return stream.transform(new search.FunctionAdapter(0, errorMapper));
                }
            case 6:
                {
                    app.zenrelia.RefreshParams params = (app.zenrelia.RefreshParams) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
                    app.zenrelia.SharedFilesViewModel viewModel = (app.zenrelia.SharedFilesViewModel) first;
                    io.reactivex.rxjava3.core.Observable source;
                    // Only a forced refresh goes to the network. Otherwise the view model's
                    // current items are emitted once, even when that list is empty.
                    if (params.forceRefresh) {
                        usecases.FilesUseCase filesUseCase = viewModel.filesUseCase;
                        // The request uses the state's courseId as its id, with mode 3 in
                        // RequestMapper.
                        int folderId = viewModel.state.courseId;
                        repository.FilesRepository filesRepository = (repository.FilesRepository) ((usecaseimpl.FilesUseCaseImpl) filesUseCase).repository;
                        app.api.NetworkManager2 executor = filesRepository.requests;
                        executor.getClass();
                        io.reactivex.rxjava3.core.Observable request = executor.execute(new app.network5.RequestMapper(folderId, 3));
                        schedulers.AppSchedulers appSchedulers = (schedulers.AppSchedulers) filesRepository.schedulers;
                        // The request runs and is observed on the io scheduler, so the mappers and
                        // the view-model consumers below also run there.
                        io.reactivex.rxjava3.core.Observable observed = request.subscribeOn(appSchedulers.io()).observeOn(appSchedulers.io());
                        app.login.MultiFunction filesMapper = app.login.MultiFunction.TwentyEight;
                        io.reactivex.rxjava3.internal.operators.observable.s_2 scheduled = app.support.SupportUtils.applyErrorTracking(new l0_2(observed, filesMapper, 0),
                                (app.rx.observable.SourcePublisher) second);
                        admin.DataMapper filesResultMapper = admin.DataMapper.SHARED_FILES;
                        // The ListOrErrorConsumer with mode 0 sees each mapped list and the one
                        // with mode 1 sees the error, before the error continues down the stream.
                        io.reactivex.rxjava3.core.Observable withCallbacks = new l0_2(scheduled, filesResultMapper, 0)
                                .doOnNext(new app.zenrelia.ListOrErrorConsumer(viewModel, 0))
                                .doOnError(new app.zenrelia.ListOrErrorConsumer(viewModel, 1));
                        source = app.ui.animation.AppUtils.applyOptionalSource((app.textview.EditorActionObservable) third, pq.l_2.from(withCallbacks));
                    } else {
                        source = io.reactivex.rxjava3.core.Observable.just(viewModel.items);
                    }
                    // Both paths start with the empty list, so the first value seen is always
                    // empty.
                    return util.ViewUtils.startWith(source, emptyList);
                }
            case 7:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) argument, "it");
                    Iterable listItems = (Iterable) ((app.course.CourseUnitViewModel) first).units;
                    app.unit.UnitViewState target = (app.unit.UnitViewState) third;
                    Object match = null;
                    for (Object candidate : listItems) {
                        // Matches by id and takes the first unit with the same id. If none
                        // matches, no unit is changed.
                        if (((app.unit.UnitViewState) candidate).id == target.id) {
                            match = candidate;
                            break;
                        }
                    }
                    app.unit.UnitViewState selected = (app.unit.UnitViewState) match;
                    if (selected != null) {
                        // Saves the current selection in wasSelected before clearing it, then sets
                        // the downloaded state to false.
                        selected.wasSelected = selected.selected;
                        selected.selected = false;
                        selected.updateDownloaded(Boolean.FALSE);
                    }
                    // Returns the stored secondArg whether or not a unit matched, so the caller
                    // gets the same item-and-index every time.
                    return (app.course.UnitItemAndIndex) second;
                }
            case 8:
                {
                    app.discussions.RefreshParams params = (app.discussions.RefreshParams) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
                    app.discussions.DiscussionListViewModel viewModel = (app.discussions.DiscussionListViewModel) first;
                    boolean empty = viewModel.values.isEmpty();
                    // An empty list forces a load even without a reload request. For example,
                    // reload false with no values takes the load path with syncMessages false, so
                    // the remote fetch is not concatenated.
                    boolean reload = params.reload || empty;
                    schedulers.SchedulerProvider provider = viewModel.schedulers;
                    io.reactivex.rxjava3.core.Observable source;
                    if (reload) {
                        boolean syncMessages = params.reload;
                        // The same holder goes both to the FlagConsumer on the remote fetch and to
                        // the p0_2 built for the stored load, so both work on one flag for this
                        // invocation.
                        refs.BooleanHolder flag = new refs.BooleanHolder();
                        ScopedLambdaFunction listRequest = ScopedLambdaFunction.FETCH_DISCUSSIONS;
                        app.sync.DiscussionSync discussionRepository = viewModel.source.discussionsRepository;
                        io.reactivex.rxjava3.core.Observable fetched = discussionRepository.serverAPI.request(listRequest)
                                .observeOn(((schedulers.AppSchedulers) discussionRepository.schedulers).io())
                                .flatMap((io.reactivex.rxjava3.functions.Function) new app.sync.DiscussionMapper(discussionRepository, 2));
                        search.FlagConsumer flagConsumer = new search.FlagConsumer(flag, 2);
                        io.reactivex.rxjava3.internal.operators.observable.y_2 remote = new io.reactivex.rxjava3.internal.operators.observable.y_2(fetched,
                                flagConsumer, 1);
                        // The remote observable is always given to p0_2, together with the flag
                        // and syncMessages. Whether it is also concatenated depends on
                        // syncMessages.
                        io.reactivex.rxjava3.core.Observable stored = discussionRepository.loadDiscussions().flatMap(new p0_2(flag, syncMessages, remote, 1));
                        // With syncMessages, stored discussions are emitted first and the remote
                        // result after them. Without it, only the stored load is used.
                        io.reactivex.rxjava3.core.Observable combined = syncMessages ? io.reactivex.rxjava3.core.Observable.concat(stored, remote) : stored;
                        repository.RepositoryMappers mapper = repository.RepositoryMappers.DISCUSSIONS;
                        io.reactivex.rxjava3.core.Observable observedDiscussions = app.support.SupportUtils.applyErrorTracking(new l0_2(combined, mapper, 0), (app.rx.observable.SourcePublisher) second)
                                .observeOn(((schedulers.AppSchedulers) provider).main());
                        admin.DataMapper discussionsMapper = admin.DataMapper.LO_LIST;
                        // Each mapped list is observed on the main scheduler, then given to the
                        // view model through ViewModelConsumer mode 4 before it continues
                        // downstream.
                        source = new l0_2(observedDiscussions, discussionsMapper, 0).doOnNext(new search.ViewModelConsumer(4, viewModel));
                    } else {
                        // When no reload is needed, the cached values are emitted once without
                        // touching the repository.
                        source = io.reactivex.rxjava3.core.Observable.just(viewModel.values);
                    }
                    io.reactivex.rxjava3.core.Observable observed = source.observeOn(((schedulers.AppSchedulers) provider).main());
                    // The params of this call are applied to each emitted list through
                    // ActionDispatcher mode 7, after switching to the main scheduler.
                    app.cytator.ActionDispatcher paramsMapper = new app.cytator.ActionDispatcher(7, params);
                    l0_2 mapped = new l0_2(observed, paramsMapper, 0);
                    return util.ViewUtils.startWith(app.ui.animation.AppUtils.applyOptionalSource((app.textview.EditorActionObservable) third, mapped), emptyList);
                }
            case 9:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) argument, "it");
                    app.login.LoginFragment fragment = (app.login.LoginFragment) first;
                    // The login-in-progress flag is set and the keyboard is hidden before the
                    // fields are touched, so they happen even if disabling the fields fails.
                    fragment.isLoggingIn = true;
                    fragment.hideKeyboard();
                    app.ui.binding.FragmentLoginBinding binding = (app.ui.binding.FragmentLoginBinding) second;
                    // Any exception while disabling the inputs is swallowed, so the button styling
                    // and the login call below still run.
                    try {
                        ((EditText) binding.editUsername).setEnabled(false);
                        ((PasswordEditText) binding.editTextPassword).setEnabled(false);
                    } catch (Exception ignored) {}
                    MorphableButton button = (MorphableButton) binding.buttonLogin;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.buttonLogin");
                    button.applyStyle(app.login.LoginFormOperators.VALIDATOR, true, null);
                    // The credentials are read after the inputs are disabled and are passed
                    // straight to the listener in thirdArg.
                    String username = ((EditText) binding.editUsername).getText().toString();
                    String password = ((PasswordEditText) binding.editTextPassword).getText();
                    ((functions.ButtonListener) third).invoke(username, password);
                    return unit;
                }
            case 10:
                {
                    app.ui.base.BaseViewModel viewModel = (app.ui.base.BaseViewModel) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "it");
                    // Puts all three payloads into the view model passed in. The unit goes through
                    // setUnit, while course and survey handler are assigned directly.
                    viewModel.course = (app.course.model.CourseInfo) first;
                    viewModel.setUnit((app.unit.model.Unit) second);
                    viewModel.surveyHandler = (core.SurveyFetchHandler) third;
                    return unit;
                }
            case 11:
                // Variants 11 to 14 and every other value share executeInRealm, which switches on
                // variant again. The argument must be an io.realm.v_2 in all of them.
                executeInRealm((io.realm.v_2) argument);
                return unit;
            case 12:
                executeInRealm((io.realm.v_2) argument);
                return unit;
            case 13:
                executeInRealm((io.realm.v_2) argument);
                return unit;
            case 14:
                executeInRealm((io.realm.v_2) argument);
                return unit;
            default:
                executeInRealm((io.realm.v_2) argument);
                return unit;
        }
    }

    /**
     * Runs the Realm work for variant 11 and up. Variants 11 and the default emit their results on
     * the emitter in thirdArg. Variants 12, 13 and 14 only change records through the given realm.
     */
    public final void executeInRealm(io.realm.v_2 realm) {
        int variant = this.variant;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        switch (variant) {
            case 11:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                    ((app.storage.UnitRepository) first).getClass();
                    // The query covers CourseRealm objects with the search text on the
                    // "_units.name" field and a descending "id" sort. Each unit is still checked
                    // again by name in the loop below.
                    RealmQuery query = realm.b0(course.db.CourseRealm.class);
                    String searchText = (String) second;
                    query.a("_units.name", searchText, Case.INSENSITIVE);
                    query.h("id", Sort.DESCENDING);
                    t0_2 found = query.d();
                    refs.BooleanHolder cancelled = new refs.BooleanHolder();
                    ArrayList list = new ArrayList<>();
                    io.realm.internal.q_2 iterator = new io.realm.q_2(found);
                    while (iterator.hasNext()) {
                        course.db.CourseRealm course = (course.db.CourseRealm) iterator.next();
                        for (app.model2.UnitDb unitJson : (ArrayList<app.model2.UnitDb>) (ArrayList) course.getTags()) {
                            if (cancelled.value) {
                                break;
                            }
                            // A unit is skipped only when hidden is Boolean.TRUE, so a null hidden
                            // value counts as visible.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(unitJson.getHidden(), Boolean.TRUE)) {
                                continue;
                            }
                            String unitName = unitJson.getName();
                            // A contains check that ignores case: search text "bio" matches
                            // "Biology", and a unit with a null name never matches.
                            boolean matches = unitName != null && kotlin.text.StringsKt.contains(unitName, searchText, true);
                            if (matches) {
                                app.model2.UnitDb record = mapping.UnitDbMapper.toDomain(unitJson, null);
                                // Each matching unit gets its own course copy, so a course with
                                // two matching units adds two UnitWithCourse entries.
                                course.db.CourseRealm courseCopy = app.common.ui.DiagnosticsJson.copyCourse(course, java.util.Collections.singletonList("units"));
                                list.add(new results.UnitWithCourse(courseCopy, record));
                            }
                        }
                    }
                    if (!cancelled.value) {
                        // The whole result goes out as one list, followed by completion. When
                        // nothing matches, an empty list is emitted.
                        io.reactivex.rxjava3.internal.operators.observable.i_2 emitter = (io.reactivex.rxjava3.internal.operators.observable.i_2) third;
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                    ObservableEmitter eventEmitter = (ObservableEmitter) third;
                    app.storage.CancelAction cancelAction = new app.storage.CancelAction(0, cancelled);
                    io.reactivex.rxjava3.internal.operators.observable.i_2 createEmitter = (io.reactivex.rxjava3.internal.operators.observable.i_2) eventEmitter;
                    createEmitter.getClass();
                    // The CancelAction wraps the same holder that the loops check.
                    createEmitter.setCancellable(cancelAction);
                    return;
                }
            case 12:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                    // Loads the unit records whose ids are in the list in secondArg. Changes are
                    // made to these records in place.
                    t0_2 unitRecords = app.storage.UnitRepository.queryEnrollmentsByIds((app.storage.UnitRepository) first, realm, (List) second).d();
                    io.realm.internal.q_2 iterator = new io.realm.q_2(unitRecords);
                    while (iterator.hasNext()) {
                        app.model2.UnitDb unitRecord = (app.model2.UnitDb) iterator.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unitRecord, "unit");
                        // Only test and survey units can receive answers. Every other type is left
                        // as it is.
                        if (unitRecord.getUnitType() != UnitType.test && unitRecord.getUnitType() != UnitType.survey) {
                            continue;
                        }
                        Iterator resultIterator = ((List) third).iterator();
                        com.ixnolor.android.core.domain.entities.unit.UnitUpdate result;
                        // A linear search for the first update in thirdArg whose id equals the
                        // unit's id. It ends with null when no update matches.
                        do {
                            if (!resultIterator.hasNext()) {
                                result = null;
                                break;
                            }
                            result = (com.ixnolor.android.core.domain.entities.unit.UnitUpdate) resultIterator.next();
                        } while (unitRecord.getId() != result.getId());
                        List answers;
                        if (result != null) {
                            answers = result.getAnswers();
                        } else {
                            answers = null;
                        }
                        // A unit with no matching update, or with a null or empty answer list, is
                        // not rewritten.
                        if (result != null && answers != null && !answers.isEmpty()) {
                            List questions = unitRecord.getQuestions();
                            if (questions != null && !questions.isEmpty()) {
                                ArrayList questionJsons = new ArrayList<>();
                                int matched = 0;
                                for (app.model2.QuestionDb question : (List<app.model2.QuestionDb>) questions) {
                                    // Every question is converted and its options cleared, matched
                                    // or not. Questions without an answer are written back with
                                    // null options.
                                    app.model2.QuestionDb questionJson = entitymappers.EntityMappers.INSTANCE.toQuestionDb(question, null);
                                    questionJsons.add(questionJson);
                                    questionJson.setOptions(null);
                                    // Every answer has already been applied.
                                    if (matched >= answers.size()) {
                                        continue;
                                    }
                                    for (model.QuestionUpdate answer : (List<model.QuestionUpdate>) answers) {
                                        int answerId = answer.getId();
                                        Integer questionId = questionJson.getId();
                                        // The first answer with the same id as the question is
                                        // used. A question with a null id never matches.
                                        if (questionId == null || answerId != questionId.intValue()) {
                                            continue;
                                        }
                                        app.unit.model.AnswerList value = answer.getOptions();
                                        if (value != null) {
                                            questionJson.setOptions(app.support.SupportUtils.toAnswersDbDefault(value));
                                            matched++;
                                        }
                                        List subAnswers = answer.getChildren();
                                        List emptyList = kotlin.collections.s_2.a;
                                        if (subAnswers == null) {
                                            // A null child list is treated as empty, so the loop
                                            // simply does not run.
                                            subAnswers = emptyList;
                                        }
                                        for (model.QuestionUpdate subAnswer : (List<model.QuestionUpdate>) subAnswers) {
                                            List options = questionJson.getChoices();
                                            if (options == null) {
                                                options = emptyList;
                                            }
                                            // Each sub-answer is applied to the first choice with
                                            // the same id. Null sub-answer options clear that
                                            // choice's user answers.
                                            for (app.unit.model.ChildItem option : (List<app.unit.model.ChildItem>) options) {
                                                int subAnswerId = subAnswer.getId();
                                                Integer optionId = option.getId();
                                                if (optionId == null || subAnswerId != optionId.intValue()) {
                                                    continue;
                                                }
                                                app.unit.model.AnswerList subValue = subAnswer.getOptions();
                                                option.setUserAnswers(subValue != null ? app.support.SupportUtils.toAnswersDbDefault(subValue) : null);
                                                break;
                                            }
                                        }
                                        // Stops after the first matching answer, even if it had no
                                        // options and so did not raise matched.
                                        break;
                                    }
                                }
                                int capacity = kotlin.collections.n_2.n0(questionJsons);
                                ArrayList converted = new ArrayList<>(capacity);
                                for (app.unit.model.Question questionJson : (ArrayList<app.unit.model.Question>) questionJsons) {
                                    converted.add(questionJson);
                                }
                                // Replaces the unit's whole question list with the converted
                                // questions, in their original order.
                                unitRecord.replaceQuestions(converted);
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                    app.storage.UnitDownloadRepository source = (app.storage.UnitDownloadRepository) first;
                    // The records come from buildFilteredQuery using the list in secondArg.
                    t0_2 statuses = app.storage.UnitDownloadRepository.buildFilteredQuery(source, (io.realm.Realm) realm, (List) second).d();
                    ((functions.ErrorMapper) third).invoke(statuses);
                    io.realm.internal.q_2 iterator = new io.realm.q_2(statuses);
                    while (iterator.hasNext()) {
                        app.model2.UnitProgress status = (app.model2.UnitProgress) iterator.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "downloadStatusToUpdate");
                        // Each status record is reset one at a time through the repository.
                        app.storage.UnitDownloadRepository.resetUnitStatus(source, status);
                    }
                    return;
                }
            case 14:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                    app.storage.MessageRepository messageSource = (app.storage.MessageRepository) first;
                    MessageFolder folder = (MessageFolder) second;
                    messageSource.getClass();
                    // All stored messages of the folder are deleted before the new records are
                    // built, so old entries are not mixed with the ones from thirdArg.
                    realmutil.RealmHelpers.deleteAll(app.storage.MessageRepository.queryByFolder((io.realm.Realm) realm, folder).d());
                    Iterable messageJsons = (Iterable) (List) third;
                    int capacity = kotlin.collections.n_2.n0(messageJsons);
                    ArrayList records = new ArrayList<>(capacity);
                    for (com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson message : (Iterable<com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson>) messageJsons) {
                        // Every message in thirdArg is converted, so the record list has the same
                        // size and order as the input.
                        records.add(mappers.MessageConverters.toMessageRecord(message, null));
                    }
                    // Passes the converted records to realm.Y inside the same Realm call as the
                    // delete above.
                    realm.Y(records);
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                    app.storage.RepositoryContext historySource = (app.storage.RepositoryContext) first;
                    Integer id = (Integer) second;
                    historySource.getClass();
                    RealmQuery query = realm.b0(app.storage.model.DiscussionTopicDb.class);
                    // The id is passed to the query only when it is non-null. A null id leaves the
                    // query unfiltered by id.
                    if (id != null) {
                        query.c(id, "id");
                    }
                    // Uses a descending sort on "timestamp".
                    query.h("timestamp", Sort.DESCENDING);
                    t0_2 found = query.d();
                    int capacity = kotlin.collections.n_2.n0(found);
                    ArrayList list = new ArrayList<>(capacity);
                    // copyFromRealm gives unmanaged copies, so the topics mapped from them do not
                    // depend on this Realm instance staying open.
                    java.util.Iterator iterator = ((io.realm.Realm) realm).copyFromRealm(found).iterator();
                    while (iterator.hasNext()) {
                        app.storage.model.DiscussionTopicDb record = (app.storage.model.DiscussionTopicDb) iterator.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(record, "it");
                        list.add(app.async.scope.MainDispatcher.toRealmTopic(record, null));
                    }
                    io.reactivex.rxjava3.internal.operators.observable.i_2 emitter = (io.reactivex.rxjava3.internal.operators.observable.i_2) third;
                    // Emits the mapped topics as one list and then completes. An empty list is
                    // emitted when no record matches.
                    emitter.onNext(list);
                    emitter.onComplete();
                    return;
                }
        }
    }
}
