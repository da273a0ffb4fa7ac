/*
 * Builds the app's Koin-managed objects from one Function2 class whose 30 named static instances
 * differ only in an int index. Koin calls invoke with a Scope and a ParametersHolder; invoke
 * checks both arguments, switches on index, and returns an object. That object is assembled from
 * types registered in the scope, from getters on KoinModules.dependencies, or, for index 24, taken
 * from an existing field on AppContainer. Branches labelled "$this$single" and "$this$viewModel"
 * have the same shape; the label only changes the null-check message. Any index outside 0 to 28
 * lands in the default branch and builds a TestReportViewModel.
 */
package app.di;

import android.app.Application;

import app.navigation3.SessionCoordinator;
import app.assignment.AssignmentContentViewModel;
import app.attachment.capture.KoinHolder;
import app.attachment.capture.MediaCaptureFactory;
import app.attachment.capture.UnitUpdaterFactory;
import crash.CrashLog;
import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;
import app.core.AppContainer;
import app.course.CourseUnitViewModel;
import app.course2.AccountRepository;
import app.course2.CoursesHolder;
import app.course2.SessionBootstrap;
import app.coursedetails.CourseDetailsViewModel;
import app.courselist.CourseListViewModel;
import app.maintabs.MainTabsViewModel;
import app.zenrelia.SharedFilesViewModel;
import app.craft.CraftUnitViewModel;
import app.dialog.DialogPresenter;
import app.download.AppConfig;
import app.feedback.AudioPlaybackService;
import app.feedback.ErrorMessageMapper;
import app.feedback.ImageLoader;
import app.feedback.RatingContract;
import app.feedback.WebViewUtil;
import app.instances.DeepLinker;
import app.navigation.AppSettingsProvider;
import app.serialization.JsonSerialization;
import app.login2.SsoLoginViewModel;
import app.messagestate.MessageFragment;
import app.navigation.NavigationQueue;
import app.navigation.child.ChildRouterManager;
import app.notification.FloatingNotificationPresenter;
import app.passwordreset.PasswordResetViewModel;
import app.unit.pdf.UnitPdfViewModel;
import app.player2.HtmlSource;
import app.player2.PlayerSettings;
import app.rx.init.ScormWebController;
import schedulers.SchedulerProvider;
import app.test.UnitCompletionViewModel;
import app.ilt.unit.SessionListViewModel;
import test.unit.UnitTestViewModel;
import app.testreport.TestReportViewModel;
import app.ui.login.LoginPopupViewModel;
import app.unit.ui.SingleUnitViewModel;
import app.unit.ui.UnitContainerViewModel;
import app.unit4.UnitViewModel;
import app.unit5.YoutubeUnitViewModel;
import server.WebServer;
import app.units.video.AudioPlaybackViewModel;
import app.upload.AttachmentUploader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lazy.KoinComponentHolder;
import app.login.LoginScreenViewModel;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Extends Kotlin's Lambda so that Koin, which takes definitions as two-argument Kotlin functions,
 * can hold each instance as a definition. One class serves every case, so a new definition needs a
 * new static field with an unused index and a matching case placed before the default.
 */
