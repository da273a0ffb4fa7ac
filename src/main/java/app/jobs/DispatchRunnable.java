/*
 * Runs one of several unrelated jobs on whatever thread executes it, picked by the kind number
 * fixed at construction, with payload cast to the type that job expects. Kinds 0 to 10 each have
 * their own branch, and any other kind treats the payload as a Dispatchable. Kind 6 builds a
 * second instance with kind 7 and posts it to the activity's UI thread, so those two form a
 * chained pair. The largest branch, kind 5, reads stored termination incidents from the database
 * and reports the qualifying ones over the network. Any throwable, checked or not, leaves run
 * unchanged.
 */
package app.jobs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.assignment.AssignmentFragment;
import app.cache.CacheDatabase;
import app.callbacks.AppUtils;
import app.config2.ModeConfig;
import crash.CrashUserData;
import database.DatabaseHolder;
import services.ServiceRegistry;
import app.dispatch.Dispatchable;
import filters.ExceptionFilter;
import app.instabug.InstabugSdkHelper;
import base.Results;
import app.kotlin.checks.Intrinsics;
import coroutines.CoroutineUtils;
import app.lifecycle2.ReproLifecycle;
import app.logs.DatabaseMigration2;
import app.modes.ModeConfigHolder;
import app.network3.HeaderPair;
import app.network3.Request;
import app.network3.RequestBuilder;
import locator.DatabaseProvider;
import app.repro.ConfigsParser;
import app.repro.ReproConfigurations;
import app.requestcallbacks.TerminationCallback;
import logging.InstabugLog;
import logging.InstabugLog;
import app.database.QueryCursor;
import database.SqlDatabase;
import utils.SurveyUtils;
import ui.Survey;
import app.terminationconfig.TerminationConfig;
import app.terminationdb.TerminationDao;
import app.terminationfilter.TerminationFilter;
import app.terminationsync.AttachmentDecryptor;
import com.instabug.survey.ui.SurveyActivity;
import app.ui.binding.MediaCardBinding;
import app.util5.InstabugUtils;

import com.engineeringacademy.android.R;
import com.instabug.library.networkv2.NetworkManager;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListController;

