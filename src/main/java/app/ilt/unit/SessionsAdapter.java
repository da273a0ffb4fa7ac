/*
 * Passes the LinearLayout container of a VariantFrameBinding to its base class. It holds four
 * subjects that row clicks publish to; SessionItemClickHandler writes to the register,
 * join-webinar and grade-sheet subjects. It also holds two lazily resolved Koin dependencies, a
 * position map and two style combinations.
 */
package app.ilt.unit;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.w1_2;

import filters.ExceptionFilter;
import app.feedback.ImageLoader;
import app.inject.KoinInjector;
import app.kotlin.checks.Intrinsics;
import kotlin.Lazy;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import app.morph.CompositeStyleApplier;
import subjects.AnswerSubject;
import app.support.util.SupportHelpers;
import app.ui.binding.VariantFrameBinding;

import java.util.LinkedHashMap;

import kotlin.LazyThreadSafetyMode;
import app.login.MultiFunction;
import app.login.PlaceholderSizeCallback;

public final class SessionsAdapter extends w1_2 implements KoinComponent {
    public static final int DEFAULT_VALUE;
    public final VariantFrameBinding binding;
    public final AnswerSubject registerSubject;
    public final AnswerSubject joinWebinarSubject;
    public final AnswerSubject showGradeSheetSubject;
    public final AnswerSubject addToCalendarSubject;
    /**
     * Typed as a lazy ImageLoader and resolved on the first getValue.
     */
    public final Lazy<ImageLoader> dateFormatter;
    public final Lazy timeFormatter;
    /**
     * Insertion-ordered map that starts empty here.
     */
    public final LinkedHashMap sessionPositions;
    public CharSequence title;
    public final CompositeStyleApplier primaryStyle;
    public final CompositeStyleApplier secondaryStyle;

    static {
        DEFAULT_VALUE = 0;
    }

    public SessionsAdapter(VariantFrameBinding variantFrameBinding, AnswerSubject answerSubject, AnswerSubject answerSubject2, AnswerSubject answerSubject3, AnswerSubject answerSubject4) {
        // The container must be a LinearLayout, or this cast throws. binding is used here before
        // any null check, so a null binding throws NullPointerException.
        super((LinearLayout) variantFrameBinding.container);
        Intrinsics.checkNotNullParameter(answerSubject, "registerSubject");
        Intrinsics.checkNotNullParameter(answerSubject2, "joinWebinarSubject");
        Intrinsics.checkNotNullParameter(answerSubject3, "showGradeSheetSubject");
        Intrinsics.checkNotNullParameter(answerSubject4, "addToCalendarSubject");
        this.binding = variantFrameBinding;
        this.registerSubject = answerSubject;
        this.joinWebinarSubject = answerSubject2;
        this.showGradeSheetSubject = answerSubject3;
        this.addToCalendarSubject = answerSubject4;
        // Both lazies use SYNCHRONIZED, so each dependency is resolved at most once, even if it is
        // first read from several threads.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.dateFormatter = (Lazy) SupportHelpers.createLazy(lazyThreadSafetyMode, new KoinInjector(this, 24));
        this.timeFormatter = SupportHelpers.createLazy(lazyThreadSafetyMode, new KoinInjector(this, 25));
        this.sessionPositions = new LinkedHashMap();
        // The callback receives this adapter, whose subjects and lazies are already set at this
        // point.
        this.primaryStyle = MultiFunction.Eight.combine(new PlaceholderSizeCallback(1, this));
        this.secondaryStyle = MultiFunction.Six.combine(MultiFunction.Five);
    }

    @Override // app.koin.KoinComponent
    public final Koin getKoin() {
        return ExceptionFilter.resolveKoin(this);
    }

    public final Context getItemContext() {
        // Reads the Context from the inherited field a, without a null check.
        return this.a.getContext();
    }
}
