/*
 * Supplies the factory bodies for a Koin dependency graph. Each shared instance carries a fixed
 * index, and invoke, called with a Koin Scope and a ParametersHolder, switches on that index to
 * build or fetch one object. Most branches construct a view model or presenter and pull its
 * collaborators from the scope by class, with no qualifier and no parameters, in the order
 * written. Some collaborators come instead from the static KoinModules.dependencies container or
 * from KoinComponentHolder instances, and three branches return fields already set on
 * AppContainer.INSTANCE. The ParametersHolder is checked for null but never read, so no branch
 * depends on runtime parameters.
 */
package app.di;

import android.app.Application;
import android.content.ContentResolver;

import admin.AdminPresenter;

import app.core.AppContainer;
import app.course2.AccountRepository;
import app.course2.SessionBootstrap;
import app.discussion.UnitPresenter;
import app.discussion.comment.DiscussionCommentViewModel;
import app.discussion3.DiscussionSingleViewModel;
import app.discussions.DiscussionListViewModel;
import app.domain.users.SearchPresenter;
import app.feedback.WaveformRepository;
import audio.AudioRecorder;
import app.feedback.WebViewUtil;
import app.fillgaps.FillGapsHelperFactory;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.serialization.JsonSerialization;
import app.kotlin.checks.Intrinsics;
import functions.ButtonListener;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import app.message.single.MessageSingleViewModel;
import app.messages2.MessageDetailPresenter;
import app.messages2.MessageListPresenter;
import app.messages2.MessageListScreen;
import app.messages4.MessageSendViewModel;
import app.navigation.child.ChildRouterManager;
import app.player2.HtmlSource;
import app.question.freetext.FreeTextQuestion;
import app.question.likert.QuestionViewModel;
import app.question.order.QuestionOrderViewModel;
import app.question.ui.WebViewViewModel;
import app.question.ui2.DragAndDropBridge;
import app.question2.MultipleChoiceViewModel;
import app.recipients2.RecipientsViewModel;
import schedulers.SchedulerProvider;
import app.selfcontained.FileViewerViewModel;
import crash.CrashLog;
import app.event.EventBus;
import logging.Logger2;
import app.navigation.AppSettingsProvider;
import app.terms.TermsViewModel;
import app.ui.question.FillGapsQuestion;
import app.unifiedsearch.SearchViewModel;
import app.upload.AttachmentUploader;
import app.usecase.SearchUseCase;
import usecase.UnitListUseCase;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;
import lazy.KoinComponentHolder;
import profile.ProfileViewModel;
import toolbar2.ToolbarAttachmentViewModel;

/**
 * Apart from the final index the class holds no state, so each static instance can be reused for
 * every resolution of the definition it backs.
 */
public final class ModuleDefinition extends LambdaBase implements ButtonListener {
   /**
    * Thirty shared instances, one for each index from 0 to 29. Index 29 has no case of its own and
    * falls to the default branch, which builds a TermsViewModel.
    */
   public static final ModuleDefinition definition0 = new ModuleDefinition(0);
   public static final ModuleDefinition definition1 = new ModuleDefinition(1);
   public static final ModuleDefinition definition2 = new ModuleDefinition(2);
   public static final ModuleDefinition definition3 = new ModuleDefinition(3);
   public static final ModuleDefinition definition4 = new ModuleDefinition(4);
   public static final ModuleDefinition definition5 = new ModuleDefinition(5);
   public static final ModuleDefinition definition6 = new ModuleDefinition(6);
   public static final ModuleDefinition definition7 = new ModuleDefinition(7);
   public static final ModuleDefinition definition8 = new ModuleDefinition(8);
   public static final ModuleDefinition definition9 = new ModuleDefinition(9);
   public static final ModuleDefinition definition10 = new ModuleDefinition(10);
   public static final ModuleDefinition definition11 = new ModuleDefinition(11);
   public static final ModuleDefinition definition12 = new ModuleDefinition(12);
   public static final ModuleDefinition definition13 = new ModuleDefinition(13);
   public static final ModuleDefinition definition14 = new ModuleDefinition(14);
   public static final ModuleDefinition definition15 = new ModuleDefinition(15);
   public static final ModuleDefinition definition16 = new ModuleDefinition(16);
   public static final ModuleDefinition definition17 = new ModuleDefinition(17);
   public static final ModuleDefinition definition18 = new ModuleDefinition(18);
   public static final ModuleDefinition definition19 = new ModuleDefinition(19);
   public static final ModuleDefinition definition20 = new ModuleDefinition(20);
   public static final ModuleDefinition definition21 = new ModuleDefinition(21);
   public static final ModuleDefinition definition22 = new ModuleDefinition(22);
   public static final ModuleDefinition definition23 = new ModuleDefinition(23);
   public static final ModuleDefinition definition24 = new ModuleDefinition(24);
   public static final ModuleDefinition definition25 = new ModuleDefinition(25);
   public static final ModuleDefinition definition26 = new ModuleDefinition(26);
   public static final ModuleDefinition definition27 = new ModuleDefinition(27);
   public static final ModuleDefinition definition28 = new ModuleDefinition(28);
   public static final ModuleDefinition definition29 = new ModuleDefinition(29);

