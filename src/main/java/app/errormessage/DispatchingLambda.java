/*
 * Bundles many small, unrelated callbacks into one Action type. The kind chosen at construction
 * picks the branch, and receiver and argument, fixed at construction, are the only state a branch
 * reads. invoke is the single entry point: kinds 0 and 2 through 17 perform a side effect through
 * dispatchVoid and return kotlin.Unit. Kind 1, kinds 18 through 28 and any kind without a case of
 * its own compute and return a value, such as a question fragment, a resolved function, type
 * arguments, a synthetic class or a scope. resolveWithAnnotations serves kinds 27 and 28, and
 * resolveBuiltInType serves kinds 23 and 26. Kind 1 creates a further kind 2 instance as the
 * submit callback of the question fragment it builds, so those two branches work as a pair.
 */
package app.errormessage;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player2.RecyclerViewBinding;

import app.unit.ui.CompletionInfo;
import app.unit.ui.UnitContainerFragment;
import app.unit.ui.UnitFragment;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$ActiveSheetContent;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.domain.network.ForceSignOutReason;

import descriptors.AnnotationHolder;
import descriptors.ClassDeclaration;
import descriptors.Declaration;
import descriptors.DeclarationModule;
import descriptors.FunctionDeclaration;
import descriptors.PartProvider;

import lazy.LazyValue;
import core.ResolutionError;

import annotationset.AnnotationSet;

import app.identity.UserIdentity;

import descriptorimpl.BuiltInsModule;
import descriptorimpl.SyntheticClass;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.n_2;
import kotlin.collections.q_2;
import kotlin.collections.s_2;
import kotlin.collections.SetsKt;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.p_2;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.java.z_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.a1_2;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import app.unit.model.Question;
import app.unit.model.Unit;
import app.unit.model.Assignment;
import app.unit.model.UnitDetails;
import app.unit.model.ReplyContent;

import io.TitledEntity;

import app.unit.util.UnitUtils;

import ids.DefaultIds;

import app.question.ui.QuestionHandlerFactory;
import app.question.ui.QuestionHost;

import app.question.QuestionFragment;

import lambdas.LambdaBase;

import functions.Action;
import functions.ErrorMapper;

import reflection.DeclarationContainer;
import reflection.DiscussionAudienceOptionsDbRealmProxy;
import reflection.DiscussionDbColumnInfo;
import reflection.FunctionHandle;
import reflection.ReflectionLambda;
import reflection.SignatureUtils;

import kotlin.reflect.KProperty;
import typeref.TypeArgument;

import typelambdas.TypeArgumentTask;

import resolve.ResolverContext;

import javaresolve.ResolveSettings;
import javaresolve.ResolverCache;
import javaresolve.ResolverComponents;
import javaresolve.ResolverScope;
import javaresolve.SourceFactory;

import javacomponents.DeclarationCache;
import javacomponents.FqNameHolder;
import javacomponents.SignatureHandler;

import javaclasses.JavaClassDeclaration;
import javascope.JavaPackageScope;

import javapackages.JavaPackageSource;

import javasources.JavaClassSource;

import finders.JavaClassLocator;

import reporting.ResolveErrorReporter;

import initializers.InitializerProvider;

import conversions.SamResolver;

import tracking.LookupRecorder;

import builtins.BuiltInsHolder;
import builtins.ReflectTypes;

import app.question.likert.QuestionFunction;

import app.mask.WebViewUtils;

import app.runtime.MultiTaskHandler;

import app.kotlin.checks.Intrinsics;

import collectionhelpers.CollectionHelpers;

import lazies.LazyFactory;

import app.assignment.AssignmentCallbackLambda;
import app.assignment.AssignmentFragment;
import app.assignment.AssignmentRealmTransaction;
import app.assignment.AssignmentUnitState;

import app.question.ui2.ButtonLogger;

import filters.ExceptionFilter;

import app.sheet.FragmentSheetView;

import welvovio.CrashActionTask;

import app.feedback.BottomSheet;
import app.feedback.ButtonContent;
import app.feedback.UploadProgressDialog;
import app.feedback.ErrorMessage;
import app.feedback.SheetContent;
import app.feedback.ToggleState;

import app.attachment.capture.KoinHolder;

import app.async.scope.MainDispatcher;

import app.craft.CraftUnitState;
import app.craft.CraftUnitViewModel;

import app.ilt.unit.IltUnitFragment;
import app.ilt.unit.IltUnitInfo;

import app.messagestate.MessageFragment;
import app.messagestate.MessageState;
import app.messagestate.UnitInfoMessageFragment;

import pdf.PdfState;
import app.unit.pdf.UnitPdfFragment;

import app.rx.init.ScormWebController;

import test.unit.UnitTestBeginEndFragment;

import app.units.video.PlaybackController;

