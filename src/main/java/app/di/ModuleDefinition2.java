/*
 * Packs thirty small two-argument functions into one class. Each static instance carries an index
 * from 0 to 29, and invoke switches on that index to run one behaviour. Indexes 0–3 and 26–29 are
 * Koin definition bodies: they take a Scope and a ParametersHolder, resolve dependencies with
 * scope.get and return a view model, store or network helper. The other indexes are mappers,
 * combiners, comparators and label pickers over their two arguments. passBoolean, compareByKey and
 * selectString hold bodies that several indexes share, and invoke forwards to them. The final
 * index is the only per-instance state.
 */
package app.di;

import login.AccountEntry;
import admin.ProfileAndStats;
import com.ixnolor.android.core.domain.entities.domain.Branch;
import functions.ButtonListener;
import app.core.AppContainer;
import vs.b0_2;
import app.course.model.CourseInfo;
import app.download.ActiveDownload;
import app.download.AppConfig;
import app.errormessage.ViewerViewModel;
import app.feedback.ButtonModel;
import app.feedback.UploadProgressDialog;
import app.fileviewer.FileViewerViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.kotlin.checks.Intrinsics;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkErrorHandler;
import app.network.headers.ContextHolder;
import app.network.headers.RequestHeaderFactory;
import app.network.NetworkParameters;
import app.network5.NetworkReachabilityMonitor;
import app.player2.PlayerViewModel;
import app.profile.Profile;
import app.profile.ProfileFlags;
import base.Pair2;
import kotlin.Unit;
import schedulers.SchedulerProvider;
import app.event.EventBus;
import logging.Logger2;
import app.storage.KeyValueStore;
import session3.UserCredentials;
import kotlin.text.StringsKt;
import app.unit.model.AnswerOption;
import app.unit.model.UnitFile;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;

import java.util.List;

public final class ModuleDefinition2 extends LambdaBase implements ButtonListener {
    /**
     * Each field holds the instance for one index and is set in the static block. Its behaviour
     * comes only from invoke's case for that index; this one, index 0, builds a PlayerViewModel.
     */
    public static final ModuleDefinition2 syncViewModel;
    public static final ModuleDefinition2 emptyViewModel;
    public static final ModuleDefinition2 sessionViewModel;
    public static final ModuleDefinition2 keyValueStoreSingleton;
    public static final ModuleDefinition2 allowMessagesFlag;
    public static final ModuleDefinition2 searchTermValidator;
    public static final ModuleDefinition2 searchTermSanitizer;
    public static final ModuleDefinition2 booleanAndReducer;
    public static final ModuleDefinition2 refreshPairCreator;
    public static final ModuleDefinition2 pairPassthrough;
    public static final ModuleDefinition2 dialogButtonDismisser;
    public static final ModuleDefinition2 booleanConjunction;
    public static final ModuleDefinition2 noOpDialogAction;
    public static final ModuleDefinition2 branchDisplayName;
    public static final ModuleDefinition2 loginResultPair;
    public static final ModuleDefinition2 firstBooleanPassthrough;
    public static final ModuleDefinition2 secondBooleanPassthrough;
    public static final ModuleDefinition2 domainValueSelector;
    public static final ModuleDefinition2 emailValidator;
    public static final ModuleDefinition2 optionValueSelector;
    public static final ModuleDefinition2 zenreLiaPair;
    public static final ModuleDefinition2 unitDisplayName;
    public static final ModuleDefinition2 keyComparator;
    public static final ModuleDefinition2 emptyStringProvider;
    public static final ModuleDefinition2 reverseKeyComparator;
    public static final ModuleDefinition2 downloadPriorityComparator;
    public static final ModuleDefinition2 REACHABILITY_MANAGER;
    public static final ModuleDefinition2 REQUEST_HEADER_FACTORY;
    public static final ModuleDefinition2 ERROR_MAPPER;
    public static final ModuleDefinition2 CONTEXT_HOLDER;
    /**
     * Selects the case in invoke and in the three helper methods; it is final, so an instance
     * never changes behaviour.
     */
    public final int index;

    /**
     * Passes 2 to LambdaBase, the same count as invoke's parameters. owner becomes index, and an
     * index outside 0–29 falls to each switch's default branch.
     */
    public ModuleDefinition2(int owner) {
        super(2);
        this.index = owner;
    }

