/*
 * Thirty shared instances, one per id from 0 to 29, each act as a one-argument function through b,
 * and the id alone picks the branch that runs. Id 0 fills a Koin module with singleton and factory
 * definitions, each binding a class key to a definition constant. Every other id is a small
 * conversion: it tests a ProfileAndStats, sums statistic list sizes, builds or passes through
 * refresh parameters, returns a list size, or tests or unwraps an Optional. hasValue, listSize and
 * consume hold the bodies that several ids share, and b calls them for those ids. The final $id is
 * the only state, so a caller just picks the variant whose branch it needs.
 */
package app.di;

import android.content.ContentResolver;

import app.assignment.AssignmentContentViewModel;

import app.attachment.capture.KoinHolder;
import app.attachment.capture.MediaCaptureFactory;
import app.attachment.capture.ReloadRefreshParams;
import app.attachment.capture.UnitUpdaterFactory;
import app.attachment.capture.WeakRefHolder;

import app.content.ContentStore;

import app.contentviewer.ContentViewerDependencies;

import crash.CrashLog;
import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;

import app.course.CourseUnitViewModel;
import app.course.Output;
import app.course.UnitItemAndIndex;

import app.coursedetails.CourseDetailsViewModel;

import app.courselist.CourseListViewModel;
import app.courselist.RefreshParams;

import app.craft.CraftUnitViewModel;

import app.discussion.UnitPresenter;
import app.discussion.comment.DiscussionCommentViewModel;

import app.discussion3.DiscussionCounts;
import app.discussion3.DiscussionSingleViewModel;

import app.discussions.DiscussionListViewModel;

import app.domain.users.SearchPresenter;

import app.download.AppConfig;

import app.errormessage.ViewerViewModel;

import app.feedback.AudioPlaybackService;
import app.feedback.ButtonContent;
import app.feedback.DatePrettyPrinter;
import app.feedback.ErrorMessageMapper;
import com.ixnolor.android.core.application.util.AndroidUtil;
import app.feedback.HtmlRendererContract;
import app.feedback.ImageLoader;
import app.feedback.RatingContract;
import app.notification.FloatingNotificationPresenter;
import app.feedback.WebViewUtil;

import app.fileviewer.FileViewerViewModel;

import app.fillgaps.FillGapsHelperFactory;

import app.ilt.unit.SessionListViewModel;

import app.instances.ThemeController;
import app.instances.DeepLinker;

import app.serialization.JsonSerialization;

import app.login2.SsoLoginViewModel;

import app.maintabs.MainTabsViewModel;

import app.message.single.MessageSingleViewModel;

import app.messages2.MessageDetailPresenter;
import app.messages2.MessageListPresenter;
import app.messages2.MessageListScreen;

import app.messages4.MessageSendViewModel;

import app.messagestate.MessageFragment;

import app.model.LoadedItem;

import app.navigation.CourseAccessMessages;
import app.navigation.child.ChildRouterManager;

import app.navigation3.SessionCoordinator;

import app.network4.NetworkState;
import app.network4.Unreachable;

import optional.Optional;

import app.passwordreset.PasswordResetViewModel;

import app.player2.HtmlSource;
import app.player2.PlayerViewModel;

import app.navigation.AppSettingsProvider;

import app.question.freetext.FreeTextQuestion;
import app.question.likert.QuestionViewModel;
import app.question.order.QuestionOrderViewModel;
import app.question.ui.QuestionHandlerFactory;
import app.question.ui.WebViewViewModel;
import app.question.ui2.DragAndDropBridge;

import app.question2.MultipleChoiceViewModel;

import app.recipients2.RecipientsViewModel;

import app.rx.init.ScormWebController;

import schedulers.SchedulerProvider;

import app.zenrelia.SharedFilesViewModel;

import responses.DomainStatisticsResponse;

import app.storage.KeyValueStore;

import app.terms.TermsViewModel;

import app.test.UnitCompletionViewModel;

import app.testreport.TestReportViewModel;

import app.ui.login.LoginPopupViewModel;

import app.ui.question.FillGapsQuestion;

import app.unifiedsearch.SearchViewModel;

import app.unit.pdf.UnitPdfViewModel;

import app.unit.ui.SingleUnitViewModel;
import app.unit.ui.UnitContainerViewModel;

import app.unit2.UnitErrorMessages;

import app.unit4.UnitViewModel;

import app.unit5.YoutubeUnitViewModel;

import app.units.video.AudioPlaybackViewModel;

import app.upload.AttachmentUploader;

import admin.AdminPresenter;
import admin.ProfileAndStats;

import app.login.LoginScreenViewModel;

import profile.ProfileViewModel;

import test.unit.UnitTestViewModel;

import toolbar2.ToolbarAttachmentViewModel;

import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel;

import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListAction;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListReload;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson;

import kotlin.Unit;

import java.util.List;

import org.koin.core.definition.Kind;

import qs.m_2;
import qs.y_2;


// Koin module declarations plus a set of small mapping lambdas, selected by id.
public final class ModuleDefinitions extends m_2 implements ps.b_2 {
    /**
     * Each constant is built with the id that matches its suffix, 0 through 29, so branch n of b
     * is reached through variantn. An instance holds nothing but that id, so one shared object per
     * id can serve any number of calls.
     */
    public static final ModuleDefinitions variant0 = new ModuleDefinitions(0);
    public static final ModuleDefinitions variant1 = new ModuleDefinitions(1);
    public static final ModuleDefinitions variant2 = new ModuleDefinitions(2);
    public static final ModuleDefinitions variant3 = new ModuleDefinitions(3);
    public static final ModuleDefinitions variant4 = new ModuleDefinitions(4);
    public static final ModuleDefinitions variant5 = new ModuleDefinitions(5);
    public static final ModuleDefinitions variant6 = new ModuleDefinitions(6);
    public static final ModuleDefinitions variant7 = new ModuleDefinitions(7);
    public static final ModuleDefinitions variant8 = new ModuleDefinitions(8);
    public static final ModuleDefinitions variant9 = new ModuleDefinitions(9);
    public static final ModuleDefinitions variant10 = new ModuleDefinitions(10);
    public static final ModuleDefinitions variant11 = new ModuleDefinitions(11);
    public static final ModuleDefinitions variant12 = new ModuleDefinitions(12);
    public static final ModuleDefinitions variant13 = new ModuleDefinitions(13);
    public static final ModuleDefinitions variant14 = new ModuleDefinitions(14);
    public static final ModuleDefinitions variant15 = new ModuleDefinitions(15);
    public static final ModuleDefinitions variant16 = new ModuleDefinitions(16);
    public static final ModuleDefinitions variant17 = new ModuleDefinitions(17);
    public static final ModuleDefinitions variant18 = new ModuleDefinitions(18);
    public static final ModuleDefinitions variant19 = new ModuleDefinitions(19);
    public static final ModuleDefinitions variant20 = new ModuleDefinitions(20);
    public static final ModuleDefinitions variant21 = new ModuleDefinitions(21);
    public static final ModuleDefinitions variant22 = new ModuleDefinitions(22);
    public static final ModuleDefinitions variant23 = new ModuleDefinitions(23);
    public static final ModuleDefinitions variant24 = new ModuleDefinitions(24);
    public static final ModuleDefinitions variant25 = new ModuleDefinitions(25);
    public static final ModuleDefinitions variant26 = new ModuleDefinitions(26);
    public static final ModuleDefinitions variant27 = new ModuleDefinitions(27);
    public static final ModuleDefinitions variant28 = new ModuleDefinitions(28);
    /**
     * Id 29 has no case label of its own in b. It lands in b's default branch, which unwraps an
     * Optional and casts the value to DiscussionCounts.
     */
    public static final ModuleDefinitions variant29 = new ModuleDefinitions(29);
    /**
     * Set once in the constructor and never written again. That is why the switches in b,
     * hasValue, listSize and consume take the same branch on every call made on one instance.
     */
    public final int $id;

    /**
     * Accepts any int, not only 0 to 29. An id outside that range matches no case label, so in b
     * it behaves like id 29, and it takes the default branches in hasValue, listSize and consume.
     */
    public ModuleDefinitions(int id) {
        // The value 1 goes to the m_2 constructor unchanged and does not depend on id, so every
        // variant passes the same value.
        super(1);
        this.$id = id;
    }

    /**
     * Returns true when the Optional's value field is non-null and false when it is null. The
     * three branches are identical, so the id never changes the result. b routes ids 24, 26 and 28
     * here, and 28 reaches the default label because it has no case of its own. The Optional
     * itself must not be null, because value is read right after the kr.c_2.o call.
     */
    public final Boolean hasValue(Optional optional) {
        switch (this.$id) {
            case 24:
                kr.c_2.o(optional, "it");
                // Example: an Optional whose value is a LoadedItem yields true, and one whose
                // value is null yields false. The boolean is boxed into the declared Boolean
                // return type.
                return optional.value != null;
            case 26:
                kr.c_2.o(optional, "it");
                return optional.value != null;
            default:
                kr.c_2.o(optional, "it");
                return optional.value != null;
        }
    }

