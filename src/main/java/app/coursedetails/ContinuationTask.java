/*
 * Zero-argument function whose kind picks one of several unrelated tasks over a receiver, an int
 * index and an argument. invoke sends kinds 0 to 3 and any kind outside 0 to 5 through runCase and
 * returns Unit. Kind 4 resolves the Java type of a type argument, and kind 5 matches a regex at a
 * position; both return their result directly. Inside runCase, the default branch covers every
 * kind other than 0 to 3 that reaches it, and it cancels a pushed HTTP/2 stream.
 */
package app.coursedetails;

import android.webkit.WebView;

import app.async.scope.MainDispatcher;

import app.attachment.capture.FlagSetterLambda;
import app.attachment.capture.RatingPresenter;

import app.navigation.child.ChildRouterManager;

import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import lambdas.LambdaBase;

import app.courses.Course;

import welvovio.CrashActionTask;

import app.feedback.DismissableSheetContent;

import functions.ErrorMapper;
import kotlin.jvm.functions.Function0;

import http2.Http2Connection;

import app.identity.UserIdentity;

import app.kotlin.checks.Intrinsics;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.Lazy;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.Unit;


import app.navigation2.BaseScreen;
import app.navigation2.PlainScreen;
import app.navigation2.Screen;

import okhttp3.internal.http2.ErrorCode;

import kotlin.reflect.KProperty;

import app.navigation3.DialogLambda;

import app.ui.question.FillTheGapsQuestionFragment;
import app.ui.question.JsResultCallback;

import kotlin.reflect.jvm.internal.KTypeImpl;

import strings.StringOps;
import kotlin.text.Regex;