    /**
     * Body of indexes 15 and 16. After a null check on the unused Unit, both branches give back
     * flag unchanged: (unit, true) yields true and (unit, false) yields false.
     */
    public final Boolean passBoolean(Unit unit, boolean flag) {
        boolean z = true;
        switch (index) {
            case 15:
                Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
                return Boolean.valueOf(flag);
            default:
                Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
                if (!flag) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    /**
     * Body of indexes 22 and 24. Both branches read each option's key as an int, count a key that
     * does not parse as 0, and compare the two numbers in ascending order. So "3" orders before
     * "10", unlike a text order; "abc" against "2" compares 0 with 2; "" against "0" ties.
     */
    public final Integer compareByKey(AnswerOption v1, AnswerOption v2) {
        int key2;
        int key1;
        switch (index) {
            case 22:
                AnswerOption v12 = v1;
                AnswerOption v22 = v2;
                Integer it = StringsKt.toIntOrNull(v12.getKey());
                if (it != null) {
                    key1 = it.intValue();
                } else {
                    key1 = 0;
                }
                Integer it2 = StringsKt.toIntOrNull(v22.getKey());
                if (it2 != null) {
                    key2 = it2.intValue();
                } else {
                    key2 = 0;
                }
                return Integer.valueOf(Intrinsics.compare(key1, key2));
            default:
                AnswerOption v13 = v1;
                AnswerOption v23 = v2;
                Integer it3 = StringsKt.toIntOrNull(v13.getKey());
                if (it3 != null) {
                    key1 = it3.intValue();
                } else {
                    key1 = 0;
                }
                Integer it4 = StringsKt.toIntOrNull(v23.getKey());
                if (it4 != null) {
                    key2 = it4.intValue();
                } else {
                    key2 = 0;
                }
                return Integer.valueOf(Intrinsics.compare(key1, key2));
        }
    }

    /**
     * Body of indexes 5, 6 and 18. It returns the string unchanged after null checks. The branches
     * differ only in the parameter name reported when the string is null, which is "email" in the
     * default branch used by 18.
     */
    public final String selectString(Unit unit, String searchTerm) {
        switch (index) {
            case 5:
                Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
                return searchTerm;
            case 6:
                Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
                return searchTerm;
            default:
                Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(searchTerm, "email");
                return searchTerm;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // These are defaults shared by several cases below. label is the "-" fallback for cases 13
        // and 21, outcome starts at 1 for cases 7, 11 and 25, and flag starts false for cases 4
        // and 25.
        Unit unit = Unit.INSTANCE;
        String label = "-";
        int outcome = 1;
        boolean flag = false;
        switch (index) {
            case 0:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Resolves the default SchedulerProvider (no qualifier, no parameters) from
                    // the scope and builds a PlayerViewModel; the ParametersHolder is only
                    // null-checked.
                    return new PlayerViewModel((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
                }
            case 1:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Needs no dependencies: each request gets a new ViewerViewModel.
                    return new ViewerViewModel();
                }
            case 2:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Resolves EventBus from the same scope for the FileViewerViewModel.
                    return new FileViewerViewModel((EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null));
                }
            case 3:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Builds nothing and hands out the store already held by
                    // AppContainer.INSTANCE. AppContainer must therefore set keyValueStore before
                    // Koin first resolves this definition.
                    KeyValueStore keyValueStore = AppContainer.INSTANCE.keyValueStore;
                    if (keyValueStore == null) {
                        // An unset store ends in an exception, never in a null result; the throw
                        // after the call ensures that even if the call returns.
                        Intrinsics.throwUninitializedPropertyAccessException("keyValueStore");
                        throw null;
                    }
                    return keyValueStore;
                }
            case 4:
                {
                    Unit ignored = (Unit) first;
                    ProfileAndStats state = (ProfileAndStats) second;
                    Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(state, "<name for destructuring parameter 1>");
                    // Walks profile, then settings, then isPinned, and keeps false if any step is
                    // null; only an explicit TRUE yields true.
                    Profile profile = state.profile;
                    if (profile != null) {
                        ProfileFlags flags = profile.getSettings();
                        if (flags != null) {
                            Boolean allowMessages = flags.isPinned();
                            if (allowMessages != null) {
                                flag = allowMessages;
                            }
                        }
                    }
                    return flag;
                }
            case 5:
                return selectString((Unit) first, (String) second);
            case 6:
                return selectString((Unit) first, (String) second);
            case 7:
                {
                    boolean firstValue = (Boolean) first;
                    boolean secondValue = (Boolean) second;
                    // outcome is still 1 here, so the result is true only for (false, true).
                    // (true, true) gives false and (false, false) gives false. A null argument
                    // fails on unboxing.
                    return firstValue || !secondValue ? false : outcome != 0;
                }
            case 8:
                {
                    Integer value = (Integer) first;
                    String refresh = (String) second;
                    Intrinsics.checkNotNullParameter(refresh, "refresh");
                    // value is not null-checked, so a null number is carried into the pair.
                    return new Pair2(value, refresh);
                }
            case 9:
                {
                    ((Boolean) first).booleanValue();
                    // The Boolean is unboxed only, so a null throws; otherwise it is ignored and
                    // the pair is returned as given.
                    Pair2 pair = (Pair2) second;
                    Intrinsics.checkNotNullParameter(pair, "pair");
                    return pair;
                }
            case 10:
                {
                    UploadProgressDialog dialog = (UploadProgressDialog) first;
                    ButtonModel button = (ButtonModel) second;
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    Intrinsics.checkNotNullParameter(button, "button");
                    // Only validates both arguments; nothing is done with the dialog or the
                    // button.
                    return unit;
                }
            case 11:
                {
                    Boolean firstValue = (Boolean) first;
                    Boolean secondValue = (Boolean) second;
                    Intrinsics.checkNotNullExpressionValue(firstValue, "b1");
                    // Acts as a logical OR: outcome drops to 0 only when both are false, and b2 is
                    // not null-checked when b1 is true. (true, x) gives true, (false, true) gives
                    // true and (false, false) gives false.
                    if (!firstValue) {
                        Intrinsics.checkNotNullExpressionValue(secondValue, "b2");
                        if (!secondValue) {
                            outcome = 0;
                        }
                    }
                    return outcome != 0;
                }
            case 12:
                Intrinsics.checkNotNullParameter((UploadProgressDialog) first, "<anonymous parameter 0>");
                // Ignores both arguments beyond null checks, and the second may be of any type.
                Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
                return unit;
            case 13:
                {
                    Branch branch = (Branch) first;
                    ((Number) second).intValue();
                    Intrinsics.checkNotNullParameter(branch, "branch");
                    // The Branch must be a BranchJson or the cast throws. The label is
                    // displayName, else the name, else "-": a null displayName with name "Main"
                    // gives "Main", and both null gives "-". The int argument is unboxed and
                    // ignored.
                    BranchJson json = (BranchJson) branch;
                    String displayName = json.displayName;
                    if (displayName == null) {
                        String name = json.getName();
                        if (name != null) {
                            label = name;
                        }
                    } else {
                        label = displayName;
                    }
                    return label;
                }
            case 14:
                {
                    Unit ignored = (Unit) first;
                    AccountEntry loginResult = (AccountEntry) second;
                    Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(loginResult, "loginResult");
                    // Pairs the login result with TRUE whatever the Unit argument is.
                    return new Pair2(loginResult, Boolean.TRUE);
                }
            case 15:
                return passBoolean((Unit) first, (Boolean) second);
            case 16:
                return passBoolean((Unit) first, (Boolean) second);
            case 17:
                {
                    ((Boolean) first).booleanValue();
                    String domainValue = (String) second;
                    Intrinsics.checkNotNullParameter(domainValue, "domainValue");
                    // Returns the domain string; the Boolean is unboxed (a null throws) and
                    // otherwise ignored.
                    return domainValue;
                }
            case 18:
                return selectString((Unit) first, (String) second);
            case 19:
                {
                    Pair2 option = (Pair2) first;
                    ((Number) second).intValue();
                    Intrinsics.checkNotNullParameter(option, "option");
                    // The pair's second element must be a String or this cast throws; the int
                    // argument is unboxed and ignored.
                    return (String) option.second;
                }
            case 20:
                {
                    CourseInfo course = (CourseInfo) first;
                    List units = (List) second;
                    Intrinsics.checkNotNullParameter(course, "course");
                    Intrinsics.checkNotNullParameter(units, "units");
                    // Pairs the course with its unit list after non-null checks on both.
                    return new Pair2(course, units);
                }
            case 21:
                {
                    UnitFile option = (UnitFile) first;
                    ((Number) second).intValue();
                    Intrinsics.checkNotNullParameter(option, "option");
                    // Uses the same fallback order as case 13: alias, else display name, else "-".
                    String title = option.getAlias();
                    if (title == null) {
                        String name = option.getDisplayName();
                        if (name != null) {
                            label = name;
                        }
                    } else {
                        label = title;
                    }
                    return label;
                }
            case 22:
                return compareByKey((AnswerOption) first, (AnswerOption) second);
            case 23:
                {
                    ((Number) second).intValue();
                    // Ignores the first argument without even a null check and always gives the
                    // empty string.
                    return "";
                }
            case 24:
                return compareByKey((AnswerOption) first, (AnswerOption) second);
            case 25:
                {
                    // Both downloads must be UnitContentDownloadTask instances or the casts throw.
                    // The result is -1, 0 or 1. Sequences 2 and 5 give -1, and 5 and 2
                    // give 1. Two deferred tasks give 0, as do two undeferred
                    // tasks with equal sequence.
                    ActiveDownload firstDownload = (ActiveDownload) first;
                    ActiveDownload secondDownload = (ActiveDownload) second;
                    UnitContentDownloadTask firstTask = (UnitContentDownloadTask) firstDownload;
                    UnitContentDownloadTask otherTask = (UnitContentDownloadTask) secondDownload;
                    if (firstTask.deferred == otherTask.deferred && (firstTask.deferred || firstTask.sequence == otherTask.sequence)) {
                        return 0;
                    }
                    // deferred tasks go last, the rest are ordered by sequence
                    if (!firstTask.deferred || ((UnitContentDownloadTask) secondDownload).deferred) {
                        UnitContentDownloadTask secondTask = (UnitContentDownloadTask) secondDownload;
                        if (secondTask.deferred || firstTask.sequence <= secondTask.sequence) {
                            flag = true;
                        }
                    }
                    // The pair is unequal at this point. flag is true, giving -1, when the first
                    // task is undeferred and the second deferred, or when both are undeferred and
                    // the first sequence is lower. Every other unequal pair returns outcome's 1.
                    return flag ? -1 : outcome;
                }
            case 26:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The monitor's only argument is b0_2.d(scope).
                    return new NetworkReachabilityMonitor(b0_2.d(scope));
                }
            case 27:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Also takes b0_2.d(scope). AppConfig and UserCredentials must be resolvable
                    // in this scope, or get fails.
                    return new RequestHeaderFactory(b0_2.d(scope), (AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null),
                            (UserCredentials) scope.get(Reflection.getOrCreateKotlinClass(UserCredentials.class), null, null));
                }
            case 28:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Needs four definitions from the scope, among them RequestHeaderFactory, the
                    // type that index 27 constructs.
                    return new NetworkErrorHandler((Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
                            (AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null),
                            (RequestHeaderFactory) scope.get(Reflection.getOrCreateKotlinClass(RequestHeaderFactory.class), null, null),
                            (NetworkParameters) scope.get(Reflection.getOrCreateKotlinClass(NetworkParameters.class), null, null));
                }
            default:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Runs for index 29 and for any index outside 0–28: a ContextHolder built from
                    // b0_2.d(scope) and AppConfig.
                    return new ContextHolder(b0_2.d(scope), (AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
                }
        }
    }