    /**
     * The entry point for every variant. It casts obj to the type its id expects and returns an
     * Object, so int and boolean results come back boxed. An argument of another type throws
     * ClassCastException at that branch's cast, before anything else in the branch runs.
     */
    @Override
    public final Object b(Object obj) {
        // Read once and returned by ids 0, 3, 7, 10, 13, 17, 19 and 21. The work of those branches
        // lies in their casts, calls or side effects, not in the value they return.
        Unit unit = Unit.INSTANCE;
        // Only id 2 writes count. It starts at 0 so that a ProfileAndStats whose stats is null
        // returns 0 instead of a value that was never set.
        int count = 0;
        switch (this.$id) {
            // Id 0 treats obj as the Koin Module being built and fills it through defineModules. A
            // non-Module argument fails at the cast before any definition is added.
            case 0:
                defineModules((org.koin.core.module.Module) obj);
                return unit;
            case 1: {
                ProfileAndStats profileAndStats = (ProfileAndStats) obj;
                kr.c_2.o(profileAndStats, "it");
                // False only when a profile exists and its stats are missing. Example: profile set
                // and stats null gives false; profile null and stats null gives true; both set
                // gives true. The profile is compared with null only, never inspected.
                return profileAndStats.profile == null || profileAndStats.stats != null;
            }
            case 2: {
                ProfileAndStats profileAndStats = (ProfileAndStats) obj;
                kr.c_2.o(profileAndStats, "it");
                DomainStatisticsResponse stats = profileAndStats.stats;
                if (stats != null) {
                    // This assumes every DomainStatisticsResponse reaching this branch is a
                    // DomainStatisticsResponseJson. Any other implementation fails with a
                    // ClassCastException.
                    DomainStatisticsResponseJson json = (DomainStatisticsResponseJson) stats;
                    // The result is the total entry count of the three statistic lists. Example: 3
                    // all-time, 2 day and 4 week entries give withDaySize = 2 + 3 = 5, then count
                    // = 4 + 5 = 9. If any of the three getters returns null, the size() call on it
                    // throws NullPointerException.
                    int allTimeSize = json.getAllTimeStatistics().size();
                    int withDaySize = json.getDayStatistics().size() + allTimeSize;
                    count = json.getWeekStatistics().size() + withDaySize;
                }
                // Boxed to Integer on return; 0 when stats was null.
                return count;
            }
            // The unboxed value is thrown away, but a null Boolean still throws
            // NullPointerException here. Any non-null Boolean, true or false, ends in Unit.
            case 3:
                ((Boolean) obj).booleanValue();
                return unit;
            // Each call builds a new ReloadRefreshParams, so no two results share one params
            // object. The Unit argument carries no data; it only goes to kr.c_2.o.
            case 4:
                kr.c_2.o((Unit) obj, "it");
                return new ReloadRefreshParams();
            // Returns Integer 0 for every Optional, whether it holds a value or not. The value is
            // never read.
            case 5:
                kr.c_2.o((Optional) obj, "it");
                return 0;
            // The Throwable is not read beyond the kr.c_2.o call. The result is whatever
            // rb.a_2.B() returns on that call, so the kind of error cannot affect it.
            case 6: {
                kr.c_2.o((Throwable) obj, "it");
                return rb.a_2.B();
            }
            // Every InfiniteListAction maps to Unit, so which action arrived makes no difference
            // to the result.
            case 7:
                kr.c_2.o((InfiniteListAction) obj, "it");
                return unit;
            // Works like id 4 but takes a String. The text itself is ignored, and a new
            // ReloadRefreshParams comes back on each call.
            case 8:
                kr.c_2.o((String) obj, "it");
                return new ReloadRefreshParams();
            // Unboxes and then re-boxes the Boolean, so true stays true and false stays false. A
            // null argument throws NullPointerException here instead of passing through.
            case 9:
                return ((Boolean) obj).booleanValue();
            // Same as id 3: the unboxing only fails on null, and every non-null Boolean returns
            // Unit.
            case 10:
                ((Boolean) obj).booleanValue();
                return unit;
            case 11: {
                List list = (List) obj;
                kr.c_2.o(list, "it");
                // The list reference is passed straight to the InfiniteListReload constructor. Any
                // change to it later goes through that class, not this branch; an empty list is
                // wrapped the same way as a full one.
                return new InfiniteListReload(list);
            }
            case 12: {
                // Example: a reload whose users list holds 25 entries returns 25, and an empty
                // users list returns 0.
                InfiniteListReload infiniteListReload = (InfiniteListReload) obj;
                kr.c_2.o(infiniteListReload, "it");
                // Counts only the entries in users. Nothing else in the reload contributes to the
                // number.
                return infiniteListReload.users.size();
            }
            // Ids 13, 17 and 19 each pass the Output to consume and return Unit. consume stores
            // nothing, so these branches leave no state behind in this class.
            case 13:
                consume((Output) obj);
                return unit;
            case 14: {
                // app.zenrelia.RefreshParams is a different type from the imported
                // app.courselist.RefreshParams that id 22 uses, so it is written with its package.
                app.zenrelia.RefreshParams refreshParams = (app.zenrelia.RefreshParams) obj;
                kr.c_2.o(refreshParams, "it");
                // Identity mapping. The same shared-files RefreshParams object is returned, not a
                // copy.
                return refreshParams;
            }
            // Ids 15 and 23 both return the list's size through listSize. An empty list gives 0,
            // and the list is not changed.
            case 15:
                return listSize((List) obj);
            case 16:
                kr.c_2.o((Unit) obj, "it");
                // Each call builds a new shared-files RefreshParams from two true arguments; the
                // Unit input carries nothing into it.
                return new app.zenrelia.RefreshParams(true, true);
            // Same as id 13: the Output goes to consume and Unit comes back.
            case 17:
                consume((Output) obj);
                return unit;
            case 18: {
                UnitItemAndIndex unitItemAndIndex = (UnitItemAndIndex) obj;
                kr.c_2.o(unitItemAndIndex, "it");
                // Keeps only the index and drops the item part of the pair. Example: an argument
                // whose index is 4 returns the boxed value 4.
                return unitItemAndIndex.index;
            }
            // Same as ids 13 and 17; consume reaches it through its default label.
            case 19:
                consume((Output) obj);
                return unit;
            case 20: {
                NetworkState networkState = (NetworkState) obj;
                kr.c_2.o(networkState, "it");
                // The state is compared with the single shared object Unreachable.instance, and
                // the branch returns the negation of kr.c_2.f for that pair. Example: passing
                // Unreachable.instance itself returns the negation of
                // kr.c_2.f(Unreachable.instance, Unreachable.instance).
                return !kr.c_2.f(networkState, Unreachable.instance);
            }
            case 21: {
                Throwable throwable = (Throwable) obj;
                // The cast still runs, so a non-Throwable fails here and a null passes, but the
                // value is then dropped without any call. Every Throwable maps to Unit.
                return unit;
            }
            case 22: {
                // The same object is returned after the kr.c_2.o call, as id 14 does for the
                // shared-files type. No copy is made in this branch.
                RefreshParams refreshParams = (RefreshParams) obj;
                kr.c_2.o(refreshParams, "it");
                return refreshParams;
            }
            // Same as id 15; listSize reaches it through its default label.
            case 23:
                return listSize((List) obj);
            // Ids 24, 26 and 28 test whether the Optional holds a value. Ids 25, 27 and the
            // default branch unwrap the value into LoadedItem, Throwable and DiscussionCounts in
            // turn.
            case 24:
                return hasValue((Optional) obj);
            case 25: {
                Optional optional = (Optional) obj;
                kr.c_2.o(optional, "it");
                Object value = optional.value;
                // kr.c_2.l receives the raw value before the cast. A null value would pass the
                // Java cast itself, so whether null gets through depends on kr.c_2.l.
                kr.c_2.l(value);
                // A value of any type other than LoadedItem throws ClassCastException here.
                return (LoadedItem) value;
            }
            case 26:
                return hasValue((Optional) obj);
            case 27: {
                Optional optional = (Optional) obj;
                kr.c_2.o(optional, "it");
                Object value = optional.value;
                kr.c_2.l(value);
                // The same unwrap as id 25, but the value is cast to Throwable. The Throwable is
                // returned as a result, not thrown.
                return (Throwable) value;
            }
            // Like ids 24 and 26, but it reaches hasValue's default label.
            case 28:
                return hasValue((Optional) obj);
            // Reached by id 29 and by any id outside 0 to 29. It unwraps the value the same way
            // ids 25 and 27 do, then casts it to DiscussionCounts.
            default: {
                Optional optional = (Optional) obj;
                kr.c_2.o(optional, "it");
                Object value = optional.value;
                kr.c_2.l(value);
                return (DiscussionCounts) value;
            }
        }
    }