public final class ContinuationTask extends LambdaBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final int index;
    public final Object argument;

    public final void runCase() {
        switch (this.kind) {
            case 0: {
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) this.receiver;
                CourseDetailsFragment.Companion companion = CourseDetailsFragment.Companion;
                // The chained assignment stores index as the state's courseId and also keeps it in
                // i, so the course store gets the same id.
                int i = courseDetailsFragment.getStateProvider().state.courseId = this.index;
                courseDetailsFragment.getStateProvider().state.course = (Course) this.argument;
                courseDetailsFragment.getCourseStore().state.courseId = i;
                return;
            }
            case 1: {
                ChildRouterManager childRouterManager = (ChildRouterManager) this.receiver;
                Course course = (Course) this.argument;
                // Replaces the router stack with two screens, course details and then the unit
                // screen for index, both keyed by the course's id.
                childRouterManager.setScreens(new Screen[]{new BaseScreen(Ids.COURSE_DETAILS, new CrashActionTask(course.courseId, course)), new BaseScreen(Ids.COURSE_UNIT, new DialogLambda(course.courseId, this.index))}, PlainScreen.first);
                return;
            }
            case 2:
                try {
                    FillTheGapsQuestionFragment fillTheGapsQuestionFragment = (FillTheGapsQuestionFragment) this.receiver;
                    WebView webView = fillTheGapsQuestionFragment.getBindingQuestion().expandableQuestion.getWebView();
                    if (webView != null) {
                        int gapIndex = this.index;
                        String content = (String) this.argument;
                        Intrinsics.checkNotNullParameter(content, "<this>");
                        // Backslashes are doubled before quotes are escaped; in the other order
                        // the backslashes added for quotes would be doubled too. E.g. say "hi"
                        // becomes say \"hi\".
                        String escaped = StringOps.replace(StringOps.replace(content, "\\", "\\\\", false), "\"", "\\\"", false);
                        // Content containing a comma or a newline is wrapped in escaped quotes.
                        // E.g. a,b with index 2 runs setGapContent(2,"\"a,b\"").
                        if (StringOps.contains(escaped, ",", false) || StringOps.contains(escaped, "\n", false)) {
                            escaped = "\\\"" + escaped + "\\\"";
                        }
                        webView.evaluateJavascript("setGapContent(" + gapIndex + ",\"" + escaped + "\")", new JsResultCallback(0));
                        return;
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 3: {
                DefaultSheetView defaultSheetView = (DefaultSheetView) this.receiver;
                defaultSheetView.resetTransforms();
                // The index is used as a View visibility constant for the sheet's root.
                defaultSheetView.binding.getRoot().setVisibility(this.index);
                Function0 function0 = (Function0) this.argument;
                // After the visibility change, the optional callback, the dismiss listener and the
                // header's onDismiss run in that order. Then a FlagSetterLambda carrying false is
                // posted to the main thread for the presenter.
                if (function0 != null) {
                    function0.invoke();
                }
                ErrorMapper errorMapper = defaultSheetView.onDismissListener;
                if (errorMapper != null) {
                    errorMapper.invoke(defaultSheetView);
                }
                DismissableSheetContent header = defaultSheetView.getHeader();
                if (header != null) {
                    header.onDismiss();
                }
                RatingPresenter presenter = (RatingPresenter) DefaultSheetView.moodManagerOf(defaultSheetView);
                // getClass acts as a null check and throws if no presenter is returned.
                presenter.getClass();
                MainDispatcher.runOnMain(new FlagSetterLambda(presenter, false, 1));
                return;
            }
            default: {
                UserIdentity userIdentity = ((Http2Connection) this.receiver).pushObserver;
                List list = (List) this.argument;
                userIdentity.getClass();
                Intrinsics.checkNotNullParameter(list, "requestHeaders");
                Http2Connection connection = (Http2Connection) this.receiver;
                int streamId = this.index;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Sends RST_STREAM with CANCEL for the pushed stream, then removes its id from
                    // currentPushRequests under the connection's lock; an IOException from the
                    // write skips the removal and is ignored.
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                    return;
                } catch (IOException ignored) {
                    return;
                }
            }
        }
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runCase();
                return obj;
            case 1:
                runCase();
                return obj;
            case 2:
                runCase();
                return obj;
            case 3:
                runCase();
                return obj;
            case 4: {
                KTypeImpl typeImpl = (KTypeImpl) this.receiver;
                Type componentType = typeImpl.getJavaType();
                // A plain class yields its component type if it is an array and Object otherwise.
                if (!(componentType instanceof Class)) {
                    if (componentType instanceof GenericArrayType) {
                        // A generic array has one argument, its component type; any index other
                        // than 0 throws.
                        if (this.index == 0) {
                            componentType = ((GenericArrayType) componentType).getGenericComponentType();
                        } else {
                            throw new KotlinReflectionInternalError("Array type has been queried for a non-0th argument: " + typeImpl);
                        }
                    } else if (componentType instanceof ParameterizedType) {
                        // For a parameterized type the index-th entry of the lazily computed
                        // argument list is taken. A wildcard resolves to its first lower bound, or
                        // else its first upper bound. E.g. ? super Integer gives Integer, ?
                        // extends Number gives Number, and a bare ? gives Object.
                        componentType = (Type) ((List) ((Lazy) this.argument).getValue()).get(this.index);
                        if (componentType instanceof WildcardType) {
                            WildcardType wildcardType = (WildcardType) componentType;
                            Type[] lowerBounds = wildcardType.getLowerBounds();
                            Intrinsics.checkNotNullExpressionValue(lowerBounds, "argument.lowerBounds");
                            componentType = (Type) ArraysKt.firstOrNull(lowerBounds);
                            if (componentType == null) {
                                Type[] upperBounds = wildcardType.getUpperBounds();
                                Intrinsics.checkNotNullExpressionValue(upperBounds, "argument.upperBounds");
                                componentType = (Type) ArraysKt.first(upperBounds);
                            }
                        }
                    } else {
                        // Other types, such as type variables, have no arguments to query, so this
                        // throws.
                        throw new KotlinReflectionInternalError("Non-generic type has been queried for arguments: " + typeImpl);
                    }
                } else if (((Class) componentType).isArray()) {
                    componentType = ((Class) componentType).getComponentType();
                } else {
                    componentType = Object.class;
                }
                Intrinsics.checkNotNullExpressionValue(componentType, "{\n                      \u2026                        }");
                return componentType;
            }
            case 5:
                // Returns the match that starts exactly at index in argument, or null when there
                // is none.
                return ((Regex) this.receiver).matchAt((CharSequence) this.argument, this.index);
            default:
                runCase();
                return obj;
        }
    }

    /**
     * The two constructors differ only in parameter order; each stores kind, receiver, index and
     * argument.
     */
    public ContinuationTask(Object obj, int i, Object obj2, int i2) {
        super(0);
        this.kind = i2;
        this.receiver = obj;
        this.index = i;
        this.argument = obj2;
    }

    public ContinuationTask(Object obj, Object obj2, int i, int i2) {
        super(0);
        this.kind = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.index = i;
    }
}