import app.unit5.YoutubeUnitFragment;
import youtube.YoutubeUnitState;

import app.upload2.AttachmentUploadPresenter;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogPresenter;

import app.callbacks.DrawableUtils;

import app.network5.DomainManager;

import app.unit6.UserSession;

import app.network.CallFailure;
import api.ConnectionFailure;
import app.network.HttpFailure;
import app.network.GeneralFailure;
import app.network.ParseError;
import api.ServerFailure;
import app.network.SignedOutFailure;
import app.network.OtherFailure;
import app.network.UnexpectedError;

import app.fileviewer.FileDetails;

/**
 * Implements Action so an instance can be stored wherever a no-argument callback is expected, as
 * kind 1 does when it sets a question fragment's onSubmit.
 */
public final class DispatchingLambda extends LambdaBase implements Action {
    // selects which of the bundled behaviours this instance runs
    public final int kind;
    /**
     * Main object the branch works on: a fragment, presenter, view or resolver object, or a
     * WeakReference for kinds 1 and 2. Every branch casts it without checking, so a receiver that
     * does not match the kind fails with ClassCastException only when the branch runs.
     */
    public final Object receiver;
    /**
     * Second input of the branch, whose expected type also depends on kind: FileDetails for kind
     * 0, a String name for kind 18, an Action callback for kind 16, a CallFailure for kind 17.
     */
    public final Object argument;