    /**
     * Both branches are identical, so the id does not change the result; b calls this for ids 15
     * and 23. The size comes straight from List.size(), so an empty list gives 0. Duplicate
     * entries each count, because the list is never scanned.
     */
    public final Integer listSize(List list) {
        switch (this.$id) {
            case 15:
                kr.c_2.o(list, "it");
                return list.size();
            default:
                kr.c_2.o(list, "it");
                return list.size();
        }
    }

    /**
     * Passes the Output to kr.c_2.o and returns. All three branches do the same, and the Output is
     * neither stored nor returned, so ids 13, 17 and 19 add nothing beyond what kr.c_2.o does.
     */
    public final void consume(Output output) {
        switch (this.$id) {
            case 13:
                kr.c_2.o(output, "it");
                return;
            case 17:
                kr.c_2.o(output, "it");
                return;
            default:
                kr.c_2.o(output, "it");
                return;
        }
    }

    /**
     * Registers 45 singleton definitions first and then 54 factory definitions. Each block maps
     * one class key to its own definition from ServiceFactory, KoinDefinition, ModuleDefinition or
     * ModuleDefinition2. Giving two keys the same constant would bind both to one definition.
     */
    public final void defineModules(org.koin.core.module.Module moduleDeclaration) {
        // Every registration below writes into this one Module. The method does not load the
        // module into a Koin container, so nothing is built until that happens elsewhere.
        kr.c_2.o(moduleDeclaration, "$this$module");
        // singletons
        ServiceFactory slotG = ServiceFactory.APP_THEME_INITIALIZER;
        // With Koin a singleton definition hands out one shared instance per container. This one
        // Kind value is reused for all 45 blocks that follow.
        Kind kind = Kind.Singleton;
        org.koin.core.qualifier.Qualifier scopeQualifier1 = fv.l_2.L0();
        // vv.a_2 takes the qualifier, the ThemeController key, the APP_THEME_INITIALIZER constant
        // and the kind, in that order. Every later block keeps this argument order.
        vv.a_2 definition1 = new vv.a_2(scopeQualifier1, y_2.a(ThemeController.class), slotG, kind);
        // d_2.r receives the definition, the module and a key from ha.c_2.Q built from
        // definition1.a(), null and a fresh fv.l_2.L0() value. It returns the factory that the
        // eager check below adds.
        org.koin.core.instance.SingleInstanceFactory instanceFactory1 = android.support.v4.media.d_2.r(definition1, moduleDeclaration, ha.c_2.Q(definition1.a(), null, fv.l_2.L0()));
        // Koin creates the instances in getEagerInstances when the module is loaded, not on first
        // request. Every block reads the same module flag, so eager creation holds for all of them
        // or none.
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory1);
        }
        // The key is AppConfig; the constant name APP_CONFIG does not enter the key, only the
        // class passed to y_2.a does.
        ServiceFactory slotR = ServiceFactory.APP_CONFIG;
        org.koin.core.qualifier.Qualifier scopeQualifier2 = fv.l_2.L0();
        vv.a_2 definition2 = new vv.a_2(scopeQualifier2, y_2.a(AppConfig.class), slotR, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory2 = android.support.v4.media.d_2.r(definition2, moduleDeclaration, ha.c_2.Q(definition2.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory2);
        }
        // From here on KoinDefinition, ModuleDefinition and ModuleDefinition2 constants are mixed
        // in with ServiceFactory ones. The block does the same steps whatever the constant's type;
        // only the object given to vv.a_2 differs.
        KoinDefinition plugine = KoinDefinition.childRouterManager;
        org.koin.core.qualifier.Qualifier scopeQualifier3 = fv.l_2.L0();
        vv.a_2 definition3 = new vv.a_2(scopeQualifier3, y_2.a(ChildRouterManager.class), plugine, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory3 = android.support.v4.media.d_2.r(definition3, moduleDeclaration, ha.c_2.Q(definition3.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory3);
        }
        // The key is the DeepLinker class while the constant is navigationQueue. Callers must ask
        // for DeepLinker to get this instance.
        KoinDefinition pluginJ = KoinDefinition.navigationQueue;
        org.koin.core.qualifier.Qualifier scopeQualifier4 = fv.l_2.L0();
        vv.a_2 definition4 = new vv.a_2(scopeQualifier4, y_2.a(DeepLinker.class), pluginJ, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory4 = android.support.v4.media.d_2.r(definition4, moduleDeclaration, ha.c_2.Q(definition4.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory4);
        }
        KoinDefinition pluginU = KoinDefinition.crashLog;
        org.koin.core.qualifier.Qualifier scopeQualifier5 = fv.l_2.L0();
        vv.a_2 definition5 = new vv.a_2(scopeQualifier5, y_2.a(CrashLog.class), pluginU, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory5 = android.support.v4.media.d_2.r(definition5, moduleDeclaration, ha.c_2.Q(definition5.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory5);
        }
        // Three ModuleDefinition constants, definition5, definition16 and definition27, register
        // as singletons. Every other constant from definition0 to definition29 appears once among
        // the factories below.
        ModuleDefinition dbCourses = ModuleDefinition.definition5;
        org.koin.core.qualifier.Qualifier scopeQualifier6 = fv.l_2.L0();
        vv.a_2 definition6 = new vv.a_2(scopeQualifier6, y_2.a(SchedulerProvider.class), dbCourses, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory6 = android.support.v4.media.d_2.r(definition6, moduleDeclaration, ha.c_2.Q(definition6.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory6);
        }
        ModuleDefinition messageM = ModuleDefinition.definition16;
        org.koin.core.qualifier.Qualifier scopeQualifier7 = fv.l_2.L0();
        vv.a_2 definition7 = new vv.a_2(scopeQualifier7, y_2.a(EventBus.class), messageM, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory7 = android.support.v4.media.d_2.r(definition7, moduleDeclaration, ha.c_2.Q(definition7.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory7);
        }
        ModuleDefinition messageX = ModuleDefinition.definition27;
        org.koin.core.qualifier.Qualifier scopeQualifier8 = fv.l_2.L0();
        // ContentResolver is the Android platform class. Registering it as a singleton means that
        // every request for it gets the one object that definition27 builds.
        vv.a_2 definition8 = new vv.a_2(scopeQualifier8, y_2.a(ContentResolver.class), messageX, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory8 = android.support.v4.media.d_2.r(definition8, moduleDeclaration, ha.c_2.Q(definition8.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory8);
        }
        // The only ModuleDefinition2 constant among the singletons. The other three,
        // sessionViewModel, emptyViewModel and syncViewModel, close the factory list.
        ModuleDefinition2 contextf = ModuleDefinition2.keyValueStoreSingleton;
        org.koin.core.qualifier.Qualifier scopeQualifier9 = fv.l_2.L0();
        vv.a_2 definition9 = new vv.a_2(scopeQualifier9, y_2.a(KeyValueStore.class), contextf, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory9 = android.support.v4.media.d_2.r(definition9, moduleDeclaration, ha.c_2.Q(definition9.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory9);
        }
        // The key is JsonSerialization; CACHE_MANAGER only names the constant handed to vv.a_2.
        ServiceFactory slotc = ServiceFactory.CACHE_MANAGER;
        org.koin.core.qualifier.Qualifier scopeQualifier10 = fv.l_2.L0();
        vv.a_2 definition10 = new vv.a_2(scopeQualifier10, y_2.a(JsonSerialization.class), slotc, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory10 = android.support.v4.media.d_2.r(definition10, moduleDeclaration, ha.c_2.Q(definition10.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory10);
        }
        ServiceFactory slotd = ServiceFactory.FILL_GAPS_FACTORY;
        org.koin.core.qualifier.Qualifier scopeQualifier11 = fv.l_2.L0();
        vv.a_2 definition11 = new vv.a_2(scopeQualifier11, y_2.a(FillGapsHelperFactory.class), slotd, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory11 = android.support.v4.media.d_2.r(definition11, moduleDeclaration, ha.c_2.Q(definition11.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory11);
        }
        ServiceFactory slote = ServiceFactory.LOG_ACCESS;
        org.koin.core.qualifier.Qualifier scopeQualifier12 = fv.l_2.L0();
        vv.a_2 definition12 = new vv.a_2(scopeQualifier12, y_2.a(Logger2.class), slote, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory12 = android.support.v4.media.d_2.r(definition12, moduleDeclaration, ha.c_2.Q(definition12.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory12);
        }
        ServiceFactory slotf = ServiceFactory.PRESENTER_FACTORY;
        org.koin.core.qualifier.Qualifier scopeQualifier13 = fv.l_2.L0();
        vv.a_2 definition13 = new vv.a_2(scopeQualifier13, y_2.a(ContentStore.class), slotf, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory13 = android.support.v4.media.d_2.r(definition13, moduleDeclaration, ha.c_2.Q(definition13.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory13);
        }
        // The key is CourseAccessMessages; DATABASE_HELPER only names the constant, and the two
        // blocks that follow pair keys and constants the same way.
        ServiceFactory slotg = ServiceFactory.DATABASE_HELPER;
        org.koin.core.qualifier.Qualifier scopeQualifier14 = fv.l_2.L0();
        vv.a_2 definition14 = new vv.a_2(scopeQualifier14, y_2.a(CourseAccessMessages.class), slotg, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory14 = android.support.v4.media.d_2.r(definition14, moduleDeclaration, ha.c_2.Q(definition14.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory14);
        }
        ServiceFactory sloth = ServiceFactory.DB_CONNECTION;
        org.koin.core.qualifier.Qualifier scopeQualifier15 = fv.l_2.L0();
        vv.a_2 definition15 = new vv.a_2(scopeQualifier15, y_2.a(UnitErrorMessages.class), sloth, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory15 = android.support.v4.media.d_2.r(definition15, moduleDeclaration, ha.c_2.Q(definition15.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory15);
        }
        ServiceFactory slotC = ServiceFactory.QUESTION_HANDLER_FACTORY;
        org.koin.core.qualifier.Qualifier scopeQualifier16 = fv.l_2.L0();
        vv.a_2 definition16 = new vv.a_2(scopeQualifier16, y_2.a(QuestionHandlerFactory.class), slotC, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory16 = android.support.v4.media.d_2.r(definition16, moduleDeclaration, ha.c_2.Q(definition16.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory16);
        }
        ServiceFactory slotD = ServiceFactory.CONTENT_VIEWER_DEPENDENCIES;
        org.koin.core.qualifier.Qualifier scopeQualifier17 = fv.l_2.L0();
        vv.a_2 definition17 = new vv.a_2(scopeQualifier17, y_2.a(ContentViewerDependencies.class), slotD, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory17 = android.support.v4.media.d_2.r(definition17, moduleDeclaration, ha.c_2.Q(definition17.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory17);
        }
        // The key is AndroidUtil. The saveMapping call after the eager check adds a second key
        // that leads to this same factory.
        ServiceFactory slotE = ServiceFactory.CAPTURE_LAUNCHER;
        org.koin.core.qualifier.Qualifier scopeQualifier18 = fv.l_2.L0();
        vv.a_2 definition18 = new vv.a_2(scopeQualifier18, y_2.a(AndroidUtil.class), slotE, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory18 = android.support.v4.media.d_2.r(definition18, moduleDeclaration, ha.c_2.Q(definition18.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory18);
        }
        // Adds CaptureLauncher as a second key pointing at instanceFactory18 itself, so requests
        // for AndroidUtil and for CaptureLauncher get the same cached singleton. The false flag
        // asks Koin not to override a mapping that already exists for that key.
        moduleDeclaration.saveMapping(ha.c_2.Q(y_2.a(app.attachment.capture.CaptureLauncher.class), null, fv.l_2.L0()), instanceFactory18, false);
        ServiceFactory slotF = ServiceFactory.ARTICLE_HTML_BUILDER;
        org.koin.core.qualifier.Qualifier scopeQualifier19 = fv.l_2.L0();
        vv.a_2 definition19 = new vv.a_2(scopeQualifier19, y_2.a(HtmlSource.class), slotF, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory19 = android.support.v4.media.d_2.r(definition19, moduleDeclaration, ha.c_2.Q(definition19.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory19);
        }
        // The same aliasing as above: HtmlSource and ArticleHtmlBuilder both lead to
        // instanceFactory19, and so to one instance.
        moduleDeclaration.saveMapping(ha.c_2.Q(y_2.a(app.attachment.capture.ArticleHtmlBuilder.class), null, fv.l_2.L0()), instanceFactory19, false);
        ServiceFactory slotH = ServiceFactory.ANALYSIS_FORMATTER;
        org.koin.core.qualifier.Qualifier scopeQualifier20 = fv.l_2.L0();
        vv.a_2 definition20 = new vv.a_2(scopeQualifier20, y_2.a(app.player2.QuestionReportGenerator.class), slotH, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory20 = android.support.v4.media.d_2.r(definition20, moduleDeclaration, ha.c_2.Q(definition20.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory20);
        }
        ServiceFactory slotI = ServiceFactory.ERROR_MESSAGE_MAPPER;
        org.koin.core.qualifier.Qualifier scopeQualifier21 = fv.l_2.L0();
        vv.a_2 definition21 = new vv.a_2(scopeQualifier21, y_2.a(ErrorMessageMapper.class), slotI, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory21 = android.support.v4.media.d_2.r(definition21, moduleDeclaration, ha.c_2.Q(definition21.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory21);
        }
        ServiceFactory slotJ = ServiceFactory.TIME_FORMATTER;
        org.koin.core.qualifier.Qualifier scopeQualifier22 = fv.l_2.L0();
        vv.a_2 definition22 = new vv.a_2(scopeQualifier22, y_2.a(DatePrettyPrinter.class), slotJ, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory22 = android.support.v4.media.d_2.r(definition22, moduleDeclaration, ha.c_2.Q(definition22.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory22);
        }
        // The inner bind returns the module and factory pair it was given, so the outer bind adds
        // FeedbackSettings on top of DeviceInfo. One factory is then reachable under three keys:
        // DeviceInfoContract, DeviceInfo and FeedbackSettings.
        ServiceFactory slotK = ServiceFactory.DEVICE_INFO;
        org.koin.core.qualifier.Qualifier scopeQualifier23 = fv.l_2.L0();
        vv.a_2 definition23 = new vv.a_2(scopeQualifier23, y_2.a(app.feedback.DeviceInfoContract.class), slotK, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory23 = android.support.v4.media.d_2.r(definition23, moduleDeclaration, ha.c_2.Q(definition23.a(), null, fv.l_2.L0()));
        // The screens read it as DeviceInfo (the class), the base fragment and the login screen as the contract, the course cards as FeedbackSettings.
        org.koin.dsl.DefinitionBindingKt.bind(org.koin.dsl.DefinitionBindingKt.bind(new kotlin.Pair<org.koin.core.module.Module, org.koin.core.instance.InstanceFactory<?>>(moduleDeclaration, instanceFactory23), y_2.a(app.attachment.capture.DeviceInfo.class)), y_2.a(feedback.FeedbackSettings.class));
        // Here the eager check runs after the binds. Both steps act on the same instanceFactory23,
        // so swapping their order would register the same things.
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory23);
        }
        ServiceFactory slotL = ServiceFactory.FILE_UTIL;
        org.koin.core.qualifier.Qualifier scopeQualifier24 = fv.l_2.L0();
        vv.a_2 definition24 = new vv.a_2(scopeQualifier24, y_2.a(FileUtil.class), slotL, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory24 = android.support.v4.media.d_2.r(definition24, moduleDeclaration, ha.c_2.Q(definition24.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory24);
        }
        // The key is WebViewUtil. Like every singleton here, its instance is shared by every
        // caller that asks the container for it.
        ServiceFactory slotM = ServiceFactory.WEB_VIEW_SETUP;
        org.koin.core.qualifier.Qualifier scopeQualifier25 = fv.l_2.L0();
        vv.a_2 definition25 = new vv.a_2(scopeQualifier25, y_2.a(WebViewUtil.class), slotM, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory25 = android.support.v4.media.d_2.r(definition25, moduleDeclaration, ha.c_2.Q(definition25.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory25);
        }
        ServiceFactory slotN = ServiceFactory.DISCUSSION_FRAGMENT;
        org.koin.core.qualifier.Qualifier scopeQualifier26 = fv.l_2.L0();
        vv.a_2 definition26 = new vv.a_2(scopeQualifier26, y_2.a(AppSettingsProvider.class), slotN, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory26 = android.support.v4.media.d_2.r(definition26, moduleDeclaration, ha.c_2.Q(definition26.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory26);
        }
        // UnitUpdaterFactory and MediaCaptureFactory are registered as singletons, so one instance
        // of each is shared by every caller.
        ServiceFactory slotO = ServiceFactory.UNIT_UPDATER_FACTORY;
        org.koin.core.qualifier.Qualifier scopeQualifier27 = fv.l_2.L0();
        vv.a_2 definition27 = new vv.a_2(scopeQualifier27, y_2.a(UnitUpdaterFactory.class), slotO, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory27 = android.support.v4.media.d_2.r(definition27, moduleDeclaration, ha.c_2.Q(definition27.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory27);
        }
        ServiceFactory slotP = ServiceFactory.ATTACHMENT_UPLOAD_PRESENTER;
        org.koin.core.qualifier.Qualifier scopeQualifier28 = fv.l_2.L0();
        vv.a_2 definition28 = new vv.a_2(scopeQualifier28, y_2.a(AttachmentUploader.class), slotP, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory28 = android.support.v4.media.d_2.r(definition28, moduleDeclaration, ha.c_2.Q(definition28.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory28);
        }
        ServiceFactory slotQ = ServiceFactory.MEDIA_CAPTURE_FACTORY;
        org.koin.core.qualifier.Qualifier scopeQualifier29 = fv.l_2.L0();
        vv.a_2 definition29 = new vv.a_2(scopeQualifier29, y_2.a(MediaCaptureFactory.class), slotQ, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory29 = android.support.v4.media.d_2.r(definition29, moduleDeclaration, ha.c_2.Q(definition29.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory29);
        }
        ServiceFactory slotS = ServiceFactory.RATING_PRESENTER;
        org.koin.core.qualifier.Qualifier scopeQualifier30 = fv.l_2.L0();
        vv.a_2 definition30 = new vv.a_2(scopeQualifier30, y_2.a(RatingContract.class), slotS, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory30 = android.support.v4.media.d_2.r(definition30, moduleDeclaration, ha.c_2.Q(definition30.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory30);
        }
        ServiceFactory slotT = ServiceFactory.WEAK_REF_HOLDER;
        org.koin.core.qualifier.Qualifier scopeQualifier31 = fv.l_2.L0();
        vv.a_2 definition31 = new vv.a_2(scopeQualifier31, y_2.a(WeakRefHolder.class), slotT, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory31 = android.support.v4.media.d_2.r(definition31, moduleDeclaration, ha.c_2.Q(definition31.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory31);
        }
        // The key is the UpdateDialogListener type from app.feedback, written with its package
        // because it is not imported.
        ServiceFactory slotU = ServiceFactory.APP_UPDATE_PRESENTER;
        org.koin.core.qualifier.Qualifier scopeQualifier32 = fv.l_2.L0();
        vv.a_2 definition32 = new vv.a_2(scopeQualifier32, y_2.a(app.feedback.UpdateDialogListener.class), slotU, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory32 = android.support.v4.media.d_2.r(definition32, moduleDeclaration, ha.c_2.Q(definition32.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory32);
        }
        ServiceFactory slotV = ServiceFactory.PLAYBACK_CONNECTION;
        org.koin.core.qualifier.Qualifier scopeQualifier33 = fv.l_2.L0();
        vv.a_2 definition33 = new vv.a_2(scopeQualifier33, y_2.a(AudioPlaybackService.class), slotV, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory33 = android.support.v4.media.d_2.r(definition33, moduleDeclaration, ha.c_2.Q(definition33.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory33);
        }
        // audio.AudioRecorder and app.feedback.WaveformRepository are also named with their
        // packages. Apart from that, these two blocks are registered exactly like the others.
        ServiceFactory slotW = ServiceFactory.RECORDER_SERVICE_CONNECTION;
        org.koin.core.qualifier.Qualifier scopeQualifier34 = fv.l_2.L0();
        vv.a_2 definition34 = new vv.a_2(scopeQualifier34, y_2.a(audio.AudioRecorder.class), slotW, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory34 = android.support.v4.media.d_2.r(definition34, moduleDeclaration, ha.c_2.Q(definition34.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory34);
        }
        ServiceFactory slotX = ServiceFactory.AUDIO_WAVEFORM_REPOSITORY;
        org.koin.core.qualifier.Qualifier scopeQualifier35 = fv.l_2.L0();
        vv.a_2 definition35 = new vv.a_2(scopeQualifier35, y_2.a(app.feedback.WaveformRepository.class), slotX, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory35 = android.support.v4.media.d_2.r(definition35, moduleDeclaration, ha.c_2.Q(definition35.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory35);
        }
        ServiceFactory slotY = ServiceFactory.PICASSO_IMAGE_LOADER;
        org.koin.core.qualifier.Qualifier scopeQualifier36 = fv.l_2.L0();
        vv.a_2 definition36 = new vv.a_2(scopeQualifier36, y_2.a(ImageLoader.class), slotY, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory36 = android.support.v4.media.d_2.r(definition36, moduleDeclaration, ha.c_2.Q(definition36.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory36);
        }
        ServiceFactory slotZ = ServiceFactory.HTML_RENDERER;
        org.koin.core.qualifier.Qualifier scopeQualifier37 = fv.l_2.L0();
        vv.a_2 definition37 = new vv.a_2(scopeQualifier37, y_2.a(HtmlRendererContract.class), slotZ, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory37 = android.support.v4.media.d_2.r(definition37, moduleDeclaration, ha.c_2.Q(definition37.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory37);
        }
        // This extra mapping is saved before the eager check, while the CaptureLauncher and
        // ArticleHtmlBuilder ones come after it. Either order maps the added key to the same
        // factory.
        KoinDefinition pluginc = KoinDefinition.dialogPresenter;
        org.koin.core.qualifier.Qualifier scopeQualifier38 = fv.l_2.L0();
        vv.a_2 definition38 = new vv.a_2(scopeQualifier38, y_2.a(ButtonContent.class), pluginc, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory38 = android.support.v4.media.d_2.r(definition38, moduleDeclaration, ha.c_2.Q(definition38.a(), null, fv.l_2.L0()));
        // Bound under its own class as well: the Kotlin screens inject DialogPresenter, the Java ones ButtonContent.
        moduleDeclaration.saveMapping(ha.c_2.Q(y_2.a(app.dialog.DialogPresenter.class), null, fv.l_2.L0()), instanceFactory38, false);
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory38);
        }
        KoinDefinition plugind = KoinDefinition.koinHolder;
        org.koin.core.qualifier.Qualifier scopeQualifier39 = fv.l_2.L0();
        vv.a_2 definition39 = new vv.a_2(scopeQualifier39, y_2.a(KoinHolder.class), plugind, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory39 = android.support.v4.media.d_2.r(definition39, moduleDeclaration, ha.c_2.Q(definition39.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory39);
        }
        KoinDefinition pluginf = KoinDefinition.floatingNotificationPresenter;
        org.koin.core.qualifier.Qualifier scopeQualifier40 = fv.l_2.L0();
        vv.a_2 definition40 = new vv.a_2(scopeQualifier40, y_2.a(FloatingNotificationPresenter.class), pluginf, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactory40 = android.support.v4.media.d_2.r(definition40, moduleDeclaration, ha.c_2.Q(definition40.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactory40);
        }
        // MainActivity's own singletons.
        vv.a_2 definitionHost0 = new vv.a_2(fv.l_2.L0(), y_2.a(contracts.NavigationHostHolder.class), ServiceFactory.NAVIGATION_HOST_HOLDER, kind);
        // These blocks pass fv.l_2.L0() to vv.a_2 directly instead of keeping it in a
        // scopeQualifier local. Otherwise the registration steps are the same as above.
        org.koin.core.instance.SingleInstanceFactory instanceFactoryHost0 = android.support.v4.media.d_2.r(definitionHost0, moduleDeclaration, ha.c_2.Q(definitionHost0.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactoryHost0);
        }
        vv.a_2 definitionHost1 = new vv.a_2(fv.l_2.L0(), y_2.a(contracts.SessionStartTimer.class), ServiceFactory.SESSION_START_TIMER, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactoryHost1 = android.support.v4.media.d_2.r(definitionHost1, moduleDeclaration, ha.c_2.Q(definitionHost1.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactoryHost1);
        }
        vv.a_2 definitionHost2 = new vv.a_2(fv.l_2.L0(), y_2.a(contracts.InitialSyncWorker.class), ServiceFactory.INITIAL_SYNC_WORKER, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactoryHost2 = android.support.v4.media.d_2.r(definitionHost2, moduleDeclaration, ha.c_2.Q(definitionHost2.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactoryHost2);
        }
        // The ServiceFactory constants from here on are named in full at the call, not held in a
        // local. The key is still the class given to y_2.a.
        vv.a_2 definitionViewUtil = new vv.a_2(fv.l_2.L0(), y_2.a(feedback.ViewUtil.class), ServiceFactory.VIEW_UTIL, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactoryViewUtil = android.support.v4.media.d_2.r(definitionViewUtil, moduleDeclaration, ha.c_2.Q(definitionViewUtil.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactoryViewUtil);
        }
        vv.a_2 definitionWebServer = new vv.a_2(fv.l_2.L0(), y_2.a(server.WebServer.class), ServiceFactory.WEB_SERVER, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactoryWebServer = android.support.v4.media.d_2.r(definitionWebServer, moduleDeclaration, ha.c_2.Q(definitionWebServer.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactoryWebServer);
        }
        // ReportLauncher comes from app.testreport, the same package as TestReportViewModel, which
        // is registered as a factory below; the two keys are separate.
        vv.a_2 definitionReportLauncher = new vv.a_2(fv.l_2.L0(), y_2.a(app.testreport.ReportLauncher.class), ServiceFactory.REPORT_LAUNCHER, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactoryReportLauncher = android.support.v4.media.d_2.r(definitionReportLauncher, moduleDeclaration, ha.c_2.Q(definitionReportLauncher.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactoryReportLauncher);
        }
        vv.a_2 definitionViewPagerListener = new vv.a_2(fv.l_2.L0(), y_2.a(app.unit.events.ViewPagerListener.class), ServiceFactory.VIEW_PAGER_LISTENER, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactoryViewPagerListener = android.support.v4.media.d_2.r(definitionViewPagerListener, moduleDeclaration, ha.c_2.Q(definitionViewPagerListener.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactoryViewPagerListener);
        }
        vv.a_2 definitionFileLinkDetector = new vv.a_2(fv.l_2.L0(), y_2.a(filelinks.FileLinkDetector.class), ServiceFactory.FILE_LINK_DETECTOR, kind);
        org.koin.core.instance.SingleInstanceFactory instanceFactoryFileLinkDetector = android.support.v4.media.d_2.r(definitionFileLinkDetector, moduleDeclaration, ha.c_2.Q(definitionFileLinkDetector.a(), null, fv.l_2.L0()));
        if (moduleDeclaration.getCreatedAtStart()) {
            moduleDeclaration.getEagerInstances().add(instanceFactoryFileLinkDetector);
        }
        // The OverlayController and PlayerSettings blocks discard the factory that d_2.r returns
        // and never add it to the eager list. These two therefore stay out of eager creation even
        // when the module has createdAtStart set.
        vv.a_2 definitionOverlayController = new vv.a_2(fv.l_2.L0(), y_2.a(app.overlay.OverlayController.class), ServiceFactory.OVERLAY_CONTROLLER, kind);
        android.support.v4.media.d_2.r(definitionOverlayController, moduleDeclaration, ha.c_2.Q(definitionOverlayController.a(), null, fv.l_2.L0()));
        vv.a_2 definitionPlayerSettings = new vv.a_2(fv.l_2.L0(), y_2.a(app.player2.PlayerSettings.class), ServiceFactory.PLAYER_SETTINGS, kind);
        android.support.v4.media.d_2.r(definitionPlayerSettings, moduleDeclaration, ha.c_2.Q(definitionPlayerSettings.a(), null, fv.l_2.L0()));
        // factories
        KoinDefinition pluging = KoinDefinition.sessionCoordinator;
        org.koin.core.qualifier.Qualifier scopeQualifier41 = fv.l_2.L0();
        // Read once, after the first qualifier is fetched, and reused for every factory block
        // below.
        Kind factoryKind = Kind.Factory;
        vv.a_2 definition41 = new vv.a_2(scopeQualifier41, y_2.a(SessionCoordinator.class), pluging, factoryKind);
        // The third argument of ha.c_2.Q is the same scopeQualifier41 given to vv.a_2. The
        // singleton blocks call fv.l_2.L0() again for that argument instead.
        android.support.v4.media.d_2.D(definition41, moduleDeclaration, ha.c_2.Q(definition41.a(), null, scopeQualifier41));
        KoinDefinition pluginh = KoinDefinition.loginScreenViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier42 = fv.l_2.L0();
        vv.a_2 definition42 = new vv.a_2(scopeQualifier42, y_2.a(LoginScreenViewModel.class), pluginh, factoryKind);
        android.support.v4.media.d_2.D(definition42, moduleDeclaration, ha.c_2.Q(definition42.a(), null, scopeQualifier42));
        KoinDefinition pluginC = KoinDefinition.loginPopupViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier43 = fv.l_2.L0();
        vv.a_2 definition43 = new vv.a_2(scopeQualifier43, y_2.a(LoginPopupViewModel.class), pluginC, factoryKind);
        android.support.v4.media.d_2.D(definition43, moduleDeclaration, ha.c_2.Q(definition43.a(), null, scopeQualifier43));
        KoinDefinition pluginD = KoinDefinition.ssoLoginViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier44 = fv.l_2.L0();
        vv.a_2 definition44 = new vv.a_2(scopeQualifier44, y_2.a(SsoLoginViewModel.class), pluginD, factoryKind);
        android.support.v4.media.d_2.D(definition44, moduleDeclaration, ha.c_2.Q(definition44.a(), null, scopeQualifier44));
        KoinDefinition pluginE = KoinDefinition.passwordResetViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier45 = fv.l_2.L0();
        vv.a_2 definition45 = new vv.a_2(scopeQualifier45, y_2.a(PasswordResetViewModel.class), pluginE, factoryKind);
        android.support.v4.media.d_2.D(definition45, moduleDeclaration, ha.c_2.Q(definition45.a(), null, scopeQualifier45));
        KoinDefinition pluginF = KoinDefinition.mainTabsViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier46 = fv.l_2.L0();
        vv.a_2 definition46 = new vv.a_2(scopeQualifier46, y_2.a(MainTabsViewModel.class), pluginF, factoryKind);
        android.support.v4.media.d_2.D(definition46, moduleDeclaration, ha.c_2.Q(definition46.a(), null, scopeQualifier46));
        KoinDefinition pluginG = KoinDefinition.courseListViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier47 = fv.l_2.L0();
        vv.a_2 definition47 = new vv.a_2(scopeQualifier47, y_2.a(CourseListViewModel.class), pluginG, factoryKind);
        android.support.v4.media.d_2.D(definition47, moduleDeclaration, ha.c_2.Q(definition47.a(), null, scopeQualifier47));
        KoinDefinition pluginH = KoinDefinition.courseDetailsViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier48 = fv.l_2.L0();
        vv.a_2 definition48 = new vv.a_2(scopeQualifier48, y_2.a(CourseDetailsViewModel.class), pluginH, factoryKind);
        android.support.v4.media.d_2.D(definition48, moduleDeclaration, ha.c_2.Q(definition48.a(), null, scopeQualifier48));
        KoinDefinition pluginI = KoinDefinition.courseUnitViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier49 = fv.l_2.L0();
        vv.a_2 definition49 = new vv.a_2(scopeQualifier49, y_2.a(CourseUnitViewModel.class), pluginI, factoryKind);
        android.support.v4.media.d_2.D(definition49, moduleDeclaration, ha.c_2.Q(definition49.a(), null, scopeQualifier49));
        KoinDefinition pluginK = KoinDefinition.sharedFilesViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier50 = fv.l_2.L0();
        vv.a_2 definition50 = new vv.a_2(scopeQualifier50, y_2.a(SharedFilesViewModel.class), pluginK, factoryKind);
        android.support.v4.media.d_2.D(definition50, moduleDeclaration, ha.c_2.Q(definition50.a(), null, scopeQualifier50));
        KoinDefinition pluginL = KoinDefinition.singleUnitViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier51 = fv.l_2.L0();
        vv.a_2 definition51 = new vv.a_2(scopeQualifier51, y_2.a(SingleUnitViewModel.class), pluginL, factoryKind);
        android.support.v4.media.d_2.D(definition51, moduleDeclaration, ha.c_2.Q(definition51.a(), null, scopeQualifier51));
        KoinDefinition pluginM = KoinDefinition.unitContainerViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier52 = fv.l_2.L0();
        vv.a_2 definition52 = new vv.a_2(scopeQualifier52, y_2.a(UnitContainerViewModel.class), pluginM, factoryKind);
        android.support.v4.media.d_2.D(definition52, moduleDeclaration, ha.c_2.Q(definition52.a(), null, scopeQualifier52));
        KoinDefinition pluginN = KoinDefinition.assignmentContentViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier53 = fv.l_2.L0();
        vv.a_2 definition53 = new vv.a_2(scopeQualifier53, y_2.a(AssignmentContentViewModel.class), pluginN, factoryKind);
        android.support.v4.media.d_2.D(definition53, moduleDeclaration, ha.c_2.Q(definition53.a(), null, scopeQualifier53));
        KoinDefinition pluginO = KoinDefinition.messageFragment;
        org.koin.core.qualifier.Qualifier scopeQualifier54 = fv.l_2.L0();
        vv.a_2 definition54 = new vv.a_2(scopeQualifier54, y_2.a(MessageFragment.class), pluginO, factoryKind);
        android.support.v4.media.d_2.D(definition54, moduleDeclaration, ha.c_2.Q(definition54.a(), null, scopeQualifier54));
        KoinDefinition pluginP = KoinDefinition.unitViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier55 = fv.l_2.L0();
        vv.a_2 definition55 = new vv.a_2(scopeQualifier55, y_2.a(UnitViewModel.class), pluginP, factoryKind);
        android.support.v4.media.d_2.D(definition55, moduleDeclaration, ha.c_2.Q(definition55.a(), null, scopeQualifier55));
        KoinDefinition pluginQ = KoinDefinition.craftUnitViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier56 = fv.l_2.L0();
        vv.a_2 definition56 = new vv.a_2(scopeQualifier56, y_2.a(CraftUnitViewModel.class), pluginQ, factoryKind);
        android.support.v4.media.d_2.D(definition56, moduleDeclaration, ha.c_2.Q(definition56.a(), null, scopeQualifier56));
        KoinDefinition pluginR = KoinDefinition.scormWebController;
        org.koin.core.qualifier.Qualifier scopeQualifier57 = fv.l_2.L0();
        vv.a_2 definition57 = new vv.a_2(scopeQualifier57, y_2.a(ScormWebController.class), pluginR, factoryKind);
        android.support.v4.media.d_2.D(definition57, moduleDeclaration, ha.c_2.Q(definition57.a(), null, scopeQualifier57));
        KoinDefinition pluginS = KoinDefinition.audioPlaybackViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier58 = fv.l_2.L0();
        vv.a_2 definition58 = new vv.a_2(scopeQualifier58, y_2.a(AudioPlaybackViewModel.class), pluginS, factoryKind);
        android.support.v4.media.d_2.D(definition58, moduleDeclaration, ha.c_2.Q(definition58.a(), null, scopeQualifier58));
        // The key is YoutubeUnitViewModel while the constant is unitOverviewViewModel. Only the
        // class given to y_2.a decides what a caller receives.
        KoinDefinition pluginT = KoinDefinition.unitOverviewViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier59 = fv.l_2.L0();
        vv.a_2 definition59 = new vv.a_2(scopeQualifier59, y_2.a(YoutubeUnitViewModel.class), pluginT, factoryKind);
        android.support.v4.media.d_2.D(definition59, moduleDeclaration, ha.c_2.Q(definition59.a(), null, scopeQualifier59));
        KoinDefinition pluginV = KoinDefinition.pdfViewerFragment;
        org.koin.core.qualifier.Qualifier scopeQualifier60 = fv.l_2.L0();
        vv.a_2 definition60 = new vv.a_2(scopeQualifier60, y_2.a(UnitPdfViewModel.class), pluginV, factoryKind);
        android.support.v4.media.d_2.D(definition60, moduleDeclaration, ha.c_2.Q(definition60.a(), null, scopeQualifier60));
        KoinDefinition pluginW = KoinDefinition.sessionListViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier61 = fv.l_2.L0();
        vv.a_2 definition61 = new vv.a_2(scopeQualifier61, y_2.a(SessionListViewModel.class), pluginW, factoryKind);
        android.support.v4.media.d_2.D(definition61, moduleDeclaration, ha.c_2.Q(definition61.a(), null, scopeQualifier61));
        KoinDefinition pluginX = KoinDefinition.unitTestViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier62 = fv.l_2.L0();
        vv.a_2 definition62 = new vv.a_2(scopeQualifier62, y_2.a(UnitTestViewModel.class), pluginX, factoryKind);
        android.support.v4.media.d_2.D(definition62, moduleDeclaration, ha.c_2.Q(definition62.a(), null, scopeQualifier62));
        KoinDefinition pluginY = KoinDefinition.unitCompletionViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier63 = fv.l_2.L0();
        vv.a_2 definition63 = new vv.a_2(scopeQualifier63, y_2.a(UnitCompletionViewModel.class), pluginY, factoryKind);
        android.support.v4.media.d_2.D(definition63, moduleDeclaration, ha.c_2.Q(definition63.a(), null, scopeQualifier63));
        KoinDefinition pluginZ = KoinDefinition.testReportViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier64 = fv.l_2.L0();
        vv.a_2 definition64 = new vv.a_2(scopeQualifier64, y_2.a(TestReportViewModel.class), pluginZ, factoryKind);
        android.support.v4.media.d_2.D(definition64, moduleDeclaration, ha.c_2.Q(definition64.a(), null, scopeQualifier64));
        // The ModuleDefinition factories begin here and are not in numeric order: definition1
        // comes before definition0. definition5, definition16 and definition27 are missing because
        // they were registered as singletons above.
        ModuleDefinition config = ModuleDefinition.definition1;
        org.koin.core.qualifier.Qualifier scopeQualifier65 = fv.l_2.L0();
        vv.a_2 definition65 = new vv.a_2(scopeQualifier65, y_2.a(MultipleChoiceViewModel.class), config, factoryKind);
        android.support.v4.media.d_2.D(definition65, moduleDeclaration, ha.c_2.Q(definition65.a(), null, scopeQualifier65));
        ModuleDefinition fileUtil = ModuleDefinition.definition0;
        org.koin.core.qualifier.Qualifier scopeQualifier66 = fv.l_2.L0();
        vv.a_2 definition66 = new vv.a_2(scopeQualifier66, y_2.a(QuestionViewModel.class), fileUtil, factoryKind);
        android.support.v4.media.d_2.D(definition66, moduleDeclaration, ha.c_2.Q(definition66.a(), null, scopeQualifier66));
        ModuleDefinition zipUtil = ModuleDefinition.definition2;
        org.koin.core.qualifier.Qualifier scopeQualifier67 = fv.l_2.L0();
        vv.a_2 definition67 = new vv.a_2(scopeQualifier67, y_2.a(DragAndDropBridge.class), zipUtil, factoryKind);
        android.support.v4.media.d_2.D(definition67, moduleDeclaration, ha.c_2.Q(definition67.a(), null, scopeQualifier67));
        ModuleDefinition htmlUtil = ModuleDefinition.definition3;
        org.koin.core.qualifier.Qualifier scopeQualifier68 = fv.l_2.L0();
        vv.a_2 definition68 = new vv.a_2(scopeQualifier68, y_2.a(FreeTextQuestion.class), htmlUtil, factoryKind);
        android.support.v4.media.d_2.D(definition68, moduleDeclaration, ha.c_2.Q(definition68.a(), null, scopeQualifier68));
        ModuleDefinition schedulers = ModuleDefinition.definition4;
        org.koin.core.qualifier.Qualifier scopeQualifier69 = fv.l_2.L0();
        vv.a_2 definition69 = new vv.a_2(scopeQualifier69, y_2.a(FillGapsQuestion.class), schedulers, factoryKind);
        android.support.v4.media.d_2.D(definition69, moduleDeclaration, ha.c_2.Q(definition69.a(), null, scopeQualifier69));
        ModuleDefinition fileDownloader = ModuleDefinition.definition6;
        org.koin.core.qualifier.Qualifier scopeQualifier70 = fv.l_2.L0();
        vv.a_2 definition70 = new vv.a_2(scopeQualifier70, y_2.a(QuestionOrderViewModel.class), fileDownloader, factoryKind);
        android.support.v4.media.d_2.D(definition70, moduleDeclaration, ha.c_2.Q(definition70.a(), null, scopeQualifier70));
        ModuleDefinition htmlDownloader = ModuleDefinition.definition7;
        org.koin.core.qualifier.Qualifier scopeQualifier71 = fv.l_2.L0();
        vv.a_2 definition71 = new vv.a_2(scopeQualifier71, y_2.a(SearchViewModel.class), htmlDownloader, factoryKind);
        android.support.v4.media.d_2.D(definition71, moduleDeclaration, ha.c_2.Q(definition71.a(), null, scopeQualifier71));
        ModuleDefinition messageE = ModuleDefinition.definition8;
        org.koin.core.qualifier.Qualifier scopeQualifier72 = fv.l_2.L0();
        vv.a_2 definition72 = new vv.a_2(scopeQualifier72, y_2.a(MessageListScreen.class), messageE, factoryKind);
        android.support.v4.media.d_2.D(definition72, moduleDeclaration, ha.c_2.Q(definition72.a(), null, scopeQualifier72));
        ModuleDefinition messageF = ModuleDefinition.definition9;
        org.koin.core.qualifier.Qualifier scopeQualifier73 = fv.l_2.L0();
        vv.a_2 definition73 = new vv.a_2(scopeQualifier73, y_2.a(ToolbarAttachmentViewModel.class), messageF, factoryKind);
        android.support.v4.media.d_2.D(definition73, moduleDeclaration, ha.c_2.Q(definition73.a(), null, scopeQualifier73));
        ModuleDefinition messageG = ModuleDefinition.definition10;
        org.koin.core.qualifier.Qualifier scopeQualifier74 = fv.l_2.L0();
        vv.a_2 definition74 = new vv.a_2(scopeQualifier74, y_2.a(WebViewViewModel.class), messageG, factoryKind);
        android.support.v4.media.d_2.D(definition74, moduleDeclaration, ha.c_2.Q(definition74.a(), null, scopeQualifier74));
        ModuleDefinition messageH = ModuleDefinition.definition11;
        org.koin.core.qualifier.Qualifier scopeQualifier75 = fv.l_2.L0();
        vv.a_2 definition75 = new vv.a_2(scopeQualifier75, y_2.a(MessageListPresenter.class), messageH, factoryKind);
        android.support.v4.media.d_2.D(definition75, moduleDeclaration, ha.c_2.Q(definition75.a(), null, scopeQualifier75));
        ModuleDefinition messageI = ModuleDefinition.definition12;
        org.koin.core.qualifier.Qualifier scopeQualifier76 = fv.l_2.L0();
        vv.a_2 definition76 = new vv.a_2(scopeQualifier76, y_2.a(MessageDetailPresenter.class), messageI, factoryKind);
        android.support.v4.media.d_2.D(definition76, moduleDeclaration, ha.c_2.Q(definition76.a(), null, scopeQualifier76));
        ModuleDefinition messageJ = ModuleDefinition.definition13;
        org.koin.core.qualifier.Qualifier scopeQualifier77 = fv.l_2.L0();
        vv.a_2 definition77 = new vv.a_2(scopeQualifier77, y_2.a(MessageSingleViewModel.class), messageJ, factoryKind);
        android.support.v4.media.d_2.D(definition77, moduleDeclaration, ha.c_2.Q(definition77.a(), null, scopeQualifier77));
        ModuleDefinition messageK = ModuleDefinition.definition14;
        org.koin.core.qualifier.Qualifier scopeQualifier78 = fv.l_2.L0();
        vv.a_2 definition78 = new vv.a_2(scopeQualifier78, y_2.a(MessageSendViewModel.class), messageK, factoryKind);
        android.support.v4.media.d_2.D(definition78, moduleDeclaration, ha.c_2.Q(definition78.a(), null, scopeQualifier78));
        // The key is app.recipients2.RecipientsViewModel, from the import. The app.recipients
        // class with the same simple name gets its own block with definition21, and the two
        // classes keep the keys apart.
        ModuleDefinition messageL = ModuleDefinition.definition15;
        org.koin.core.qualifier.Qualifier scopeQualifier79 = fv.l_2.L0();
        vv.a_2 definition79 = new vv.a_2(scopeQualifier79, y_2.a(RecipientsViewModel.class), messageL, factoryKind);
        android.support.v4.media.d_2.D(definition79, moduleDeclaration, ha.c_2.Q(definition79.a(), null, scopeQualifier79));
        ModuleDefinition messageN = ModuleDefinition.definition17;
        org.koin.core.qualifier.Qualifier scopeQualifier80 = fv.l_2.L0();
        vv.a_2 definition80 = new vv.a_2(scopeQualifier80, y_2.a(DiscussionListViewModel.class), messageN, factoryKind);
        android.support.v4.media.d_2.D(definition80, moduleDeclaration, ha.c_2.Q(definition80.a(), null, scopeQualifier80));
        ModuleDefinition messageO = ModuleDefinition.definition18;
        org.koin.core.qualifier.Qualifier scopeQualifier81 = fv.l_2.L0();
        vv.a_2 definition81 = new vv.a_2(scopeQualifier81, y_2.a(UnitPresenter.class), messageO, factoryKind);
        android.support.v4.media.d_2.D(definition81, moduleDeclaration, ha.c_2.Q(definition81.a(), null, scopeQualifier81));
        ModuleDefinition messageP = ModuleDefinition.definition19;
        org.koin.core.qualifier.Qualifier scopeQualifier82 = fv.l_2.L0();
        vv.a_2 definition82 = new vv.a_2(scopeQualifier82, y_2.a(DiscussionSingleViewModel.class), messageP, factoryKind);
        android.support.v4.media.d_2.D(definition82, moduleDeclaration, ha.c_2.Q(definition82.a(), null, scopeQualifier82));
        ModuleDefinition messageQ = ModuleDefinition.definition20;
        org.koin.core.qualifier.Qualifier scopeQualifier83 = fv.l_2.L0();
        vv.a_2 definition83 = new vv.a_2(scopeQualifier83, y_2.a(DiscussionCommentViewModel.class), messageQ, factoryKind);
        android.support.v4.media.d_2.D(definition83, moduleDeclaration, ha.c_2.Q(definition83.a(), null, scopeQualifier83));
        ModuleDefinition messageR = ModuleDefinition.definition21;
        org.koin.core.qualifier.Qualifier scopeQualifier84 = fv.l_2.L0();
        // Written with its package because the simple name RecipientsViewModel already means the
        // app.recipients2 import in this class.
        vv.a_2 definition84 = new vv.a_2(scopeQualifier84, y_2.a(app.recipients.RecipientsViewModel.class), messageR, factoryKind);
        android.support.v4.media.d_2.D(definition84, moduleDeclaration, ha.c_2.Q(definition84.a(), null, scopeQualifier84));
        ModuleDefinition messageS = ModuleDefinition.definition22;
        org.koin.core.qualifier.Qualifier scopeQualifier85 = fv.l_2.L0();
        vv.a_2 definition85 = new vv.a_2(scopeQualifier85, y_2.a(ProfileViewModel.class), messageS, factoryKind);
        android.support.v4.media.d_2.D(definition85, moduleDeclaration, ha.c_2.Q(definition85.a(), null, scopeQualifier85));
        ModuleDefinition messageT = ModuleDefinition.definition23;
        org.koin.core.qualifier.Qualifier scopeQualifier86 = fv.l_2.L0();
        vv.a_2 definition86 = new vv.a_2(scopeQualifier86, y_2.a(AdminPresenter.class), messageT, factoryKind);
        android.support.v4.media.d_2.D(definition86, moduleDeclaration, ha.c_2.Q(definition86.a(), null, scopeQualifier86));
        ModuleDefinition messageU = ModuleDefinition.definition24;
        org.koin.core.qualifier.Qualifier scopeQualifier87 = fv.l_2.L0();
        vv.a_2 definition87 = new vv.a_2(scopeQualifier87, y_2.a(SearchPresenter.class), messageU, factoryKind);
        android.support.v4.media.d_2.D(definition87, moduleDeclaration, ha.c_2.Q(definition87.a(), null, scopeQualifier87));
        ModuleDefinition messageV = ModuleDefinition.definition25;
        org.koin.core.qualifier.Qualifier scopeQualifier88 = fv.l_2.L0();
        vv.a_2 definition88 = new vv.a_2(scopeQualifier88,
                y_2.a(DomainUserProfileViewModel.class), messageV,
                factoryKind);
        android.support.v4.media.d_2.D(definition88, moduleDeclaration, ha.c_2.Q(definition88.a(), null, scopeQualifier88));
        ModuleDefinition messageW = ModuleDefinition.definition26;
        org.koin.core.qualifier.Qualifier scopeQualifier89 = fv.l_2.L0();
        // Written with its package because FileViewerViewModel alone means the imported
        // app.fileviewer class, which ModuleDefinition2.sessionViewModel registers further down.
        // The two keys are different and each gets its own factory.
        vv.a_2 definition89 = new vv.a_2(scopeQualifier89, y_2.a(app.selfcontained.FileViewerViewModel.class), messageW, factoryKind);
        android.support.v4.media.d_2.D(definition89, moduleDeclaration, ha.c_2.Q(definition89.a(), null, scopeQualifier89));
        ModuleDefinition messageY = ModuleDefinition.definition28;
        org.koin.core.qualifier.Qualifier scopeQualifier90 = fv.l_2.L0();
        vv.a_2 definition90 = new vv.a_2(scopeQualifier90, y_2.a(RecorderPlayerPresenter.class), messageY, factoryKind);
        android.support.v4.media.d_2.D(definition90, moduleDeclaration, ha.c_2.Q(definition90.a(), null, scopeQualifier90));
        ModuleDefinition messageZ = ModuleDefinition.definition29;
        org.koin.core.qualifier.Qualifier scopeQualifier91 = fv.l_2.L0();
        vv.a_2 definition91 = new vv.a_2(scopeQualifier91, y_2.a(TermsViewModel.class), messageZ, factoryKind);
        android.support.v4.media.d_2.D(definition91, moduleDeclaration, ha.c_2.Q(definition91.a(), null, scopeQualifier91));
        // The last three blocks use ModuleDefinition2 constants and register exactly like the
        // ModuleDefinition ones.
        ModuleDefinition2 contextc = ModuleDefinition2.sessionViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier92 = fv.l_2.L0();
        vv.a_2 definition92 = new vv.a_2(scopeQualifier92, y_2.a(FileViewerViewModel.class), contextc, factoryKind);
        android.support.v4.media.d_2.D(definition92, moduleDeclaration, ha.c_2.Q(definition92.a(), null, scopeQualifier92));
        ModuleDefinition2 contextd = ModuleDefinition2.emptyViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier93 = fv.l_2.L0();
        vv.a_2 definition93 = new vv.a_2(scopeQualifier93, y_2.a(ViewerViewModel.class), contextd, factoryKind);
        android.support.v4.media.d_2.D(definition93, moduleDeclaration, ha.c_2.Q(definition93.a(), null, scopeQualifier93));
        ModuleDefinition2 contexte = ModuleDefinition2.syncViewModel;
        org.koin.core.qualifier.Qualifier scopeQualifier94 = fv.l_2.L0();
        vv.a_2 definition94 = new vv.a_2(scopeQualifier94, y_2.a(PlayerViewModel.class), contexte, factoryKind);
        // The final registration. Eager singletons are created when Koin loads the module, and
        // everything else is built when a caller first asks for its key.
        android.support.v4.media.d_2.D(definition94, moduleDeclaration, ha.c_2.Q(definition94.a(), null, scopeQualifier94));
    }
}
