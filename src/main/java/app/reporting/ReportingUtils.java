/*
 * Groups unrelated static helpers with small implementations of many interfaces. The static
 * helpers build a session id and a termination incident, queue and take entries in AsyncTimeout's
 * ordered list, filter and length-prefix protocol names, erase Kotlin type parameters, build an
 * empty-or-error view, resolve an ILT unit's grade and session items, and size a MorphableButton
 * icon. awaitNextTimeout and takeExpiredTimeout share AsyncTimeout.head and
 * AsyncTimeout.condition: the first inserts in order and signals when it adds a new earliest
 * entry, and the second waits on the condition and unlinks the earliest due entry. The instance
 * methods keep no state and mostly return a constant, convert their argument or do nothing.
 */
package app.reporting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.engineeringacademy.android.R;
import com.instabug.library.model.Attachment;
import com.ixnolor.android.core.application.util.view.EmptyOrErrorViewStyle;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.j1_2;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;

import okhttp3.Protocol;

import app.background.InstabugDispatcher;
import app.common.ui.DiagnosticsJson;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import app.instabug.InstabugSdkHelper;
import app.kotlin.checks.Intrinsics;
import attachments.AttachmentHelper;
import app.login2.ClearWebViewAction;
import app.player2.EmptyOrErrorView;
import app.remote.ParameterNameAccessor;
import tracking.CoreSessionHolder;
import app.util3.InstabugHelper;
import app.ui.binding.FrameVariantBinding;
import bufferio.AsyncTimeout;
import okio.Buffer;
import callbacks.Callback;
import colors.ColorResolver;
import base.Pair2;
import core.UnsignedFormat;
import courses.CourseUnit;
import courses.IltSession;
import courses.SessionAttendance;
import courses.SessionRegistration;
import courses.UnitResult;
import crash.CrashUserData;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import deserialization.DeserializationHook;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt;
import androidx.core.content.res.ResourcesCompat;
import app.ilt.unit.SessionItemModel;
import app.ilt.unit.IltUnitInfo;
import app.ilt.unit.NoGradeStatus;
import app.ilt.unit.NotGradedStatus;
import app.ilt.unit.NotPassedStatus;
import app.ilt.unit.PassedStatus;
import app.ilt.unit.PendingStatus;
import incident.TerminationIncident;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import app.rx.factory.Observables;
import media.SeekPolicy;
import app.sorting.SessionComparator;
import platform.MethodPlatform;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement;
import descriptorutil.DescriptorUtils;
import sessions.CoreSession;
import sessions.SessionTiming;
import streams.StreamListener;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import unitrules.UnitRules;

