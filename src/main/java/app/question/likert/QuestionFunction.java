/*
 * Packs many unrelated no-argument jobs into one function object: $kind picks the job, and
 * receiver is the object it works on, cast per branch. invoke does the short jobs itself and
 * forwards the others to helpers grouped by result. createSubscription builds completion updaters,
 * emitUpdate fires side effects, buildItems makes lists, buildLabel makes strings and
 * resolveDeclaredType fetches type descriptors. Each helper switches on $kind again, and its
 * default branch serves one specific kind, so a helper is right only for the kinds invoke sends to
 * it. A receiver of the wrong type for its kind ends in a ClassCastException.
 */
package app.question.likert;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.attachment.capture.PlaybackBinder;
import app.attachment.capture.ScopedLambdaFunction;
import app.attachment.capture.UnitUpdater;
import app.course.model.CourseInfo;
import app.craft.UnitEmptyFragment;
import app.craft.CraftUnitViewModel;
import app.diagnostics2.BroadcastBus;
import app.diagnostics4.LaunchTracer;
import app.download.AppConfig;
import app.fileviewer.FileDetails;
import app.fileviewer.UnifiedFileViewerFragment;
import app.kotlin.checks.Intrinsics;
import kotlin.Unit;
import functions.ErrorMapper;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.lifecycle2.ContinuationFunction;
import app.logging.ArgumentListsKt;
import app.player2.StickyHeaderDecoration;
import app.question.QuestionState;
import app.question2.MultipleChoiceAdapter;
import app.question2.MultipleChoiceQuestionFragment;
import app.question2.MultipleChoiceViewModel;
import app.reflect.descriptors.TypeDescriptor;
import app.reflect.keys.ErrorListener;
import app.reflect.registry.RegistryEntry;
import app.reflect.services.LazyValue;
import app.reflect.services.ServiceHolder;
import app.reflect.types.TypeAdapter;
import app.reflect.types.TypeArgument;
import app.reflect.types.TypeBoundWrapper;
import app.reflect.types.TypeCollectionAdapter;
import app.reflect.types.TypeCollectionData;
import app.reflect.types.TypeHolder;
import app.reflect.types.TypeNames;
import app.reflect.types.TypeParameterAdapter;
import app.reflect.types.TypeParameterData;
import app.reflect.types.TypeParameterHolder;
import io.reactivex.rxjava3.core.ObservableEmitter;
import app.rx.init.ScormSourceProvider;
import app.rx.init.ScormWebController;
import kotlin.sequences.SequencesKt;
import app.tabs.TabConfig;
import util.TextTrimmer;
import androidx.viewbinding.ViewBinding;
import app.sheet.HtmlSheetView;
import androidx.core.view.ViewGroupKt;
import app.unifiedsearch.UnifiedSearchFragment;
import app.unit.model.Question;
import app.unit.model.UnitContent;
import app.unit.ui.CourseConstants;
import app.unit.ui.UnitBottomBar;
import app.unit.util.UnitUtils;
import app.unit5.YoutubeUnitFragment;
import app.units.screens.ScreenKind;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.AudioAndroidService;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.n_2;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class QuestionFunction extends LambdaBase implements Function0 {
    /**
     * Set at construction. Values 0 to 28 have their own branches in invoke, and any other value
     * falls through to resolveDeclaredType's lazy-value branch.
     */
    public final int $kind;
    /**
     * Untyped so that one class can serve every kind; $kind fixes its real type, for example a
     * LikertScaleQuestionFragment for 0 or a Map for 26.
     */
    public final Object receiver;

    public QuestionFunction(int p0, Object p1) {
        super(0);
        this.$kind = p0;
        this.receiver = p1;
    }

    /**
     * Kind 27 reads the registry entry stored under ErrorListener.KEY in a ServiceHolder. Every
     * other kind that reaches here asks a LazyValue's factory to create the descriptor for its
     * key, on each call, with nothing cached in this class.
     */
    public final TypeDescriptor resolveDeclaredType() {
        switch (this.$kind) {
            case 27:
                return ((RegistryEntry) ((ServiceHolder) this.receiver).get(ErrorListener.KEY)).value;
            default: {
                LazyValue lazyValue = (LazyValue) this.receiver;
                return (TypeDescriptor) lazyValue.factory.create(lazyValue.key);
            }
        }
    }

    @Override
    public final Object invoke() {
        Object iterator;
        Unit unit = Unit.INSTANCE;
        switch (this.$kind) {
            case 0: {
                LikertScaleQuestionFragment likertScaleQuestionFragment = (LikertScaleQuestionFragment) this.receiver;
                // requireContext throws if the fragment is not attached, so this job works only
                // after the fragment has a host.
                return new LikertAnswerAdapter(likertScaleQuestionFragment.requireContext());
            }
            case 1: {
                MultipleChoiceQuestionFragment multipleChoiceQuestionFragment = (MultipleChoiceQuestionFragment) this.receiver;
                // The optional flag defaults to false and becomes true only when state, question,
                // settings and isOptional are all non-null and isOptional is true.
                QuestionState questionState = ((MultipleChoiceViewModel) multipleChoiceQuestionFragment.presenter.getValue()).getState();
                boolean z2 = false;
                if (questionState != null) {
                    Question question = questionState.question;
                    if (question != null) {
                        UnitContent unitContent = question.getSettings();
                        if (unitContent != null) {
                            Boolean optional = unitContent.isOptional();
                            if (optional != null) {
                                z2 = optional.booleanValue();
                            }
                        }
                    }
                }
                // The adapter gets the fragment itself along with the optional flag.
                return new MultipleChoiceAdapter(multipleChoiceQuestionFragment, z2);
            }
            case 2:
                return buildLabel();
            case 3:
                return buildItems();
            case 4:
                emitUpdate();
                return unit;
            case 5:
                emitUpdate();
                return unit;
            case 6:
                return createSubscription();
            case 7:
                return createSubscription();
            case 8:
                return buildLabel();
            case 9:
                emitUpdate();
                return unit;
            case 10:
                emitUpdate();
                return unit;
            case 11:
                emitUpdate();
                return unit;
            case 12:
                emitUpdate();
                return unit;
            case 13: {
                ScrollableSheetLayout scrollableSheetLayout = (ScrollableSheetLayout) this.receiver;
                Intrinsics.checkNotNullParameter(scrollableSheetLayout, "$this$children");
                // Yields the first direct child of the sheet that passes IS_NESTED_SCROLL_VIEW, or
                // null when none does; grandchildren are not searched.
                return (NestedScrollView) SequencesKt.firstOrNull(SequencesKt.filter(ViewGroupKt.getChildren(scrollableSheetLayout), ScopedLambdaFunction.IS_NESTED_SCROLL_VIEW));
            }
            case 14:
                emitUpdate();
                return unit;
            case 15:
                // Calls the decoration's headerCreator on every invoke, and whatever it returns
                // must be a ViewBinding.
                return (ViewBinding) ((StickyHeaderDecoration) this.receiver).headerCreator.invoke();
            case 16:
                emitUpdate();
                return unit;
            case 17:
                emitUpdate();
                return unit;
            case 18: {
                // getInstance hands back one shared manager per application, so repeated calls
                // give the same object.
                LocalBroadcastManager instance = LocalBroadcastManager.getInstance(((BroadcastBus) this.receiver).context);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                return instance;
            }
            case 19:
            case 20:
                switch (this.$kind) {
                    case 19:
                        // Kind 19 expects an object array and kind 20 any Iterable; both return an
                        // iterator over the receiver's elements in the receiver's own order.
                        iterator = ArgumentListsKt.arrayIterator((Object[]) this.receiver);
                        break;
                    default:
                        iterator = ((Iterable) this.receiver).iterator();
                        break;
                }
                switch (this.$kind) {
                    case 19:
                        return (Iterator<Object>) iterator;
                    default:
                        return (Iterator<Object>) iterator;
                }
            case 21:
                // Kind 21 gives the name TypeNames derives from the holder's owner type, worked
                // out again on each call.
                return TypeNames.nameOf(((TypeHolder) this.receiver).ownerType());
            case 22:
                // Kinds 22 to 24 each wrap the receiver in a new adapter on every call.
                return new TypeAdapter((TypeArgument) this.receiver);
            case 23:
                return new TypeParameterAdapter((TypeParameterData) this.receiver);
            case 24:
                return new TypeCollectionAdapter((TypeCollectionData) this.receiver);
            case 25:
                return buildItems();
            case 26: {
                // Sum over entries of (127 * name hash) ^ value hash, with arrays hashed by content
                int i = 0;
                // Example: a map holding "a" -> int[]{1} gives Arrays.hashCode 32 and 97 * 127 =
                // 12319, so the total is 32 ^ 12319 = 12351. Because the entries are added, the
                // result does not depend on iteration order, and int overflow simply wraps.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.receiver).entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    i += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                            : value instanceof char[] ? Arrays.hashCode((char[]) value)
                            : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                            : value instanceof short[] ? Arrays.hashCode((short[]) value)
                            : value instanceof int[] ? Arrays.hashCode((int[]) value)
                            : value instanceof float[] ? Arrays.hashCode((float[]) value)
                            : value instanceof long[] ? Arrays.hashCode((long[]) value)
                            : value instanceof double[] ? Arrays.hashCode((double[]) value)
                            : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                            ^ key.hashCode() * 127;
                }
                return i;
            }
            case 27:
                return resolveDeclaredType();
            case 28: {
                kotlin.reflect.jvm.internal.impl.builtins.jvm.i_2 jvmBuiltIns = (kotlin.reflect.jvm.internal.impl.builtins.jvm.i_2) this.receiver;
                // The settings computation runs once and is then cleared, so a second invoke on
                // the same receiver finds null and throws the AssertionError.
                Function0 settingsComputation = jvmBuiltIns.getSettingsComputation();
                if (settingsComputation == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                JvmBuiltIns.Settings settings = (JvmBuiltIns.Settings) settingsComputation.invoke();
                jvmBuiltIns.setSettingsComputation(null);
                return settings;
            }
            default:
                return resolveDeclaredType();
        }
    }

    /**
     * Kind 6 serves a CraftUnitViewModel, and the default branch serves kind 7 for a
     * ScormWebController. Both return null when no course is set. Otherwise each asks the
     * receiver's factory for a new updater, keyed by the course id, with a ContinuationFunction
     * bound to the receiver and a third value specific to the receiver's type.
     */
    public final UnitUpdater createSubscription() {
        Object obj = this.receiver;
        switch (this.$kind) {
            case 6: {
                CraftUnitViewModel craftUnitViewModel = (CraftUnitViewModel) obj;
                CourseInfo courseInfo = craftUnitViewModel.course;
                UnitUpdater unitUpdater = null;
                if (courseInfo != null) {
                    int id = courseInfo.getId();
                    // The ContinuationFunction kind is 1 here and 2 in the ScormWebController
                    // branch; each wraps the receiver it was built with.
                    ContinuationFunction continuationFunction = new ContinuationFunction(1, craftUnitViewModel);
                    unitUpdater = craftUnitViewModel.unitCompletionHelperFactory.create(id, continuationFunction, ScreenKind.CRAFT_UNIT);
                }
                return unitUpdater;
            }
            default: {
                ScormWebController scormWebController = (ScormWebController) obj;
                CourseInfo courseInfo2 = scormWebController.course;
                UnitUpdater unitUpdater2 = null;
                if (courseInfo2 != null) {
                    int id = courseInfo2.getId();
                    ContinuationFunction continuationFunction2 = new ContinuationFunction(2, scormWebController);
                    unitUpdater2 = scormWebController.unitCompletionHelperFactory.create(id, continuationFunction2, ScormSourceProvider.BACKGROUND_SERIAL_MESSAGE);
                }
                return unitUpdater2;
            }
        }
    }

    /**
     * Runs the side effect for kinds 4, 5, 9, 10, 11, 12, 14 and 16, with the default branch
     * serving kind 17; invoke then returns Unit to its caller.
     */
    public final void emitUpdate() {
        Unit unit = Unit.INSTANCE;
        switch (this.$kind) {
            case 4: {
                UnitBottomBar unitBottomBar = (UnitBottomBar) this.receiver;
                // 8 is View.GONE, so the action button is hidden first and then restyled with the
                // shared course state.
                unitBottomBar.getActionButton().setVisibility(8);
                unitBottomBar.getActionButton().applyStyle(CourseConstants.courseState, true, null);
                return;
            }
            // Kinds 5, 9 and 16 only push a Unit signal into the receiver's subject or emitter;
            // the two UnitEmptyFragment classes come from different packages.
            case 5:
                ((UnitEmptyFragment) this.receiver).eventSubject.onNext(unit);
                return;
            case 9:
                ((app.unit4.UnitEmptyFragment) this.receiver).startTrigger.onNext(unit);
                return;
            case 10: {
                WebView webView = ((YoutubeUnitFragment) this.receiver).getViewModel().playerState.webView;
                if (webView != null) {
                    // The null callback discards whatever the script returns, and nothing runs
                    // while the player's WebView is unset.
                    webView.evaluateJavascript("unitIsDisplayed()", null);
                }
                return;
            }
            case 11: {
                AudioAndroidService audioAndroidService = (AudioAndroidService) this.receiver;
                PlaybackBinder playbackBinder = audioAndroidService.player;
                if (playbackBinder != null) {
                    // Clearing onRelease detaches the callback from the player before
                    // stopForeground(true) removes the notification and stopSelf ends the service.
                    playbackBinder.onRelease = null;
                }
                audioAndroidService.stopForeground(true);
                audioAndroidService.stopSelf();
                return;
            }
            // Kind 12 calls the receiver function with true and ignores what it returns.
            case 12:
                ((ErrorMapper) this.receiver).invoke(Boolean.TRUE);
                return;
            case 14: {
                Function0 function0 = ((PlayerRecorderView) this.receiver).minLengthListener;
                // The listener is optional; without one, this kind does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            case 16:
                ((ObservableEmitter) this.receiver).onNext(unit);
                return;
            default: {
                View textView = (AppCompatTextView) ((HtmlSheetView) this.receiver).binding.overlayText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.textView");
                // 0 is View.VISIBLE; this default branch serves kind 17 and reveals the sheet's
                // overlay text.
                textView.setVisibility(0);
                return;
            }
        }
    }

    /**
     * Kind 3 builds search tabs for a UnifiedSearchFragment, and the default branch serves kind 25
     * by wrapping type parameter bounds.
     */
    public final List buildItems() {
        switch (this.$kind) {
            case 3: {
                TabConfig[] tabConfigArr = new TabConfig[2];
                UnifiedSearchFragment unifiedSearchFragment = (UnifiedSearchFragment) this.receiver;
                String string = unifiedSearchFragment.getString(R.string.search_courses);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_courses)");
                tabConfigArr[0] = new TabConfig(string, ScreenKind.SEARCH_COURSES);
                String string2 = unifiedSearchFragment.getString(R.string.search_course_units);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.search_course_units)");
                tabConfigArr[1] = new TabConfig(string2, ScreenKind.SEARCH_UNITS);
                // The tabs come out in the order courses, units, then files, and the files tab is
                // appended every time. list.add needs the list from listOfArray to accept new
                // items.
                List list = ArgumentListsKt.listOfArray(tabConfigArr);
                ((AppConfig) unifiedSearchFragment.tabsHelper.getValue()).getClass();
                String string3 = unifiedSearchFragment.getString(R.string.search_course_files);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.search_course_files)");
                list.add(new TabConfig(string3, ScreenKind.SEARCH_FILES));
                return list;
            }
            default: {
                List upperBounds = ((TypeParameterHolder) this.receiver).descriptor.getUpperBounds();
                Intrinsics.checkNotNullExpressionValue(upperBounds, "descriptor.upperBounds");
                Iterable iterable = (Iterable) upperBounds;
                // Each upper bound of the descriptor becomes one TypeBoundWrapper, in the same
                // order, with null as its second argument; the list is sized from the bounds up
                // front.
                ArrayList destination = new ArrayList(n_2.n0(iterable));
                for (KotlinType item : (Iterable<KotlinType>) iterable) {
                    destination.add(new TypeBoundWrapper(item, null));
                }
                return destination;
            }
        }
    }

    /**
     * Kind 2 labels a file viewer, and the default branch serves kind 8 by returning a unit's
     * trimmed content.
     */
    public final String buildLabel() {
        switch (this.$kind) {
            case 2: {
                UnifiedFileViewerFragment unifiedFileViewerFragment = (UnifiedFileViewerFragment) this.receiver;
                UnifiedFileViewerFragment.Companion companion = UnifiedFileViewerFragment.Companion;
                FileDetails fileDetails = unifiedFileViewerFragment.getViewModel().state.fileDetails;
                Object obj = null;
                if (fileDetails != null) {
                    obj = fileDetails.name;
                }
                if (obj == null) {
                    // With no file details or no name the label falls back to the number 0, giving
                    // VIEWER_0, while a file named report.pdf gives VIEWER_report.pdf.
                    obj = 0;
                }
                return "VIEWER_" + obj;
            }
            default: {
                String str = "";
                app.unit.model.Unit unitInfo = ((app.unit4.UnitEmptyFragment) this.receiver).getViewModel().unit;
                if (unitInfo != null) {
                    // A missing unit and a null trim result both yield the empty string rather
                    // than null.
                    String trimmed = TextTrimmer.trim(UnitUtils.getTrimmedContent(unitInfo));
                    if (trimmed != null) {
                        str = trimmed;
                    }
                }
                return str;
            }
        }
    }
}