   /**
    * Set once at construction and read only by the switch in invoke. Any value outside 0 to 28,
    * such as 29 or a value passed to the public constructor, lands in the default branch.
    */
   public final int index;

   public ModuleDefinition(int index) {
      // The 2 handed to LambdaBase matches the two arguments that invoke takes.
      super(2);
      this.index = index;
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
       // Read on every call, although only the schedulers, event bus and content resolver branches
       // use it. The first access to INSTANCE triggers AppContainer's static initialisation.
       AppContainer appContainer = AppContainer.INSTANCE;

      // Each index maps to exactly one case. No case falls through, because every case ends in a
      // return or a throw.
      switch (this.index) {
         case 0:
            // scope and params are declared here and only reassigned in later cases, because all
            // cases of a Java switch share one block.
            Scope scope = (Scope) scopeArg;
            ParametersHolder params = (ParametersHolder) paramsArg;
            // View model branches pass the label $this$viewModel, while cases 5, 16 and 27 pass
            // $this$single. The string is only the label handed to the check.
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            // Nothing is taken from the scope, so each call simply constructs a new
            // QuestionViewModel. Cases 1, 3 and 6 work the same way.
            return new QuestionViewModel();

         case 1:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            return new MultipleChoiceViewModel();

         case 2:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            // Lookups run in the order written. Koin's scope.get throws when no definition
            // matches, so if several types are missing, the first one, here Logger2, is the
            // failure reported.
            Logger2 logger = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            JsonSerialization jsonSerialization = (JsonSerialization) scope.get(Reflection.getOrCreateKotlinClass(JsonSerialization.class), null, null);
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // Constructor arguments follow the lookup order: logger, serialization, then
            // schedulers.
            return new DragAndDropBridge(logger, jsonSerialization, schedulerProvider);
         case 3:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            return new FreeTextQuestion();
         case 4:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            logger = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            jsonSerialization = (JsonSerialization) scope.get(Reflection.getOrCreateKotlinClass(JsonSerialization.class), null, null);
            schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            FillGapsHelperFactory fillGapsHelperFactory = (FillGapsHelperFactory) scope.get(Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class), null, null);
            HtmlSource htmlSource = (HtmlSource) scope.get(Reflection.getOrCreateKotlinClass(HtmlSource.class), null, null);
            // The Application comes from androidApplication(scope), which reads the Android
            // context registered with Koin, not from scope.get as in case 26 and the default
            // branch. It is passed as the sixth argument, after the five scope lookups.
            return new FillGapsQuestion(logger, jsonSerialization, schedulerProvider, fillGapsHelperFactory, htmlSource, ModuleExtKt.androidApplication(scope));
         case 5:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Returns the field AppContainer already holds instead of building an object, so a
            // resolution gets whatever instance the container has at that moment.
            SchedulerProvider schedulers = appContainer.schedulers;
            // A null field means the container was not filled before Koin asked for schedulers.
            // The branch throws rather than handing null to consumers.
            if (schedulers == null) {
               Intrinsics.throwUninitializedPropertyAccessException("schedulers");
               // This throw runs only if the preceding call returns. It ends the branch for the
               // compiler, and in Java throwing null raises NullPointerException.
               throw null;
            }
            return schedulers;
         case 6:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            return new QuestionOrderViewModel();
         case 7:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            // Three scope lookups run before the container is touched, so a missing CrashLog,
            // router manager or scheduler fails before the null check below.
            CrashLog crashLog = (CrashLog) scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null);
            ChildRouterManager childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
            schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // Copied to a local so that the null check and getUnitListUseCase work on the same
            // instance.
            KoinModules factory3 = KoinModules.dependencies;
            // getClass() serves only as a null check. An unset container throws
            // NullPointerException here, before the search use case is resolved.
            factory3.getClass();