public class ReportingUtils implements FragmentRecord, com.google.common.base.Function, PlatformDependentDeclarationFilter,
        FlexibleTypeDeserializer, JavaSourceElementFactory, DeserializationHook,
        kotlin.reflect.jvm.internal.impl.storage.SimpleLock, SeekPolicy, MethodPlatform, StreamListener, Callback,
        app.rx.observable.SharingStrategy {
    public static ParameterNameAccessor paramNameInfo;
    /**
     * Ten separate instances; the class declares no instance fields, so each behaves the same
     * through any of its interfaces.
     */
    public static final ReportingUtils INSTANCE_A = new ReportingUtils();
    public static final ReportingUtils INSTANCE_B = new ReportingUtils();
    public static final ReportingUtils INSTANCE_C = new ReportingUtils();
    public static final ReportingUtils INSTANCE_D = new ReportingUtils();
    public static final ReportingUtils INSTANCE_E = new ReportingUtils();
    public static final ReportingUtils INSTANCE_F = new ReportingUtils();
    public static final ReportingUtils INSTANCE_G = new ReportingUtils();
    public static final ReportingUtils INSTANCE_H = new ReportingUtils();
    public static final ReportingUtils INSTANCE_I = new ReportingUtils();
    public static final ReportingUtils INSTANCE_J = new ReportingUtils();

    public ReportingUtils() {}

    /**
     * Returns the name already stored on lifecycleInfo when there is one. Otherwise it derives
     * versionName-startMillis-seed from the current CoreSession, and returns null when there is no
     * session, no version name or an unset start time. The derived id is not written back, so each
     * call computes it again.
     */
    public static String buildSessionId(app.lifecycle2.FragmentRecord lifecycleInfo) {
        /*
         * Check for previously generated ID in the provided lifecycle info.
         */
        if (lifecycleInfo != null) {
            String existingId = lifecycleInfo.getName();
            if (existingId != null) {
                return existingId;
            }
        }

        /*
         * Otherwise build the ID from the current session state.
         */
        CoreSessionHolder sessionManager = CoreSessionHolder.INSTANCE;
        CoreSession currentSession = CoreSessionHolder.currentSession;

        String versionName = InstabugSdkHelper.getDefaultInstance().getVersionName();

        // Ensure we have a valid session object and app version
        if (currentSession != null && versionName != null) {
            SessionTiming startTime = currentSession.timing;
            // An unset timing is folded into null, so the single check below covers both cases and
            // the method returns null.
            if (startTime.isUnset()) {
                startTime = null;
            }
            if (startTime != null) {
                // Microseconds are truncated to milliseconds: startMicros 2500999 gives 2500, so
                // version 3.1 yields an id that begins 3.1-2500- and ends with the string for
                // partialId.
                long timestampMs = TimeUnit.MICROSECONDS.toMillis(startTime.startMicros);
                String sessionSeed = UnsignedFormat.toUnsignedString(currentSession.partialId);
                return versionName + "-" + timestampMs + "-" + sessionSeed;
            }
        }
        return null;
    }

    /**
     * Assembles a TerminationIncident for sessionId around a fresh report. It can write the
     * platform state file and attach a visual-user-steps screenshot, and then it records
     * heartbeatPath. Both optional steps need context, so a null context yields an incident with a
     * null uri, no added attachment and only the path set.
     */
    public static TerminationIncident createIncidentReport(
            Context context,
            long sessionId,
            String heartbeatPath,
            CrashUserData platformMonitor,
            File overrideScreenshot) {

        com.instabug.bug.l_2 report = DiagnosticsJson.createReport();
        TerminationIncident incident = new TerminationIncident(report, sessionId);

        Uri stateUri;

        // Save current platform state to a file if context and data exist
        if (context != null && platformMonitor != null) {
            // The state file sits under the incident's report file with the fixed name
            // app_termination_state. The retry task is built from that file and platformMonitor's
            // content, and the Uri that execute returns becomes the incident's uri.
            File stateFile = Intrinsics.resolveFile(incident.getReportFile(context), "app_termination_state");

            // Create and execute background task to write the file
            stateUri = InstabugHelper.createForContext(context)
                    .createRetryTask(new InstabugDispatcher(stateFile, platformMonitor.getContent(), 14))
                    .execute();
            Intrinsics.checkNotNullExpressionValue(stateUri, "getIncidentStateFile(sav\u2026 .execute()\n            }");
        } else {
            stateUri = null;
        }

        // Assign the state URI to the incident
        incident.uri = stateUri;

        // Attach the visual user steps file if provided
        if (overrideScreenshot != null && context != null) {
            // The helper returns the stored path, which may be null, together with whether the
            // file is shared; a null path leaves the attachment list untouched.
            Pair2 pairResult = AttachmentHelper.createScreenshotAttachment(
                context,
                String.valueOf(sessionId),
                incident.getReportFile(context),
                overrideScreenshot
            );

            String attachmentPath = (String) pairResult.first;
            // Unboxing means pairResult.second must be a non-null Boolean, or a
            // NullPointerException is thrown here.
            boolean isShared = (Boolean) pairResult.second;

            if (attachmentPath != null) {
                Uri uri = Uri.parse(attachmentPath);
                Attachment.Type type = Attachment.Type.VISUAL_USER_STEPS;
                Intrinsics.checkNotNullParameter(type, "type");
                incident.attachments.addAttachment(uri, type, isShared);
            }
        }

        // Set even when every optional step above was skipped, and it may be null.
        incident.path = heartbeatPath;

        return incident;
    }

    /**
     * Queues timeout in AsyncTimeout's singly linked list, which starts at a head sentinel and is
     * kept in ascending order of time left. The due time is the sooner of now + timeoutNanos and
     * the timeout's own deadline, chosen below. Pairs with takeExpiredTimeout, which reads the
     * same list and waits on the same condition.
     */
    public static final void awaitNextTimeout(AsyncTimeout timeout, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = AsyncTimeout.lock;
        // The head sentinel is created only on first use, and the start() call beside it runs at
        // that same point and not again while head stays set.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            new com.squareup.picasso.i0_2().start();
        }
        long nanoTime = System.nanoTime();
        long timeoutAt;
        // With both a timeout and a deadline, the earlier one wins: now 1000, timeoutNanos 500 and
        // deadline 1300 give min(500, 300) = 300 and a due time of 1300. A deadline alone is used
        // directly, and a timeout alone is added to now.
        if (timeoutNanos != 0L && hasDeadline) {
            timeoutNanos = Math.min(timeoutNanos, timeout.deadlineNanoTime() - nanoTime);
            timeoutAt = timeoutNanos + nanoTime;
        } else if (timeoutNanos == 0L) {
            // Neither a timeout nor a deadline leaves nothing to schedule, so that case is
            // rejected as a caller error.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeoutAt = timeout.deadlineNanoTime();
        } else {
            timeoutAt = timeoutNanos + nanoTime;
        }
        timeout.timeoutAt = timeoutAt;
        // Ordering compares durations taken from the same nanoTime sample rather than raw due
        // times, because System.nanoTime values are only meaningful as differences.
        long remainingNanos = timeoutAt - nanoTime;
        // Keep the queue sorted by remaining time
        AsyncTimeout previous = AsyncTimeout.head;
        AsyncTimeout next;
        while (true) {
            Intrinsics.checkNotNull(previous);
            next = previous.next;
            // Strict less-than places a new entry after existing ones with an equal time left, so
            // equal entries come due in insertion order.
            if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                break;
            }
            previous = next;
        }
        timeout.next = next;
        previous.next = timeout;
        // Only a new earliest entry changes how long the waiter on the condition should sleep, so
        // only then is it woken.
        if (previous == AsyncTimeout.head) {
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Drops HTTP_1_0 and returns the toString name of each remaining Protocol in input order. An
     * empty input gives an empty list, and a non-Protocol element throws ClassCastException at the
     * cast.
     */
    public static ArrayList filterProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterable iterable = (Iterable) protocols;
        ArrayList collection = new ArrayList<>();
        for (Object next : iterable) {
            if ((Protocol) next != Protocol.HTTP_1_0) {
                collection.add(next);
            }
        }
        ArrayList collection2 = new ArrayList<>(kotlin.collections.n_2.n0(collection));
        for (Protocol protocol : (ArrayList<Protocol>) collection) {
            collection2.add(protocol.toString());
        }
        return collection2;
    }

    /**
     * Waits for the earliest due entry or removes it; a null result means the caller should call
     * again. On an empty list it waits up to the idle timeout and returns the head sentinel only
     * if the list is still empty and the full idle time has passed. If the first entry is not yet
     * due, it waits for the gap and returns null, because an earlier entry may have been inserted
     * meanwhile. Otherwise it unlinks that entry, sets its state to 2 and returns it.
     */
    public static AsyncTimeout takeExpiredTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.head;
        Intrinsics.checkNotNull(head);
        AsyncTimeout first = head.next;
        long nanoTime = System.nanoTime();
        if (first == null) {
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            AsyncTimeout headAfterWait = AsyncTimeout.head;
            Intrinsics.checkNotNull(headAfterWait);
            // An early wakeup, or an entry queued during the wait, returns null instead of the
            // head.
            return headAfterWait.next == null && System.nanoTime() - nanoTime >= AsyncTimeout.IDLE_TIMEOUT_NANOS
                    ? AsyncTimeout.head
                    : null;
        }
        long waitNanos = first.timeoutAt - nanoTime;
        // Example: a first entry due 5 ms from now gives waitNanos 5000000. A signal can end the
        // wait early, which is why null is returned here rather than the entry.
        if (waitNanos > 0L) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout currentHead = AsyncTimeout.head;
        Intrinsics.checkNotNull(currentHead);
        // AsyncTimeout.head is read again after the checks above, and the removed entry's next is
        // cleared so it keeps no link into the list.
        currentHead.next = first.next;
        first.next = null;
        first.state = 2;
        return first;
    }

    /**
     * Looks up getParameters on the member's runtime class and, if it exists, looks up
     * java.lang.reflect.Parameter's getName through that class's safe class loader, then wraps
     * both in a ParameterNameAccessor. When the class has no public getParameters, both methods
     * are null. A missing Parameter class or getName is not caught and propagates as a checked
     * exception.
     */
    public static ParameterNameAccessor getParameterInfo(Member member) throws ClassNotFoundException, NoSuchMethodException {
        Class memberClass = member.getClass();
        Method method;
        try {
            method = memberClass.getMethod("getParameters");
        } catch (NoSuchMethodException ex) {
            return new ParameterNameAccessor(null, null, 17);
        }
        Class<?> parameterClass = ReflectClassUtilKt.getSafeClassLoader(memberClass).loadClass("java.lang.reflect.Parameter");
        return new ParameterNameAccessor(method, parameterClass.getMethod("getName"), 17);
    }

    /**
     * Chooses the projection for an erased type parameter, and non-Java attributes always get an
     * out projection of erasedUpperBound. Java attributes that are not raw are first forced to
     * INFLEXIBLE, so only raw types reach the FLEXIBLE_LOWER_BOUND branch. For example, non-raw
     * attributes marked FLEXIBLE_LOWER_BOUND end up in the INFLEXIBLE branch instead.
     */
    public static kotlin.reflect.jvm.internal.impl.types.TypeProjection eraseTypeParameter(TypeParameterDescriptor typeParameter,
            kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes typeAttr, TypeParameterUpperBoundEraser typeParameterUpperBoundEraser,
            kotlin.reflect.jvm.internal.impl.types.KotlinType erasedUpperBound) {
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
        if (!(typeAttr instanceof JavaTypeAttributes)) {
            return new kotlin.reflect.jvm.internal.impl.types.i0_2(erasedUpperBound, Variance.OUT_VARIANCE);
        }
        JavaTypeAttributes attributes = (JavaTypeAttributes) typeAttr;
        if (!attributes.isRaw()) {
            attributes = attributes.withFlexibility(JavaTypeFlexibility.INFLEXIBLE);
        }
        switch (attributes.getFlexibility()) {
            case FLEXIBLE_LOWER_BOUND:
                return new kotlin.reflect.jvm.internal.impl.types.i0_2(erasedUpperBound, Variance.INVARIANT);
            case FLEXIBLE_UPPER_BOUND:
            case INFLEXIBLE: {
                // A parameter whose variance forbids out positions, such as one declared in,
                // cannot take an out projection, so it becomes an invariant nullable Any.
                if (!typeParameter.getVariance().getAllowsOutPosition()) {
                    kotlin.reflect.jvm.internal.impl.types.SimpleType anyType =
                            DescriptorUtils.getBuiltIns(typeParameter).getNullableAnyType();
                    return new kotlin.reflect.jvm.internal.impl.types.i0_2(anyType, Variance.INVARIANT);
                }
                // A bound whose type constructor has type parameters keeps an out projection; a
                // bound without them is passed to j1_2.m with the adjusted attributes.
                List parameters = erasedUpperBound.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
                if (!((Collection) parameters).isEmpty()) {
                    return new kotlin.reflect.jvm.internal.impl.types.i0_2(erasedUpperBound, Variance.OUT_VARIANCE);
                }
                return j1_2.m(typeParameter, attributes);
            }
            default:
                throw new androidx.fragment.app.y_2(12, 0);
        }
    }

    /**
     * Writes each name from filterProtocolNames as one length byte followed by its UTF-8 bytes, so
     * HTTP_1_0 never appears. For the names h2 and http/1.1 the output is 2, then h and 2, then 8,
     * then the eight characters of http/1.1: 12 bytes in all. An empty or all-HTTP_1_0 list yields
     * an empty array.
     */
    public static byte[] encodeProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        for (String proto : (ArrayList<String>) filterProtocolNames(protocols)) {
            buffer.writeByte(proto.length());
            buffer.writeUtf8(proto);
        }
        return buffer.readByteArray();
    }

    /**
     * Builds an EmptyOrErrorView in the container's context, applies the four content values and a
     * style, and adds it to container. Each defaultsMask bit resets one argument before it is
     * used: 0x2 the image, 0x8 the label, 0x10 the button title, 0x20 the button action, and 0x40
     * sets the style to Default. Example: mask 0x62 clears the image and the action and uses the
     * Default style, keeping the given label and title.
     */
    public static EmptyOrErrorView createEmptyOrErrorView(ViewGroup container, Integer imageResId, String labelText,
            String buttonTitle, kotlin.jvm.functions.Function0 buttonAction, EmptyOrErrorViewStyle style, int defaultsMask) {
        int defaultValue = EmptyOrErrorView.DEFAULT_VALUE;
        if ((defaultsMask & 0x2) != 0) {
            imageResId = null;
        }
        if ((defaultsMask & 0x8) != 0) {
            labelText = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            buttonTitle = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            buttonAction = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            style = EmptyOrErrorViewStyle.Default;
        }
        Intrinsics.checkNotNullParameter(style, "style");
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        EmptyOrErrorView view = new EmptyOrErrorView(context);
        view.setImageResId(imageResId);
        view.setLabelText(labelText);
        view.setButtonTitle(buttonTitle);
        view.setButtonAction(buttonAction);
        // The view is added fully transparent with any pending animation cleared; nothing here
        // raises its alpha, so making it visible is left to the caller.
        view.setAlpha(0.0F);
        view.setAnimation(null);
        // Styles are picked by ordinal, so reordering the EmptyOrErrorViewStyle constants changes
        // which branch runs; ordinal 0 and any above 3 keep the view's own look. setTextSize unit
        // 0 is pixels, which matches getDimensionPixelSize.
        int styleIndex = style.ordinal();
        FrameVariantBinding binding = view.binding;
        switch (styleIndex) {
            case 2: {
                TextView textView = (TextView) binding.secondView;
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.arimo_regular));
                textView.setTextColor(ColorResolver.getColor(textView.getContext(), R.color.text_color_dark));
                break;
            }
            case 1: {
                TextView textView = (TextView) binding.secondView;
                textView.setTextSize(0, textView.getResources().getDimensionPixelSize(R.dimen.font_size_large));
                textView.setTextColor(ColorResolver.getColor(textView.getContext(), R.color.text_color_dark));
                Button button = (Button) binding.firstView;
                button.setTextSize(0, button.getResources().getDimensionPixelSize(R.dimen.font_size_large));
                int horizontalPadding = (int) button.getResources().getDimension(R.dimen.horizontal_padding);
                button.setPadding(horizontalPadding, button.getPaddingTop(), horizontalPadding, button.getPaddingBottom());
                break;
            }
            case 3:
                binding.toConstraintLayout().setBackgroundColor(ColorResolver.getColor(view.getContext(), R.color.white));
                ((TextView) binding.secondView).setTextColor(
                        ColorResolver.getColor(view.getContext(), R.color.empty_or_error_text_title_light));
                ((Button) binding.firstView).setBackgroundTintList(
                        ColorResolver.getColorStateList(R.color.login_button_states, view.getContext()));
                break;
            default:
                break;
        }
        // -1 for both width and height is MATCH_PARENT, so the view fills the container.
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    /**
     * Builds the IltUnitInfo for a unit: first a grade status, then session items for the chosen
     * sessions and for the current session, each made by Observables.toSessionItem with that same
     * status. A null unit gives NoGradeStatus, an empty item list and no current item.
     */
    public static IltUnitInfo buildCompletionResult(CourseUnit unit, int courseId, int schemeId,
            UnitCompletionStatus completionStatus) {
        SessionItemModel currentSessionItem = null;
        boolean hasResult;
        if (unit != null) {
            UnitResult result = unit.getResult();
            hasResult = (result != null ? result.getCompletionDate() : null) != null;
        } else {
            hasResult = false;
        }
        List emptyList = kotlin.collections.s_2.a;
        String fallbackText = "";
        app.ilt.unit.GradeStatus gradeStatus;
        resolveStatus: {
            // A result with a completion date and completed status is Passed, and with failed
            // status it is NotPassed. Each carries the score or 0 and the description or an empty
            // string; for example, a null score with description Good gives PassedStatus(0, Good).
            if (hasResult && completionStatus == UnitCompletionStatus.completed) {
                UnitResult result = unit.getResult();
                Integer score;
                int scoreValue;
                if (result != null && (score = result.getScore()) != null) {
                    scoreValue = score;
                } else {
                    scoreValue = 0;
                }
                UnitResult resultForText = unit.getResult();
                String description = resultForText != null ? resultForText.getScoreDescription() : null;
                gradeStatus = new PassedStatus(scoreValue, description != null ? description : fallbackText);
            } else {
                boolean hasResultForFailure;
                if (unit != null) {
                    UnitResult result = unit.getResult();
                    hasResultForFailure = (result != null ? result.getCompletionDate() : null) != null;
                } else {
                    hasResultForFailure = false;
                }
                if (hasResultForFailure && completionStatus == UnitCompletionStatus.failed) {
                    UnitResult result = unit.getResult();
                    Integer score;
                    int scoreValue;
                    if (result != null && (score = result.getScore()) != null) {
                        scoreValue = score;
                    } else {
                        scoreValue = 0;
                    }
                    UnitResult resultForText = unit.getResult();
                    String description = resultForText != null ? resultForText.getScoreDescription() : null;
                    gradeStatus = new NotPassedStatus(scoreValue, description != null ? description : fallbackText);
                } else {
                    // Without a dated pass or fail, a unit that needs grading is Pending when
                    // every attendance of its current session is completed, and NotGraded
                    // otherwise. Units that do not need grading get NoGradeStatus.
                    if (unit != null && UnitRules.requiresGrading(unit)) {
                        IltSession session = UnitRules.getCurrentSession(unit);
                        // Pending only when every attendance of the current session is completed
                        boolean allCompleted = false;
                        // No current session leaves allCompleted false, while a session whose
                        // attendances are null or empty counts as all completed and so gives
                        // Pending.
                        if (session != null) {
                            List attendances = session.getAttendances();
                            Iterator iterator = (attendances == null ? emptyList : attendances).iterator();
                            allCompleted = true;
                            while (iterator.hasNext()) {
                                if (!UnitRules.isCompleted((SessionAttendance) iterator.next())) {
                                    allCompleted = false;
                                    break;
                                }
                            }
                        }
                        if (allCompleted) {
                            gradeStatus = PendingStatus.INSTANCE;
                            break resolveStatus;
                        }
                    }
                    if (unit != null && UnitRules.requiresGrading(unit)) {
                        gradeStatus = NotGradedStatus.INSTANCE;
                    } else {
                        gradeStatus = NoGradeStatus.INSTANCE;
                    }
                }
            }
        }
        ArrayList sessionItems;
        if (unit != null) {
            ArrayList sessions = unit.getSessions();
            List sortedSessions;
            if (sessions == null) {
                sortedSessions = emptyList;
            } else {
                // Sessions are reordered with SessionComparator(29) and then narrowed to those
                // whose registration reports isRegistered true; a null registration or a false or
                // null flag excludes a session. If none is registered, the full list is kept:
                // three sessions with only the second registered give one item, and three with
                // none registered give three.
                sortedSessions = kotlin.collections.q_2.a1(sessions, new SessionComparator(29));
                Iterable iterable = (Iterable) sortedSessions;
                ArrayList registeredSessions = new ArrayList<>();
                for (Object candidate : iterable) {
                    SessionRegistration registration = ((IltSession) candidate).getRegistration();
                    if (registration != null ? Intrinsics.areEqual(registration.isRegistered(), Boolean.TRUE) : false) {
                        registeredSessions.add(candidate);
                    }
                }
                if (!registeredSessions.isEmpty()) {
                    sortedSessions = registeredSessions;
                }
            }
            Iterable iterable = (Iterable) sortedSessions;
            sessionItems = new ArrayList<>();
            for (IltSession session : (Iterable<IltSession>) iterable) {
                // Sessions for which toSessionItem returns null are dropped rather than kept as
                // gaps.
                SessionItemModel item = Observables.toSessionItem(session, gradeStatus);
                if (item != null) {
                    sessionItems.add(item);
                }
            }
        } else {
            sessionItems = null;
        }
        List items = sessionItems == null ? emptyList : sessionItems;
        if (unit != null) {
            // The current session is looked up separately from the filtered list, so
            // currentSessionItem can be set even when that session is not among items.
            IltSession currentSession = UnitRules.getCurrentSession(unit);
            if (currentSession != null) {
                currentSessionItem = Observables.toSessionItem(currentSession, gradeStatus);
            }
        }
        return new IltUnitInfo(items, courseId, schemeId, gradeStatus, currentSessionItem);
    }

    /**
     * Icon height in pixels. -1 returns androidhelpers.ViewHelpers.r(view). -2 derives the height as width divided by
     * imageScale, falling back to the intrinsic height when the width is -2 or below. Any other
     * height is used as given.
     */
    public static float computeIconHeight(Drawable icon, Size iconSize, float imageScale, MorphableButton view) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconSize, "iconSize");
        Intrinsics.checkNotNullParameter(view, "view");
        int height = iconSize.getHeight();
        int resultHeight;
        if (height != -2) {
            if (height == -1) {
                return androidhelpers.ViewHelpers.r(view);
            }
            resultHeight = iconSize.getHeight();
        } else {
            // Height -2 follows the width through imageScale: width 90 with scale 1.5 gives 60.
            // Width -1 uses the view's width minus start and end padding, so a view 200 wide with
            // 10 padding on each side gives 180 / 1.5 = 120. An imageScale of 0 gives an infinite
            // or NaN float.
            if (iconSize.getWidth() == -1 || iconSize.getWidth() >= 0) {
                return (iconSize.getWidth() == -1
                        ? (float) (view.getWidth() - view.getPaddingStart()) - view.getPaddingEnd()
                        : iconSize.getWidth()) / imageScale;
            }
            resultHeight = icon.getIntrinsicHeight();
        }
        return resultHeight;
    }

    /**
     * Mirrors computeIconHeight for the width: -1 fills the view's width minus start and end
     * padding, -2 follows the height times imageScale, and any other value is used as given.
     */
    public static float computeIconWidth(Drawable icon, Size iconSize, float imageScale, MorphableButton view) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconSize, "iconSize");
        Intrinsics.checkNotNullParameter(view, "view");
        int width = iconSize.getWidth();
        int resultWidth;
        if (width != -2) {
            if (width == -1) {
                return (float) (view.getWidth() - view.getPaddingStart()) - view.getPaddingEnd();
            }
            resultWidth = iconSize.getWidth();
        } else {
            // Example: height 40 with scale 1.5 gives 60; when the height is -2 or lower, as when
            // both sides are -2, the drawable's intrinsic width is used instead.
            if (iconSize.getHeight() == -1 || iconSize.getHeight() >= 0) {
                return (iconSize.getHeight() == -1 ? androidhelpers.ViewHelpers.r(view) : iconSize.getHeight()) * imageScale;
            }
            resultWidth = icon.getIntrinsicWidth();
        }
        return resultWidth;
    }

    public static boolean isDalvikVm() {
        return Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name"));
    }

    /**
     * Maps any object to its toString; a null argument throws NullPointerException.
     */
    @Override
    public Object invoke(Object obj) {
        return obj.toString();
    }

    /**
     * A member is available unless its annotations carry the platform-dependent annotation;
     * classDescriptor is checked but does not affect the result.
     */
    @Override
    public boolean isFunctionAvailable(ClassDescriptor classDescriptor, SimpleFunctionDescriptor member) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return !member.getAnnotations().hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME());
    }

    /**
     * The default policy is a SeekMap that cannot seek, built with a fixed duration value.
     */
    @Override
    public SeekMap createDefaultPolicy() {
        return new SeekMap.Unseekable(-9223372036854775807L);
    }

    /**
     * True when the constructor has at least one String parameter; an argument that is not a
     * Constructor throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return Arrays.asList(((Constructor) o).getParameterTypes()).contains(String.class);
    }

    /**
     * Only the id kotlin.jvm.PlatformType produces a real flexible type; any other id produces an
     * ERROR_FLEXIBLE_TYPE error type that carries the id and both bounds as text. With the
     * matching id, a proto that has the JvmProtoBuf.isRaw extension becomes a RawTypeImpl, and
     * anything else becomes an ordinary flexible type from lowerBound to upperBound.
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.types.KotlinType create(ProtoBuf.Type proto, String flexibleId,
            kotlin.reflect.jvm.internal.impl.types.SimpleType lowerBound,
            kotlin.reflect.jvm.internal.impl.types.SimpleType upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        if (!Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        }
        if (proto.hasExtension(JvmProtoBuf.isRaw)) {
            return new RawTypeImpl(lowerBound, upperBound);
        }
        return KotlinTypeFactory.flexibleType(lowerBound, upperBound);
    }

    /**
     * Returns -1 without reading input.
     */
    @Override
    public long getUnsetLong(ExtractorInput input) {
        return -1L;
    }

    /**
     * setDelay ignores its value, and lock and unlock do nothing, so code guarded by this
     * SimpleLock gets no mutual exclusion.
     */
    @Override
    public void setDelay(long n) {}

    @Override
    public void lock() {}

    /**
     * A one-based label that ignores method: index 0 gives parameter #1.
     */
    public String describeParameter(Method method, int index) {
        return "parameter #" + (index + 1);
    }

    /**
     * invokeUnsupported always throws AssertionError, and hasDefaultMethodSupport below returns
     * false for every method.
     */
    public Object invokeUnsupported(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable {
        throw new AssertionError();
    }

    public boolean hasDefaultMethodSupport(Method method) {
        return false;
    }

    /**
     * The element must be a ReflectJavaElement, or the cast throws ClassCastException.
     */
    public RuntimeSourceElementFactory.RuntimeSourceElement source(JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        return new RuntimeSourceElementFactory.RuntimeSourceElement((ReflectJavaElement) javaElement);
    }

    @Override
    public void unlock() {}

    /**
     * applyVariant has an empty body, so this constructor and the two-argument one leave the
     * object just as the no-argument constructor does.
     */
    public ReportingUtils(int variant) {
        applyVariant(variant);
    }

    public ReportingUtils(int variant, int flags) {
        selectVariant(variant, flags);
    }

    private void applyVariant(int variant) {}

    /**
     * Maps variants 1 to 20 onto themselves and any other value, such as 0, -1 or 25, onto 0;
     * flags is never read.
     */
    private void selectVariant(int variant, int flags) {
        switch (variant) {
            case 1:
                applyVariant(1);
                return;
            case 2:
                applyVariant(2);
                return;
            case 3:
                applyVariant(3);
                return;
            case 4:
                applyVariant(4);
                return;
            case 5:
                applyVariant(5);
                return;
            case 6:
                applyVariant(6);
                return;
            case 7:
                applyVariant(7);
                return;
            case 8:
                applyVariant(8);
                return;
            case 9:
                applyVariant(9);
                return;
            case 10:
                applyVariant(10);
                return;
            case 11:
                applyVariant(11);
                return;
            case 12:
                applyVariant(12);
                return;
            case 13:
                applyVariant(13);
                return;
            case 14:
                applyVariant(14);
                return;
            case 15:
                applyVariant(15);
                return;
            case 16:
                applyVariant(16);
                return;
            case 17:
                applyVariant(17);
                return;
            case 18:
                applyVariant(18);
                return;
            case 19:
                applyVariant(19);
                return;
            case 20:
                applyVariant(20);
                return;
            default:
                applyVariant(0);
                return;
        }
    }
}