public final class KoinDefinition extends Lambda implements Function2 {
   /**
    * Static instances are created in class-initialization order, which here does not follow index
    * order. Each keeps the index passed to it for its lifetime, because the field is final.
    */
   public static final KoinDefinition dialogPresenter = new KoinDefinition(0);
   public static final KoinDefinition koinHolder = new KoinDefinition(1);
   public static final KoinDefinition childRouterManager = new KoinDefinition(2);
   public static final KoinDefinition floatingNotificationPresenter = new KoinDefinition(3);
   /**
    * Declared among the early fields but bound to index 13, so its branch sits between the
    * view-model cases 12 and 14. Field order in this list has no effect on which branch runs.
    */
   public static final KoinDefinition navigationQueue = new KoinDefinition(13);
   /**
    * Index 24 constructs nothing; its branch hands back the CrashLog already stored on
    * AppContainer.
    */
   public static final KoinDefinition crashLog = new KoinDefinition(24);
   /**
    * Picks the switch branch in invoke. Nothing checks its range, so an instance created with an
    * unused value such as 30 or -1 silently builds a TestReportViewModel through the default
    * branch.
    */
   public final int index;
   public static final KoinDefinition sessionCoordinator = new KoinDefinition(4);
   public static final KoinDefinition loginScreenViewModel = new KoinDefinition(5);
   public static final KoinDefinition loginPopupViewModel = new KoinDefinition(6);
   public static final KoinDefinition ssoLoginViewModel = new KoinDefinition(7);
   public static final KoinDefinition passwordResetViewModel = new KoinDefinition(8);
   public static final KoinDefinition mainTabsViewModel = new KoinDefinition(9);
   public static final KoinDefinition courseListViewModel = new KoinDefinition(10);
   public static final KoinDefinition courseDetailsViewModel = new KoinDefinition(11);
   public static final KoinDefinition courseUnitViewModel = new KoinDefinition(12);
   public static final KoinDefinition sharedFilesViewModel = new KoinDefinition(14);
   public static final KoinDefinition singleUnitViewModel = new KoinDefinition(15);
   public static final KoinDefinition unitContainerViewModel = new KoinDefinition(16);
   public static final KoinDefinition assignmentContentViewModel = new KoinDefinition(17);
   /**
    * Index 18 builds a MessageFragment with no arguments under the "$this$viewModel" label.
    */
   public static final KoinDefinition messageFragment = new KoinDefinition(18);
   public static final KoinDefinition unitViewModel = new KoinDefinition(19);
   public static final KoinDefinition craftUnitViewModel = new KoinDefinition(20);
   public static final KoinDefinition scormWebController = new KoinDefinition(21);
   public static final KoinDefinition audioPlaybackViewModel = new KoinDefinition(22);
   /**
    * Index 23 builds a YoutubeUnitViewModel.
    */
   public static final KoinDefinition unitOverviewViewModel = new KoinDefinition(23);
   /**
    * Index 25 builds a UnitPdfViewModel.
    */
   public static final KoinDefinition pdfViewerFragment = new KoinDefinition(25);
   public static final KoinDefinition sessionListViewModel = new KoinDefinition(26);
   public static final KoinDefinition unitTestViewModel = new KoinDefinition(27);
   public static final KoinDefinition unitCompletionViewModel = new KoinDefinition(28);
   /**
    * Index 29 has no case label of its own and is served by the default branch.
    */
   public static final KoinDefinition testReportViewModel = new KoinDefinition(29);

   /**
    * The constructor is public, so code beyond these static fields can create instances with any
    * index.
    */
   public KoinDefinition(int index) {
      // The 2 passed to Lambda is the function's arity, matching the two arguments invoke takes.
      super(2);
      this.index = index;
   }