            // A new holder built with the argument 4 is created on every call, and the result of
            // resolve is cast to SearchUseCase. A holder that returns another type fails here with
            // ClassCastException.
            SearchUseCase searchUseCase = (SearchUseCase) (new KoinComponentHolder(4)).resolve();
            // The unit list use case is read after the search use case, yet the constructor takes
            // unitListUseCase before searchUseCase.
            UnitListUseCase unitListUseCase = factory3.getUnitListUseCase();

            return new SearchViewModel(crashLog, childRouterManager, schedulerProvider, unitListUseCase, searchUseCase);
         case 8:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            crashLog = (CrashLog) scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null);
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);

            // Unlike case 7, the container is read here without a local copy or an explicit check.
            // An unset field throws NullPointerException only after both scope lookups have
            // already run. Cases 11 to 21 follow the same pattern.
            return new MessageListScreen(crashLog, childRouterManager, KoinModules.dependencies.createMessageListUseCase());
         case 9:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            // Both collaborators come from the scope. This branch never reads
            // KoinModules.dependencies.
            EventBus eventBus = (EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
            AttachmentUploader attachmentUploader = (AttachmentUploader) scope.get(Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, null);
            return new ToolbarAttachmentViewModel(eventBus, attachmentUploader);
         case 10:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            // Only WebViewUtil is needed. Case 26 and the default branch look up the same type.
            WebViewUtil webViewUtil = (WebViewUtil) scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
            return new WebViewViewModel(webViewUtil);
         case 11:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
            schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);

            // Cases 11, 12 and 15 pass the router manager, the scheduler provider and a message
            // list use case. createMessageListUseCase is called once per resolution and goes last
            // in the constructor call.
            return   new MessageListPresenter(childRouterManager, schedulerProvider, KoinModules.dependencies.createMessageListUseCase());
         case 12:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
            schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);

            return   new MessageDetailPresenter(childRouterManager, schedulerProvider, KoinModules.dependencies.createMessageListUseCase());
         case 13:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);

            // Cases 13 and 14 need no SchedulerProvider, only the router manager and the message
            // list use case.
            return   new MessageSingleViewModel(childRouterManager, KoinModules.dependencies.createMessageListUseCase());
         case 14:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);

            return   new MessageSendViewModel(childRouterManager, KoinModules.dependencies.createMessageListUseCase());
         case 15:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
            schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);

            return   new RecipientsViewModel(childRouterManager, schedulerProvider, KoinModules.dependencies.createMessageListUseCase());
         case 16:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
             // Same pattern as case 5, applied to the event bus field.
             eventBus = appContainer.eventBus;
            if (eventBus == null) {
               Intrinsics.throwUninitializedPropertyAccessException("eventBus");
               throw null;
            }
            return eventBus;
         case 17:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            // Four scope lookups run before the container is read. AppSettingsProvider is looked
            // up only in this branch.
            crashLog = (CrashLog) scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null);
            schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
            AppSettingsProvider settingsManager = (AppSettingsProvider) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsProvider.class), null, null);

            // Cases 17 to 21 share createDiscussionUseCases. It is called once per resolution and
            // passed as the last constructor argument.
            return   new DiscussionListViewModel(crashLog, schedulerProvider, childRouterManager, settingsManager, KoinModules.dependencies.createDiscussionUseCases());
         case 18:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);

            return   new UnitPresenter(childRouterManager, KoinModules.dependencies.createDiscussionUseCases());
         case 19:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            crashLog = (CrashLog) scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null);
            schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);

            return   new DiscussionSingleViewModel(crashLog, schedulerProvider, childRouterManager, KoinModules.dependencies.createDiscussionUseCases());
         case 20:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);

            return   new DiscussionCommentViewModel(childRouterManager, KoinModules.dependencies.createDiscussionUseCases());
         case 21:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);

            // Fully qualified because the RecipientsViewModel imported at the top, used in case
            // 15, is a different class in app.recipients2.
            return   new app.recipients.RecipientsViewModel(childRouterManager, KoinModules.dependencies.createDiscussionUseCases());
         case 22:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            crashLog = (CrashLog) scope.get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null);
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
             // A single local feeds both createSessionBootstrap and getAuthUseCase. The steps run
             // in this order: session bootstrap, account repository, auth use case.
             KoinModules launchTracer = KoinModules.dependencies;
            SessionBootstrap sessionBootstrap = launchTracer.createSessionBootstrap();

            // The result of resolve on a holder built with the argument 8 is cast to
            // AccountRepository, so a holder that returns another type fails here.
            AccountRepository accountRepository =
            (AccountRepository) (new KoinComponentHolder(8)).resolve();

            return   new ProfileViewModel(crashLog, childRouterManager, sessionBootstrap, accountRepository, launchTracer.getAuthUseCase());
         case 23:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
             // Cases 23, 24 and 25 take only the router manager and a session bootstrap. The scope
             // lookup runs first, so a missing router manager fails before the container is read.
             sessionBootstrap = KoinModules.dependencies.createSessionBootstrap();

            return   new AdminPresenter(childRouterManager, sessionBootstrap);
         case 24:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
             childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
             sessionBootstrap = KoinModules.dependencies.createSessionBootstrap();

            return   new SearchPresenter(childRouterManager, sessionBootstrap);
         case 25:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            childRouterManager = (ChildRouterManager) scope.get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
             sessionBootstrap = KoinModules.dependencies.createSessionBootstrap();

            // Written with its full name rather than imported. It receives the same two arguments
            // as AdminPresenter and SearchPresenter.
            return new com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel(childRouterManager, sessionBootstrap);
         case 26:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
             // webViewUtilProvider and application are declared here and reused by the default
             // branch, again because all cases share one block.
             WebViewUtil webViewUtilProvider = (WebViewUtil) scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
             Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
             // Lookups run WebViewUtil, then Application, then SchedulerProvider, but the
             // constructor takes the scheduler second and the application last.
             SchedulerProvider schedulerProvider2 = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);

            return new FileViewerViewModel(webViewUtilProvider, schedulerProvider2, application);
         case 27:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Same pattern as cases 5 and 16, applied to the ContentResolver field.
            ContentResolver contentResolver = appContainer.contentResolver;
            if (contentResolver == null) {
               Intrinsics.throwUninitializedPropertyAccessException("contentResolver");
               throw null;
            }
            return contentResolver;
         case 28:
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
             // Three scope lookups feed RecorderPlayerPresenter in the same order they are made.
             AudioRecorder recorderService = (AudioRecorder) scope.get(Reflection.getOrCreateKotlinClass(AudioRecorder.class), null, null);
             WaveformRepository amplitudeExtractor = (WaveformRepository) scope.get(Reflection.getOrCreateKotlinClass(WaveformRepository.class), null, null);
             // schedulerProvider2 was declared in case 26 and is only reassigned here.
             schedulerProvider2 = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            return   new RecorderPlayerPresenter(recorderService, amplitudeExtractor, schedulerProvider2);
         default:
            // Reached for index 29 and for any index the switch does not list. A ModuleDefinition
            // built with an unexpected index therefore yields a TermsViewModel rather than an
            // error.
            scope = (Scope) scopeArg;
            params = (ParametersHolder) paramsArg;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
             // The WebViewUtil and Application lookups run before the container is read, so a
             // missing binding fails before KoinModules.dependencies is touched.
             webViewUtilProvider = (WebViewUtil) scope.get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
             application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
             KoinModules launchTracer3 = KoinModules.dependencies;
            // The auth use case comes from the container, as in case 22.
            return   new TermsViewModel(webViewUtilProvider, application, launchTracer3.getAuthUseCase());
      }
   }
}
