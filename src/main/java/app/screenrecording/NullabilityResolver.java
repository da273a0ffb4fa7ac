/*
 * Holds three separate roles behind the same loosely typed fields, and the constructor used fixes
 * which role an instance plays. The singleton drives screen recording: start marks the recording
 * settings unavailable and starts a ScreenRecorder created with this object as its callback, and
 * stop reverses that and emits false on the subject held in target. An instance built on an f_2
 * runs 400 ms decelerating scroll and zoom animations, keeping the current ValueAnimator in utils
 * and an OverScroller in scroller. Instances built from a resolver context, together with the
 * static helpers, derive nullability qualifiers for Kotlin types and type parameters.
 */
package app.screenrecording;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import app.event.RecordingFile;
import app.kotlin.checks.Intrinsics;

import capture.RecorderCallback;
import capture.ScreenRecorder;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import javaresolve.ResolverComponents;

import app.jobs.ConfigProvider;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.z_2;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.j1_2;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import lambdas.ChildTypesFunction;

import lazy.LazyValue;

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import naming.DescriptorNames;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus;
import qualifiers.TypeWithQualifiers;

import registry.ConfigRegistry;

import resolve.ResolverContext;

import settings.RecordingSettings;

import subjects.AnswerSubject;
import subjects.ValueSubject;

import traversal.ChildrenProvider;

import typesystem.TypeSystemOps;

import typeutil.TypeEnhancements;

import ui.RecordingUi;

public final class NullabilityResolver implements RecorderCallback {
    /**
     * Filled by getInstance using the no-argument constructor, so the shared instance plays the
     * recording role.
     */
    public static NullabilityResolver instance;
    /**
     * Reset to false by stop; the resolver constructors store forWarningOnly here instead.
     */
    public boolean busy;
    /**
     * Set once per constructor: a ValueSubject built with false, the f_2 being animated, or the
     * annotated container whose types are resolved.
     */
    public final Object target;
    /**
     * Cleared by cancelAnimations; the resolver constructors store the covariant flag here.
     */
    public boolean active;
    /**
     * Holds the RecordingFile after start, the OverScroller for animations, or the applicability
     * type, depending on the constructor; RecordingStateCallback reads it back as a RecordingFile.
     */
    public Object scroller;
    /**
     * Holds the ScreenRecorder, the running ValueAnimator or the ResolverContext, and each method
     * casts it to what its role needs, so a method must only be called on an instance built for
     * that role.
     */
    public Object utils;

    /**
     * Recording-role constructor; scroller and utils stay null until start runs.
     */
    public NullabilityResolver() {
        busy = false;
        Boolean initial = Boolean.FALSE;
        target = new ValueSubject(initial);
    }

    /**
     * Synchronized so concurrent first calls still create one shared instance.
     */
    public static synchronized NullabilityResolver getInstance() {
        if (instance == null) {
            instance = new NullabilityResolver();
        }
        return instance;
    }

    // Adds the node and, depth first, all nodes reachable through the provider
    public static void collectTree(Object node, ArrayList list, ChildrenProvider provider) {
        list.add(node);
        // A null child set marks a leaf; each node is added before its children, so the list is in
        // pre-order with the start node first.
        Iterable children = (Iterable) provider.children(node);
        if (children != null) {
            for (Object child : children) {
                collectTree(child, list, provider);
            }
        }
    }