   /**
    * receiver must be a Scope and parameters an ParametersHolder, or the cast throws ClassCastException. A
    * null passes the cast but is then rejected by checkNotNullParameter. No branch reads
    * parameters past that check, so any values passed with it are ignored. The "$this$single" and
    * "$this$viewModel" strings only name the argument in the exception message.
    */
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      // Each branch repeats the same cast-then-check prologue, so a wrong receiver type fails
      // before any dependency is resolved. Dependencies are then resolved left to right in
      // argument order, unless a branch first stores them in locals.
      switch(this.index) {
      case 0: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         // scope.get with no qualifier and no parameters resolves the unqualified definition of
         // ErrorMessageMapper. Koin throws if none is registered, so this presenter cannot be
         // built before the module declaring that type is loaded.
         ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper)scope.get(Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), null, null);
         return new DialogPresenter(errorMessageMapper);
      }
      case 1: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         // Cases 1 to 3 take no dependencies, so the scope is used only for the null check.
         return new KoinHolder();
      }
      case 2: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         return new ChildRouterManager();
      }
      case 3: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         return new FloatingNotificationPresenter();
      }
      // Mixes sources: three collaborators come from the scope and one from
      // KoinModules.dependencies. Both the Koin modules and that static container must be ready
      // when this is first requested; a null container would throw NullPointerException.
      case 4: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // The user session holder (the app-start use case) comes from the use-case container
         // rather than from scope.
         return new SessionCoordinator((ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), (EventBus)scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (DeepLinker)scope.get(Reflection.getOrCreateKotlinClass(DeepLinker.class), null, null), KoinModules.dependencies.getUserSessionHolder());
      }
      case 5: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // The AccountRepository is not resolved through this scope. Instead, a new
         // KoinComponentHolder built with 8 is asked to resolve it, and the result is cast, so a
         // result of another type throws ClassCastException here.
         return new LoginScreenViewModel((CrashLog)scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null), (AppConfig)scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), (DeepLinker)scope.get(Reflection.getOrCreateKotlinClass(DeepLinker.class), null, null), KoinModules.dependencies.getAuthUseCase(), (AccountRepository)(new KoinComponentHolder(8)).resolve());
      }
      case 6: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // All four collaborators come from the scope; nothing outside it is touched.
         return new LoginPopupViewModel((CrashLog)scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null), (DeepLinker)scope.get(Reflection.getOrCreateKotlinClass(DeepLinker.class), null, null), (EventBus)scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null));
      }
      case 7: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Application comes from scope.get here, while cases 21, 23 and the default branch obtain
         // it through Koin's androidApplication helper. Both routes need an Application registered
         // with Koin.
         return new SsoLoginViewModel((ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), (DeepLinker)scope.get(Reflection.getOrCreateKotlinClass(DeepLinker.class), null, null), (WebViewUtil)scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null), (Application)scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
      }
      case 8: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Uses the same auth use-case getter as case 5. The getter is called each time this
         // branch runs.
         return new PasswordResetViewModel((ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), KoinModules.dependencies.getAuthUseCase());
      }
      case 9: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // createSessionBootstrap is also called by case 13. Each of the two branches makes its
         // own call, so whether they receive the same object depends on the container.
         return new MainTabsViewModel((ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), KoinModules.dependencies.createSessionBootstrap(), KoinModules.dependencies.createMessageListUseCase(), (DeepLinker)scope.get(Reflection.getOrCreateKotlinClass(DeepLinker.class), null, null));
      }
      // Besides CoursesHolder, the unit-list use case also comes from KoinModules.dependencies.
      // The other five arguments are looked up in the scope in the constructor's parameter order.
      case 10: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // CoursesHolder comes from the use-case container, not from scope.
         return new CourseListViewModel((CrashLog)scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null), (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ImageLoader)scope.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null), (ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), (AppSettingsProvider)scope.get(Reflection.getOrCreateKotlinClass(AppSettingsProvider.class), null, null), KoinModules.dependencies.getCoursesHolder(), KoinModules.dependencies.getUnitListUseCase());
      }
      case 11: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // No dependencies; the scope and the parameters holder are only null-checked. Cases 18
         // and 25 follow the same pattern.
         return new CourseDetailsViewModel();
      }
      case 12: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         return new CourseUnitViewModel((CrashLog)scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null), (ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), KoinModules.dependencies.getUnitListUseCase(), (AppSettingsProvider)scope.get(Reflection.getOrCreateKotlinClass(AppSettingsProvider.class), null, null));
      }
      case 13: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         // Resolves three scope types before asking the container for a session bootstrap. A
         // failing scope.get therefore stops the branch before the container is called.
         return new NavigationQueue((ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), (AppConfig)scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (CrashLog)scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null), KoinModules.dependencies.createSessionBootstrap());
      }
      case 14: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Takes Logger2, not CrashLog; the two are separate registrations in the scope.
         return new SharedFilesViewModel((Logger2)scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), KoinModules.dependencies.getUnitListUseCase(), (ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null));
      }
      case 15: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Collaborators are resolved into locals first, so ratingContract is looked up before the
         // router even though the router comes earlier in the argument list. When reordering, note
         // that a failing definition is hit in the order of these locals.
         CrashLog crashLog = (CrashLog)scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null);
         Logger2 logger = (Logger2)scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
         AppConfig appConfig = (AppConfig)scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
         SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
         WebServer webServer = (WebServer)scope.get(Reflection.getOrCreateKotlinClass(WebServer.class), null, null);
         UnitUpdaterFactory unitUpdaterFactory = (UnitUpdaterFactory)scope.get(Reflection.getOrCreateKotlinClass(UnitUpdaterFactory.class), null, null);
         RatingContract ratingContract = (RatingContract)scope.get(Reflection.getOrCreateKotlinClass(RatingContract.class), null, null);
         ChildRouterManager router = (ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
         // The test-unit repository getter runs only after all eight scope lookups succeed. Cases
         // 16, 26, 27 and 28 call the same getter.
         return new SingleUnitViewModel(crashLog, logger, appConfig, schedulerProvider, webServer, unitUpdaterFactory, router, ratingContract, KoinModules.dependencies.getTestUnitRepository());
      }
      case 16: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Its only dependency comes from KoinModules.dependencies; the scope is checked but never
         // queried.
         return new UnitContainerViewModel(KoinModules.dependencies.getTestUnitRepository());
      }
      case 17: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Makes eight scope lookups. MediaCaptureFactory is also requested by case 27, and
         // UnitUpdaterFactory by cases 15, 20, 21 and 28.
         return new AssignmentContentViewModel((Logger2)scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (FileUtil)scope.get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null), (EventBus)scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (AttachmentUploader)scope.get(Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, null), (MediaCaptureFactory)scope.get(Reflection.getOrCreateKotlinClass(MediaCaptureFactory.class), null, null), (UnitUpdaterFactory)scope.get(Reflection.getOrCreateKotlinClass(UnitUpdaterFactory.class), null, null), (WebViewUtil)scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null), (Application)scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
      }
      case 18: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         return new MessageFragment();
      }
      case 19: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Cases 19 and 20 both resolve Logger2, SchedulerProvider, WebViewUtil, HtmlSource and
         // Application. Case 20 adds UnitUpdaterFactory and JsonSerialization.
         return new UnitViewModel((Logger2)scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (WebViewUtil)scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null), (HtmlSource)scope.get(Reflection.getOrCreateKotlinClass(HtmlSource.class), null, null), (Application)scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
      }
      case 20: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         Logger2 logger = (Logger2)scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
         SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
         WebViewUtil webViewUtil = (WebViewUtil)scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
         HtmlSource htmlSource = (HtmlSource)scope.get(Reflection.getOrCreateKotlinClass(HtmlSource.class), null, null);
         Application application = (Application)scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
         UnitUpdaterFactory unitUpdaterFactory = (UnitUpdaterFactory)scope.get(Reflection.getOrCreateKotlinClass(UnitUpdaterFactory.class), null, null);
         // JsonSerialization is resolved last but passed as the second constructor argument, so
         // lookup order here differs from parameter order.
         JsonSerialization jsonSerialization = (JsonSerialization)scope.get(Reflection.getOrCreateKotlinClass(JsonSerialization.class), null, null);
         return new CraftUnitViewModel(logger, jsonSerialization, schedulerProvider, webViewUtil, htmlSource, application, unitUpdaterFactory);
      }
      case 21: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // The Application argument comes from androidApplication(scope) rather than scope.get,
         // and sits second among the six arguments.
         return new ScormWebController((Logger2)scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), ModuleExtKt.androidApplication(scope), (JsonSerialization)scope.get(Reflection.getOrCreateKotlinClass(JsonSerialization.class), null, null), (UnitUpdaterFactory)scope.get(Reflection.getOrCreateKotlinClass(UnitUpdaterFactory.class), null, null), (WebViewUtil)scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null), (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
      }
      case 22: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // AudioPlaybackService is the only dependency and must be registered with Koin for this
         // branch to succeed.
         return new AudioPlaybackViewModel((AudioPlaybackService)scope.get(Reflection.getOrCreateKotlinClass(AudioPlaybackService.class), null, null));
      }
      case 23: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Resolves WebViewUtil with no qualifier, like cases 7, 17, 19, 20, 21 and the default
         // branch, so all of them receive the scope's unqualified definition.
         return new YoutubeUnitViewModel(ModuleExtKt.androidApplication(scope), (WebViewUtil)scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null));
      }
      case 24: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(params, "it");
         // Reads the field instead of constructing anything, so whichever CrashLog AppContainer
         // holds is returned. AppContainer must assign it before Koin first runs this branch.
         CrashLog crashLog = AppContainer.INSTANCE.crashLog;
         if (crashLog == null) {
            // This helper throws UninitializedPropertyAccessException naming crashLog, so the
            // following throw null never runs; it only lets the branch end without a return.
            Intrinsics.throwUninitializedPropertyAccessException("crashLog");
            throw null;
         }

         // At this point the value is non-null, and the same instance is shared by AppContainer
         // and everything that resolves CrashLog through this definition.
         return crashLog;
      }
      case 25: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // UnitPdfViewModel takes no arguments.
         return new UnitPdfViewModel();
      }
      case 26: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // SchedulerProvider comes from the scope and the repository from the container.
         return new SessionListViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), KoinModules.dependencies.getTestUnitRepository());
      }
      case 27: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Resolves three scope types before reading the test-unit repository from
         // KoinModules.dependencies.
         return new UnitTestViewModel((Logger2)scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), (MediaCaptureFactory)scope.get(Reflection.getOrCreateKotlinClass(MediaCaptureFactory.class), null, null), KoinModules.dependencies.getTestUnitRepository());
      }
      case 28: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // Takes CrashLog, not Logger2, together with UnitUpdaterFactory and RatingContract. Case
         // 15 also takes this trio of scope types.
         return new UnitCompletionViewModel((CrashLog)scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null), (UnitUpdaterFactory)scope.get(Reflection.getOrCreateKotlinClass(UnitUpdaterFactory.class), null, null), (RatingContract)scope.get(Reflection.getOrCreateKotlinClass(RatingContract.class), null, null), KoinModules.dependencies.getTestUnitRepository());
      }
      // Catches index 29 and every value that has no case. A mistyped index on a new static field
      // therefore builds a TestReportViewModel instead of failing.
      default: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)parameters;
         Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
         Intrinsics.checkNotNullParameter(params, "it");
         // PlayerSettings is requested only here in this class, and the Application again comes
         // through androidApplication.
         return new TestReportViewModel((PlayerSettings)scope.get(Reflection.getOrCreateKotlinClass(PlayerSettings.class), null, null), (ChildRouterManager)scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null), (WebViewUtil)scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null), ModuleExtKt.androidApplication(scope));
      }
      }
   }
}
