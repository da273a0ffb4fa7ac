// Stands in for kotlin-reflect's JavaResolverComponents (kotlin.reflect.jvm.internal.impl.load.java.lazy) under the name
// the merged lambdas give it: its components as fields. DispatchingLambda and DiscussionLambda read some of them under
// different names, so those stand under both: classLocator and finder (the Java class finder), deserializedComponents and
// deserializedResolver (the deserialized descriptor resolver), declarationCache and cache (the Java resolver cache),
// userIdentity and syntheticParts (the synthetic Java parts provider, which the app's UserIdentity took in).
// resolverContext hands on to kotlin-reflect: its own JavaResolverComponents made of the real pieces these fields hold.
package javaresolve;

import app.identity.UserIdentity;
import builtins.ReflectTypes;
import conversions.SamResolver;
import descriptors.DeclarationModule;
import descriptors.PartProvider;
import finders.JavaClassLocator;
import initializers.InitializerProvider;
import javacomponents.DeclarationCache;
import javacomponents.SignatureHandler;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.d_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.java.y_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;
import reporting.ResolveErrorReporter;
import tracking.LookupRecorder;

public final class ResolverComponents implements StorageSource {
    public final StorageManager storageManager;
    public final JavaClassLocator classLocator;
    public final JavaClassLocator finder;
    public final KotlinClassFinder kotlinClassFinder;
    public final q_2 deserializedComponents;
    public final q_2 deserializedResolver;
    public final SignatureHandler signatureHandler;
    public final ResolveErrorReporter errorReporter;
    public final DeclarationCache declarationCache;
    public final DeclarationCache cache;
    public final InitializerProvider initializerProvider;
    public final SamResolver samResolver;
    public final SourceFactory sourceFactory;
    public final ModuleClassResolver moduleClassResolver;
    public final PartProvider partProvider;
    public final LookupRecorder lookupRecorder;
    public final DeclarationModule module;
    public final ReflectTypes reflectTypes;
    public final d_2 annotationResolver;
    public final com.squareup.picasso.o_2 picassoComponent;
    public final JavaClassesTracker javaClassesTracker;
    public final ResolveSettings settings;
    public final NewKotlinTypeChecker typeChecker;
    public final y_2 typeEnhancement;
    public final UserIdentity userIdentity;
    public final UserIdentity syntheticParts;

    public ResolverComponents(StorageManager storageManager, JavaClassLocator classLocator, KotlinClassFinder kotlinClassFinder,
            q_2 deserializedComponents, SignatureHandler signatureHandler, ResolveErrorReporter errorReporter,
            DeclarationCache declarationCache, InitializerProvider initializerProvider, SamResolver samResolver,
            SourceFactory sourceFactory, ModuleClassResolver moduleClassResolver, PartProvider partProvider, LookupRecorder lookupRecorder,
            DeclarationModule module, ReflectTypes reflectTypes, d_2 annotationResolver,
            com.squareup.picasso.o_2 picassoComponent, JavaClassesTracker javaClassesTracker, ResolveSettings settings, NewKotlinTypeChecker typeChecker,
            y_2 typeEnhancement, UserIdentity userIdentity) {
        this.storageManager = storageManager;
        this.classLocator = classLocator;
        this.finder = classLocator;
        this.kotlinClassFinder = kotlinClassFinder;
        this.deserializedComponents = deserializedComponents;
        this.deserializedResolver = deserializedComponents;
        this.signatureHandler = signatureHandler;
        this.errorReporter = errorReporter;
        this.declarationCache = declarationCache;
        this.cache = declarationCache;
        this.initializerProvider = initializerProvider;
        this.samResolver = samResolver;
        this.sourceFactory = sourceFactory;
        this.moduleClassResolver = moduleClassResolver;
        this.partProvider = partProvider;
        this.lookupRecorder = lookupRecorder;
        this.module = module;
        this.reflectTypes = reflectTypes;
        this.annotationResolver = annotationResolver;
        this.picassoComponent = picassoComponent;
        this.javaClassesTracker = javaClassesTracker;
        this.settings = settings;
        this.typeChecker = typeChecker;
        this.typeEnhancement = typeEnhancement;
        this.userIdentity = userIdentity;
        this.syntheticParts = userIdentity;
    }

    @Override
    public StorageManager storageManager() {
        return storageManager;
    }

    private LazyJavaResolverContext resolverContext;

    /**
     * The root resolver context over kotlin-reflect's own components (as its Java package fragment provider makes it: no
     * type parameters, no default type qualifiers). The pieces held here are the real ones; the supertype loop checker,
     * the module annotations (none) and the synthetic parts (empty) are those kotlin-reflect's runtime module gives.
     */
    public synchronized LazyJavaResolverContext resolverContext() {
        if (resolverContext == null) {
            JavaResolverComponents components = new JavaResolverComponents(storageManager, classLocator.finder,
                    kotlinClassFinder, deserializedComponents.resolver, signatureHandler, errorReporter, declarationCache,
                    initializerProvider, samResolver, sourceFactory, moduleClassResolver, partProvider,
                    SupertypeLoopChecker.EMPTY.INSTANCE, lookupRecorder, module, reflectTypes.types,
                    qualifierResolver(annotationResolver), picassoComponent.enhancement, javaClassesTracker, settings,
                    typeChecker, typeEnhancement.state, classId -> null, SyntheticJavaPartsProvider.Companion.getEMPTY());
            resolverContext = new LazyJavaResolverContext(components, TypeParameterResolver.EMPTY.INSTANCE, LazyKt.lazyOf(null));
        }
        return resolverContext;
    }

    /** The kotlin-reflect resolver the d_2 stand-in hands on to (its private field, read by reflection). */
    private static AnnotationTypeQualifierResolver qualifierResolver(d_2 resolver) {
        try {
            java.lang.reflect.Field field = kotlin.reflect.jvm.internal.impl.load.java.b_2.class.getDeclaredField("resolver");
            field.setAccessible(true);
            return (AnnotationTypeQualifierResolver) field.get(resolver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
