/*
 * Several interface methods return different objects depending on the integer providerType passed
 * at construction. c returns a KeyAgreement for type 8 and a Signature for other types. create
 * returns flow handlers for types 10 to 12, a context for 14, a new screen loading reporter for
 * 17, and a shared power save receiver for other types. The flow handlers are kept in weak
 * references in AppUtils static fields, using double-checked locking on the DatabaseProvider class
 * monitor, so a handler is rebuilt after it has been collected. The static helpers read the
 * BugReportState singleton with fallbacks when it is absent, build snapshot paths and turn a
 * thread dump into ANR report JSON.
 */
package drawing;

import android.content.Context;
import android.text.Spanned;

import com.google.crypto.tink.shaded.protobuf.e0_2;
import com.instabug.bug.extendedbugreport.a$a;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.c0_2;
import com.instabug.library.z_2;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;

import app.anr2.BlankCheckFunction;
import app.anr2.BlockBuilder;
import app.anr2.LineReaderFlow;
import app.anr2.StackTraceFlow;
import app.anr2.StringWrapperFactory;
import app.anr2.ThreadBlockParser;
import api.ValueSupplier;
import remoteconfig.ConfigTarget;
import app.battery.PowerSaveModeReceiver;
import app.bugreport.BugReportFlags;
import app.bugreport.BugReportState;
import app.dispatch3.MemoryCacheStore;
import app.dispatch3.TypedHandler;
import app.callbacks.AppUtils;
import chats.ChatsCacheCallback;
import app.common.DispatchingHandler;
import components.Component;
import config.DatabaseProvider;
import config.InstanceFactory;
import defaults.DefaultEntry;
import app.runtime.MultiTaskHandler;
import featureflags.FeatureFlagsCache;
import apm.flow.AppFlowCleaner;
import apm.flow.FlowAttributeHandler;
import apm.flow.FlowHandler;
import generators.BlockSequence;
import logging.InstabugLog;
import logging.LogSource;
import apm.log.ApmLogger;
import app.lifecycle6.ScreenLoadingReporter;
import java.util.concurrent.Callable;
import app.velnetra.ThrowingTask;
import sequences.FilteredSequence;
import sequences.MappedSequence;
import sequences.SequenceOps;
import sequences.SequenceSources;
import sequences.SourceSequence;
import settings.SettingsManager;
import app.flow.store.AppFlowEndRecorder;
import tasks.TaskCallback;
import tasks.TaskGroup;
import strings.StringOps;
import app.tracing.TaskDispatcher;
import transforms.LongTransform;
import base.Pair2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceProvider implements TaskCallback, LongTransform, e0_2, Component, InstanceFactory, ValueSupplier, Callable, ThrowingTask, functions.Producer {
   /**
    * Set on the first getInstance call to a provider of type 24, which falls into the default
    * branches of c and create.
    */
   public static ServiceProvider instance;
   public static ServiceProvider legacyInstance;

   /**
    * Fixed at construction; chooses the branch taken in c, create and getFeatureProvider.
    */
   public final int providerType;

   @Override
   public void onClosed(TaskGroup item, boolean b) {

   }

   @Override
   public Object c(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      switch (providerType) {
         case 8:
            return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
         default:
            return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
      }
   }

   @Override
   public long transform(long value) {
      // Identity mapping: 42 gives 42.
      return value;
   }

   @Override
   public boolean onOpened(TaskGroup item) {
      return false;
   }

   @Override
   public Object call() {
      // When no cache is registered under chats_memory_cache, TypedHandler is asked to migrate
      // from chats_disk_cache to that name, with a ChatsCacheCallback holding this provider. The
      // second lookup then returns the memory cache, and the cast throws ClassCastException if
      // another type is stored there.
      if (TypedHandler.getInstance().getCache("chats_memory_cache") == null) {
         TypedHandler.getInstance().migrateCache(
               "chats_disk_cache",
               "chats_memory_cache",
               new ChatsCacheCallback(0, this));
      }
      return (MemoryCacheStore) TypedHandler.getInstance().getCache("chats_memory_cache");
   }

   @Override
   public Object get() {
      // Each call builds a new DefaultEntry; nothing is cached.
      return new DefaultEntry();
   }

   /**
    * A name that already starts with lib and ends with .so is returned unchanged; anything else
    * goes through System.mapLibraryName. On Android foo becomes libfoo.so and libfoo.so stays as
    * it is, but libfoo without .so becomes liblibfoo.so.
    */
   public static String toLibraryFileName(String base) {
      return (base.startsWith("lib") && base.endsWith(".so"))
            ? base
            : System.mapLibraryName(base);
   }

   public ServiceProvider(int type) {
      this.providerType = type;
   }

   public ServiceProvider(LogSource source, int type) {
      // The LogSource is not kept; only the type is stored.
      this.providerType = type;
   }

   public static ServiceProvider getInstance() {
      if (instance == null) {
         instance = new ServiceProvider(24);
      }
      return instance;
   }

   @Override
   public Object create() {
      switch (this.providerType) {
         // Types 10, 11 and 12 all go to getFeatureProvider, which splits them again by the same
         // type.
         case 10:
            return this.getFeatureProvider();
         case 11:
            return this.getFeatureProvider();
         case 12:
            return this.getFeatureProvider();
         case 14:
            return DatabaseProvider.getContext();
         case 17:
            {
               // Type 17 builds a new reporter on every call, from DatabaseProvider's APM
               // configuration, trace dispatcher, logger and the executor named
               // screen-loading-executor.
               FeatureFlagsCache flags = DatabaseProvider.getApmConfigurationProvider();
               TaskDispatcher dispatcher = DatabaseProvider.getTraceDispatcher();
               Executor executor = DatabaseProvider.getSingleThreadExecutor("screen-loading-executor");
               ApmLogger logger = DatabaseProvider.getLogger();
               return new ScreenLoadingReporter(flags, dispatcher, executor, logger);
            }
         default:
            {
               // All other types share one receiver stored in DatabaseProvider. The class lock
               // stops two threads from both creating it. While the context is null nothing is
               // created and null is returned, so a later call tries again.
               synchronized (DatabaseProvider.class) {
                  if (DatabaseProvider.powerSaveReceiver == null) {
                     Context context = DatabaseProvider.getContext();
                     if (context != null) {
                        DatabaseProvider.powerSaveReceiver = new PowerSaveModeReceiver(context);
                     }
                  }
                  return DatabaseProvider.powerSaveReceiver;
               }
            }
      }
   }

   /** As a Producer (session.flow.SessionStartListener's handler source), it gives what create gives. */
   @Override
   public Object provide() {
      return this.create();
   }

   public FlowHandler getFeatureProvider() {
      // Type 10 gives a cached AppFlowCleaner, type 11 the cached network component, and any other
      // type the cached FlowAttributeHandler.
      switch (this.providerType) {
         case 10:
            {
               // The first read is made without the lock, so a live cached handler is returned
               // without entering the monitor.
               Reference existingRef = AppUtils.observerRef;
               FlowHandler existing =
                     existingRef != null ? (FlowHandler) existingRef.get() : null;
               if (existing == null) {
                  synchronized (DatabaseProvider.class) {
                     // The reference is read again under the lock, since another thread may have
                     // created the handler between the first check and taking the monitor.
                     Reference refAfterLock =
                           AppUtils.observerRef;
                     existing =
                           refAfterLock != null
                                 ? (FlowHandler) refAfterLock.get()
                                 : null;
                     if (existing == null) {
                        AppFlowEndRecorder core =
                              AppUtils.getAppFlowEndRecorder();
                        AppFlowCleaner created =
                              core != null
                                    ? new AppFlowCleaner(core, 0)
                                    : null;
                        // Without a recorder nothing is cached and null is returned, so the next
                        // call tries again. The WeakReference lets the cleaner be collected once
                        // no one else holds it, after which it is built again.
                        if (created != null) {
                           AppUtils.observerRef =
                                 new WeakReference<>(created);
                        }
                        existing = created;
                     }
                  }
               }
               return existing;
            }
         case 11:
            return this.getCachedSyncProvider();
         default:
            return this.getCachedAppProvider();
      }
   }

   /** The bug reporting state, which tells whether the report's initial screenshot was taken. */
   public static BugReportState getScreenshotState() {
      return BugReportState.getInstance();
   }

   public static BugReportFlags getCurrentState() {
      BugReportState bugReportState = BugReportState.getInstance();
      // Without a state a new BugReportFlags is returned each time, so changes made to it are not
      // kept.
      return bugReportState == null ? new BugReportFlags() : bugReportState.flags;
   }

   private static FlowHandler getCachedSyncProvider() {
      // Uses the same double-checked weak cache as type 10, on AppUtils.pendingRef, filled from
      // createNetworkComponent.
      FlowHandler existing =
            (FlowHandler)
                  (AppUtils.pendingRef != null
                        ? AppUtils.pendingRef.get()
                        : null);
      if (existing == null) {
         synchronized (DatabaseProvider.class) {
            existing =
                  (FlowHandler)
                        (AppUtils.pendingRef != null
                              ? AppUtils.pendingRef.get()
                              : null);
            if (existing == null) {
               existing = AppUtils.createNetworkComponent();
               if (existing != null) {
                  AppUtils.pendingRef = new WeakReference<>(existing);
               }
            }
         }
      }
      return existing;
   }

   private static FlowHandler getCachedAppProvider() {
      // Same weak cache pattern on AppUtils.fallbackRef.
      FlowHandler existing =
            (FlowHandler)
                  (AppUtils.fallbackRef != null
                        ? AppUtils.fallbackRef.get()
                        : null);
      if (existing == null) {
         synchronized (DatabaseProvider.class) {
            existing =
                  (FlowHandler)
                        (AppUtils.fallbackRef != null
                              ? AppUtils.fallbackRef.get()
                              : null);
            if (existing == null) {
               AppFlowEndRecorder core =
                     AppUtils.getAppFlowEndRecorder();
               // A FlowAttributeHandler is built only when both the recorder and the APM
               // configuration exist. If either is missing the result is null and nothing is
               // cached.
               if (core != null) {
                  ConfigTarget apmConfig =
                        AppUtils.getApmConfiguration();
                  // Named startFlow and built from the APM configuration provider, the config
                  // target and the logger; the handler below receives it along with logger-backed
                  // helpers and the recorder's fetch component.
                  MultiTaskHandler threadDispatcher =
                        apmConfig != null
                              ? new MultiTaskHandler(
                                    "startFlow",
                                    DatabaseProvider.getApmConfigurationProvider(),
                                    apmConfig,
                                    DatabaseProvider.getLogger())
                              : null;
                  if (threadDispatcher != null) {
                     existing =
                           new FlowAttributeHandler(
                                 core,
                                 DatabaseProvider.getLogger(),
                                 threadDispatcher,
                                 new DispatchingHandler(
                                       DatabaseProvider.getLogger()),
                                 new androidx.appcompat.widget.m_2(
                                       DatabaseProvider.getLogger()),
                                 new com.google.common.reflect.f_2(11, 0),
                                 AppUtils.getOrCreateFetchComponent(
                                       core));
                  } else {
                     existing = null;
                  }
               } else {
                  existing = null;
               }
               if (existing != null) {
                  AppUtils.fallbackRef = new WeakReference<>(existing);
               }
            }
         }
      }
      return existing;
   }

   public static Spanned getWelcomeMessage() {
      BugReportState bugReportState = BugReportState.getInstance();
      // Returns null without a state, unlike the list getters, which return an empty list.
      return bugReportState == null ? null : bugReportState.spannedMessage;
   }

   public static a$a getBugReportState() {
      BugReportState bugReportState = BugReportState.getInstance();
      if (bugReportState == null) {
         // DISABLED is used both when there is no state and when its fennoTor is null.
         return a$a.DISABLED;
      }
      a$a state = bugReportState.fennoTor;
      return state == null ? a$a.DISABLED : state;
   }

   public static ArrayList getAttachments() {
      BugReportState bugReportState = BugReportState.getInstance();

      // Returns the state's own list, so changes by the caller reach the state. Without a state
      // each call gives a new empty list.
      return bugReportState == null ? new ArrayList() : bugReportState.attachments;
   }

   /** The extra fields of the bug report form: the state's own list, or a fresh empty one without a state. */
   public ArrayList getExtraReportFields() {
      BugReportState bugReportState = BugReportState.getInstance();
      return bugReportState == null ? new ArrayList() : bugReportState.extraReportFields;
   }

   /**
    * Appends -old to the snapshot path: directory /data/s gives /data/s/snapshot-old.
    */
   public static File getOldSnapshotFile(File sessionDirectory) {
      File snapshotFile = getSnapshotFile(sessionDirectory);
      return new File(snapshotFile.getAbsolutePath() + "-old");
   }

   public static File getSnapshotFile(File sessionDirectory) {
      // Only builds the path (the directory's absolute path, the separator and snapshot); no file
      // is created or checked.
      return new File(
            sessionDirectory.getAbsolutePath()
                  + File.separator
                  + "snapshot");
   }

   /**
    * Parses a thread dump into the ANR report and the array of reported threads.
    */
   public static Pair2 buildAnrReport(InputStream input, String exceptionName) throws JSONException {
    // Caps on how many threads are reported and how many frames each stack keeps, read through
    // getLimit with 200 and 100.
    int maxThreads = SettingsManager.getInstance().store.getLimit(200);
    int maxStackSize = SettingsManager.getInstance().store.getLimit(100);

    // Collects the thread entries that are kept and is returned as the second value. Its length is
    // subtracted at the end to count the threads left out.
    JSONArray droppedThreads = new JSONArray();
    JSONObject report = new JSONObject();

    // droppedThreadsCount counts every block seen, including terminated and reported ones; the
    // real dropped figure is derived after the loop.
    int terminatedThreads = 0;
    int droppedThreadsCount = 0;
    boolean mainThreadFound = false;

    // The input is read as line blocks, filtered with the blank check, and each remaining block is
    // mapped to a ThreadBlockParser.
    SourceSequence reader =
            SequenceSources.once(new BlockSequence(4, new LineReaderFlow(input, new BlockBuilder(), null)));
    MappedSequence blocks = SequenceOps.map(
            new FilteredSequence(reader, false, BlankCheckFunction.BLANK_CHECK),
            StringWrapperFactory.STRING_WRAPPER
    );
    Iterator iterator = blocks.source.iterator();

    while (iterator.hasNext()) {
      ThreadBlockParser threadBlockParser = (ThreadBlockParser) blocks.transform.invoke(iterator.next());

      droppedThreadsCount++;

      // Only the first block flagged as main counts as main; a later block with the same flag is
      // handled as an ordinary thread.
      boolean isMainThread = threadBlockParser.isMainThread() && !mainThreadFound;

      Matcher attrsMatcher = (Matcher) threadBlockParser.attrsMatcher.getValue();
      boolean terminated;
      try {
        // Group 4 of the attributes matcher holds the thread state, and a case-insensitive match
        // of TERMINATED marks the thread. Any exception, such as the IllegalStateException from an
        // unmatched Matcher, counts as not terminated.
        String state = attrsMatcher.group(4);
        terminated = state != null && StringOps.contains(state, Thread.State.TERMINATED.name(), true);
      } catch (Throwable t) {
        terminated = false;
      }

      // Terminated non-main threads are counted and skipped; the main thread is kept even when
      // terminated.
      if (terminated && !isMainThread) {
        terminatedThreads++;
        continue;
      }

      if (!isMainThread) {
        int currentSize = droppedThreads.length();
        // One slot stays free for the main thread until it is found. With maxThreads 200, at most
        // 199 other threads are added before it and the array then stops at 200 entries.
        if (currentSize >= (mainThreadFound ? maxThreads : maxThreads - 1)) {
          continue;
        }
      }

      JSONObject threadWrapper = new JSONObject();
      JSONObject threadObj = threadBlockParser.toJson();

      // The stack is cut to maxStackSize frames; the pair's second value is how many frames were
      // cut.
      Pair2 result = ThreadBlockParser.readStackTrace(threadBlockParser, maxStackSize, null, 2);
      String stackTrace = (String) result.first;
      int droppedFrames = ((Number) result.second).intValue();

      // Repeats the isMainThread test, since mainThreadFound only changes further down.
      threadObj.put("isMain", threadBlockParser.isMainThread() && !mainThreadFound);
      threadObj.put("isCrashing", false);
      threadObj.put("stackTrace", stackTrace);
      threadObj.put("droppedFrames", droppedFrames);

      threadWrapper.put("thread", threadObj);
      droppedThreads.put(threadWrapper);

      if (isMainThread) {
        mainThreadFound = true;

        // For the main thread the report is replaced with one holding its thread JSON and an error
        // record.
        report = new JSONObject();
        report.put("thread", threadBlockParser.toJson());

        JSONObject error = new JSONObject();
        error.put("name", "ANRError: Application Not Responding for at least 5000 ms.");
        error.put("exception", exceptionName);

        // The error's stack comes from a second read, with limit 0 and the exception name.
        Object fullStack =
                ThreadBlockParser.readStackTrace(threadBlockParser, 0, exceptionName, 1).first;
        error.put("stackTrace", fullStack);

        // The location is the second value of the first pair from the thread's stack trace flow,
        // or null when there is none.
        Pair2 locationPair = (Pair2) SequenceOps.firstOrNull(
                new BlockSequence(4, new StackTraceFlow(threadBlockParser, null))
        );
        String location = locationPair != null ? (String) locationPair.second : null;

        if (location != null) {
          // A location without a colon gets a line suffix: Foo.java becomes Foo.java:-1, and
          // Native Method becomes Native Method:-2.
          Pattern pattern = Pattern.compile("(.*):(.*)");
          Matcher matcher = pattern.matcher(location);

          if (!matcher.matches()) {
            if (StringOps.contains(location, "Native Method", true)) {
              location = location + ":-2";
            } else {
              location = location + ":-1";
            }
          }
        }

        if (location != null) {
          error.put("location", location);
        }

        report.put("error", error);
      }
    }

    // Dropped is blocks seen minus terminated minus reported: 250 blocks with 10 terminated and
    // 200 reported gives 40. If no main thread was seen, the report holds only these two counts.
    report.put("droppedThreads", droppedThreadsCount - terminatedThreads - droppedThreads.length());
    report.put("terminatedThreads", terminatedThreads);

    return new Pair2(report, droppedThreads);
  }

   public boolean isFeatureEnabled() {
      // True only when there is a state whose featureState is ENABLED.
      BugReportState bugReportState = BugReportState.getInstance();
      if (bugReportState == null) return false;
      return bugReportState.featureState == Feature.State.ENABLED;
   }

   public boolean isRecordingEnabled() {
      BugReportState bugReportState = BugReportState.getInstance();
      // Unlike the other flags, this one is true when there is no state.
      if (bugReportState == null) return true;
      return bugReportState.isRecording;
   }

   public int getSessionStatus() {
      int counter = BugReportState.getInstance().counter;
      // Counter 0 maps to 0, 1 to 1, and any other value, negatives included, to 2.
      return counter != 0 ? (counter != 1 ? 2 : 1) : 0;
   }

   public void setFeatureFlag(String name, boolean enable) {
      // Stores the flag in the state's pool map; ignored when there is no state.
      if (BugReportState.getInstance() != null) {
         ((Map) BugReportState.getInstance().pool.values).put(name, enable);
      }
   }

   public void setSdkEnabled(boolean enable) {
      // Sets the state's isScreenshotEnabled flag; nothing happens when there is no state.
      BugReportState bugReportState = BugReportState.getInstance();
      if (bugReportState != null) {
         bugReportState.isScreenshotEnabled = enable;
      }
   }

   @Override
   public void run() {
      // The d_2.q call with a z_2 built over the core runs under the core's monitor only when
      // h_2.a() returns an object, c0_2.p() is not NOT_BUILT, d0_2's i check passes for INSTABUG
      // and its f result is ENABLED. The disable log line is written in every case.
      if (com.instabug.library.h_2.a() != null) {
         c0_2 core = com.instabug.library.h_2.a().a;
         boolean shouldDisable = c0_2.p() != InstabugState.NOT_BUILT
               && com.instabug.library.d0_2.h().i("INSTABUG")
               && com.instabug.library.d0_2.h().f("INSTABUG")
                     == Feature.State.ENABLED;

         if (shouldDisable) {
            synchronized (core) {
               com.instabug.library.util.threading.d_2.q(
                     new z_2(core, 0));
            }
         }
      }

      InstabugLog.log("IBG-Core", "disable");
   }
}
