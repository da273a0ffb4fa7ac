/*
 * Implements a single value-mapping function whose behaviour is fixed by caseIndex, while firstArg
 * and secondArg hold the objects that case works on: view models, repositories, fragments, HTML
 * builders, counters or holders. apply switches on caseIndex and casts its input and both
 * arguments to the types that branch expects. Cases 10, 12 and 19 forward to createSingle, which
 * loads unit discussions, fetches a path with the session cookie, or signs in from a stored
 * account. The other cases rebuild course and discussion view state, render fill-gaps and
 * test-report HTML, check uploads, course dates and learning-path prerequisites, and carry out
 * login follow-up steps. Both methods rethrow any Throwable unchecked through sneakyThrow.
 */
package app.course;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.autofill.AutofillManager;

import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitUpdatesResult;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitViewUpdatesResult;
import app.accounts.AccountsFragment;
import app.apm.ApmSyncException;
import app.async.scope.MainDispatcher;
import app.rxview.ObservableDispatch;
import app.config.FileIo;
import app.rx.factory.Observables;
import app.compat.ColorResolver;
import app.viewmodel.LongRunningTaskViewModel;
import app.course.model.CourseInfo;
import app.courses.Course;
import app.course2.AuthRequestSupplier;
import app.course2.MessageSender;
import app.course2.NoOpState;
import app.course2.GenericFunction;
import app.course2.SessionManager;
import app.course2.SsoCredentials;
import app.storage.UnitRepository;
import app.course2.UsernameAndPasswordCredentials;
import app.credentials.CredentialSaver;
import app.database.DbActionLambda;
import app.discussion.list.DiscussionPostItem;
import app.discussion.list.PostListRow;
import app.discussion.model.DiscussionPost;
import app.discussion.model.DiscussionTopic;
import app.discussion3.DiscussionSingleViewModel;
import app.network5.DomainManager;
import app.network5.FolderMessageService;
import io.reactivex.rxjava3.core.ObservableSource;
import app.network.NetworkParameters;
import api.DomainValidation;
import api.DomainValidationError;
import functions.ValueMapper;
import model.ValueHolder;
import app.attachment.capture.ArticleHtmlBuilder;
import app.attachment.capture.QuestionValidationResult;
import app.attachment.capture.MultipleOneAnalysisFormatter;
import app.attachment.capture.UnitUpdater;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import app.diagnostics4.LaunchTracer;
import app.callbacks.DrawableUtils;
import app.login.LoginFragment;
import functions.ErrorMapper;
import app.messages2.DeleteMessageResult;
import app.messages2.MessageListPresenterBase;
import app.messages3.MessageListItem;
import app.logging.ArgumentListsKt;
import app.logging.MediaUrlExtractor;
import app.player2.HtmlSource;
import app.player2.PlaybackErrorA;
import app.profile.Identifiable;
import app.profile.Profile;
import app.fillgaps.FillGapsHelper;
import app.fillgaps.FillGap;
import app.diagnostics2.InstabugReporter;
import views.ErrorReporter;
import crash.CrashLog;
import subjects.AnswerSubject;
import app.textview.EditorActionObservable;
import app.session4.SessionCookieStore;
import app.session4.SessionMapper2;
import app.sync.MessageStore;
import app.sync.ResponseMapper;
import app.sync.UnitTestRepository;
import strings.StringUtils;
import util.TextTrimmer;
import bug.report.SessionIdQueries;
import app.ui.ViewUtils;
import app.ui.animation.AppUtils;
import app.ui.question.FillGapsQuestion;
import app.unit.UnitViewState;
import app.unit.model.AccessDeniedState;
import app.unit.model.AvailabilityState;
import app.unit.model.CourseAccessExpired;
import app.unit.model.CourseAccessPendingStart;
import app.unit.model.AccessDeniedPrerequisitesRule;
import app.unit.model.LearningPathCourse;
import app.unit.model.CourseRule;
import app.unit.model.Unit;
import app.unit.model.UnitContent;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import app.unit.model.UnknownAccessState;
import app.unit.ui.CompletionInfo;
import app.unit.ui.CompletionMapper;
import app.unit.ui.CompletionResult;
import app.attachment.capture.ReportSectionMapper;
import app.unit.ui.SingleUnitViewModel;
import app.unit.util.UnitUtils;
import app.test.UnitCompletionViewModel;
import app.upload.Failed;
import app.upload.FileSizeLimit;
import app.upload.Paused;
import attachment.AttachmentConfigurationJson;
import app.upload2.UploadSession;
import login.AccountEntry;
import app.user.InitiateTestResult;
import login.LoginErrorType;
import login.LoginFailure;
import results.AccountEntryPair;
import login.LoginStep;
import optional.Optional;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.util5.InstabugUtils;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.UserEventsMapper;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.PostSectionType;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.InitiateTestError;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One instance always runs the same branch, because all three fields are final and set only by the
 * constructor. The meaning of firstArg and secondArg depends wholly on caseIndex. If an instance
 * is built with arguments of the wrong types, it fails only when apply or createSingle casts them,
 * and the failure is a ClassCastException.
 */
public final class MultiFunction implements ValueMapper {
    /**
     * Selects the branch in apply and in createSingle. apply has named cases 0 to 22, and any
     * other value reaches its default branch, which maps event notifications. createSingle names
     * only 10 and 12, and everything else there goes to the stored-account sign-in branch.
     */
    public final int caseIndex;
    /**
     * The main collaborator of the chosen case, cast to a different type in each branch. Case 14
     * never reads it; it reads only secondArg.
     */
    public final Object firstArg;
    /**
     * The second captured value: an item, a counter, a holder, a URI, a query string or an
     * Optional, depending on the case. Case 13 never reads it, and cases 15 and 16 return it
     * unchanged as their result.
     */
    public final Object secondArg;