    // Derives a nullability from the upper bounds of a type parameter
    public static NullabilityQualifierWithMigrationStatus extractNullability(TypeParameterMarker parameter) {
        // Only lazily resolved Java type parameters are examined; any other marker yields null.
        if (parameter instanceof LazyJavaTypeParameterDescriptor) {
            List bounds = TypeSystemOps.upperBoundsOf(parameter);
            Iterable iterable = (Iterable) bounds;
            boolean isCollection = iterable instanceof Collection;
            // Starts true, so a parameter with no upper bounds counts as all errors and yields
            // null.
            boolean allErrors = true;
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (!TypeSystemOps.isErrorType((KotlinTypeMarker) iterator.next())) {
                        allErrors = false;
                        break;
                    }
                }
            }
            if (!allErrors) {
                boolean anyQualified = false;
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        if (nullabilityOf((KotlinTypeMarker) iterator.next()) != null) {
                            anyQualified = true;
                            break;
                        }
                    }
                }
                List effectiveBounds;
                // Bounds that already carry a nullability of their own are used as declared;
                // otherwise their enhanced forms are tried.
                if (anyQualified) {
                    effectiveBounds = bounds;
                } else {
                    boolean anyEnhanced = false;
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            KotlinTypeMarker type = (KotlinTypeMarker) iterator.next();
                            Intrinsics.checkNotNullParameter(type, "<this>");
                            if (TypeEnhancements.enhancementOf((KotlinType) type) != null) {
                                anyEnhanced = true;
                                break;
                            }
                        }
                    }
                    // If no bound has an enhancement either, there is nothing to infer and the
                    // result is null.
                    if (!anyEnhanced) {
                        return null;
                    }
                    // Only bounds that have an enhancement are kept, so bounds without one do not
                    // affect the result.
                    ArrayList enhancedBounds = new ArrayList<>();
                    effectiveBounds = enhancedBounds;
                    for (KotlinTypeMarker type : (Iterable<KotlinTypeMarker>) iterable) {
                        Intrinsics.checkNotNullParameter(type, "<this>");
                        KotlinType enhancement = TypeEnhancements.enhancementOf((KotlinType) type);
                        if (enhancement != null) {
                            enhancedBounds.add(enhancement);
                        }
                    }
                }
                Iterable effective = (Iterable) effectiveBounds;
                boolean allNullable = true;
                if (!(effective instanceof Collection) || !((Collection) effective).isEmpty()) {
                    Iterator iterator = effective.iterator();
                    while (iterator.hasNext()) {
                        if (!TypeSystemOps.isNullable((KotlinTypeMarker) iterator.next())) {
                            allNullable = false;
                            break;
                        }
                    }
                }
                // NULLABLE only when every effective bound is nullable; for example bounds Any?
                // and String give NOT_NULL because String is not nullable.
                NullabilityQualifier qualifier = allNullable ? NullabilityQualifier.NULLABLE : NullabilityQualifier.NOT_NULL;
                // The identity check makes the second argument true exactly when the enhanced list
                // replaced the declared bounds; for example one flexible bound whose enhancement
                // is non-null gives NOT_NULL with true.
                return new NullabilityQualifierWithMigrationStatus(qualifier, effectiveBounds != bounds);
            }
        }
        return null;
    }

    /**
     * Returns the fully qualified name when the type's constructor points at a class, and null for
     * a type parameter or any other classifier.
     */
    public static kotlin.reflect.jvm.internal.impl.name.e_2 classFqName(SimpleType type) {
        SimpleType checker = j1_2.a;
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classEntity;
        if (classifier instanceof ClassDescriptor) {
            classEntity = (ClassDescriptor) classifier;
        } else {
            classEntity = null;
        }
        return classEntity != null ? DescriptorNames.fqNameOf(classEntity) : null;
    }

    // NULLABLE if the lower bound is nullable, NOT_NULL if the upper bound is not, otherwise none
    public static NullabilityQualifier nullabilityOf(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        FlexibleType flexibleType = TypeSystemOps.asFlexibleType(type);
        SimpleType lowerBound;
        // A non-flexible type serves as both bounds, so it gets NULLABLE or NOT_NULL; only a
        // flexible type such as (String..String?), with a non-nullable lower and nullable upper
        // bound, yields null.
        if (flexibleType == null || (lowerBound = TypeSystemOps.lowerBound(flexibleType)) == null) {
            lowerBound = TypeSystemOps.asSimpleType(type);
            // asSimpleType must succeed for a non-flexible type, or checkNotNull fails.
            Intrinsics.checkNotNull(lowerBound);
        }
        NullabilityQualifier qualifier;
        if (TypeSystemOps.isMarkedNullable(lowerBound)) {
            qualifier = NullabilityQualifier.NULLABLE;
        } else {
            FlexibleType flexibleTypeForUpper = TypeSystemOps.asFlexibleType(type);
            SimpleType upperBound;
            if (flexibleTypeForUpper == null || (upperBound = TypeSystemOps.upperBound(flexibleTypeForUpper)) == null) {
                upperBound = TypeSystemOps.asSimpleType(type);
                Intrinsics.checkNotNull(upperBound);
            }
            qualifier = !TypeSystemOps.isMarkedNullable(upperBound) ? NullabilityQualifier.NOT_NULL : null;
        }
        return qualifier;
    }

    public final void start() {
        // While recording, the settings provider's available flag stays false; stop sets it back
        // to true.
        ConfigProvider provider = ConfigRegistry.provider;
        if (provider != null) {
            ((RecordingSettings) provider).available.set(false);
        }
        // Kept so RecordingStateCallback can report this file's Uri if starting the recorder
        // fails.
        scroller = RecordingFile.INSTANCE;
        // The recorder is created once and reused on later starts.
        if (utils == null) {
            utils = new ScreenRecorder(this);
        }
        ((ScreenRecorder) utils).start();
    }

    public final kotlin.reflect.jvm.internal.impl.load.java.d_2 getAnnotationResolver() {
        return ((ResolverComponents) ((ResolverContext) utils).source).annotationResolver;
    }

    public final void queryScrollHandle() {
        ((com.github.barteksc.pdfviewer.f_2) target).getScrollHandle();
    }

    public final void stop() {
        // Null when start never ran, in which case only the settings, UI and subject are reset.
        ScreenRecorder recorder = (ScreenRecorder) utils;
        if (recorder != null) {
            recorder.stop();
        }
        ConfigProvider provider = ConfigRegistry.provider;
        if (provider != null) {
            ((RecordingSettings) provider).available.set(true);
        }
        // The UI is restored only when h_2.c() returns a value, which is passed to
        // RecordingUi.restore.
        if (com.instabug.library.h_2.c() != null) {
            RecordingUi.restore(com.instabug.library.h_2.c());
        }
        ((AnswerSubject) target).onNext(Boolean.FALSE);
        busy = false;
    }

    public final void startXAnimation(float from, float to) {
        // Cancelling first leaves at most one animator in utils and halts any scroller fling
        // before the new animation starts.
        cancelAnimations();
        utils = ValueAnimator.ofFloat(from, to);
        // The X and Y animations differ only in the mode argument passed to a_2, 0 here and 1 in
        // startYAnimation.
        com.github.barteksc.pdfviewer.a_2 listener = new com.github.barteksc.pdfviewer.a_2(new x8.e_2((com.github.barteksc.pdfviewer.f_2) target), 0);
        ((ValueAnimator) utils).setInterpolator(new DecelerateInterpolator());
        ((ValueAnimator) utils).addUpdateListener(listener);
        ((ValueAnimator) utils).addListener(listener);
        ((ValueAnimator) utils).setDuration(400L);
        ((ValueAnimator) utils).start();
    }

    public final void startYAnimation(float from, float to) {
        cancelAnimations();
        utils = ValueAnimator.ofFloat(from, to);
        com.github.barteksc.pdfviewer.a_2 listener = new com.github.barteksc.pdfviewer.a_2(new x8.e_2((com.github.barteksc.pdfviewer.f_2) target), 1);
        ((ValueAnimator) utils).setInterpolator(new DecelerateInterpolator());
        ((ValueAnimator) utils).addUpdateListener(listener);
        ((ValueAnimator) utils).addListener(listener);
        ((ValueAnimator) utils).setDuration(400L);
        ((ValueAnimator) utils).start();
    }

    public final void startZoomAnimation(float centerX, float centerY, float from, float to) {
        cancelAnimations();
        // Same 400 ms decelerating setup as the scroll animations, but the listener also receives
        // the zoom center.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        utils = animator;
        animator.setInterpolator(new DecelerateInterpolator());
        com.github.barteksc.pdfviewer.b_2 listener = new com.github.barteksc.pdfviewer.b_2(new x8.e_2((com.github.barteksc.pdfviewer.f_2) target), centerX, centerY);
        ((ValueAnimator) utils).addUpdateListener(listener);
        ((ValueAnimator) utils).addListener(listener);
        ((ValueAnimator) utils).setDuration(400L);
        ((ValueAnimator) utils).start();
    }

    /**
     * Works with no animation running, but needs scroller to be an OverScroller as set by the f_2
     * constructor.
     */
    public final void cancelAnimations() {
        ValueAnimator animator = (ValueAnimator) utils;
        if (animator != null) {
            animator.cancel();
            // Cleared so utils holds an animator only while one may be running.
            utils = null;
        }
        active = false;
        ((OverScroller) scroller).forceFinished(true);
    }

    /**
     * Flattens a type and its nested types into one list, each paired with qualifiers; needs utils
     * to be a ResolverContext, as set by the resolver constructors.
     */
    public final ArrayList collectTypeTree(KotlinTypeMarker type) {
        ChildTypesFunction childTypes = ChildTypesFunction.INSTANCE;
        // The default qualifiers come from the context's lazy value, computed on first use.
        z_2 defaultQualifiers = (z_2) ((LazyValue) ((ResolverContext) utils).lock).getValue();
        kotlin.reflect.jvm.internal.impl.load.java.b_2 resolver = getAnnotationResolver();
        Intrinsics.checkNotNullParameter(type, "<this>");
        z_2 qualifiers = resolver.b(defaultQualifiers, ((KotlinType) type).getAnnotations());
        TypeWithQualifiers root = new TypeWithQualifiers(type, qualifiers, null);
        ChildrenProvider provider = new ChildrenProvider(7, this, childTypes);
        ArrayList list = new ArrayList<>(1);
        // The root comes first because collectTree adds each node before visiting its children.
        collectTree(root, list, provider);
        return list;
    }

    /**
     * Animation-role constructor; utils stays null until an animation starts, and the OverScroller
     * is built from the f_2's context.
     */
    public NullabilityResolver(com.github.barteksc.pdfviewer.f_2 view) {
        active = false;
        busy = false;
        this.target = view;
        scroller = new OverScroller(view.getContext());
    }

    public NullabilityResolver(Annotated container, boolean covariant, ResolverContext containerContext,
            AnnotationQualifierApplicabilityType containerApplicabilityType) {
        // Delegates with forWarningOnly false.
        this(container, covariant, containerContext, containerApplicabilityType, false);
    }

    public NullabilityResolver(Annotated container, boolean covariant, ResolverContext containerContext,
            AnnotationQualifierApplicabilityType containerApplicabilityType, boolean forWarningOnly) {
        // The context and applicability type are checked for null; the container is not.
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        Intrinsics.checkNotNullParameter(containerApplicabilityType, "containerApplicabilityType");
        this.target = container;
        active = covariant;
        utils = containerContext;
        scroller = containerApplicabilityType;
        busy = forWarningOnly;
    }
}