    /**
     * The constructor only stores the three values, so null or mismatched inputs go unnoticed
     * until invoke runs the selected branch.
     */
    public DispatchingLambda(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Returns the annotation resolver's result for the value held by context.lock combined with
     * extra annotations. Both branches make the same call and differ only in where the extra
     * annotations come from.
     */
    public final z_2 resolveWithAnnotations() {
        int currentKind = kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (currentKind) {
            // Kind 27: the argument is an AnnotationHolder, and its own annotation set supplies
            // the extra annotations.
            case 27:
                {
                    ResolverContext context = (ResolverContext) receiver;
                    AnnotationSet annotations = ((AnnotationHolder) argument).getAnnotations();
                    Intrinsics.checkParameter(context, "<this>");
                    Intrinsics.checkParameter(annotations, "additionalAnnotations");
                    // context.source must be a ResolverComponents to reach annotationResolver, and
                    // the first argument is the value read from context.lock, cast to z_2.
                    return ((ResolverComponents) context.source).annotationResolver.b((z_2) ((LazyValue) context.lock).getValue(), annotations);
                }
            // Reached from invoke only for kind 28, where the argument already is the
            // AnnotationSet.
            default:
                {
                    ResolverContext context = (ResolverContext) receiver;
                    AnnotationSet annotations = (AnnotationSet) argument;
                    Intrinsics.checkParameter(context, "<this>");
                    Intrinsics.checkParameter(annotations, "additionalAnnotations");
                    return ((ResolverComponents) context.source).annotationResolver.b((z_2) ((LazyValue) context.lock).getValue(), annotations);
                }
        }
    }

    /**
     * Dispatches on kind. Side-effect branches return kotlin.Unit.INSTANCE, so callers get a
     * non-null result from them. Value branches return their own result, which for kind 1 may be
     * null.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        int currentKind = kind;
        int zero = 0;
        // Only kind 19 uses this; it holds the task for the current element and is null whenever
        // no task was created for it.
        TypeArgumentTask task = null;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (currentKind) {
            // Kind 0 is a side-effect branch and is handled in dispatchVoid, like kinds 2 through
            // 17.
            case 0:
                dispatchVoid();
                return done;

            // Kind 1: builds an embedded question fragment for a question taken through q_2.F0
            // from the question list of the unit shown by the weakly held fragment. Any missing
            // link ends in a null result rather than an exception: the fragment was collected, it
            // has no unit, there is no question list, or no question comes back.
            case 1:
                {
                    UnitFragment fragment = (UnitFragment) ((WeakReference) receiver).get();
                    if (fragment != null) {
                        UnitFragment.Companion companion = UnitFragment.Companion;
                        Unit unit = fragment.getUnit();
                        if (unit != null) {
                            List list = UnitUtils.getQuestions(unit);
                            if (list != null) {
                                Question question = (Question) q_2.F0(list);
                                if (question != null) {
                                    ((QuestionHandlerFactory) fragment.questionFactory.getValue()).getClass();
                                    QuestionFragment questionFragment = QuestionHandlerFactory.create(question, false, false, null);
                                    // The submit callback targets the fragment passed as argument,
                                    // not the one read from the receiver reference.
                                    UnitFragment unitFragment = (UnitFragment) argument;
                                    questionFragment.embedded = true;
                                    unitFragment.getClass();
                                    // Both references are weak, so the callback stored on the
                                    // question fragment keeps neither fragment reachable; kind 2
                                    // checks each for null before using it.
                                    WeakReference questionReference = new WeakReference<>(questionFragment);
                                    WeakReference fragmentReference = new WeakReference<>(unitFragment);
                                    // The kind 2 branch of dispatchVoid gets the question fragment
                                    // as receiver and casts it to QuestionHost, and it gets the
                                    // unit fragment as argument.
                                    questionFragment.onSubmit = new DispatchingLambda(2, questionReference, fragmentReference);
                                    return questionFragment;
                                }
                            }
                        }
                    }
                    return null;
                }

            // All of these delegate to dispatchVoid, which switches on kind again. Kind 17 has no
            // case there and lands in its default branch, the sign-out handler.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                dispatchVoid();
                return done;

            // Kind 18: finds the single function or constructor of the handle's container that has
            // the name in argument and a JVM signature string equal to handle.signature.
            case 18:
                {
                    FunctionHandle handle = (FunctionHandle) receiver;
                    DeclarationContainer container = handle.container;
                    String name = (String) argument;
                    // A getClass() call whose result is discarded, here and in other branches,
                    // only throws NullPointerException early when the reference is null.
                    container.getClass();
                    Intrinsics.checkParameter(name, "name");
                    String signature = handle.signature;
                    Intrinsics.checkParameter(signature, "signature");
                    // The special name <init> selects the container's constructors; any other name
                    // selects functions looked up with h_2.e(name).
                    Iterable iterable = (Iterable) (Intrinsics.areEqual(name, "<init>") ? (Collection) q_2.e1((Iterable) container.getConstructors()) : container.getFunctions(h_2.e(name)));
                    ArrayList list = new ArrayList<>();
                    for (Object element : iterable) {
                        Object candidate;
                        Object match = candidate = element;
                        // Matching compares the whole signature text. For a name with overloads,
                        // only the candidate whose signature is exactly the handle's, for example
                        // (I)V, is kept, and overloads with other parameter types are dropped.
                        if (Intrinsics.areEqual(SignatureUtils.signatureOf((FunctionDeclaration) candidate).asString(), signature)) {
                            list.add(match);
                        }
                    }
                    // Zero matches and more than one match are both errors, so an ambiguous lookup
                    // fails the same way as one that finds nothing.
                    if (list.size() != 1) {
                        // The member text is built from every candidate for the name, not only the
                        // matching ones, so the error shows what was available.
                        String members = q_2.J0(iterable, "\n", null, null, ReflectionLambda.FUNCTION_DESCRIBER, 30);
                        // An empty member text ends the message with " no members found";
                        // otherwise a newline and the member text follow the container and a
                        // colon.
                        String message = android.support.v4.media.d_2.n("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(container).append(':').append((members.length() == 0 ? 1 : zero) != 0 ? " no members found" : "\n".concat(members)).toString();
                        throw new ResolutionError(message, 2);
                    } else {
                        // Here the list holds exactly one match, and that match is returned.
                        return (FunctionDeclaration) q_2.W0(list);
                    }
                }

            // Kind 19: turns each element of the list from info.type.H0() into a TypeArgument, in
            // the same order.
            case 19:
                {
                    DiscussionDbColumnInfo info = (DiscussionDbColumnInfo) receiver;
                    List list = info.type.H0();
                    Object result;
                    // An empty list returns s_2.a at once, without creating the lazy value or any
                    // task.
                    if (list.isEmpty()) {
                        result = s_2.a;
                    } else {
                        // One lazy value is shared by every task made in the loop. With
                        // PUBLICATION mode, concurrent first accesses may each run the
                        // initializer, but all of them see one published result.
                        LazyValue lazy = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new DiscussionAudienceOptionsDbRealmProxy(info, 0));
                        Iterable iterable = (Iterable) list;
                        Action function = (Action) argument;
                        int size = n_2.n0(iterable);
                        ArrayList arguments = new ArrayList<>(size);
                        int index = 0;
                        for (Object element : iterable) {
                            int nextIndex = index + 1;
                            // index counts every element, star projections included, so each task
                            // gets the element's true position. The negative check trips only if
                            // the int counter wraps past Integer.MAX_VALUE.
                            if (index < 0) {
                                CollectionHelpers.throwIndexOverflow();
                                throw null;
                            }
                            a1_2 projection = (a1_2) element;
                            TypeArgument typeArgument;
                            // When projection.d() is true, the element becomes the shared
                            // TypeArgument.STAR and needs no type, task or variance.
                            if (projection.d()) {
                                typeArgument = TypeArgument.STAR;
                            } else {
                                Object shared = DiscussionDbColumnInfo.SHARED;
                                KotlinType type = projection.a();
                                Intrinsics.checkExpression(type, "typeProjection.type");
                                // A task is created only when the argument callback is non-null;
                                // otherwise the new column info gets a null task.
                                if (function != null) {
                                    task = new TypeArgumentTask(info, index, lazy, 4);
                                }
                                // Example: for three elements where the second takes the STAR
                                // case, the result is a TypeArgument for position 0, then STAR,
                                // then a TypeArgument whose task carries index 2.
                                DiscussionDbColumnInfo argumentInfo = new DiscussionDbColumnInfo(type, task);
                                Variance variance = projection.b();
                                // Maps the projection's Variance onto KVariance: INVARIANT stays
                                // INVARIANT, IN_VARIANCE becomes IN and OUT_VARIANCE becomes OUT.
                                switch (variance) {
                                    case INVARIANT:
                                        {
                                            Object star = TypeArgument.STAR;
                                            KVariance kotlinVariance = KVariance.INVARIANT;
                                            typeArgument = new TypeArgument(kotlinVariance, argumentInfo);
                                            break;
                                        }
                                    case IN_VARIANCE:
                                        {
                                            Object star = TypeArgument.STAR;
                                            KVariance kotlinVariance = KVariance.IN;
                                            typeArgument = new TypeArgument(kotlinVariance, argumentInfo);
                                            break;
                                        }
                                    case OUT_VARIANCE:
                                        {
                                            Object star = TypeArgument.STAR;
                                            KVariance kotlinVariance = KVariance.OUT;
                                            typeArgument = new TypeArgument(kotlinVariance, argumentInfo);
                                            break;
                                        }
                                    default:
                                        // Any other Variance ends the conversion with an
                                        // exception, so no partial list is returned.
                                        throw new androidx.fragment.app.y_2(12, 0);
                                }
                            }
                            arguments.add(typeArgument);
                            // Reset after each element, so a task made for one position is never
                            // attached to a later one.
                            task = null;
                            index = nextIndex;
                        }
                        result = arguments;
                    }
                    return result;
                }

            // Kind 20: builds a text form of an annotation from its class and a map of values. The
            // text starts with @ and the class's canonical name.
            case 20:
                {
                    Class annotationClass = (Class) receiver;
                    Map map = (Map) argument;
                    StringBuilder builder = new StringBuilder();
                    builder.append('@');
                    // getCanonicalName() returns null for local and anonymous classes, and
                    // StringBuilder then appends the four characters null.
                    builder.append(annotationClass.getCanonicalName());
                    // The map's entries go to q_2.I0 together with the same builder, the separator
                    // ", ", the brackets ( and ), and ReflectionLambda.ENTRY_DESCRIBER.
                    q_2.I0(map.entrySet(), builder, ", ", "(", ")", ReflectionLambda.ENTRY_DESCRIBER, 48);
                    String description = builder.toString();
                    Intrinsics.checkExpression(description, "StringBuilder().apply(builderAction).toString()");
                    return description;
                }

            // Kind 21: builds a synthetic abstract interface named by f_2.g. Its only supertype is
            // the module's Any type, and it sits under the declaration that jvmSettings.b maps the
            // module to.
            case 21:
                {
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.f_2 jvmSettings = (kotlin.reflect.jvm.internal.impl.builtins.jvm.f_2) receiver;
                    ErrorMapper mapper = jvmSettings.b;
                    DeclarationModule module = jvmSettings.a;
                    Declaration declaration = (Declaration) mapper.map(module);
                    h_2 name = kotlin.reflect.jvm.internal.impl.builtins.jvm.f_2.g;
                    Modality modality = Modality.ABSTRACT;
                    ClassKind kind = ClassKind.INTERFACE;
                    Collection supertypes = (Collection) CollectionHelpers.listOf(module.getBuiltIns().getAnyType());
                    kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager;
                    // The storage manager from the argument serves both the class and its member
                    // scope.
                    kotlin.reflect.jvm.internal.impl.storage.StorageManager sameStorage = storageManager = (kotlin.reflect.jvm.internal.impl.storage.StorageManager) argument;
                    SyntheticClass syntheticClass = new SyntheticClass(declaration, name, modality, kind, supertypes, storageManager);
                    // The class is initialized before it is returned, with a CloneableClassScope
                    // bound to this same class, an empty set and null.
                    syntheticClass.initialize(new kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope(sameStorage, syntheticClass), SetsKt.emptySet(), null);
                    return syntheticClass;
                }

            // Kind 22: creates a p_2 from the holder's built-ins module, the storage manager in
            // argument and a QuestionFunction of kind 28 bound to the same holder.
            case 22:
                {
                    Object properties = p_2.h;
                    BuiltInsHolder builtIns = (kotlin.reflect.jvm.internal.impl.builtins.jvm.i_2) receiver;
                    BuiltInsModule builtInsModule = builtIns.getBuiltInsModule();
                    Intrinsics.checkExpression(builtInsModule, "builtInsModule");
                    kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager = (kotlin.reflect.jvm.internal.impl.storage.StorageManager) argument;
                    QuestionFunction function = new QuestionFunction(28, builtIns);
                    return new p_2(builtInsModule, storageManager, function);
                }

            // Kinds 23 and 26 share resolveBuiltInType, which tells them apart by kind.
            case 23:
                return resolveBuiltInType();

            // Kind 24: makes a new JavaClassDeclaration with the same containing declaration and
            // source, but with the outer class from argument and a freshly built context.
            case 24:
                {
                    JavaClassDeclaration declaration = (JavaClassDeclaration) receiver;
                    ClassDeclaration outerClass = (ClassDeclaration) argument;
                    declaration.getClass();
                    ResolverContext context = declaration.context;
                    ResolverComponents components = (ResolverComponents) context.source;
                    components.getClass();
                    kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager = components.storageManager;
                    JavaClassLocator classLocator = components.classLocator;
                    kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder kotlinClassFinder = components.kotlinClassFinder;
                    kotlin.reflect.jvm.internal.impl.load.kotlin.q_2 deserializedComponents = components.deserializedComponents;
                    SignatureHandler signatureHandler = components.signatureHandler;
                    ResolveErrorReporter errorReporter = components.errorReporter;
                    DeclarationCache declarationCache = components.declarationCache;
                    InitializerProvider initializerProvider = components.initializerProvider;
                    SamResolver samResolver = components.samResolver;
                    SourceFactory sourceFactory = components.sourceFactory;
                    ModuleClassResolver moduleClassResolver = components.moduleClassResolver;
                    PartProvider partProvider = components.partProvider;
                    LookupRecorder lookupRecorder = components.lookupRecorder;
                    DeclarationModule module = components.module;
                    ReflectTypes reflectTypes = components.reflectTypes;
                    kotlin.reflect.jvm.internal.impl.load.java.d_2 annotationResolver = components.annotationResolver;
                    com.squareup.picasso.o_2 picassoComponent = components.picassoComponent;
                    JavaClassesTracker javaClassesTracker = components.javaClassesTracker;
                    ResolveSettings settings = components.settings;
                    kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker typeChecker = components.typeChecker;
                    kotlin.reflect.jvm.internal.impl.load.java.y_2 typeEnhancement = components.typeEnhancement;
                    UserIdentity userIdentity = components.userIdentity;
                    // Every component is passed through unchanged. The constructor takes them by
                    // position, so a field added to ResolverComponents must also be passed here,
                    // in the constructor's order.
                    ResolverComponents copiedComponents = new ResolverComponents(storageManager, classLocator, kotlinClassFinder, deserializedComponents, signatureHandler, errorReporter, declarationCache, initializerProvider, samResolver, sourceFactory, moduleClassResolver, partProvider, lookupRecorder, module, reflectTypes, annotationResolver, picassoComponent, javaClassesTracker, settings, typeChecker, typeEnhancement, userIdentity);
                    ResolverCache cache = (ResolverCache) context.cache;
                    LazyValue pending = (LazyValue) context.pending;
                    // The new context reuses the original cache and pending objects, so the copy
                    // shares them with the original declaration's context.
                    ResolverContext copiedContext = new ResolverContext(copiedComponents, cache, pending);
                    Declaration containingDeclaration = declaration.getContainingDeclaration();
                    Intrinsics.checkExpression(containingDeclaration, "containingDeclaration");
                    JavaClassSource source = declaration.source;
                    return new JavaClassDeclaration(copiedContext, containingDeclaration, source, outerClass);
                }

            // Kind 26 reaches the default branch of resolveBuiltInType.
            case 26:
                return resolveBuiltInType();

            // Kinds 27 and 28 go through resolveWithAnnotations; kind 28 uses its default branch.
            case 27:
                return resolveWithAnnotations();

            case 28:
                return resolveWithAnnotations();

            // Kind 25 and every kind without a case, negative values included, build a
            // JavaPackageScope from the receiver scope's context and the package source in
            // argument.
            default:
                {
                    Object cache = JavaPackageScope.CACHE;
                    ResolverContext context = ((ResolverScope) receiver).context;
                    JavaPackageSource packageSource = (JavaPackageSource) argument;
                    return new JavaPackageScope(context, packageSource);
                }
        }
    }

    /**
     * Runs the side effect for kind 0 and for kinds 2 through 17, and returns nothing. Most
     * branches store the argument in the receiver's view model; a few show UI or sign the user
     * out.
     */
    public final void dispatchVoid() {
        int zero = 0;
        int currentKind = kind;
        String missingTitle = null;
        View view = null;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (currentKind) {
            // Kind 0: stores the given FileDetails in the state of the viewer error fragment's
            // view model.
            case 0:
                ((ViewerViewModel) ((ViewerErrorMessageFragment) receiver).viewModel.getValue()).state.fileDetails = (FileDetails) argument;
                return;

            // Kind 2: submit handler of an embedded question. Nothing happens when either weak
            // reference was cleared or the unit fragment has no container.
            case 2:
                {
                    QuestionHost host = (QuestionHost) ((WeakReference) receiver).get();
                    if (host != null) {
                        UnitFragment fragment = (UnitFragment) ((WeakReference) argument).get();
                        if (fragment != null) {
                            UnitFragment.Companion companion = UnitFragment.Companion;
                            // When the answer handler reports ready, only the submit button
                            // changes, to EMPTY_ANSWER, and no completion is sent.
                            if (host.getAnswerHandler().isReady()) {
                                host.getSubmitButton().setState(QuestionSubmitButton.ButtonState.EMPTY_ANSWER);
                            } else {
                                UnitContainerFragment container = fragment.getContainer();
                                if (container != null) {
                                    Integer unitId;
                                    // The unit id comes from the container's unit state, and a
                                    // null id is replaced by DefaultIds.fallback(). The third
                                    // CompletionInfo argument is true on this path.
                                    CompletionInfo info = new CompletionInfo((unitId = container.getUnitState().unit.getId()) != null ? unitId.intValue() : DefaultIds.fallback(), host.getAnswerHandler().getQuestion(), true);
                                    // The completion is emitted on the unit fragment's
                                    // reloadSubject rather than handled here.
                                    fragment.reloadSubject.onNext(info);
                                }
                            }
                        }
                    }
                    return;
                }

            // Kind 3: stores the assignment's unit info in the view model's unit state; kind 4
            // reads it back from the same field.
            case 3:
                ((AssignmentFragment) receiver).getViewModel().unitState.unitInfo = (app.assignment.UnitInfo) argument;
                return;

            // Kind 4: opens the user's reply file in a bottom sheet. The argument is the
            // ToggleState handed on to showSheet.
            case 4:
                {
                    AssignmentFragment fragment = (AssignmentFragment) receiver;
                    app.assignment.UnitInfo info = fragment.getViewModel().unitState.unitInfo;
                    Assignment content;
                    ReplyContent file;
                    TitledEntity attachment;
                    String url;
                    // The file name is read through the unit info, then the assignment, its reply
                    // and the reply's file. A null at any step gives a null url, and then nothing
                    // is shown.
                    if (info != null && (content = info.assignment) != null && (file = content.getReply()) != null && (attachment = file.getFile()) != null) {
                        url = attachment.getName();
                    } else {
                        url = null;
                    }
                    ToggleState listener = (ToggleState) argument;
                    Context context = fragment.getContext();
                    // A fragment without a context shows nothing.
                    if (context != null) {
                        // fileDetailsFromPath may itself return null, which also skips the sheet.
                        FileDetails details = url == null ? null : app.selfcontained.FileViewerPagesKt.fileDetailsFromPath(url, "");
                        if (details != null) {
                            // The sheet height is 70 percent of the binding root's current height,
                            // rounded: a root of 1000 px gives 700, and a root not yet laid out
                            // gives 0.
                            int height = ExceptionFilter.roundToInt(fragment.getBinding().getRoot().getHeight() * 0.7);
                            // The new sheet view is stored on the fragment and read back just
                            // below for showSheet.
                            fragment.replySheet = new FragmentSheetView(context, new CrashActionTask(details, height, 4));
                            AssignmentUnitState state = fragment.getViewModel().state;
                            AssignmentUnitViewModel$ActiveSheetContent activeContent = AssignmentUnitViewModel$ActiveSheetContent.USER_REPLY;
                            state.getClass();
                            Intrinsics.checkParameter(activeContent, "<set-?>");
                            // The active sheet is recorded as the user reply before showSheet
                            // runs, so this state is set even if no sheet comes back.
                            state.activeSheetContent = activeContent;
                            KoinHolder presenter = (KoinHolder) fragment.sheetPresenter.getValue();
                            FragmentSheetView replySheet;
                            Intrinsics.checkNotNull(replySheet = fragment.replySheet);
                            // Shows the sheet through the fragment's presenter, with an
                            // extra-small horizontal margin and the ToggleState listener. The
                            // result may be null.
                            DefaultSheetView sheet = app.sheet.SheetsKt.showSheet(presenter, replySheet, null, null, null, 0.0F, null, context.getResources().getDimension(R.dimen.horizontal_margin_extra_small), null, null, listener, false, false, null, false, true, false);
                            fragment.sheetView = sheet;
                            if (sheet != null) {
                                SheetContent sheetContent = sheet.getContent();
                                if (sheetContent != null) {
                                    view = sheetContent.getView();
                                }
                            }
                            if (view != null) {
                                // The content view gets the same minimum height as the sheet
                                // height computed above.
                                view.setMinimumHeight(height);
                            }
                            // The show and dismiss listeners are attached only when showSheet
                            // returned a sheet. A null result leaves sheetView null and adds no
                            // listeners.
                            BottomSheet bottomSheet = fragment.sheetView;
                            if (bottomSheet != null) {
                                bottomSheet.setOnShowListener(new AssignmentRealmTransaction(fragment, context, height));
                            }
                            BottomSheet dismissableSheet = fragment.sheetView;
                            if (dismissableSheet != null) {
                                dismissableSheet.setOnDismissListener(new AssignmentCallbackLambda(fragment, 3));
                            }
                        }
                    }
                    return;
                }

            // Kind 5: stores the craft unit info, derives the url from it and rebinds the state's
            // context wrapper.
            case 5:
                {
                    app.craft.UnitEmptyFragment fragment = (app.craft.UnitEmptyFragment) receiver;
                    // The info is stored before it is read. A unit with no details gets a null
                    // url (the craft's published page, its title).
                    app.craft.UnitInfo info = fragment.getViewModel().state.unitInfo = (app.craft.UnitInfo) argument;
                    CraftUnitState state = fragment.getViewModel().state;
                    // A null argument throws NullPointerException here, because info is
                    // dereferenced without a check.
                    unitmodel.Craft details = info.craft;
                    state.url = details != null ? details.getTitle() : missingTitle;
                    CraftUnitViewModel viewModel = fragment.getViewModel();
                    ContextWrapper wrapper = fragment.getActivity();
                    // Falls back to the view model's application context when the fragment has no activity
                    // (it is not attached).
                    viewModel.state.contextWrapper.setBaseContext(wrapper == null ? viewModel.application : wrapper);
                    return;
                }

            // Kind 6: replaces the unit info with a new one that carries only the URL argument.
            // The other positions are null or false, and the last value is passed as given.
            case 6:
                ((app.unit4.UnitEmptyFragment) receiver).getViewModel().state.unitInfo = new app.unit4.UnitInfo(null, null, null, null, (URL) argument, false, null, 144);
                return;

            // Kind 7: stores the ILT unit info in the view model's pending holder rather than in a
            // state object.
            case 7:
                ((IltUnitFragment) receiver).getViewModel().pending.unitInfo = (IltUnitInfo) argument;
                return;

            // Kind 8: replaces the message view model's state with a new MessageState built from
            // the String argument.
            case 8:
                {
                    MessageFragment value = (MessageFragment) ((UnitInfoMessageFragment) receiver).viewModel.getValue();
                    MessageState state = new MessageState((String) argument);
                    value.getClass();
                    value.state = state;
                    return;
                }

            // Kind 9: stores the PDF state in the PDF view model.
            case 9:
                ((UnitPdfFragment) receiver).getViewModel().state.info = (PdfState) argument;
                return;

            // Kind 10: same order as kinds 5 and 13. The info is stored first, then the context
            // wrapper is pointed at the activity, or at the controller's application when the
            // fragment has no activity.
            case 10:
                {
                    app.rx.init.UnitEmptyFragment fragment = (app.rx.init.UnitEmptyFragment) receiver;
                    fragment.getViewModel().state.unitInfo = (app.rx.init.UnitInfo) argument;
                    ScormWebController controller = fragment.getViewModel();
                    ContextWrapper wrapper = fragment.getActivity();
                    controller.state.contextWrapper.setBaseContext(wrapper == null ? controller.application : wrapper);
                    return;
                }

            // Kind 11: stores the Unit directly on the test view model.
            case 11:
                ((UnitTestBeginEndFragment) receiver).getViewModel().unit = (Unit) argument;
                return;

            // Kind 12: stores the video unit info in the playback view model's state.
            case 12:
                ((PlaybackController) receiver).getViewModel().state.unitInfo = (app.units.video.UnitInfo) argument;
                return;

            // Kind 13: same steps as kind 10, for the app.unit4 view model.
            case 13:
                {
                    app.unit4.UnitEmptyFragment fragment = (app.unit4.UnitEmptyFragment) receiver;
                    fragment.getViewModel().state.unitInfo = (app.unit4.UnitInfo) argument;
                    app.unit4.UnitViewModel viewModel = fragment.getViewModel();
                    ContextWrapper wrapper = fragment.getActivity();
                    viewModel.state.contextWrapper.setBaseContext(wrapper == null ? viewModel.application : wrapper);
                    return;
                }

            // Kind 14: stores the YouTube state in the view model's player state.
            case 14:
                ((YoutubeUnitFragment) receiver).getViewModel().playerState.video = (YoutubeUnitState) argument;
                return;

            // Kind 15: closes any upload progress dialog first, then shows a message dialog with
            // the title and message of the ErrorMessage argument.
            case 15:
                {
                    AttachmentUploadPresenter presenter = (AttachmentUploadPresenter) receiver;
                    UploadProgressDialog dialog = ((DialogPresenter) presenter.dialogPresenter).getUploadProgressDialog();
                    // With no progress dialog open, the message dialog is still shown.
                    if (dialog != null) {
                        ((AlertDialogFragment) dialog).dismissSafely();
                    }
                    ButtonContent buttonContent = presenter.dialogPresenter;
                    ErrorMessage payload = (ErrorMessage) argument;
                    ExceptionFilter.showMessageDialog(buttonContent, payload.title, payload.message, false, null, null, false, null, null, 508);
                    return;
                }

            // Kind 16: runs the Action argument either now or after the RecyclerView's item
            // animations.
            case 16:
                {
                    RecyclerView recyclerView = (RecyclerView) receiver;
                    RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
                    // The callback runs immediately unless the animator exists and
                    // is running. In that case the callback is either given to runAfterAnimations or
                    // queued on the animator, depending on whether it is still running.
                    if ((animator != null && animator.isRunning() ? 1 : zero) != 0) {
                        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                        if (itemAnimator != null) {
                            Action callback = (Action) argument;
                            RecyclerViewBinding binding = new RecyclerViewBinding(recyclerView, callback);
                            if (!itemAnimator.isRunning()) {
                                Intrinsics.checkParameter(callback, "$callback");
                                DrawableUtils.runAfterAnimations(recyclerView, callback);
                            } else {
                                // isRunning with a listener reports the state and also registers
                                // the binding, which is called once the running animations finish.
                                itemAnimator.isRunning(binding);
                            }
                        }
                    } else {
                        ((Action) argument).invoke();
                    }
                    return;
                }

            // Kind 17, and any other kind without a case: maps a call failure to a
            // ForceSignOutReason and forces a sign-out of the domain manager's session.
            default:
                {
                    UserSession session = ((DomainManager) receiver).userSession;
                    CallFailure failure = (CallFailure) argument;
                    Intrinsics.checkParameter(failure, "<this>");
                    ForceSignOutReason reason;
                    // GeneralFailure maps to None, so the sign-out still runs, with reason None.
                    if (Intrinsics.areEqual(failure, GeneralFailure.INSTANCE)) {
                        reason = ForceSignOutReason.None;
                    } else if (((((failure instanceof HttpFailure ? true : Intrinsics.areEqual(failure, ConnectionFailure.INSTANCE)) ? true : failure instanceof ServerFailure) ? true : Intrinsics.areEqual(failure, OtherFailure.INSTANCE)) ? true : failure instanceof ParseError) ? true : Intrinsics.areEqual(failure, UnexpectedError.INSTANCE)) {
                        reason = ForceSignOutReason.DomainError;
                    } else if (Intrinsics.areEqual(failure, SignedOutFailure.INSTANCE)) {
                        // Only the SignedOutFailure singleton maps to SignedOutByServer.
                        reason = ForceSignOutReason.SignedOutByServer;
                    } else {
                        // Any other CallFailure throws before sign-out, so a new failure type has
                        // to be placed in one of these groups.
                        throw new androidx.fragment.app.y_2(12, 0);
                    }
                    // Every mapped failure reaches the same forceSignOut call; only the reason
                    // differs.
                    MainDispatcher.forceSignOut(session, false, reason, 1);
                    return;
                }
        }
    }

    /**
     * Returns a built-in default type: for kind 23 through the p_2 receiver, and in every other
     * case by the fq name held in the argument.
     */
    public final kotlin.reflect.jvm.internal.impl.types.SimpleType resolveBuiltInType() {
        int currentKind = kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (currentKind) {
            case 23:
                {
                    // Kind 23: resolves the class named by f_2.h in the module taken from
                    // builtIns.e(). A MultiTaskHandler built from the storage manager argument and
                    // that same module is passed along.
                    p_2 builtIns = (p_2) receiver;
                    KProperty[] properties = p_2.h;
                    DeclarationModule module = builtIns.e().a;
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.f_2.d.getClass();
                    return WebViewUtils.resolveClass(module, kotlin.reflect.jvm.internal.impl.builtins.jvm.f_2.h, new MultiTaskHandler((kotlin.reflect.jvm.internal.impl.storage.StorageManager) argument, builtIns.e().a)).getDefaultType();
                }

            default:
                {
                    // The receiver context's module supplies the built-ins, and the argument's
                    // fqName picks the class whose default type is returned.
                    kotlin.reflect.jvm.internal.impl.types.SimpleType type = ((ResolverContext) receiver).module().getBuiltIns().getBuiltInClassByFqName(((FqNameHolder) argument).fqName).getDefaultType();
                    Intrinsics.checkExpression(type, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                    return type;
                }
        }
    }
}