    /**
     * Stores the three values without checking them, so a bad combination shows up only when the
     * function is first applied.
     */
    public MultiFunction(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds the stream for cases 10 and 12, and for every other index through the default branch;
     * apply reaches that default only from case 19. Case 10 uses response only to build its result
     * mapper. The default branch reads the stored account from response.value. Case 12 ignores
     * response completely.
     */
    public final ObservableSource createSingle(Optional response) {
        // Anything thrown below, including failures from the blocking HTTP call in case 12, leaves
        // through sneakyThrow, so callers receive the original exception rather than a wrapper.
        try {
            switch (caseIndex) {
                // Reloads the discussions for the updated unit from the test repository, then runs
                // them through a UserEventsMapper built from response with mode 1.
                case 10: {
                    // The repository is reached through the UnitUpdater's use case. The cast
                    // assumes its testCoursesRepository field holds a UnitTestRepository.
                    UnitTestRepository repository = (UnitTestRepository) ((UnitUpdater) firstArg).unitUseCase.testCoursesRepository;
                    UnitUpdateJson update = (UnitUpdateJson) secondArg;
                    int id = update.getId();
                    int courseId = update.getCourseId();
                    // The course id comes first and the unit id second, followed by the flags
                    // false and true. Swapping the two ids would load the wrong discussions
                    // without raising any error.
                    pq.l_2 unitSingle = repository.loadDiscussions(courseId, id, false, true);
                    UserEventsMapper mapper = new UserEventsMapper(response, 1);
                    return new l0_2(unitSingle, mapper, 0);
                }
                // Fetches a server path with the stored session cookie. Each call counts against a
                // retry budget kept on the shared SessionCookieStore.
                case 12: {
                    SessionCookieStore cookieManager = (SessionCookieStore) firstArg;
                    String path = (String) secondArg;
                    // The counter is raised before it is compared, and nothing here ever resets
                    // it. If retryCount starts at 0 and maxRetries is 3, calls one to three go
                    // ahead and the fourth throws ApmSyncException before any request is built.
                    if (++cookieManager.retryCount > cookieManager.maxRetries) {
                        throw new ApmSyncException();
                    }
                    String relativePath = !su.s_2.d1(path, "/", false) ? "/".concat(path) : path;
                    // The base URL and the relative path are joined directly, with no separator
                    // added at this point.
                    String url = StringUtils.concat(((NetworkParameters) cookieManager.networkParameters).getBaseUrl(), relativePath);
                    wu.j0_2 requestBuilder = new wu.j0_2();
                    // Marks the request so that the auth interceptor leaves it alone
                    uu.u_2.n(requestBuilder, qs.y_2.a(Object.class), "SKIP_REQUEST_AUTH");
                    requestBuilder.c(url);
                    // The session token is sent as the raw Cookie header value, so it must already
                    // be in name=value form.
                    requestBuilder.c.a("Cookie", cookieManager.sessionToken);
                    wu.k0_2 request = new wu.k0_2(requestBuilder);
                    // The HTTP client comes from the store's cache holder on every call, so all
                    // retries share one client.
                    wu.h0_2 client = (wu.h0_2) cookieManager.cache.getValue();
                    wu.o0_2 body = new av.p_2(client, request, false).f().g;
                    pq.l_2 single;
                    // A response without a body gives an empty Optional rather than an error, so
                    // downstream code has to handle a missing value.
                    if (body == null) {
                        single = pq.l_2.n(new Optional(null));
                    } else {
                        // The body text is read once and passed to MediaUrlExtractor in mode 3.
                        // Its result is then mapped by a SessionMapper2 bound to the same store,
                        // which ties the outcome back to this store's state.
                        String content = body.y();
                        MediaUrlExtractor extractor = new MediaUrlExtractor(content, 3);
                        single = new ObservableDispatch(1, extractor).k(new SessionMapper2(cookieManager, 0));
                    }
                    return single;
                }
                // Signs in with the stored account found in response.value. secondArg is used only
                // to tag the warning logged when the account is missing.
                default: {
                    UserAccountJson account = (UserAccountJson) response.value;
                    LoginErrorType error = LoginErrorType.INVALID_ACCOUNT;
                    LoginStep failedStep = LoginStep.FAILED;
                    SessionManager sessionManager = (SessionManager) firstArg;
                    AccountEntryPair result;
                    // A missing account does not throw. It ends the attempt in LoginStep.FAILED
                    // with INVALID_ACCOUNT and logs a warning against the login data.
                    if (account == null) {
                        CrashLog reporter = sessionManager.crashLog;
                        Identifiable loginData = (Identifiable) secondArg;
                        reporter.warn(loginData, "UserAccount not found!");
                        result = new AccountEntryPair(failedStep, new LoginFailure(error));
                    } else {
                        String username = account.username;
                        String password = account.password;
                        String token = account.token;
                        // The SSO key is built only when both token and username are non-empty.
                        // For example, token "abc" and username "jo" give "abc/username/jo"; an
                        // empty token leaves the key null.
                        String tokenAndUsername = null;
                        if (token != null && token.length() != 0 && username != null && username.length() != 0) {
                            tokenAndUsername = StringUtils.concat(token, "/username/", username);
                        }
                        FileIo credentials;
                        // SSO wins only when the key exists and the password is null or passes the
                        // L0 check. Otherwise a non-null username and password give password
                        // credentials, and anything else gives NoOpState. An account with a token,
                        // a username and a password that fails L0 therefore signs in with its
                        // password.
                        if ((password == null || su.s_2.L0(password)) && tokenAndUsername != null) {
                            credentials = new SsoCredentials(tokenAndUsername);
                        } else if (username != null && password != null) {
                            credentials = new UsernameAndPasswordCredentials(username, password);
                        } else {
                            credentials = NoOpState.instance;
                        }
                        // SSO sign-in passes the account's domain and branch, plus a supplier in
                        // mode 1 built from the combined key and the stored phpSessionCookieValue.
                        if (credentials instanceof SsoCredentials) {
                            String domain = account.domain;
                            String branch = account.branch;
                            SsoCredentials ssoCredentials = (SsoCredentials) credentials;
                            String accessKey = account.phpSessionCookieValue;
                            return sessionManager.signIn(domain, branch,
                                    new AuthRequestSupplier(sessionManager, ssoCredentials.tokenAndUsername, accessKey, 1));
                        }
                        // Password sign-in uses the same domain and branch. Its supplier runs in
                        // mode 0 with the plain username and password.
                        if (credentials instanceof UsernameAndPasswordCredentials) {
                            String domain = account.domain;
                            String branch = account.branch;
                            UsernameAndPasswordCredentials passwordCredentials = (UsernameAndPasswordCredentials) credentials;
                            return sessionManager.signIn(domain, branch,
                                    new AuthRequestSupplier(sessionManager, passwordCredentials.username, passwordCredentials.password, 0));
                        }
                        if (!(credentials instanceof NoOpState)) {
                            throw new androidx.fragment.app.y_2(12, 0);
                        }
                        // Reached when neither kind of credentials could be built. The attempt
                        // ends in the same FAILED state with INVALID_ACCOUNT as a missing account,
                        // after a warning that logs the account.
                        sessionManager.crashLog.warn(account, "UserAccount has both username and password null!");
                        result = new AccountEntryPair(failedStep, new LoginFailure(error));
                    }
                    // Failures are returned as a finished result rather than an error, so
                    // subscribers always receive an AccountEntryPair.
                    return pq.l_2.n(result);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged; the method declares no checked exceptions even though the
            // network call can throw them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on caseIndex. Each branch casts input, firstArg and secondArg to the types that
     * case expects, so the same instance must always receive inputs of one shape.
     */
    @Override
    public final Object apply(Object input) {
        try {
            // The default result for cases 13 and 14. It is returned unchanged when no date window
            // or prerequisite rule denies access.
            AvailabilityState availability = AccessDeniedState.AVAILABLE;
            // A single shared empty list, returned by cases 0, 1 and 5 when there is nothing to
            // show. It must never be changed by callers.
            kotlin.collections.s_2 emptyList = kotlin.collections.s_2.a;
            switch (caseIndex) {
                // Runs on each course reload. It replaces the view model's Course and unit view
                // states, and uses the IntRef in secondArg to count how many reloads have passed.
                case 0: {
                    CourseInfo reloadedCourse = (CourseInfo) input;
                    CourseUnitViewModel unitHolder = (CourseUnitViewModel) firstArg;
                    // Sends the course to the crash reporter only once for each view-model state;
                    // the flag is set straight after logging. For id 42 and a null name the line
                    // is " Course: 42. ".
                    if (!unitHolder.state.courseLogged) {
                        InstabugReporter reporter = (InstabugReporter) unitHolder.crashLog;
                        int id = reloadedCourse.getId();
                        String name = reloadedCourse.getName();
                        reporter.log(" Course: " + id + ". " + (name == null ? "" : name));
                        unitHolder.state.courseLogged = true;
                    }
                    // A new Course is built on every emission, so any flag set on the old object
                    // is lost unless it is set again here.
                    Course course = unitHolder.course = new Course(reloadedCourse, true);
                    IntRef counter = (IntRef) secondArg;
                    // Selected only while the shared counter equals 1, and the counter is raised
                    // at the end of each call. If it starts at 0, the first reload is not
                    // selected, the second is, and later ones are not.
                    course.selected = counter.element == 1;
                    // getTags supplies the units here. A null value leaves the view model with the
                    // shared empty list rather than null.
                    Iterable units = reloadedCourse.getTags();
                    List list;
                    if (units != null) {
                        ArrayList viewStates = new ArrayList<>(kotlin.collections.n_2.n0(units));
                        list = viewStates;
                        for (Unit unit : (Iterable<Unit>) units) {
                            UnitViewState viewState = new UnitViewState();
                            // Each unit gets a fresh UnitViewState filled from it, in the same
                            // order as the course's units.
                            viewState.update(unit);
                            viewStates.add(viewState);
                        }
                    } else {
                        list = emptyList;
                    }
                    unitHolder.units = list;
                    counter.element++;
                    // Returns the same reloaded course wrapped in an Optional, so later steps see
                    // the data the view model was just built from.
                    return new Optional(reloadedCourse);
                }
                // Flattens a discussion topic and its post groups into list rows. The result is
                // stored on the view model and also returned.
                case 1: {
                    Profile profile = (Profile) input;
                    DiscussionSingleViewModel viewModel = (DiscussionSingleViewModel) firstArg;
                    // An empty Optional, meaning no topic, gives the shared empty list.
                    DiscussionTopic topic = (DiscussionTopic) ((Optional) secondArg).value;
                    int profileId = profile.getId();
                    if (topic != null) {
                        ArrayList rows = new ArrayList<>();
                        List postGroups = topic.getPostGroups();
                        // The topic row comes first, with group index -1 and the number of post
                        // groups as its count. Groups after it are numbered from 0, so a topic
                        // with two groups gives rows tagged -1, 0, 0…, 1, 1….
                        DiscussionPostItem topicItem = new DiscussionPostItem(topic, profileId, Integer.valueOf(postGroups.size()));
                        rows.add(new PostListRow(-1, topicItem, PostSectionType.Topic, topicItem.createdAt, topicItem.replyCount));
                        int groupIndex = 0;
                        for (Object group : postGroups) {
                            List postGroup = (List) group;
                            // The first post of each group supplies the reply count and the long
                            // value for every row in that group, not each post's own values.
                            DiscussionPost firstPost = (DiscussionPost) kotlin.collections.q_2.F0(postGroup);
                            if (firstPost == null) {
                                // A group without posts discards the whole list
                                viewModel.discussionPosts = emptyList;
                                return emptyList;
                            }
                            // The position inside the group, counted from 0, is passed together
                            // with the group size, so each item knows its place among its
                            // siblings.
                            int position = 0;
                            for (Object item : postGroup) {
                                DiscussionPost post = (DiscussionPost) item;
                                DiscussionPostItem postItem = new DiscussionPostItem(post, position, postGroup.size(), profileId);
                                Integer replyCount = firstPost.getReplyCount();
                                // Null counts from the first post become 0 rather than failing the
                                // build.
                                int replies = replyCount != null ? replyCount.intValue() : 0;
                                Long createdAt = firstPost.getViewCount();
                                long timestamp = createdAt != null ? createdAt : 0L;
                                rows.add(new PostListRow(groupIndex, postItem, PostSectionType.Comment, timestamp, replies));
                                position++;
                            }
                            groupIndex++;
                        }
                        // The view model keeps the same list object that is returned, so changing
                        // one changes the other.
                        viewModel.discussionPosts = rows;
                        return rows;
                    }
                    viewModel.discussionPosts = emptyList;
                    return emptyList;
                }
                // Handles a finished login attempt: it commits autofill, shows any error, then
                // hands the entry to the view model.
                case 2: {
                    // AutofillManager exists only from API level 26. commit() ends the autofill
                    // session so the framework can offer to save what was typed.
                    if (Build.VERSION.SDK_INT >= 26) {
                        LoginFragment fragment = (LoginFragment) firstArg;
                        AutofillManager manager = (AutofillManager) ColorResolver.getSystemService(
                                fragment.getBinding().editTextPassword.getContext(), AutofillManager.class);
                        // The null check covers devices where no autofill manager is returned;
                        // login handling continues without it.
                        if (manager != null) {
                            manager.commit();
                        }
                    }
                    LoginFragment fragment = (LoginFragment) firstArg;
                    AccountEntry accountEntry = (AccountEntry) secondArg;
                    // The error is shown on the fragment before the view model handles the result.
                    // The entry itself is passed through unchanged.
                    fragment.showResultError(accountEntry);
                    fragment.getViewModel().handleLoginResult(accountEntry);
                    return accountEntry;
                }
                // Deletes a message row locally only when the server call reports success. The
                // result carries both the flag and the item, so subscribers can tell a failed
                // delete apart.
                case 3: {
                    boolean deleted = (Boolean) input;
                    if (deleted) {
                        ((MessageListPresenterBase) firstArg).items.remove((MessageListItem) secondArg);
                    }
                    return new DeleteMessageResult(deleted, (MessageListItem) secondArg);
                }
                // Reloads the accounts with the flag true, then combines the editor-action stream
                // from secondArg with that load through AppUtils.applyOptionalSource.
                case 4: {
                    l0_2 accounts = ((AccountsFragment) firstArg).accountsRepository.loadAccounts(true);
                    return AppUtils.applyOptionalSource((EditorActionObservable) secondArg, accounts);
                }
                // Builds the fill-gaps question page. The question text gets one styled span per
                // gap, and the page carries script hooks for the native side. If no answers are
                // stored yet, an empty answer set is submitted.
                case 5: {
                    FillGapsHelper helper = (FillGapsHelper) input;
                    FillGapsQuestion question = (FillGapsQuestion) firstArg;
                    // The helper is stored on the question before the page is built, because the
                    // empty-answer step below reads it back from the question.
                    question.gapsInfo = helper;
                    String text = (String) secondArg;
                    ArrayList gaps = helper.gaps;
                    Application application = question.application;
                    HtmlSource htmlConstants = question.htmlConstants;
                    int position = 0;
                    String textWithGaps = "";
                    for (FillGap gap : (ArrayList<FillGap>) gaps) {
                        String answer = gap.answer;
                        // A gap without an answer still gets a span, which is left empty so the
                        // script can fill it later.
                        if (answer == null) {
                            answer = "";
                        }
                        String gapHtml = ViewUtils.GAP_OPEN_TAG + answer + "</span></div>";
                        String segment = text.substring(position, gap.startIndex);
                        textWithGaps = textWithGaps + segment + gapHtml;
                        position = gap.endIndex;
                    }
                    // Copies the text after the last gap. With no gaps this is the whole text,
                    // unchanged.
                    String ending = text.substring(position, text.length());
                    String body = StringUtils.concat(textWithGaps, ending);
                    String dir = LaunchTracer.getTextDirection();
                    String headTags = ((ArticleHtmlBuilder) htmlConstants).metaTags(false);
                    ArticleHtmlBuilder builder = (ArticleHtmlBuilder) htmlConstants;
                    String baseCss = builder.embeddedFontStyles();
                    // The arrow image used in each gap's background depends on whether the
                    // builder's theme is dark.
                    String arrowIcon = ArticleHtmlBuilder.isDarkMode(builder.theme)
                            ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAB4AAAAPCAMAAADEZI+uAAAAAXNSR0IB2cksfwAAAAlwSFlzAAALEwAACxMBAJqcGAAAAE5QTFRF////////////////////////////AAAA////////////////////////////////////////////////////////////////////////LhZ/NAAAABp0Uk5TMH2KVgZEiQB0PAk7dzODeAFBNXU4C3sFQwJKd2YjAAAAYklEQVR4nHXJRxKAIBBE0UGBVsxZ739RE6Wk6c2vrkckMn45SaV5BQFUsHozSlYfNlXN6MNA06bVslGhv2r5apfSj/shpR9DjpOO9Gdg1pG6vAwiVJevswbq87YH6jMO8hUnX5oIuBCwSNAAAAAASUVORK5CYII=')"
                            : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAB4AAAAPCAYAAADzun+cAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAM9JREFUeNq81c0KAVEchvEzg3xl6aPIQiQ7N2LrIl2La5BSIgbZUGbkOfU/G03jzMfx1m+szBMz03hKqTkWaKn/bV3icIH+HMH7RxQrHYywwRldNF1HlfxSswN8TF1Hv8N6J9zRRsNVNC4cYocnJii7iMaFzW54Y5AzHhtNCodyw13RR73IaFLY7IiK/O2FRW3CensE6MgN5+WN2oYjietrPvsRtorahs309X6gh2qeaNrwC1t5zoeoZY2mDZsF8r1x1mie+fJWW2Y9wUeAAQA/MDAoBsXozQAAAABJRU5ErkJggg==')";
                    String arrowSide;
                    // When ViewHelpers.v() is true, the arrow sits on the left and the span
                    // margins swap to .4em on the right and 2em on the left; otherwise both are
                    // mirrored.
                    if (androidhelpers.ViewHelpers.v()) {
                        arrowSide = "left";
                    } else {
                        arrowSide = "right";
                    }
                    String rightMargin = androidhelpers.ViewHelpers.v() ? ".4em" : "2em";
                    String leftMargin = androidhelpers.ViewHelpers.v() ? "2em" : ".4em";
                    int backgroundRes = ArticleHtmlBuilder.isDarkMode(builder.theme) ? R.color.dark_question_fill_gaps_background
                            : R.color.light_question_fill_gaps_background;
                    Context context = builder.context;
                    // Colour resources are resolved against the builder's context and turned into
                    // hex strings, so they can be written straight into the CSS.
                    String backgroundColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context, backgroundRes));
                    String fontFamily = (String) builder.fontSet.family;
                    String textColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context, builder.textColorRes()));
                    String pressedColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context,
                            ArticleHtmlBuilder.isDarkMode(builder.theme) ? R.color.dark_question_fill_gaps_gap_pressed_background
                            : R.color.light_question_fill_gaps_gap_pressed_background));
                    String emptyGapColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context,
                            ArticleHtmlBuilder.isDarkMode(builder.theme) ? R.color.dark_question_fill_gaps_background
                            : R.color.light_question_fill_gaps_background));
                    // The gap CSS is assembled in order: the div.fillgap box with its background
                    // and arrow, the inner span with font, text colour and margins, the focused or
                    // active state with the pressed colour, and finally the colour for gaps marked
                    // empty.
                    StringBuilder gapCssBuilder = android.support.v4.media.d_2.n("\n        div.fillgap {\n            position: static !important;\n            background: ",
                            backgroundColor, "\n                no-repeat ", arrowSide, " .4em center ");
                    StringUtils.appendAll(gapCssBuilder, arrowIcon,
                            " !important;\n            background-size: auto 4.5pt !important;\n            display: inline-block !important;\n            max-width: 100% !imporant;\n            margin:.3em 0 !important;\n            padding:0 !important;\n            text-overflow: ellipsis !important;\n            border-radius: 3pt;\n        }\n    \n        div.fillgap span {\n            position: static !important;\n            font-family: ",
                            fontFamily, "!important\n            background: none !important;\n            color: ");
                    StringUtils.appendAll(gapCssBuilder, textColor,
                            " !important;\n            height: 2.2em !important;\n            padding: 0 !important;\n            margin: 0 ",
                            rightMargin, " 0 ");
                    StringUtils.appendAll(gapCssBuilder, leftMargin,
                            " !important;\n            line-height: 2em !important;\n            vertical-align: center !important;\n            min-width: 2.5em !important;\n        }\n    \n        div:focus.fillgap, div:active.fillgap {\n            background: ",
                            pressedColor,
                            "\n            colors.questionFillTheGapsGapPressedBg.hexString)\n            no - repeat ");
                    String gapCss = gapCssBuilder.append(arrowSide)
                            .append(" .3e m center\n            url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAwAAAAXBAMAAADNSrOMAAAAAXNSR0IArs4c6QAAADBQTFRFAAAAACBAABw5CCc+ByRCCiVBCidBCiZBCiZBCiVBCiZACiZACiZACiZACiZACiZAfzmFLAAAAA90Uk5TAAgJISNLTn6BsbTc3vb3Vku+lgAAAGtJREFUCNdjYGBgDWAAAemNYKr+O4hkvv/XAEhx/v8/AUjF////lYGBcf///38UGNj/A0EDgy2IesIwH0T9YsAK1kPk/CAqOSD6mM6DTWHI////G1AN1///C8D2/XMA2/4D4pZDYIo1gYEBAKbdO8UkxWjMAAAAAElFTkSuQmCC') !important;\n        }\n    \n        div.fillgap.emptycomtalentlmsandroid,\n        div.fillgap.emptycomtalentlmsandroid span {\n            color: ")
                            .append(emptyGapColor).append("!important;\n        }\n    ").toString();
                    // The colour rules go last in the style block, after the base CSS and the gap
                    // CSS.
                    String fontFaceCss = builder.colorStyles(application);
                    // The page starts with the text direction and the builder's meta tags. The
                    // style block holds the embedded fonts, the global wrapping rules, the gap CSS
                    // and then the colour rules.
                    StringBuilder htmlBuilder = android.support.v4.media.d_2.n("\n<!DOCTYPE html>\n<html dir=\"", dir,
                            "\">\n<head>\n", headTags, "\n<style>\n");
                    StringUtils.appendAll(htmlBuilder, baseCss,
                            "\n* {\n    overflow-wrap: break-all;\n    word-wrap: break-all;\n    -webkit-hyphens: auto;\n    hyphens: auto;\n}\nvideo, iframe {\n    max-width: 100% !important;\n    height:100% !important;\n    min-height:100% !important;\n    max-height:100% !important;\n    border: 0 !important;\n}\ndiv {\n    max-width:100% !important;\n}\n",
                            gapCss, "\n");
                    // The script indexes gaps in document order, which matches the order of the
                    // gaps list. A tap reports its index to Android.openGap as JSON such as
                    // {"gap":0}. selectGap and setGapContent ignore out-of-range indices, and
                    // setGapContent("") marks a gap as empty. The trimmed page is stored on the
                    // question and also returned.
                    question.answerText = TextTrimmer.trimIndent(htmlBuilder.append(fontFaceCss)
                            .append("\n</style>\n</head>\n<body style=\"padding: 0!important; margin: 0 !important; width: 100% !important; max-width: 100% !important\">\n<script>\nvar gapsActive = true\nvar gaps = document.getElementsByClassName(\"fillgap\");\nfunction deselectGaps() {\n    for (var i=0; i < gaps.length; i++) {\n        gaps[i].classList.remove(\"activecomtalentlmsandroid\");\n    }\n}\n\nfunction selectGapEl(el) {\n    if (!gapsActive) {\n        return;\n    }\n    el.classList.add(\"activecomtalentlmsandroid\");\n    for (var i=0; i < gaps.length; i++) {\n        if (gaps[i] == el) {\n            deselectGaps();\n            Android.openGap(JSON.stringify({gap: i}));\n            el.classList.add(\"activecomtalentlmsandroid\");\n            break;\n        }\n    }\n}\n\nfunction selectGap(index) {\n    if (!gapsActive || index < 0 || gaps.length <= index) {\n        return;\n    }\n\n    gaps[index].classList.add(\"activecomtalentlmsandroid\");\n}\n\nfunction setGapsActive(isActive) {\n    gapsActive = isActive\n}\n\nfunction setGapContent(index, content) {\n    if (index < 0 || gaps.length <= index) {\n        return;\n    }\n\n    var gap = gaps[index];\n    if (content == \"\") {\n        gap.classList.add(\"emptycomtalentlmsandroid\");\n    } else {\n        gap.classList.remove(\"emptycomtalentlmsandroid\")\n        var spans = gap.getElementsByTagName('span');\n        if (spans.length > 0) {\n            spans[0].innerHTML = content;\n        }\n    }\n}\n</script>\n<div style=\"height:20px\"></div>\n")
                            .append(body).append("\n<div style=\"height:20px\"></div>\n</body>\n</html>\n").toString());
                    // Without stored answers, every gap starts with an empty answer
                    if (question.answers.getOptions().isEmpty()) {
                        FillGapsHelper currentHelper = question.gapsInfo;
                        ArrayList currentGaps;
                        List answerList;
                        // One empty answer per gap, keyed from 1: three gaps give keys "1", "2"
                        // and "3", each with the value "". A missing helper or gap list submits an
                        // empty answer list instead.
                        if (currentHelper != null && (currentGaps = currentHelper.gaps) != null) {
                            ArrayList emptyAnswers = new ArrayList<>(kotlin.collections.n_2.n0(currentGaps));
                            answerList = emptyAnswers;
                            int gapNumber = 0;
                            for (FillGap gapEntry : (ArrayList<FillGap>) currentGaps) {
                                gapNumber++;
                                AnswerJson answerJson = new AnswerJson();
                                answerJson.setKey(String.valueOf(gapNumber));
                                answerJson.setValue("");
                                emptyAnswers.add(answerJson);
                            }
                        } else {
                            answerList = emptyList;
                        }
                        AnswersJson answersJson = new AnswersJson();
                        answersJson.setAnswers(answerList);
                        // This submission is a side effect of mapping, and it runs only when the
                        // question has no stored options.
                        question.submitQuestion(answersJson);
                    }
                    return question.answerText;
                }
                // Decides whether a score passes. Anything below the unit's passing score fails,
                // and the pass mark is 100 when the content or its passing score is missing.
                case 6: {
                    float progress = ((Number) input).floatValue();
                    UnitContent passContent = ((Unit) firstArg).getUnitContent();
                    Integer passingScore = passContent != null ? passContent.getPassingScore() : null;
                    Boolean passed;
                    // The float progress is compared with an int threshold. With a pass mark of
                    // 70, a progress of 69.5 fails and 70.0 passes.
                    if (progress < (passingScore != null ? passingScore.intValue() : 100)) {
                        ((UnitCompletionViewModel) secondArg).scoreTooLowEvents.onNext(kotlin.Unit.INSTANCE);
                        passed = Boolean.FALSE;
                    } else {
                        passed = Boolean.TRUE;
                    }
                    return passed;
                }
                // Turns the completion flag into a result. false gives a CompletionResult marked
                // false straight away; true starts the long-running task for this unit and maps
                // what it emits through CompletionMapper in mode 1.
                case 7: {
                    pq.l_2 single;
                    if (!(Boolean) input) {
                        single = pq.l_2.n(new CompletionResult((CompletionInfo) firstArg, false));
                    } else {
                        LongRunningTaskViewModel uploader = ((SingleUnitViewModel) secondArg).lazyState;
                        CompletionInfo completionInfo = (CompletionInfo) firstArg;
                        // The upload is started with just this one unit's id.
                        io.reactivex.rxjava3.core.Observable upload = uploader.start(Observables.just(completionInfo.unitId));
                        CompletionMapper mapper = new CompletionMapper(completionInfo, 1);
                        single = new l0_2(upload, mapper, 0);
                    }
                    return single;
                }
                // Checks a chosen file against the upload configuration. Each rejection sends one
                // Failed event on the session's events subject, and the case returns whether the
                // file may be uploaded.
                case 8: {
                    AttachmentConfigurationJson configuration = (AttachmentConfigurationJson) input;
                    UploadSession session = (UploadSession) firstArg;
                    Uri uri = (Uri) secondArg;
                    long size = DrawableUtils.getSize(session.contentResolver, uri);
                    AnswerSubject events = session.events;
                    boolean sizeAllowed;
                    // A negative size means it could not be read, and the file is then allowed
                    // through. A size equal to the limit is also allowed.
                    if (size >= 0L) {
                        long maxSize = configuration.maxUploadBytes;
                        if (size > maxSize) {
                            // The limit is reported in megabytes: a maxUploadBytes of 10485760
                            // gives 10.0.
                            events.onNext(new Failed(new FileSizeLimit(maxSize / 1024.0 / 1024.0)));
                            sizeAllowed = false;
                        } else {
                            sizeAllowed = true;
                        }
                    } else {
                        sizeAllowed = true;
                    }
                    // The type is checked only after the size check passes, so at most one Failed
                    // event is sent for each file.
                    if (sizeAllowed) {
                        Map allowedTypes = configuration.mimeTypes;
                        String mimeType = DrawableUtils.getExtension(session.contentResolver, uri);
                        boolean typeAllowed;
                        // The value from getExtension is matched against the values of mimeTypes,
                        // not its keys. An empty value skips the type check; any other value that
                        // is not listed sends a Failed event carrying Paused.pausedByUser.
                        if (mimeType.length() > 0 && !allowedTypes.containsValue(mimeType)) {
                            events.onNext(new Failed(Paused.pausedByUser));
                            typeAllowed = false;
                        } else {
                            typeAllowed = true;
                        }
                        if (typeAllowed) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                // Renders the test-result report page from the validation results, or gives
                // PlaybackErrorA when there is nothing to show.
                case 9: {
                    List results = (List) input;
                    MultipleOneAnalysisFormatter reportBuilder = (MultipleOneAnalysisFormatter) firstArg;
                    Unit unit = (Unit) secondArg;
                    UnitContent content = unit.getUnitContent();
                    // When the unit's content asks to show only incorrect answers, the list is
                    // narrowed to results with correct false before anything is rendered.
                    if (content != null ? kr.c_2.f(content.getShowOnlyIncorrect(), Boolean.TRUE) : false) {
                        ArrayList incorrectResults = new ArrayList<>();
                        for (Object result : (Iterable) results) {
                            if (!((QuestionValidationResult) result).correct) {
                                incorrectResults.add(result);
                            }
                        }
                        results = incorrectResults;
                    }
                    pq.l_2 report;
                    // An empty list, including one emptied by the filter above, produces the
                    // PlaybackErrorA outcome instead of a page.
                    if (results.isEmpty()) {
                        report = pq.l_2.i(PlaybackErrorA.INSTANCE);
                    } else {
                        // The HTML for all results is produced with ReportSectionMapper and placed
                        // inside the report container at the end.
                        String sections = kotlin.collections.q_2.J0((Iterable) results, "", null, null, ReportSectionMapper.INSTANCE, 30);
                        boolean showCorrectness;
                        // Correctness colours are used only for test units whose content enables
                        // showCorrectness. Every other unit type gets neutral navigation links.
                        if (UnitUtils.getType(unit) == UnitType.test) {
                            UnitContent testContent = unit.getUnitContent();
                            if (testContent != null ? kr.c_2.f(testContent.getShowCorrectness(), Boolean.TRUE) : false) {
                                showCorrectness = true;
                            } else {
                                showCorrectness = false;
                            }
                        } else {
                            showCorrectness = false;
                        }
                        String dir = LaunchTracer.getTextDirection();
                        HtmlSource htmlConstants = reportBuilder.htmlConstants;
                        String headTags = ((ArticleHtmlBuilder) htmlConstants).metaTags(false);
                        ArticleHtmlBuilder builder = (ArticleHtmlBuilder) htmlConstants;
                        String headExtras = builder.feedbackScript;
                        int textColorRes = builder.textColorRes();
                        Context context = builder.context;
                        String textColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context, textColorRes));
                        // Each colour below is resolved twice over, once for each theme, and the
                        // builder's theme picks which one is used, the same way as the icons after
                        // them.
                        String backgroundColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context,
                                ArticleHtmlBuilder.isDarkMode(builder.theme) ? R.color.dark_webview_background_color
                                : R.color.light_webview_background_color));
                        String successColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context,
                                ArticleHtmlBuilder.isDarkMode(builder.theme) ? R.color.dark_green_success : R.color.light_green_success));
                        String failureColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context,
                                ArticleHtmlBuilder.isDarkMode(builder.theme) ? R.color.dark_red_failure : R.color.light_red_failure));
                        String neutralColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context, R.color.disabled));
                        String elementsBackground = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context,
                                ArticleHtmlBuilder.isDarkMode(builder.theme) ? R.color.dark_ui_elements_bg : R.color.light_ui_elements_bg));
                        String dividerColor = ArgumentListsKt.toHexColor(colors.ColorResolver.getColor(context,
                                ArticleHtmlBuilder.isDarkMode(builder.theme) ? R.color.dark_horizontal_divider
                                : R.color.light_horizontal_divider));
                        String selectedIcon = ArticleHtmlBuilder.isDarkMode(builder.theme)
                                ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAE4AAABOCAYAAACOqiAdAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAB1BJREFUeNrsXF1MHUUUXihBxV6xmLQxaWnBAkUrINCCCjG92qqtkijaB0o00figtfTNNP7EGBuM1hc10YcS0Iho7I/GtFULFQ2YCKWitUoLtrZIWtrEKlx+tALrmXDWbm/untmZnf250JN8uQ87M+fMd/dnzpkzJ0HXde2yiEuSj7pTAMWAXEA2YBlgIWAu4Fr8ZTIC+At/BwBHAb34exAw5ofxCR7fcSsB9wJWAUoBVzgc7x/Ad4BWwOeAzplEXDrgUUAV3lVuCrsLmwDvAfrjlbgCwLOASkCix0/SFGAX4BVAd7wQxwjbCljLxvf5Hc4mtw/wgmoCVRLHXugvAZ7y+aMTSyYAbwNexA9NYIh7CPAm4PqAryLOAGoAO/0m7irAW4DHJfsPA74B/IQv9mOA04A/AaPY5mrAPPxT2MclB5AHuANwjaTeesDTgHE/iFsC+ATfaSJyHL98ewFdgElJ/XNwHcjepRsANwj2/wHwIOA3ubcnECeBlYAzun2ZBHwIKAckSOqkkIBjMx0TAnYN4lyEdcoYuQoQESDsXUCWC2RZgelqQN12JIJzcpW4MGDUpkEHAcUeEhaNYrTBjoyKkidiSInNO20cUANI9JE0A4loy7jNO69ENXEZgHM2lP8KKAgAYdHIQ9t4wuaYqYq4FEC3DaVfA9ICSJqBeWgjT7pxzo6J225D2W5AcoBJM5CMtvKkzilxlTZJS4oD0gwk2SSvkhqHWgCnAXoA84ll4FcYX7sQZwHcZIzfhYk25zDIej7WRSrc8yqHtOMYMoo30jS0uRLnYCXzkQMhl6sQw9JWxP6NEdwfFU8oFcPo6VGh834Mlw8p1pePEeQribgei1ofsutyfcF5/jcrfOcUAbYBDgOmCJ1T2GYb9lGlv4Yz1z12Pw5lnIHaFS1u7wd06PLSgWOoWCS3c/6wAjvEfUoMwhzofIeGLgU06+qkGcd0ukCmggM7eMRlcpzjBocGVgGGdPUyjGM7sa2BE6zIoIir5dxt2Q4Me47zDnMqU6hD1r5szk1Ta0Uc+8KeJDo2OTBqi+6dbHFgZxMx7ilzLNHcqZRjULmkMetdvtNi3XnrJW0t54x9q9HWvE5bR6x3TgDaJdZJSwF1Hm8TJqDOLIm+7ThXK1kXy3O4m+jQiHuUovIOIOSDZxBC3TL7sI3E9TXRxM1Fb8FK9koYUQG4y0e36k60QVT2EdcKDY/GIG4F7hrFkqGYLgdfng+ATypjQxfh2s1Brv4nLo8YqE1iC6/QUOCzrOA8SbFkEudsJXlm4nKJhjKOfFWAIiEbJPocJq7lmolbQjQ8KqF4TYCIWy3Rh5pzhpm4dKJhn0RoaHmAiFuONolIL3FtkZm4NKLhgKDSHM3/9K7odV2OYJ+zxLU0M3EpnMQYEVkYwIjvIsH2EeJaipm4kOQgVovPoElIIXEhM3HxuG/gqyTaZVjRv+WXqHxqImbiRoiGosl7AwEk7neFxI2ZiRtW+LI/JhkQcEt0tElEFhDXzpuJO000FA3PMD/vSICIO6KJbytm8Z4og7iTREOZQx3NASKuRaIP5YKeMBPXQzTMl1D8QYCIa5ToQwU9eszEUU5tmWYdcrKS77XpTAC/pQttERE213JeAMAgjk3SKnTEDn4USRi9NQDEvSzRp5jwbSeNG8K8HKH+mbUSBnwGOOAjaQfQBlGh5tptLN3Mew77iQ7Vko77kz4tiCOoWyYgUE1c3x/tOTCh9hXY4YvbJAxhIaknPF7X6aizT6Ive59nEtf3XNRy6Yb0qcsb0uIb0nZSILJmcApEFifxptbvpJuIC6RFFCTd1HOSbjKdpnnlKTgy1KKQtBYFR55u5txtO+3kx/HyJ9oUJRZWKEgsrFB0gK6N8wootJuu/yXH6E0+prK+rjiVdZNMKqtV8jTzFDo1f5Kn2cZKuikmxtZk/Rga8iN5ugRdt6hFj/yJmj5AahwdDIlGKs6Bku0yB0SuA/yize4DIjcC/qD2HGIJ67CRYwBT/JEWvKoPlCShzWFOu41WpPEeVQN1s/AQXL2Xxy5b8WhjkI9dtnp57NLwKOwc9O1TsEB266Bvnw37lR70NR8tH5nBR8tH3Dhabi5mMGZzZd/pczGDIrTBbjGDsNvlM8KC5TMa4qB8RlhUj5OCLYMCfiVzoN0u2FKmixdsOatLFmxxUiKIZSbu1uRKBLEtO5bdfUhzViKoCPcIqjXxEkHMXXxAkywR5LQoFcsVY0WpHpPsbxSlYgT+jJNgSX2xilItwD/rJiTMSVGqBm26KJV0fU1VZdAeBryhBb8M2iBgM+BjpwOpKsG4A/06dvdNBJCwCbQtVwVpKu84s9yiTRcBWB0Q0ljuyDNagEs9RsvtaPB9mj/FRdlW3muAb91Q4EU528WAR/DLl+2yrl78Yr+v0RlYcUGcWVg09R4M6ZRiXMyJXNAuLaDc4dVEvCYueinDanos0y6W7F6MAdQQXv8XczWM5Ul0ye5ObZaU7J4x8p8AAwDBisT9eeJ1YgAAAABJRU5ErkJggg==')"
                                : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAE4AAABOCAYAAACOqiAdAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAABltJREFUeNrsXE9slEUUf0sJau0KhQMxgdIStqURV5Q/LZHGtIlGD/YCQoI3vQJeSYwJVewFL+IR0npQTNQYSUj8U4gaONitRkVMKUUFbCr1ILrbFqV08U36Vj/W3fnzZr7vm233Jb/s4fvmzZv3zc68ee/NA6gSixIx9l2L2IxoRTQj1iNWIeoQy+hX0CTiD/odQ1xAXKTfIcT0QlDcVsRTiE5EO+IuS35/I75EfIb4CJGZT7O6AfESYhhxO2QMU18NlaywjYh3EbMRKKwYs9T3w5WmsJOIfAwKK0aeZPFagWJBfx0x44HCijFDsi3zTWk7EeMeKqwY4yRr7LvqPYg3EM8z22cRXyC+J/NihAZ3HTFF79yLqEfcTyZLCyKNeAxxH7PfPsRexI04Zlkj4hvGV7+EeBnRhqix6L+GePQQT1M5hOxNUStN2GO/Gu5y7yA6QrIdE8Rb9HHLQK5rNJZISBivOQOFvYlIRfhRRV/9BmZQjsYUKnXR2qMj0BAdqeKizSSDjqxTYSqvTXOmiQV3P2KRB7v9IpLlhubMa3MtgFhEf9Nc+Dd6aGOmNTcQMca1Lr0YOrvn54jlHhvo9SSjzm5b66LDoxqdfYBYUgHHwSUkq2o8x2w72qGptMUVdJZerKm8HdwOxN9uQsH8dIXMtFIz77RibBPcpUf1F73k46HZ0Cmh2jCOmp5VHyEbqJxJ8Rd5cL9zPJilMOdGF47IoOv8Ksy5y/903N9DMOdBvrvM8zydLL7WZfix4ku84FD4TYjDiHMKH16e3jlMbVzRfsVYT+oy2q5gdNaRcfs0YtDCRTRIPFwYyWcVH0zLNv1QwuQWTW8bWocYcOhjGyCetgayzDnwnorBWsXhuN9SwD20Trl2UGaJtw31K5wVUhdUr2K2NVsI9iKEG4fIUx9calZMml7ZDntZ0vC4hVAHIDr3+AELOY9L+F4pZ4W0KwTqYAqzC6KNeOWpTw51KHhvK9XoFUmDH5me23W0/kQdlMkynacJGms5vodKNcpIGvQwv+AAxBfROsWUuUfC838pFnWK7Zjjl++G+MOB3UyHrWyDrAu+3Cl5WWQKcaJRGQ8Ux0nCqaExl+PZCYETQFrC6Axt0yYkzrpbPDjIbyFZTGiWxiwzlv9VXKvkRc5Bfg/4Q88y2pyTPGsNKq5R8uIFRsdPeKS4xxltZGNuCipOlk82ynANbfBIcRtIJhO6KHm2Oqg4madzzLDTFog3RbaUbdZi2GZC8mx5UHGyqE7WsNNVHnp7Vxu+n5M8qw0qLslkUoqSHiou6VBxyaDibkKVjL2fWhp29LXiIpf/mlxQcZOSF02T98Y8VNwvDhU3HVRc1uFiP0JHE1/oNslkQislz34PKm5c8qKpe0a4xs97pLjzYB5WTKn+UQXFXZa8uJ7pTvKFOO4l2RH0p6DihiUvcqJab3ukuLcYbWROjzt0JXMrXYfKdSsNMeTWcisVqOrI/I+MHJmqGXLQYn2ZT67zkjP4EMgzkzgH9xTMr2DNq6UabVMI8yjzC+6G6MODu5myssKDQttXoBqQNg5IC1KlQNhc9PA9BSKl2CB7ZY2jSLrJhaC0HNjHOfpAnnSjTONXpXmlLQVMOd5tT4H9lacHFbPtfRcL5Blwk1gobCzbxMJuB3IkaEyyJUA7xPiJQuh9Do9Epqmsr4HbVNZ9wEhlTUgGk4F4kqdFYKUh4BMT69dVcg3FkTwtThJfmTBVpeuPgnnYzSdaSmNgpevLaAVUL4is4HawExbulSTrogfHYOFdgutz0ZnutUtR36jeY6XVk4yRXbssnCh0LvqOOjCQw6C0xkbg/KJv0ME3CfP3avkkhHC1vECimME06GdDxlnMYJOB+36KxhYqdYFZ+Yx+8L98RldUwokYxDWDc6U4QIddsGU7mBdsmYAIC7YUqAn4JYIOksC2JYK2Ei9OiaBvwaJEkO3XF9u2KEr1HLN9oSiVuEj7A+JnmgWlilKtpIE+QOuXTVEq8VfeCzHV1wzSM1AZZdBEPahd4BmJO+5HwN/Ce0fA8xoCoqzipx4pbQAqrFamCCeegPiKi54AfkjTC1oDcyVmRyJQ2Aj11Rj2oKJOqxdHmifJ4Gx34FG5CXcWUB6MaiBxl+wWdpjIvyuU7F5DzsMkPZ+hM2TBPCku2Z3xwaSokgH9I8AA4BscDVyuZbIAAAAASUVORK5CYII=')";
                        String unselectedIcon = ArticleHtmlBuilder.isDarkMode(builder.theme)
                                ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAE4AAABOCAYAAACOqiAdAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAABn9JREFUeNrsnF1sFUUUx+eWpmKlIDWBmGBLa4qtxoJtoUSKhpv4BfqgVR8ENfHjQUrwxfiBMcbEQDTxQY34YNNqBD8RHpSaEGPVYqKlWMVokQoSQqCQgEq/pLZc/8d7VreX3bMf9969e3d6kl+adHZ3Zv53dmfmzMyJJRIJNWXerTCHeReDBlADFoBqMA/MABfzX7Ih8Af/PQr2gwP8dw8YyUXhYwG3uCXgFrACLAUXpPm8s+Ab0Ak+Bd1REq4M3A/u4VaVTaNW+A54CxzJV+EWgQ2gGRQE/CadAx+BTaA3X4QjwZ4HK+n5Of6GU+U6wDOZFjCTwtEH/TmwNsedjpWNg83gWe5oQiPcneAVcGnIRxHHwXqwLdfCXQheBQ/6vP8M+BL8yB/2X8Ax8DsY5msuArP5R6HO5QpQC64HM33m2wbWgdFcCDcf7OBvmhc7yD3fTtADJnzmP43HgfQtXQ0u93j/9+AO8Ju/ryeE88EScDzh3ibAu2A5iPnMUyLGz6Y8xj2Ua4Dr4jlPP4VcAQY9CPYmqMqCWHZQXu2ctxsb5DplVbg4GHZZoD2gIUDBUmngMrixYa/ieSlIo8uWNgrWg4IcimZQwGUZddnyGjMtXAU46SLzX8GiEAiWSi2XzcmojpWZEq4Y9LrI9AtQGkLRDGZzGZ2sl+uctnBvuMhsOygKsWgGRVxWJ2tNV7hml6IV5oFoBoUuxWuWniMNgEtBH5gjDAM/Z//aWJ45cIvYfxcXrjnJTtbTVomSu+cFB9EOssso30RTXOZmroOdzWENPE256tgtbSfsX+zB/SHPlw4Wsgd5uuDXI6/1XrctbqNDa3wyAqIprsMTQnoBu8pctbgm0CU87GtwHf8aUTAS5yuwTHCG1rFTQGxxjwmZkCejJUKiGa/jWsFLQ17sp51e1Upwm5DJ2xF5RVNtH9fNzsj9VCEJ95DwbZvgxY+o2ibhTSJNHrYTLsZLeHb2gUouBEfVqG7vC+mrzYtPZuEaQblw4+sq+ibVsYyHYOcJt0q46RDYrYFwu7mudrbKSribhBu2cLccdUtwXe3sxlThZvBYxc52Kn2sQ0irY63+E24xrxpZ2Z9WU44IWw/X2W5lbbFZuFrhQV3K/xJePtqEw8yp1ixcjcN8TjfbJ6TVmIWbL1y4X0PhpDpXmIUrEy7s11A4aaB/mVm4UuHCoxoKd0JIKzULVyxceEZD4QaFtH+1Mvxx0uA2pqFwtCZxVtLEaHFjaso8WYGLplmioS4lTq+xIdyQcOHMKeEm2YhZOKkDmKehcHOFtNNm4Y4JF1ZpKFyV0/DMEO6wcGG1hsJJU9BDZuH6hAsXaiic5PToMwsnTWppnXWaRqJRXZc7OQAM4Wi7g53riA5+1GskHO1kn2WTNsFaTRqOfCc8bKVGwkl17TWGbuY1h13CDWs0mXrFuK52tit15kAmrSvQ4YtrNRCOvueVQvonVsLRdifpjGeLBsI9IqQdYY3OE448JFuFG++O+GC4iutoZ1uVyYuUuk+kVdnvn6BuekOEhXtKGHadY22UnXA0Kv5YePi9DoPDfLWrwX1C+g6VssJvtTPpJYfB4Wsq+KPi2e5JNwutjV7Pjan/tBKgy2Fo0hSxjmId18nOOqzGuHabp2mm0K2mNk/Tt412cfW4aXFktOWhTciQMtomTE3ywWZxHaYL17RZiSa1OLJLwM9K7wMiV4JTVonSR/6Ui28ZZfyeCl/UB8kKucxxh+ta7ERLdhnOZ59aNTwE1xbksctOPtoY5mOXnUEeu1R8+NXNQd9+PlQbxoO+/UEf9DUfLR+K8NHyoWwcLTcHMxhxGSCgO8fBDOq5DG6DGcSzHT4j7jF8RnsehM+IJwKIO2IEbBnwEBhlPICALU0+Arac8BuwJZ0QQbQzcbvyFyJoC88B96r0QgTV8xrBGuU9RBBNF29XPkMEpRuUivaKUVCqB3zebwSlIgF/4krQpj6roFRz+ce6igVLJyhVO0/ufcfXzFQYtLvAyyr8YdAGwKMqeS4tLcuUX+1DntdR6xsPoWDjXLaaTIiWyRZntmtUMgjADSER7TPwuApxqMdUW8YFvlXlJrgoLeW9qJJH4TPvNg4gnG05+/Op51uQ5bwOcI9Np50PZ9XfHnAAZfKm3swunaXsF0vHxtTkAMrfBrZQkcNY5zSUoZge1er/kN3l7EAt4fS/VXKvhjE8SQ3Z3a00CdkdGftHgAEA5mkuvdHDt9cAAAAASUVORK5CYII=')"
                                : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAE4AAABOCAYAAACOqiAdAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAABUtJREFUeNrsXN1rFUcUP/nAYkw00Qcp+JEIiQbxxhrJjWgoyUNr+6r1KU/tq4l/gaC25L32UUn6UBRURCHgR5G26EMbqVZLiTHRKkia2weVJEY0Xz2Hnm3Xy71nZvfu3Z3d2QM/AtnZmXN+d3bmzJmZA5CKL6mIsO0axG5EK6IFsQ2xAVGLqOe/JLOIl/z3GeIB4iH/vY2Ys4G4DsQniG5EJ+K9Eut7g/gZ8QPiCmIkSb16E+IoYhSxXGaMclub4kzYTsQ5xGIIhOVjkdv+IG6EDSOWIiAsH0usi9EE0oD+NWLeAMLyMc+61ZtG2kHEpIGE5WOSdY18Vl2J+Abxhc/3pxE/IX5n92KMjXuBeMVlViEaEO+zy7IVkUF8iFjts91BxGHE6yh6WSPiro9ffQJxApFFVJXQfhXXcZzr9KoH6d4UNmnkj/3lcZY7i+gqk+9YwXVTGwse9JpiW0IRcl5nPBD2LaI5xB+V2hry4AbNsE1llR4ee3QUus1LqqhkN+ugo+urcpKX1expNOD2IyoNmO0rWZfXmj0vG7QCNIj+rTnw7zTQx8xoTiBk45Ygoxg6s+ePiLUGO+gNrKPObFsTRIOnNBq7iFgRg+XgCtZVZc/pUhs6oEladYzW0tWa5B3w2wB9djlF5Tdi0tMK9bwbCttyfoce1Sc6YeKi2WNQQjVhnPJa6S6FA0nTe1sCgqxtCleFOGj3UuFVxS9xBJIj/Qpbh3Ur2qeo6JYhzm2QTvItRTBUyze9JFSykJBPtJCDLAUHzqsq2KIY24YguTKkGOvEENSAore1JJi4FkWnGZBiWk+EF89A8uWMYP9TKBJL7FRMCl0WENel4GBPoZe+FF54BNEelwhLKtjWYjx85Z6KHflYqPA7fjHpssy2FpOP8v9Rq5iOO8AeySomyFp34W6hMJ0UqrKIuCq2uRgf3e5PNSNUdJOnaVtkkW2WnOX/iGsVCt4D++S+8KzVTVyjUPCBhcRJNje5iZPOk41bSNxD4dlGN3FSpPOZhcTlhGdr3cRJuzrTFhI3IzyrAddqYFnhTdsmtCfxRuLE6XFvIRVPUqnRNess5KVO9Rk7xM0KBVenxL0jc27ipAlgg4XErReePXcTNykUbLaQuGaVe+YQ90QouM1C4qQl6GM3caNCwTYLiZOCHu9wJYWV6AR4GlbKCys5kgYy/xetQKbbHbkjVPapRcRJtt51XDf3nsN14YVesGezpld4XpCjPSBvje21gDhf24PE9lNIN6Q9b0iTqI5AJNkZblZMkAPSyzYfuhkE+dCN8hi/6phXJoGk7VD0tgtBDJA3IVkHCyvYJulg4S7dyq4pyOtLEHF9ENBRVpJ2SA9PO2Ob54t8quP6tG24JsakrWEbAj2uT7IO0gsi6/w2cBDsvZJUctKD02DfJbjBIBrTvXZJ+Y0aDCatgXUM7dqls6LQueg7bqiDnNGYCAK/6OtIlmNRSb1aPgtluFruCCUzmAO9BAEjEG0yg3bWQTeZQU+5FaIGvKTPGALz02f0hKUc7UFMgX5iFFpAlzthyz7wnrAlBxHspzSB/xRBx1jhUlMEdXBdflIE/QYlpAgq9denaZuSUn3u830nKdWviD8Qf3IvKJSUaj0bup3Hr1KSUtGnfBgiyq/pls8gHmnQKB/UIdN8JbrjfhLMTbx3EgzPIUBpFa8bRNr3ELNcmbSdeBmiSy56GWK+pbkZ/k0xOxYCYWPcVmO5jQp7d56WNPvZ4ewMIKJCZ5fdCZR/CcuQqFN2kx9G5++clN2bOXhYx8/neQ3puCf5KbtHTHApUvEg/wgwANa6zJpTOcPFAAAAAElFTkSuQmCC')";
                        String correctIcon = ArticleHtmlBuilder.isDarkMode(builder.theme)
                                ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAJFBMVEVHcExAn1BAn1BAoFBAn1BAoFBAn1BAn1BAn1BAn1BAoFBAoFFqnl/vAAAAC3RSTlMAECvR70BhoI6/TwG5Dn0AAAFESURBVDjLtZS/asMwEIcVg5OOBucBAnGg0C2rl9Klg5c00KmL9iwe+gCBbskj+AUC2dLi2r6Xq60/1unk3pYbYsjHZ0u6n06IO9fmfT8NZpcKANpTEqL4E3S97iiKKrDVrsgLz+Cq8V+7BlxbjOaFx34kYgfwq0Ya0HJiFrCXcZF5wL7tUh8grKNhHxPsZlg1wVpzkuTv36/hV5/qgrBSra1UbEk0IdL+8azYlWh9U/pHp9iZaoo1E8scvpOOCw00fU7CvCDUAFbj9mRGNLXBWDcsKnzNMakbhTTHhu8WnqZYZPuceRokdg+1ErEGbu+D+Ii11p2ZTdaoNeisJYlOh3pU+5rp0cJFEiWuxJmoPc1kwjZJYs1kSTxZMQ0zaLN7ysPscpnn7gp7x7i7yd5pbhawM4SbPezM6svMun9n5Nu9x/AfLpQWaEP7xjcAAAAASUVORK5CYII=')"
                                : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAKlBMVEVHcEwAzxAAzBAAzBAAzBAAzRAAzxAAzBAAzBAAzBAAzBAAzxAAzBAAzBBGAz69AAAADXRSTlMAENBA7mEwoL+QTyCAA1InUQAAAU9JREFUOMu1lLFqwzAQhi+YJpQsweQZugVaOoZCp3Qy6AUKpXjpUOjQ1zB0DuQBOhQKfYOOGUvT2oV7l1rSSXeSbG35Bxv888kn3a8DOLI+LtfDxuS1QcR2u0it4hmtbs5ja9qgU3sXLbhDVhcuW6PUmbROqsD7VsK7xVAHgWEsNfI3rY0vskq8L1fqKaZ6Ie9qwPshrxnwWjrJ+POnftpTnUXe02Sln8ZbhtYvQNm/ro33FmEA8/71Z7xdjBmvGyhT/6f0hSaYqQWBFkgxxHe/PVVHmNlgYRs2rUKMPWUbJTD2dNKqADPe3PW5DjBcuD0cDCgx5L1r8EFiLZ+ZS5bHOnHWNlkeo7Neikh6jHo040gyRr0tOMuMUSZck5TEKEvw6MAyzaDL7n6VZjeX+dxdyd6x3N3M3mm4H58F2RmSmz3ZmdWLZt3ojLw49hj+B7XrcwZMnkjJAAAAAElFTkSuQmCC')";
                        String correctAltIcon = ArticleHtmlBuilder.isDarkMode(builder.theme)
                                ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAJ1BMVEVHcExAoFBAn1BAn1BAn1BAoFBAoFBAoFBAn1BAn1BAoFBAoFBAoFFhY8h8AAAADHRSTlMA8DBZFchA4KCQcIBeinLsAAABlklEQVQ4y7VUPUvEQBANueM8tRFFsEiRgCKIhZaCRUT0B1insJCrLK4VUuR6C8HC5oorxEYLa7GJGs7T96Pcj9ndSe5uQdBpdjeTNzvz5u0EwT/bae9itqN9kAGobtNpV2cAbRvnTVeYwVgVNwIO4WxSD7stv1299B7v5OaMu1oRML5X250cKPeY71C4zLklnO8MJuI829OyODlgAqyxKPvAqk0yr+cdRqhMqovsPxPnhraXPD7d/0bbDN8Nll5REZNAv+FbADSr3UbIQSyDFmp/hDF3ncjEcqwQKV+c9QxlGjwRNUN81GDyil1MKM1+DYZPmYxO1BVKsELRof7kPBNM8p3q8kZieeCwYEkX2FFLV9VoYPSRlmtFt4Ex30gSUcYOZmKqXNqR7JOFmVx0DaJl5aaFmRp07aLXWLcwW7vmLFGyJZjlTHMtgRZmuaYeJQxme0S9lcDCCaaoaSJxMKsJo6UwKqa0JJLSgjmeoUGfdoXmx/M073sr3jfme5veNx1szZ8F3hnimz3emSWMZt1vZ+Tf2Q9Q7ys9fTVWAQAAAABJRU5ErkJggg==')"
                                : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAMFBMVEVHcEwAzBAAzxAAzBAAzBAAzBAAzBAAzxAAzRAAzBAAzBAAzBAAzxAAzRAAzBAAzBDgz/a6AAAAD3RSTlMA8DDIQOCgEGCQUIAgcG/vOhsCAAABrUlEQVQ4y7VUO07DQBC1ohACBAmBREFjWwhRARIXMIUlGiTSUtk5AUFcgBtAQ0MTKKngAkAKCsr0INGkg8ZYRoSPHjv789pJtss0O+PJm8y8+TjOhOUx3BvtmL4OAKQX7WFXtQUhyztlVyWAktQrBewgl0Ex7Bp9O7gLn89J2TZddRfIXri6EQHJieE7ZS5l15nzy4CxOLfammNWDvSBFSPKFbCok4yKeVdcpCrVGeN3Ks6ZVPeBy4JvFviQaoCfEksPSCWTQLPkmwIEqzUzZSYtj4qKuX6EzHQdU2IRFrhxgz+T9QBJ13nFN7c6+C3A6C+2MJBpNgswfFIyItG8UAmLOR1kNUyeJYz47oryeuzpmzBnXhRY5U+N16hg8qN8DjndCmb4ekRE4uUwFZPn0nCpTxpGubR1DaxlybqGqRpE7azXWNIwXbvgzOdjK2GaM8E1ATVMcy175Bsw3SPZWwLG+cDGhZnwc5ieCTVLFTcemiWWlJjBpxEzaJtdNvPZuJm37Yp1x2y7KXb6naub5Z12VvktuA/fhm+B9YbYbo/1ZjGRt27sjdyd9Bn+B/02bn66nFvnAAAAAElFTkSuQmCC')";
                        String incorrectIcon = ArticleHtmlBuilder.isDarkMode(builder.theme)
                                ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAALVBMVEVHcEyjFxelFRWiGBijGBijFxejFxefEBCjFhajGBijGBinGBiiFxeiGBijGBgpIW7vAAAADnRSTlMA7zBgQMOQEFCAoCBwn7eT5KYAAAE3SURBVDjLY2CgMdji4o1dgr0t7t27d08zCjClWC6+gwBZB3Qpprh3MPBUAc3AvHcI8AzVWMV3yCAIWYpZDkXuoQGSnN07VPAYSds7dIDQqIchJwR3pByG3FOYU9neYYIEqJwfmPfSEEwJzwNTj6BykCAxYAIZ/VAB4rCn0JCEOVsR4giIhyChygVzNVDjQwWYjxaA5QrBtkFCDux2sI0CYLk+EPMNODIEwVFwDiTwAiwHjoKHYFEjsAqwd58hOVMILU4gDoWGPSxGmaChBGJzowUhLCo3wL0H1wjTBvYgC2rYN74jUQ6bmbjcUkDAD3j9ji/M+uCpDjOs8cURvrjFlybwpSVossaeBvGlXXxpHi1nooYSvjyGL2/izdP4ygK8ZQi+sgcYqguhUlIOuMs6nGWkO62LYQAIlVg64pWsJQAAAABJRU5ErkJggg==')"
                                : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAALVBMVEVHcEydJR2fJRudJRucJBydJRycJRyfIBCdJR2dJhycJR2fIBidJBudJR2dJh0DT4wvAAAADnRSTlMA7zBgQMOQEFCAoCBwn7eT5KYAAAE3SURBVDjLY2CgMdji4o1dgr0t7t27d08zCjClWC6+gwBZB3Qpprh3MPBUAc3AvHcI8AzVWMV3yCAIWYpZDkXuoQGSnN07VPAYSds7dIDQqIchJwR3pByG3FOYU9neYYIEqJwfmPfSEEwJzwNTj6BykCAxYAIZ/VAB4rCn0JCEOVsR4giIhyChygVzNVDjQwWYjxaA5QrBtkFCDux2sI0CYLk+EPMNODIEwVFwDiTwAiwHjoKHYFEjsAqwd58hOVMILU4gDoWGPSxGmaChBGJzowUhLCo3wL0H1wjTBvYgC2rYN74jUQ6bmbjcUkDAD3j9ji/M+uCpDjOs8cURvrjFlybwpSVossaeBvGlXXxpHi1nooYSvjyGL2/izdP4ygK8ZQi+sgcYqguhUlIOuMs6nGWkO62LYQAIlVg64pWsJQAAAABJRU5ErkJggg==')";
                        String correctFillGapsIcon = ArticleHtmlBuilder.isDarkMode(builder.theme)
                                ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAFVBMVEVHcExAoFBAn1BAn1BAn1BAoFBAoFHFJ7TMAAAABnRSTlMA0BA4ou8xtrr9AAAAbElEQVQ4y2NgGAVDETA545ZTTDXAqU0sLQintrQ0AdzaEhVwaxMavNqYg3FqYzIDhxN2bWlpwThtc0sDasThSBaQRlyOBGo0wuU3oMZAnH5zS0vDGSRAjTiDBKgRZ0gCNQrhTkOOCqN5bDgBACc7HPDSME8MAAAAAElFTkSuQmCC')"
                                : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAGFBMVEVHcEwAzBAAzxAAzxAAzBAAzBAAzRAAzBDs55lCAAAAB3RSTlMA0BAuou9gKf++jQAAAG1JREFUOMtjYBgFQxEwOeOWUyw1wKlNvDwYp7bycgHc2goVcGsTGrza2IJxa0sHhxNWbczl4HDCbpt7OVAjDkeygDTiciRQoxEuvwE1BuL0m3t5Oc4gAWrEGSRAjThDEqhRCHcaclQYzWPDCQAAyF8gpwXPJwYAAAAASUVORK5CYII=')";
                        String incorrectFillGapsIcon = ArticleHtmlBuilder.isDarkMode(builder.theme)
                                ? "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAHlBMVEVHcEyjGBijFxefEBCiFxejFxejFxekFhajFxejGBiRcToCAAAACXRSTlMAocsQX+18NZBJzLRgAAAAnklEQVQ4y+3TIQ7DMAwFUE+RWlowUjwUVkUq3zEW1iOU7BCFrUp828V2yJTvC1Q1MbBeFP8oRHddo8LTere0s8Rv7ePeziKf0h7MC5gpHLn6/zMFFgbODAoLG4ggxMxgxEyhwww6jGhmPrzYyiXBclQjYQsHsuxA2S05UCIJEUKLBMNNdxO4NrNskST0fl+LJMRjamb9p6b6uv/O9esHryI45yxmhMwAAAAASUVORK5CYII=')"
                                : "url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADYAAAA2BAMAAAB+a3fuAAAAG1BMVEVHcEycJR2dJRyfIBCdJRucJRydJRyeJBudJh0r/cd4AAAACHRSTlMAocsQYO2GNeyCvJAAAACeSURBVDjLY2AYBcMDMItAaLYETDmjDgcwLdGIKafR0QKiGDugalDlwIIS2OSMOkAagdqwmMkM1gjUJsDAgFUjdm0QjRrYtYE14tAG0YhDGwODaUdHE65gAzoSi+cYoEHSAQkcrNoicGgE+c0Ih0ZQkDBrYNUICRLsGjPAfgNpLMCQi4AECVAjZsSXQoKEWaPJAEOOPQwaqsqjeWf4AwAbLTNje8c2mAAAAABJRU5ErkJggg==')";
                        ArticleHtmlBuilder.isDarkMode(builder.theme);
                        // The feedback button icon gets a CSS filter in dark mode only; in light
                        // mode the filter string is empty.
                        String feedbackIconFilter = ArticleHtmlBuilder.isDarkMode(builder.theme)
                                ? "filter: contrast(85%) invert(1) brightness(1.5) grayscale(1);" : "";
                        // The feedback button is pinned to the left or right edge depending on
                        // ViewHelpers.v().
                        String feedbackSide = androidhelpers.ViewHelpers.v() ? "left" : "right";
                        // The navigation bar is fixed at the top and is 53px high. The body's 53px
                        // top padding and the 53px scroll padding keep the content, and the
                        // targets of the anchor links, from being hidden under it.
                        StringBuilder cssBuilder = android.support.v4.media.d_2.n("\n", builder.linkedFontStyles(),
                                "\n\nhtml {\n  scroll-behavior: smooth;\n  scroll-padding-top: 53px;\n}\n\nbody {\n  margin: 0;\n  padding-top: 53px;\n  color: ",
                                textColor, ";\n  background-color: ");
                        StringUtils.appendAll(cssBuilder, backgroundColor,
                                ";\n}\n\nhtml, body {\n  max-width: 100%;\n}\n\nimg {\n  max-width: 100%;\n}\n\n.color-success {\n  color: ",
                                successColor, ";\n}\n\n.color-failure {\n  color: ");
                        StringUtils.appendAll(cssBuilder, failureColor, ";\n}\n\n.color-neutral {\n  color: ", neutralColor,
                                ";\n}\n\nspan.color-success {\n  color: ");
                        StringUtils.appendAll(cssBuilder, successColor, ";\n}\n\nspan.color-failure {\n  color: ", failureColor,
                                ";\n}\n\nspan.color-neutral {\n  color: ");
                        StringUtils.appendAll(cssBuilder, neutralColor,
                                ";\n}\n\ndiv.container-navbar {\n  z-index: 10;\n  display: block;\n  width: 100%;\n  height: 53px;\n  position: fixed;\n  top: 0px;\n  left: 0px;\n  background-color: ",
                                backgroundColor,
                                ";\n}\n\nspan.score {\n  display: inline-block;\n  width: 52px;\n  padding: 0 5px 0 0;\n  position: sticky;\n  top: 0px;\n  left: 0px;\n  line-height: 52px !important;\n  text-align: center;\n  background-color: ");
                        StringUtils.appendAll(cssBuilder, backgroundColor,
                                ";\n\n  font-size: 14px;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n}\n\ndiv.navbar {\n  top: 0px;\n  width: 100%;\n  padding: 0 0 0 9px;\n  white-space: nowrap;\n  overflow-x: scroll;\n  -ms-overflow-style: none;  /* IE and Edge */\n  scrollbar-width: none;  /* Firefox */\n  background-color: ",
                                backgroundColor, ";\n  border-bottom: solid 1px ");
                        StringUtils.appendAll(cssBuilder, dividerColor,
                                ";\n}\n\ndiv.navbar::-webkit-scrollbar {\n  display: none;\n}\n\ndiv.navbar a {\n  display: inline-block;\n  width: 31px;\n  height: 31px;\n  margin: 0px 10px 0px 0px;\n  padding: 0px;\n  border-radius: 3px;\n  line-height: 31px !important;\n  text-align: center;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: normal;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n}\n\ndiv.navbar a.color-success {\n  background-color: ",
                                successColor, ";\n}\n\ndiv.navbar a.color-failure {\n  background-color: ");
                        StringUtils.appendAll(cssBuilder, failureColor, ";\n}\n\ndiv.navbar a.color-neutral {\n  background-color: ", neutralColor,
                                ";\n}\n\n.container-report {\n  width: 100%;\n  margin: 0px;\n  background-color: ");
                        StringUtils.appendAll(cssBuilder, backgroundColor,
                                ";\n  overflow-x: hidden;\n}\n\n.report {\n  width: 100%;\n\n  margin: 0px auto 5px auto;\n  padding: 15px 0px 0px 0px;\n  background-color: ",
                                backgroundColor, ";\n  border-bottom: solid 1px ");
                        StringUtils.appendAll(cssBuilder, dividerColor,
                                ";\n}\n\n/* Left & right margins for direct children of the report class */\n.report > * {\n  margin-inline-start: 20px !important;\n  margin-inline-end: 17px !important;\n}\n\nspan.question-indexed {\n  padding: 0px;\n\n  font-size: 12px;\n  font-weight: normal;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.5 !important;\n  letter-spacing: normal;\n  text-align: start;\n}\n\np.question-text {\n  margin-top: 13px !important;\n  margin-block-end: 0px;\n  margin-bottom: 17px;\n  margin-block-start: 0px;\n  padding: 0px;\n\n  font-size: 15px !important;\n  font-weight: normal;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.33 !important;\n  letter-spacing: normal;\n  text-align: start;\n}\n\n.indicator-correct {\n  display: inline-block;\n  padding: 3px;\n  border-radius: 3px;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n  margin-inline-start: 0px !important;\n  background-color: ",
                                successColor,
                                ";\n}\n.indicator-incorrect {\n  display: inline-block;\n  padding: 3px;\n  border-radius: 3px;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n  margin-inline-start: 0px !important;\n  background-color: ");
                        StringUtils.appendAll(cssBuilder, failureColor,
                                ";\n}\n\n.indicator-correct {\n  display: inline-block;\n  padding: 3px;\n  border-radius: 3px;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n  margin-inline-start: 0px !important;\n  background-color: ",
                                successColor,
                                ";\n}\n.indicator-incorrect {\n  display: inline-block;\n  padding: 3px;\n  border-radius: 3px;\n  text-decoration: none;\n  font-size: 12px !important;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  letter-spacing: normal;\n  color: #ffffff;\n  margin-inline-start: 0px !important;\n  background-color: ");
                        StringUtils.appendAll(cssBuilder, failureColor,
                                ";\n}\n\ndiv.answers-analysis {\n  display: block;\n\n  font-size: 12px;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.67 !important;\n  letter-spacing: normal;\n  text-align: start;\n\n  margin-bottom: 20px;\n}\n\ndiv.answers-analysis.multipleone {\n  margin-bottom: 0px !important;\n}\n\n.answers-analysis p {\n  margin: 0;\n}\n\n\n/* Type: MultipleChoice */\n\n.multipleone p {\n  margin-inline-start: -20px;\n  padding-inline-start: 20px;\n  margin-inline-end: -20px;\n  padding-inline-end: 20px;\n  min-height: 36px;\n  line-height: 36px !important;\n  font-size: 12px !important;\n  font-weight: bold;\n}\n\n/* Type: Order */\n\n/* Incorrect answer (on the left side) in 'order' type questions */\n.order p span:nth-last-of-type(2) {\n  font-weight: bold;\n  color: ",
                                failureColor,
                                ";\n\n  margin-inline-end: 10px;\n}\n\n/* Correct answer (on the right side) in 'order' type questions */\n.order p span:last-child {\n  font-weight: normal;\n  color: ");
                        StringUtils.appendAll(cssBuilder, successColor,
                                ";\n}\n\n/* Correct answer in 'order' type questions */\n.order p span:only-child {\n  font-weight: bold;\n  color: ",
                                successColor,
                                ";\n}\n\n\n/* Type: DragAndDrop */\n\n.draganddrop div {\n  display: block;\n  margin-bottom: 10px;\n}\n\n.draganddrop div p:last-child {\n  margin-top: 5px;\n}\n\n.draganddrop p span.box-drag-and-drop {\n  min-height: 30px;\n  line-height: 30px !important;\n  display: inline-block;\n  text-align: center;\n  padding: 0px 8px 0px 7px;\n  border-radius: 3px;\n  background-color: ");
                        StringUtils.appendAll(cssBuilder, elementsBackground, ";\n}\n\n.highlight {\n  background-color: ", elementsBackground,
                                ";\n}\n\n.hidden {\n  visibility: hidden !important;\n}\n\n.draganddrop p span.box-drag-and-drop.color-failure {\n  background-color: ");
                        StringUtils.appendAll(cssBuilder, failureColor,
                                " !important;\n  color: #ffffff !important;\n}\n\n.draganddrop p span.box-drag-and-drop.color-success {\n  background-color: ",
                                backgroundColor, " !important;\n  color: ");
                        StringUtils.appendAll(cssBuilder, textColor, " !important;\n\n  border: solid 1px ", successColor,
                                ";\n  font-weight: normal;\n}\n\n/* Left side answer in 'drag and drop' type questions */\n.draganddrop p span:nth-last-of-type(2) {\n  margin-inline-end: 5px;\n}\n\n.freetext span {\n  display: block;\n  margin-bottom: 10px;\n\n  font-size: 15px;\n  font-weight: bold;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.67 !important;\n  letter-spacing: normal;\n  text-align: start;\n  color: ");
                        StringUtils.appendAll(cssBuilder, textColor,
                                ";\n}\n\n/* Icons */\n\nspan.icon-empty {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  margin-inline-end: 10px;\n  vertical-align: text-bottom;\n}\n\nspan.icon-selected {\n  display: inline-block;\n  width: 15px;\n  height: 15px;\n  margin-inline-start: 1px;\n  margin-inline-end: 12px;\n  vertical-align: middle;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ",
                                selectedIcon,
                                ";\n}\n\nspan.icon-unselected {\n  display: inline-block;\n  width: 15px;\n  height: 15px;\n  margin-inline-start: 1px;\n  margin-inline-end: 12px;\n  vertical-align: middle;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ");
                        StringUtils.appendAll(cssBuilder, unselectedIcon,
                                ";\n}\n\nspan.icon-correct {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  margin-inline-end: 10px;\n  vertical-align: middle;\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  vertical-align: text-bottom;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ",
                                correctIcon,
                                ";\n}\n\nspan.icon-incorrect {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  margin-inline-end: 10px;\n  vertical-align: middle;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ");
                        StringUtils.appendAll(cssBuilder, incorrectIcon,
                                ";\n}\n\nspan.icon-correct-alt {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  margin-inline-end: 10px;\n  vertical-align: middle;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ",
                                correctAltIcon,
                                ";\n}\n\nspan.icon-correct-fillgaps {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  vertical-align: text-bottom;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ");
                        StringUtils.appendAll(cssBuilder, correctFillGapsIcon,
                                ";\n}\n\nspan.icon-incorrect-fillgaps {\n  display: inline-block;\n  width: 18px;\n  height: 18px;\n  vertical-align: text-bottom;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: ",
                                incorrectFillGapsIcon,
                                ";\n}\n\nspan.button-feedback {\n  display: inline-block;\n  width: 24px;\n  height: 24px;\n  position: absolute;\n  ");
                        StringUtils.appendAll(cssBuilder, feedbackSide,
                                ": 0;\n  inset-inline-end: 0px;\n  background-size: contain;\n  background-position: center center;\n  background-repeat: no-repeat;\n  background-image: url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAY1BMVEVHcEzy9Pfy+Pny9Pf09fjy9Pfz9Pfy9Pfy8/fz9fjy9Pf+///z9vjy9fjx9Pf39/fy9PchJSm+wcSJjJBSVlktMDTl5+o6PkLY2t3LzdBvc3ZhZGiWmZ2jp6l7foKws7akpqr7pDk9AAAAEHRSTlMApyd9Q7yO2PBWzQ00bd4cjRDhlgAAAp1JREFUWMO1WFeCgyAUjBU0mkXArknuf8oVjRvLYNSw82WB4fE6XC4b+HFjx/IIpcSznNj9uZxC5IRsgdCJjrIEFmUQ1AqO0BC2AbKXyg3ZB4TuHtV4bAe8j8py2E44mzRXj+2Gd9Xz2IQdANH6lUvZIVCNzmN2GDGUh50AkMmmZ4iovbIXYadAlrbz2El4cx6fnYb/taKRwr1viCabCxgzI1L4HVG4RyAuRCVlJQTfGDRmuptuwFMmE8inbtxtM8YykSYLpCLbEsmC/x4jjezxesnxDq2eCAZZNcxr/ibyJu8/3WHIaZ2x55GL5XkvV4XGR5roUDxps/7epBomFScg7IXiKdHKpWICK5AuD4HRSjsa+xQ5XsNG3lh3REo9GV9AkfPuZ40cYF3Iim6oUA/50o9y9fXePRSgzK113YwjkxXGdRqg7bU7dkaWTC/R+//cJT1EJIYgQTrqbSpBUlpbHxt47hzA/hQRiQ9EKQgSqt9al4temCWQO9oaBVurx4GTNDJ1wRw5EgHKbseJE3tNwld5ZAuUvTZ/lrxEqt92z2YCpxkwv4/N0upU3eCc5KNeL0sXWlkkThTQDiwhD20aaRcKmwStrfM5sLms1xrctQ0TW58hO/mz2R6KoaxAHoJTbTEkVJ4nciyMXAyFJH1oWxKQ/NWcoqjWaSSpNYkzguVIWVhCGl3dprBAlu/Kep/UbCkKbRxbsIf4y2e1mlnyVoiW881+JIBNxBCraVXs70hxW1PWUojySIMUGOn8Jo3Wd73orBs11YzigNsL+z8adnNHCHOHGmPHLHMHvwMn9Y9n9sDQ4bjT0+2Qnu3/v0A44pn+93c1u+9rAmKExuBFlMGrsUFZ/kou4rvnLv6uURD7VkhpaPlxEG3a+xdPLAIoB4JgSQAAAABJRU5ErkJggg==');\n  ",
                                feedbackIconFilter,
                                "\n}\n\ndiv.container-question-feedback {\n  height: 0px;\n  overflow: hidden;\n\n  -webkit-transition: all 0.3s;\n  -moz-transition: all 0.3s;\n  -o-transition: all 0.3s;\n  transition: all 0.3s;\n}\n\nspan.question-feedback {\n  display: block;\n  margin-bottom: 10px;\n  margin-top: 0px;\n  background-color: ");
                        String css = android.support.v4.media.d_2.j(cssBuilder, elementsBackground,
                                ";\n  border-radius: 3px;\n  padding: 10px;\n  font-size: 12px;\n  font-weight: normal;\n  font-stretch: normal;\n  font-style: normal;\n  line-height: 1.67 !important;\n  letter-spacing: normal;\n  text-align: start;\n}\n\n");
                        String scoreSpan;
                        // Survey units show an empty score slot. Other units show the score cut to
                        // a whole percent, green when completed and red otherwise: 87.9 becomes
                        // "87%", and a null score becomes "0%".
                        if (UnitUtils.getType(unit) == UnitType.survey) {
                            scoreSpan = "<span style=\"line-height:52px !important;padding:0 5px\"></span>";
                        } else {
                            String scoreClass = unit.getCompletionStatus() == UnitCompletionStatus.completed ? "color-success"
                                    : "color-failure";
                            Float score = unit.getScore();
                            scoreSpan = "\n<span class=\"score " + scoreClass + "\">\n    " + String.valueOf(score != null
                                    ? (Object) Integer.valueOf((int) score.floatValue()) : "0") + "%\n</span>\n";
                        }
                        String navLinks = "";
                        // One link per shown result. The link points to "#" plus its index and is
                        // labelled with index + 1, so the result with index 0 appears as link "1"
                        // pointing to "#0".
                        for (QuestionValidationResult result : (List<QuestionValidationResult>) results) {
                            String linkClass = showCorrectness ? result.correct ? "color-success" : "color-failure" : "color-neutral";
                            int index = result.index;
                            navLinks = navLinks + "<a class=\"" + linkClass + "\" href=\"#" + index + "\">" + (index + 1) + "</a>";
                        }
                        // Puts the page together: the head holds the meta tags, the builder's
                        // feedbackScript and the CSS. The body holds the navigation bar, with the
                        // score and the links, and then the report container with the rendered
                        // sections.
                        StringBuilder htmlBuilder = android.support.v4.media.d_2.n("\n<!DOCTYPE html>\n<html dir=\"",
                                dir, "\">\n  <head>\n    ", headTags, "\n    ");
                        StringUtils.appendAll(htmlBuilder, headExtras, "\n    <style>\n      ", css,
                                "\n    </style>\n  </head>\n  <body>\n    <div class=\"container-navbar\">\n      <div class=\"navbar\">\n        ");
                        StringUtils.appendAll(htmlBuilder, scoreSpan, "\n        ", navLinks,
                                "\n      </div>\n    </div>\n    <div class=\"container-report\">\n      ");
                        report = pq.l_2.n(htmlBuilder.append(sections).append("\n    </div>\n  </body>\n</html>\n").toString());
                    }
                    return report;
                }
                // Handled by createSingle, which loads the unit's discussions using the update in
                // secondArg.
                case 10:
                    return createSingle((Optional) input);
                // Ignores the input and builds the playback state from the presenter and the
                // captured playing flag.
                case 11: {
                    RecorderPlayerPresenter presenter = (RecorderPlayerPresenter) firstArg;
                    Boolean isPlaying = (Boolean) secondArg;
                    return RecorderPlayerPresenter.createPlaybackState(presenter, isPlaying);
                }
                // Handled by createSingle, which runs the cookie request. The Optional cast must
                // still succeed even though that branch never reads it.
                case 12:
                    return createSingle((Optional) input);
                // Applies the course's date window, but only when the status is granted or STARTED
                // and the holder contains a course. Any other status is passed through unchanged.
                case 13: {
                    AvailabilityState status = (AvailabilityState) input;
                    boolean checkDates = InstabugUtils.isGranted(status) || kr.c_2.f(status, AccessDeniedState.STARTED);
                    CourseInfo course = (CourseInfo) ((ValueHolder) firstArg).value;
                    if (course != null && checkDates) {
                        // A course without a date limit skips the window, so the status becomes
                        // AVAILABLE even if it came in as STARTED.
                        if (!SessionIdQueries.hasNoDateLimit(course)) {
                            // The end time is checked first, so if the window is inverted the
                            // course counts as expired. Inside the window the result is
                            // AVAILABLE. The current time is read once for each
                            // comparison.
                            if (TextTrimmer.now() > SessionIdQueries.getExpiryMillis(course)) {
                                availability = new CourseAccessExpired(course.getProgress());
                            } else if (TextTrimmer.now() < SessionIdQueries.getStartMillis(course)) {
                                availability = new CourseAccessPendingStart(course.getProgress());
                            } else {
                                availability = AccessDeniedState.AVAILABLE;
                            }
                        }
                        return pq.l_2.n(availability);
                    }
                    return pq.l_2.n(status);
                }
                // Opens a course when at least one of its learning paths has every listed course
                // completed; otherwise access is denied with the list of paths.
                case 14: {
                    List courses = (List) input;
                    CourseRule rules = ((CourseInfo) secondArg).getSettings();
                    kr.c_2.l(rules);
                    ArrayList paths = InstabugUtils.groupItemsByIndex(rules);
                    // A course with no paths keeps AVAILABLE.
                    if (!paths.isEmpty()) {
                        for (List path : (ArrayList<List>) paths) {
                            boolean pathCompleted = true;
                            for (Object entry : path) {
                                Integer courseId = ((LearningPathCourse) entry).getCourseId();
                                // Entries without a course id are skipped and never block their
                                // path.
                                if (courseId != null) {
                                    int id = courseId;
                                    CourseInfo match = null;
                                    // A linear search of the user's courses, stopping at the first
                                    // one whose id matches. A prerequisite course the user does
                                    // not have counts as not completed.
                                    for (Object candidate : (Iterable) courses) {
                                        if (((CourseInfo) candidate).getId() == id) {
                                            match = (CourseInfo) candidate;
                                            break;
                                        }
                                    }
                                    CourseCompletionStatus completion = match != null ? match.getCompletionStatus() : null;
                                    // The first missing or unfinished course fails the path, and
                                    // the rest of its entries are not checked.
                                    if (match == null || completion == null || completion != CourseCompletionStatus.completed) {
                                        pathCompleted = false;
                                        break;
                                    }
                                }
                            }
                            // One fully completed learning path is enough to open the course
                            if (pathCompleted) {
                                return availability;
                            }
                        }
                        // Reached only when every path has failed. The denial carries all of the
                        // paths, so the UI can show what is still needed.
                        availability = new AccessDeniedPrerequisitesRule(paths);
                    }
                    return availability;
                }
                // Clears the repository's syncing flag when the submission finishes, and returns
                // the captured result from secondArg regardless of the input.
                case 15:
                    ((UnitTestRepository) firstArg).syncing = false;
                    return (SubmitPendingUnitUpdatesResult) secondArg;
                // Same pattern for view updates: it clears the pending flag and returns the
                // captured result.
                case 16:
                    ((UnitTestRepository) firstArg).pending = false;
                    return (SubmitPendingUnitViewUpdatesResult) secondArg;
                // Decides whether to recover from an error. When the flag is false the error is
                // thrown again; otherwise the holder's value, read at the moment of the error, is
                // emitted in its place.
                case 17: {
                    Throwable error = (Throwable) input;
                    if (!((BooleanRef) firstArg).element) {
                        throw error;
                    }
                    return new Optional(((ValueHolder) secondArg).value);
                }
                // Follows a domain redirect when the validation succeeded, its error equals
                // DEFAULT, and it names a non-empty domain. Any other validation is passed on as
                // is.
                case 18: {
                    DomainValidation validation = (DomainValidation) input;
                    String redirectDomain = "";
                    // A null domain becomes "", so the length check below treats it as no
                    // redirect.
                    if (validation.domain != null) {
                        redirectDomain = validation.domain;
                    }
                    if (validation.isValid) {
                        DomainValidationError redirectMode = DomainValidationError.DEFAULT;
                        if (kr.c_2.f(validation.error, redirectMode) && redirectDomain.length() != 0) {
                            // Switches the branch held in secondArg to the redirect domain, and
                            // the DomainManager's result replaces the validation.
                            return ((DomainManager) firstArg).updateBranch((String) ((ValueHolder) secondArg).value, redirectDomain);
                        }
                    }
                    return pq.l_2.n(validation);
                }
                // Handled by createSingle's default branch, which signs in with the stored account
                // in the input.
                case 19:
                    return createSingle((Optional) input);
                // Saves the session manager's login name and secret once the branch step succeeds.
                // The input is returned unchanged, so saving happens before anything further down
                // the chain runs.
                case 20: {
                    AccountEntry branchResult = (AccountEntry) input;
                    CredentialSaver credentialSaver = (CredentialSaver) firstArg;
                    SessionManager sessionManager = (SessionManager) secondArg;
                    credentialSaver.save(sessionManager.loginName, sessionManager.loginSecret);
                    return branchResult;
                }
                // Searches for message recipients matching the query. An empty query returns an
                // empty result without any request; either way, the result is then mapped with the
                // profile.
                case 21: {
                    Profile profile = (Profile) input;
                    MessageStore repository = ((MessageSender) firstArg).messagesRepository;
                    String query = (String) secondArg;
                    pq.l_2 recipients;
                    if (query.length() == 0) {
                        recipients = pq.l_2.n(new MessageSearchRecipientsJson());
                    } else {
                        FolderMessageService api = repository.folderService;
                        // The request goes through the repository's folder service with a
                        // DbActionLambda in mode 6, and its response is mapped with
                        // ResponseMapper.MODE_7.
                        io.reactivex.rxjava3.internal.operators.observable.o0_2 request = api.request(new DbActionLambda(query, 6));
                        recipients = new l0_2(request, ResponseMapper.MODE_7, 0);
                    }
                    GenericFunction profileMapper = new GenericFunction(0, profile);
                    return new l0_2(recipients, profileMapper, 0);
                }
                // Builds the test-start result. When the request carries a non-empty getPassword
                // value and the unit's content sets retryOnError, the error is forced to unknown;
                // otherwise the error comes from secondArg.
                case 22: {
                    Optional unitResult = (Optional) input;
                    String moduleId = ((InitiateTestJson) firstArg).getPassword();
                    // A null getPassword value counts as empty, so hasModule is false and the
                    // error always comes from secondArg.
                    boolean hasModule = (moduleId != null ? moduleId : "").length() > 0;
                    Object value = unitResult.value;
                    if (hasModule) {
                        Unit unit = (Unit) value;
                        boolean retryOnError = false;
                        if (unit != null) {
                            UnitContent content = unit.getUnitContent();
                            if (content != null) {
                                retryOnError = kr.c_2.f(content.getRetryOnError(), Boolean.TRUE);
                            }
                        }
                        if (retryOnError) {
                            return new InitiateTestResult(InitiateTestError.unknown, unit);
                        }
                    }
                    // The error from secondArg can be null, meaning no error; the unit, which can
                    // also be null, is passed through either way.
                    return new InitiateTestResult((InitiateTestError) ((Optional) secondArg).value, (Unit) value);
                }
                // Maps an event notification to a stream. A value goes through firstArg's mapper,
                // and if that mapping throws, the thrown error goes through secondArg's mapper. An
                // error notification goes straight to secondArg's mapper.
                default: {
                    events.Event notification = (events.Event) input;
                    Throwable error;
                    ErrorMapper mapper;
                    if (notification.isOnNext()) {
                        try {
                            return (io.reactivex.rxjava3.core.ObservableSource) ((ErrorMapper) firstArg).map(notification.getValue());
                        } catch (Throwable mappingError) {
                            error = mappingError;
                            mapper = (ErrorMapper) secondArg;
                        }
                    } else {
                        mapper = (ErrorMapper) secondArg;
                        error = notification.getError();
                        // When getError gives null, a new plain Throwable is passed instead, so
                        // the error mapper always receives a non-null argument.
                        if (error == null) {
                            error = new Throwable();
                        }
                    }
                    return (io.reactivex.rxjava3.core.ObservableSource) mapper.map(error);
                }
            }
        } catch (Throwable thrown) {
            // As in createSingle, everything leaves unwrapped, including the error rethrown by
            // case 17 and any thrown by the mappers.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original Throwable is
        // thrown as it is. The return type lets callers write throw sneakyThrow(...), which
        // satisfies the compiler's flow analysis even though this line always throws.
        throw (T) thrown;
    }
}
