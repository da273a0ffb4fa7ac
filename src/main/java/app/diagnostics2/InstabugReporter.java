/*
 * Connects the app's crash and log reporting to the Instabug SDK. The constructor builds the SDK
 * at most once per process and switches off its user-facing features. log writes tagged text to
 * the local logger and posts a task labelled "InstabugLog.i". report and warn submit non-fatal
 * errors. Each SDK call after setup is queued through InstabugUtils.executeOnBackground, together
 * with a label naming that call.
 */
package app.diagnostics2;

import android.app.Application;

import com.instabug.bug.BugReporting;
import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.library.Feature;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.ui.onboarding.WelcomeMessage;

import kotlin.collections.MapsKt;

import app.kotlin.checks.Intrinsics;
import app.config.FileIo;
import crash.metadata.NonFatalInfo;
import app.diagnostics4.LaunchTracer;
import app.download.AppConfig;
import jvm.ClassLookup;
import app.logging.ArgumentListsKt;
import app.logging.MediaUrlExtractor;
import crash.CrashLog;
import logging.Logger2;
import logging.InstabugLog;
import strings.StringUtils;
import tasks.InstabugTask;
import app.util5.InstabugUtils;

public final class InstabugReporter implements CrashLog {
   public final AppConfig config;
   public final AppVersionProvider appUtil;
   public final Logger2 log;

   public InstabugReporter(Application application, AppConfig config, AppVersionProvider appUtil, Logger2 log) {
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(appUtil, "appUtil");
      Intrinsics.checkNotNullParameter(log, "log");
      this.config = config;
      this.appUtil = appUtil;
      this.log = log;
      com.instabug.library.e_2 builder = new com.instabug.library.e_2(application, "YOUR_INSTABUG_APP_TOKEN");
      // ENABLED serves both as the builder's state and, further down, as the bug-reporting state.
      Feature.State state = Feature.State.ENABLED;
      builder.f = state;
      // The invocation event NONE means no built-in trigger opens the Instabug UI.
      builder.d = new InstabugInvocationEvent[]{InstabugInvocationEvent.NONE};
      // Process start time is stored in a static LaunchTracer field. bgStartTime is set only when
      // the build below actually runs.
      LaunchTracer.processStartTime = System.currentTimeMillis();
      com.instabug.library.h_2.c = builder.b;
      InstabugLog.logInfo("IBG-Core", "building sdk with default state ");
      // This static flag lets the SDK build run only once per process. A second InstabugReporter
      // just logs a warning here, but it still applies every state setting that follows.
      if (com.instabug.library.e_2.q) {
         InstabugLog.logWarning("IBG-Core", "isBuildCalled true returning..");
      } else {
         com.instabug.library.e_2.q = true;
         FileIo.setConfig(builder.c);
         com.instabug.library.util.threading.d_2.a().execute(new com.instabug.bug.view.reporting.i_2(12, builder, state));
         LaunchTracer.bgStartTime = System.currentTimeMillis();
      }

      BugReporting.setState(state);
      // Passing false four times turns off all four bug-report attachment types.
      BugReporting.setAttachmentTypesEnabled(false, false, false, false);
      Feature.State disabledState = Feature.State.DISABLED;
      // Replies, Surveys, Feature Requests and the welcome message are each set to disabled
      // through a background task.
      InstabugUtils.executeOnBackground(new com.instabug.bug.k_2(disabledState, 1), "Replies.setState");
      InstabugUtils.executeOnBackground(new com.instabug.survey.c_2(disabledState), "Surveys.setState");
      InstabugUtils.executeOnBackground(new com.instabug.bug.j_2(disabledState, 1), "FeatureRequests.setState");
      WelcomeMessage.State welcomeState = WelcomeMessage.State.DISABLED;
      InstabugUtils.executeOnBackground(new InstabugTask(24, welcomeState), "Instabug.setWelcomeMessageState");
   }

   /**
    * Returns "" for null, otherwise kotlinClassOf for the object's class followed by " - ". log
    * passes null, so logged text gets no class prefix.
    */
   public static String getTagPrefix(Object any) {
      return any == null ? "" : ClassLookup.kotlinClassOf(any.getClass()) + " - ";
   }

   public void log(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      text = StringUtils.concatPrefix(getTagPrefix(null), text);
      ArgumentListsKt.logMessage(this.log, text);
      this.config.getClass();
      InstabugUtils.executeOnBackground(new MediaUrlExtractor(text, 1), "InstabugLog.i");
   }

   public void report(Throwable error) {
      // Submits the error with an empty attribute map at level ERROR.
      NonFatalInfo info = new NonFatalInfo(error, MapsKt.emptyMap(), null, IBGNonFatalException.Level.ERROR);
      InstabugUtils.executeOnBackground(new InstabugTask(23, info), "CrashReporting.report");
   }

   /**
    * Prints the composed message to standard output without a trailing newline. It then sends the
    * message through report as a NonFatalError, so warnings reach Instabug at ERROR level.
    */
   public void warn(Object unit, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      message = android.support.v4.media.d_2.i("⚠️ ", getTagPrefix(unit), message);
      System.out.print(message);
      this.report(new NonFatalError(message));
   }
}