    static {
        // Builds one instance per index from 0 to 29, once at class initialization; the index
        // passed is the only thing that differs.
        syncViewModel = new ModuleDefinition2(0);
        emptyViewModel = new ModuleDefinition2(1);
        sessionViewModel = new ModuleDefinition2(2);
        keyValueStoreSingleton = new ModuleDefinition2(3);
        allowMessagesFlag = new ModuleDefinition2(4);
        searchTermValidator = new ModuleDefinition2(5);
        searchTermSanitizer = new ModuleDefinition2(6);
        booleanAndReducer = new ModuleDefinition2(7);
        refreshPairCreator = new ModuleDefinition2(8);
        pairPassthrough = new ModuleDefinition2(9);
        dialogButtonDismisser = new ModuleDefinition2(10);
        booleanConjunction = new ModuleDefinition2(11);
        noOpDialogAction = new ModuleDefinition2(12);
        branchDisplayName = new ModuleDefinition2(13);
        loginResultPair = new ModuleDefinition2(14);
        firstBooleanPassthrough = new ModuleDefinition2(15);
        secondBooleanPassthrough = new ModuleDefinition2(16);
        domainValueSelector = new ModuleDefinition2(17);
        emailValidator = new ModuleDefinition2(18);
        optionValueSelector = new ModuleDefinition2(19);
        zenreLiaPair = new ModuleDefinition2(20);
        unitDisplayName = new ModuleDefinition2(21);
        keyComparator = new ModuleDefinition2(22);
        emptyStringProvider = new ModuleDefinition2(23);
        reverseKeyComparator = new ModuleDefinition2(24);
        downloadPriorityComparator = new ModuleDefinition2(25);
        REACHABILITY_MANAGER = new ModuleDefinition2(26);
        REQUEST_HEADER_FACTORY = new ModuleDefinition2(27);
        ERROR_MAPPER = new ModuleDefinition2(28);
        CONTEXT_HOLDER = new ModuleDefinition2(29);
    }
}