import incident.TerminationIncident;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; it must match the runtime type of payload, otherwise the cast in
     * that branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Subject of the job; its type depends on kind, for example a ReportTask for 0, a Survey for 1
     * and a WeakReference to MainActivity for 6.
     */
    public final Object payload;

    public DispatchRunnable(int kind, Object obj) {
        this.kind = kind;
        payload = obj;
    }

    @Override
    public final void run() {
        // Holds the kind 5 incidents that have at least one attempt; only that branch assigns it.
        ArrayList<TerminationIncident> arrayList;
        try {
            switch (kind) {
                // Kind 0 runs the ReportTask directly on the current thread.
                case 0:
                    ((ReportTask) payload).execute();
                    break;
                case 1: {
                    Survey survey = (Survey) payload;
                    // Locking the SurveyUtils class object serializes this targeting update with
                    // any other code synchronized on that same class, so concurrent survey writes
                    // do not interleave.
                    synchronized (SurveyUtils.class) {
                        database.CacheDatabase internalDatabse = DatabaseHolder.getInstance().getDatabase();
                        try {
                            SurveyUtils.updateTargeting(internalDatabse, survey);
                        } catch (Exception e) {
                            // An insertion failure is logged under the surveys tag and swallowed,
                            // so the runnable still completes normally.
                            InstabugLog.error("survey insertion failed due to " + e.getMessage(), "IBG-Surveys", e);
                        }
                    }
                    break;
                }
                case 2: {
                    com.instabug.survey.f_2 surveyPresenter = (com.instabug.survey.f_2) payload;
                    Context context = (Context) ((WeakReference) surveyPresenter.b).get();
                    // The context is held weakly; if it has been collected, the branch does
                    // nothing instead of building a CacheDatabase from the package version name
                    // and app name.
                    if (context != null) {
                        surveyPresenter.d = new CacheDatabase(13, surveyPresenter, AppUtils.getPackageInfoSafe(context).versionName, ExceptionFilter.getAppName(context));
                        com.instabug.survey.f_2.k();
                    }
                    break;
                }
                case 3: {
                    SurveyActivity thanksDialogFragment = (SurveyActivity) payload;
                    // The fragment tagged THANKS_FRAGMENT is dismissed only when present; a
                    // missing fragment is not an error.
                    Fragment findFragmentByTag = thanksDialogFragment.r().findFragmentByTag("THANKS_FRAGMENT");
                    if (findFragmentByTag != null) {
                        thanksDialogFragment.dismissFragment(findFragmentByTag);
                        break;
                    }
                    break;
                }
                case 4: {
                    ReproLifecycle configHolder = (ReproLifecycle) payload;
                    Intrinsics.checkNotNullParameter(configHolder, "this$0");
                    // Nothing is applied while getDefaultInstance or getConfigModel returns null,
                    // so configuration is never half done.
                    if (InstabugSdkHelper.getDefaultInstance() == null) {
                        break;
                    }
                    com.instabug.library.t_2 configModel = InstabugSdkHelper.getConfigModel();
                    if (configModel == null) {
                        break;
                    }
                    Map configurations = configModel.a();
                    ConfigsParser configsParser = (ConfigsParser) ServiceRegistry.configsParser.getValue();
                    // Order matters: the parser consumes the raw map first, then the lazily
                    // obtained contributor configures the repro config provider.
                    configsParser.accept(configurations);
                    ConfigContributor configContributor = (ConfigContributor) configHolder.configContributor.getValue();
                    ConfigProvider primaryService = ServiceRegistry.getReproConfigs();
                    configContributor.configure(primaryService);
                    break;
                }
                case 5: {
                    AttachmentDecryptor decryptor = (AttachmentDecryptor) payload;
                    Intrinsics.checkNotNullParameter(decryptor, "this$0");
                    InstabugLog.d("IBG-CR", "Starting terminations sync job");
                    ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
                    Context context = ServiceRegistry.getContext();
                    // Without an application context nothing is read or sent and the branch simply
                    // ends.
                    if (context != null) {
                        TerminationDao sessionCache = serviceRegistry.getSessionCache();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Any failure while reading or closing the cursor becomes a failure result
                        Object queryResult;
                        try {
                            InstabugLog.d("IBG-CR", "DB->Retrieving all terminations");
                            SqlDatabase dbHelper = SqlDatabase.getInstance();
                            Intrinsics.checkNotNullExpressionValue(dbHelper, "getInstance()");
                            // A null cursor is treated the same as having no stored terminations.
                            QueryCursor cursor = TerminationDao.queryTerminations(sessionCache, dbHelper);
                            if (cursor == null) {
                                queryResult = emptyList;
                            } else {
                                Throwable cursorError = null;
                                try {
                                    // Each row is converted with fromCursor in cursor order; an
                                    // empty cursor yields the shared empty list rather than a new
                                    // one.
                                    if (cursor.moveToFirst()) {
                                        ArrayList rows = new ArrayList<>();
                                        do {
                                            rows.add(TerminationDao.fromCursor(context, cursor, false));
                                        } while (cursor.moveToNext());
                                        queryResult = rows;
                                    } else {
                                        queryResult = emptyList;
                                    }
                                } catch (Throwable e) {
                                    // The read error is kept before rethrowing so that
                                    // closeFinally in the finally block closes the cursor with the
                                    // original error passed along.
                                    cursorError = e;
                                    throw e;
                                } finally {
                                    CoroutineUtils.closeFinally(cursor, cursorError);
                                }
                            }
                        } catch (Throwable e) {
                            queryResult = CoroutineUtils.createFailure(e);
                        }
                        // queryResult is the row list, the empty list or a failure value;
                        // unwrapOrDefault receives the empty list as fallback and a message for
                        // the failure case.
                        List<TerminationIncident> list = (List) TerminationDao.unwrapOrDefault(queryResult, emptyList, "Failed to retrieve terminations");
                        arrayList = new ArrayList<>();
                        for (TerminationIncident terminationIncident : list) {
                            // Incidents with zero attempts are dropped before any further work.
                            if (terminationIncident.attempts > 0) {
                                arrayList.add(terminationIncident);
                            }
                        }
                        for (TerminationIncident terminationIncident2 : arrayList) {
                            // User data is loaded from each incident's stateLocation first,
                            // because the request parameters below read it.
                            terminationIncident2.userAttributes = CrashUserData.load(context, terminationIncident2.stateLocation);
                            // Incidents with 2 or more attempts go straight to decryptor.process;
                            // only those with exactly one attempt are filtered and reported here.
                            if (terminationIncident2.attempts != 1) {
                                decryptor.process(terminationIncident2);
                            } else {
                                // A one-attempt incident rejected by the filter is passed over
                                // without any request.
                                if (((TerminationFilter) decryptor.checkerLazy.getValue()).shouldSkip(terminationIncident2)) {
                                    continue;
                                } else {
                                    RequestBuilder requestBuilder = new RequestBuilder();
                                    requestBuilder.path = "/crashes/android_user_termination";
                                    requestBuilder.method = "POST";
                                    InstabugUtils.applyDefaultLocale(requestBuilder, terminationIncident2.userAttributes);
                                    String externalId = terminationIncident2.metadata.a;
                                    // When present, the external id is sent both as an id header
                                    // and as an id parameter.
                                    if (externalId != null) {
                                        requestBuilder.addHeader(new HeaderPair(externalId, "id"));
                                        requestBuilder.addParameter(new HeaderPair(externalId, "id"));
                                    }
                                    boolean reproEnabledByDefault = ((ReproConfigurations) DatabaseProvider.getProvider()).reproEnabledByDefault;
                                    CrashUserData userAttributes = terminationIncident2.userAttributes;
                                    // Without user data, null entries are passed on to
                                    // buildConfigMap.
                                    ArrayList metadata = userAttributes != null ? userAttributes.getEntries(reproEnabledByDefault) : null;
                                    Map mappedConfigs = kotlin.collections.y_2.E0(DatabaseMigration2.buildConfigMap(((ModeConfig) ModeConfigHolder.getInstance()).getMode2(), metadata));
                                    // current_activity is removed from the copied map so it is
                                    // never sent, and entries with null values are skipped below,
                                    // so only non-null values become parameters.
                                    mappedConfigs.remove("current_activity");
                                    Iterator it = ((LinkedHashMap) mappedConfigs).entrySet().iterator();
                                    while (it.hasNext()) {
                                        Map.Entry next = (Map.Entry) it.next();
                                        Object key = next.getKey();
                                        Object value2 = next.getValue();
                                        if (value2 != null) {
                                            requestBuilder.addParameter(new HeaderPair(value2, (String) key));
                                        }
                                    }
                                    CrashUserData crashUserData = terminationIncident2.userAttributes;
                                    long j = terminationIncident2.id;
                                    // reported_at is taken from the incident id only when there is
                                    // no user data, it needs sync, or its last sync time is 0.
                                    if (crashUserData == null || crashUserData.needsSync || crashUserData.lastSyncTime == 0) {
                                        Object reportedAtResult;
                                        try {
                                            // A failure adding reported_at is logged and the
                                            // request is still built and sent without it.
                                            requestBuilder.addParameter(new HeaderPair(j, "reported_at"));
                                            reportedAtResult = requestBuilder;
                                        } catch (Throwable e) {
                                            reportedAtResult = CoroutineUtils.createFailure(e);
                                        }
                                        Throwable th = Results.exceptionOrNull(reportedAtResult);
                                        if (th != null) {
                                            ExceptionFilter.logFailure("Failed to update reported_at in termination reporting request.", 0, th);
                                        }
                                    }
                                    // The title parameter is a JSON object whose error field holds
                                    // name, exception, message and an empty stackTrace.
                                    JSONObject errorObject = new JSONObject();
                                    JSONObject exceptionObject = new JSONObject();
                                    exceptionObject.put("name", "User Termination");
                                    ServiceRegistry serviceRegistry2 = ServiceRegistry.INSTANCE;
                                    TerminationConfig tracker = (TerminationConfig) ServiceRegistry.getPrimaryService();
                                    tracker.getClass();
                                    // The window value is divided by 1000 in long arithmetic with
                                    // truncation, so 7500 becomes 7 in the message.
                                    long terminationWindowDurationSeconds = (long) (((Number) tracker.delegate.getValue(tracker, TerminationConfig.properties[1])).longValue() / 1000);
                                    // With a value of 5 the message reads "The user terminated the
                                    // app then relaunched it within 5 seconds", and exception
                                    // repeats it after the "User Termination: " prefix.
                                    String a2 = String.format("The user terminated the app then relaunched it within %d seconds", Arrays.copyOf(new Object[]{Long.valueOf(terminationWindowDurationSeconds)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(a2, "format(this, *args)");
                                    exceptionObject.put("exception", "User Termination: " + a2);
                                    String a3 = String.format("The user terminated the app then relaunched it within %d seconds", Arrays.copyOf(new Object[]{Long.valueOf(terminationWindowDurationSeconds)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(a3, "format(this, *args)");
                                    exceptionObject.put("message", a3);
                                    exceptionObject.put("stackTrace", "");
                                    errorObject.put("error", exceptionObject);
                                    requestBuilder.addParameter(new HeaderPair(errorObject.toString(), "title"));
                                    // attachments_count is the current size of the incident's
                                    // attachment list.
                                    requestBuilder.addParameter(new HeaderPair(terminationIncident2.getAttachments().size(), "attachments_count"));
                                    Request build2 = requestBuilder.build();
                                    TerminationCallback terminationCallback = new TerminationCallback(18, decryptor, terminationIncident2);
                                    // doRequestOnSameThread is used, so requests go out one at a
                                    // time in list order on this runnable's thread.
                                    InstabugLog.d("IBG-CR", "Reporting termination " + j);
                                    ((NetworkManager) decryptor.networkLazy.getValue()).doRequestOnSameThread(1, build2, terminationCallback);
                                }
                            }
                        }
                        break;
                    } else {
                        break;
                    }
                }
                case 6: {
                    WeakReference mainActivity = (WeakReference) payload;
                    Intrinsics.checkNotNullParameter(mainActivity, "$weakThis");
                    MainActivity mainActivity2 = (MainActivity) mainActivity.get();
                    if (mainActivity2 != null) {
                        // The UI work is handed to kind 7 on the UI thread, and a strong reference
                        // is passed only after the weak one showed the activity still alive.
                        mainActivity2.runOnUiThread(new DispatchRunnable(7, mainActivity2));
                        break;
                    }
                    break;
                }
                case 7: {
                    MainActivity mainActivity3 = (MainActivity) payload;
                    Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                    View imageView = mainActivity3.findViewById(R.id.image_screen_before_theme_change);
                    Intrinsics.checkNotNullExpressionValue(imageView, "findViewById<ImageView>(…reen_before_theme_change)");
                    // 8 is View.GONE, so the snapshot view stops taking layout space before the
                    // theme transition flag is cleared.
                    imageView.setVisibility(8);
                    mainActivity3.setThemeTransition(false);
                    break;
                }
                case 8: {
                    AssignmentFragment assignmentUnitFragment = (AssignmentFragment) payload;
                    Intrinsics.checkNotNullParameter(assignmentUnitFragment, "this$0");
                    // Resets the preview layout in three steps: children removed, alpha back to 1,
                    // then hidden with GONE.
                    assignmentUnitFragment.getBinding().previewLayout.removeAllViews();
                    assignmentUnitFragment.getBinding().previewLayout.setAlpha(1.0f);
                    View frameLayout = assignmentUnitFragment.getBinding().previewLayout;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.previewLayout");
                    frameLayout.setVisibility(8);
                    break;
                }
                case 9: {
                    PlayerRecorderView playerRecorderView = (PlayerRecorderView) payload;
                    Intrinsics.checkNotNullParameter(playerRecorderView, "this$0");
                    MediaCardBinding mediaCardBinding = playerRecorderView.binding;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) mediaCardBinding.imageView;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageViewHelper");
                    // 4 is View.INVISIBLE, so the helper image keeps its layout space while its
                    // rotation and scale return to identity values.
                    appCompatImageView.setVisibility(4);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) mediaCardBinding.imageView;
                    appCompatImageView2.setRotation(0.0f);
                    appCompatImageView2.setScaleX(1.0f);
                    appCompatImageView2.setScaleY(1.0f);
                    break;
                }
                case 10: {
                    InfiniteListController infiniteListController = (InfiniteListController) payload;
                    Intrinsics.checkNotNullParameter(infiniteListController, "this$0");
                    infiniteListController.getAdapter().e();
                    break;
                }
                default: {
                    // Every kind other than 0 to 10 lands here, so a new kind needs its own case
                    // above or a payload that is a Dispatchable.
                    Dispatchable dispatchable = (Dispatchable) payload;
                    dispatchable.dispatch();
                    break;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword here only satisfies the compiler; rethrow itself throws, so this
            // line never completes normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged from run()
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked at runtime and the original
        // throwable object is thrown, not a wrapper.
        throw (T) thrown;
    }
}
