/*
 * Bundles many unrelated single-argument callbacks into one function object: the final kind field
 * picks the behaviour, and payload and context carry the objects that behaviour needs. invoke
 * switches on kind. Kinds 0 and 1 write discussion topics into Realm through updateRealm, 3 and 8
 * resolve a classifier by name through resolveClassifier, and 2, 4, 5, 6 and 7 serve Java and
 * Kotlin class, qualifier and type-argument lookups. Kind 9 calls removeCallbacks with a Runnable,
 * and every other kind reports an IOException to a recording controller. payload and context are
 * cast to whatever the chosen kind expects, so a kind that does not match their types fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package app.storage;

import annotated.AnnotationOwner;

import app.async.scope.MainDispatcher;
import app.constants.ClassModel;
import app.constants.SourceElements;
import app.discussion.model.DiscussionPost;
import app.discussion.model.DiscussionTopic;
import app.dispatch2.TraceTaskHandler;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import app.mask.WebViewUtils;
import views.ErrorReporter;
import app.rx.factory.Observables;
import app.screenrecording.NullabilityResolver;
import records.TitledRecord;
import app.storage.model.CachedItem;
import app.storage.model.DiscussionTopicDb;
import app.runtime.MultiTaskHandler;

import builders.ListBuilder;

import builtins.AnnotationNames;
import builtins.TypeUtilities;

import cleanup.ObjectCleaner;

import base.Pair2;
import kotlin.Unit;

import descriptorimpl.EnumEntryClassDescriptor;
import descriptorimpl.NamedDescriptor;
import descriptorimpl.PropertyDescriptorModel;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import deserialization.DeserializationComponents;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import deserialized.DeserializedClassModel;

import dispatch.HandlerDispatcher;

import functions.ErrorMapper;

import io.TitledEntity;
import io.realm.RealmQuery;
import io.realm.k0_2;
import io.realm.p0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javacache.ResolverCache;

import javaresolve.ResolverComponents;

import javascope.FindClassRequest;
import javascope.FoundResult;
import javascope.JavaClassScope;
import javascope.JavaPackageScope;
import javascope.LazyClassDescriptor;
import javascope.LazyTypeParameter;
import javascope.MemberLambda;
import javascope.NotFoundResult;
import javascope.ScopeLambda;
import javascope.SkippedResult;

import javastructure.JavaClassElement;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.types.a1_2;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import lambdas.LambdaBase;

import lookup.ClassLookupResult;

import metadata.MetadataVersion;

import net.Session;

import protos.EnumEntryData;

import qualifiers.QualifierIndex;
import qualifiers.TypeWithQualifiers;
import qualifiers.TypeQualifiers;

import recording.RecordingController;

import resolveutil.DescriptorHelpers;

import runtimefinder.ClassFinder;
import runtimefinder.KotlinClassLocator;
import runtimefinder.RuntimeKotlinClass;

import runtimestructure.RuntimeJavaClass;
import runtimestructure.RuntimeJavaField;

import sources.SourceElementFactory;

import syntheticparts.SyntheticPartsProvider;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import typemodel.TypeSystemOperations;

public final class DiscussionLambda extends LambdaBase implements ErrorMapper {
    /**
     * Selects the branch in invoke, resolveClassifier and updateRealm. The three methods number
     * their branches separately, so a kind's meaning has to agree across all of them; for example,
     * kinds 0 and 1 in invoke map straight onto the two branches of updateRealm.
     */
    public final int kind;
    /**
     * Main collaborator for the selected kind, cast anew on every call: a RepositoryContext for
     * kinds 0 and 1, a PropertyDescriptorModel for 2, a JavaClassScope for 3, a JavaPackageScope
     * for 4, a QualifierIndex for 5 or a HandlerDispatcher for 9.
     */
    public final Object payload;
    /**
     * Secondary object for the selected kind: the incoming topic list for kind 0, a single
     * DiscussionTopic for 1, the resolver context for 3 and 4, the default qualifier array for 5,
     * a type-system object for 7 or the Runnable handed to removeCallbacks for 9.
     */
    public final Object context;

    /**
     * Stores the three values without checking them. A null payload only fails once a branch
     * dereferences it, and kind 5 tolerates a null payload by falling back to its defaults.
     */
    public DiscussionLambda(int kind, Object payload, Object context) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Looks a simple name up as a classifier and returns its descriptor, or null when nothing
     * matches. Kind 3 searches the Java class scope held in payload; every other kind, in practice
     * kind 8, searches enum entries of the deserialized class held in context.
     */
    public final ClassModel resolveClassifier(kotlin.reflect.jvm.internal.impl.name.h_2 name) {
        int kind = this.kind;
        Object context = this.context;
        ClassModel result = null;
        Object payload = this.payload;
        // Kind 3 tries three sources in a fixed order: nested Java classes, then generated
        // classes, then enum entries. A name present in an earlier set never reaches the later
        // ones, even when that earlier lookup finds nothing.
        switch (kind) {
            case 3:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    JavaClassScope scope = (JavaClassScope) payload;
                    // Only the membership of name is tested here; the nested class itself is
                    // located afterwards through the finder of the resolver components.
                    boolean contains = ((Set) scope.nestedClassNames.invoke()).contains(name);
                    ClassModel owner = scope.ownerDescriptor;
                    if (contains) {
                        TraceTaskHandler resolverContext = (TraceTaskHandler) context;
                        ClassFinder finder = ((ResolverComponents) resolverContext.source).finder;
                        kotlin.reflect.jvm.internal.impl.name.b_2 ownerId = DescriptorHelpers.classIdOf(owner);
                        // Throws when the owner descriptor has no class id, because the id
                        // searched for is built from it by ownerId.d(name).
                        Intrinsics.checkNotNull(ownerId);
                        kotlin.reflect.jvm.internal.impl.name.b_2 nestedId = ownerId.d(name);
                        JavaClassElement javaClass = scope.javaClass;
                        RuntimeJavaClass found = finder.findClass(new kotlin.reflect.jvm.internal.impl.load.java.q_2(nestedId, javaClass, 2));
                        // A null from the finder leaves result null, so a listed nested name
                        // without a Java class resolves to nothing rather than failing.
                        if (found != null) {
                            // The descriptor takes owner as its container and is built fresh on
                            // every call; this method keeps no reference to it.
                            LazyClassDescriptor descriptor = new LazyClassDescriptor(resolverContext, owner, found, null);
                            ((ResolverCache) ((ResolverComponents) resolverContext.source).cache).getClass();
                            result = descriptor;
                        }
                    } else if (((Set) scope.generatedClassNames.invoke()).contains(name)) {
                        TraceTaskHandler resolverContext = (TraceTaskHandler) context;
                        // The synthetic parts provider adds its output to this builder, and the
                        // list built from it is then checked by size.
                        ListBuilder builder = new ListBuilder();
                        ((SyntheticPartsProvider) ((ResolverComponents) resolverContext.source).syntheticParts)
                                .generateNestedClass(resolverContext, owner, name, builder);
                        kotlin.collections.g_2 generated = ArgumentListsKt.build(builder);
                        int size = generated.a();
                        // The count from a() decides the outcome: 0 leaves result null, 1 takes
                        // the single element through W0, and any larger count throws
                        // IllegalStateException with the whole list in its message.
                        if (size != 0) {
                            if (size != 1) {
                                String message = ("Multiple classes with same name are generated: " + generated).toString();
                                throw new IllegalStateException(message);
                            }
                            result = (ClassModel) kotlin.collections.q_2.W0(generated);
                        }
                    } else {
                        // Reached only when the name is neither a nested nor a generated class; a
                        // name absent from the enumEntries map leaves result null.
                        RuntimeJavaField field = (RuntimeJavaField) ((Map) scope.enumEntries.invoke()).get(name);
                        if (field != null) {
                            TraceTaskHandler resolverContext = (TraceTaskHandler) context;
                            kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager = resolverContext.getStorageManager();
                            // ScopeLambda(scope, 2) and the k_2 built over it are handed to the
                            // enum entry descriptor, together with annotations resolved from the
                            // field and a source element that wraps the field.
                            ScopeLambda computeValue = new ScopeLambda(scope, 2);
                            kotlin.reflect.jvm.internal.impl.storage.o_2 lockBasedManager = (kotlin.reflect.jvm.internal.impl.storage.o_2) storageManager;
                            lockBasedManager.getClass();
                            kotlin.reflect.jvm.internal.impl.storage.k_2 lazyValue = new kotlin.reflect.jvm.internal.impl.storage.k_2(lockBasedManager,
                                    computeValue);
                            result = EnumEntryClassDescriptor.create(resolverContext.getStorageManager(), scope.ownerDescriptor, name, lazyValue,
                                    ErrorReporter.resolveAnnotations(resolverContext, field),
                                    ((SourceElementFactory) ((ResolverComponents) resolverContext.source).sourceFactory).wrap(field));
                        }
                    }
                    return result;
                }
            // Kind 8, and any kind other than 3, lands here. payload is a MultiTaskHandler whose
            // primary map goes from name to enum entry data, and context is the deserialized class
            // that owns those entries.
            default:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    MultiTaskHandler handler = (MultiTaskHandler) payload;
                    EnumEntryData entry = (EnumEntryData) ((Map) handler.primary).get(name);
                    if (entry != null) {
                        DeserializedClassModel owner = (DeserializedClassModel) context;
                        // Every entry receives the same handler.tertiary lazy value, while
                        // annotations are built per entry through MemberLambda(2, owner, entry);
                        // the source passed is SourceElements.NO_SOURCE.
                        result = EnumEntryClassDescriptor.create(owner.classContext.getStorageManager(), owner, name,
                                (kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue) handler.tertiary,
                                new DeserializedAnnotations(owner.classContext.getStorageManager(), new MemberLambda(2, owner, entry)),
                                SourceElements.NO_SOURCE);
                    }
                    // Null when the primary map holds no entry for name.
                    return result;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        boolean matches = false;
        Object result = null;
        switch (kind) {
            // Kinds 0 and 1 both hand the Realm argument to updateRealm, which switches on kind
            // again to tell them apart.
            case 0:
                updateRealm((io.realm.v_2) arg);
                return Unit.INSTANCE;
            case 1:
                updateRealm((io.realm.v_2) arg);
                return Unit.INSTANCE;
            // Kind 2 lists the functions standing for an accessor name. When the property in
            // payload has that name, the result is that property alone; otherwise it is the
            // synthetic and ordinary methods with that name from the Java scope in context, joined
            // by q_2.S0.
            case 2:
                {
                    kotlin.reflect.jvm.internal.impl.name.h_2 accessorName = (kotlin.reflect.jvm.internal.impl.name.h_2) arg;
                    Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                    NamedDescriptor property = (PropertyDescriptorModel) payload;
                    Collection collection;
                    if (Intrinsics.areEqual(property.getName(), accessorName)) {
                        collection = (Collection) ArgumentListsKt.listOf(property);
                    } else {
                        JavaClassScope scope = (JavaClassScope) context;
                        ArrayList methods = JavaClassScope.searchMethodsByName(scope, accessorName);
                        collection = kotlin.collections.q_2.S0(JavaClassScope.searchSyntheticMethods(scope, accessorName), methods);
                    }
                    return collection;
                }
            case 3:
                return resolveClassifier((kotlin.reflect.jvm.internal.impl.name.h_2) arg);
            // Kind 4 resolves a class requested from a Java package scope: first as a Kotlin
            // binary class and, failing that, as a Java class of the same package.
            case 4:
                {
                    FindClassRequest request = (FindClassRequest) arg;
                    Intrinsics.checkNotNullParameter(request, "request");
                    JavaPackageScope scope = (JavaPackageScope) payload;
                    kotlin.reflect.jvm.internal.impl.name.FqName packageFqName = scope.packageFragment.fqName;
                    kotlin.reflect.jvm.internal.impl.name.h_2 className = request.name;
                    // The class id is built from the package name and the requested simple name.
                    // It drives the Kotlin lookup when the request carries no Java class, and
                    // later the Java fallback lookup.
                    kotlin.reflect.jvm.internal.impl.name.b_2 classId = new kotlin.reflect.jvm.internal.impl.name.b_2(packageFqName, className);
                    TraceTaskHandler resolverContext = (TraceTaskHandler) context;
                    JavaClassElement javaClass = request.javaClass;
                    kotlin.reflect.jvm.internal.impl.load.kotlin.y_2 lookupResult;
                    // A Java class supplied with the request takes precedence over the class id
                    // when finding the matching Kotlin class; both paths pass the scope's metadata
                    // version.
                    if (javaClass != null) {
                        kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder classFinder = ((ResolverComponents) resolverContext.source).kotlinClassFinder;
                        MetadataVersion version = JavaPackageScope.getMetadataVersion(scope);
                        lookupResult = ((KotlinClassLocator) classFinder).findByJavaClass(javaClass, version);
                    } else {
                        kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder classFinder = ((ResolverComponents) resolverContext.source).kotlinClassFinder;
                        MetadataVersion version = JavaPackageScope.getMetadataVersion(scope);
                        lookupResult = ((KotlinClassLocator) classFinder).findByClassId(classId, version);
                    }
                    kotlin.reflect.jvm.internal.impl.load.kotlin.d0_2 kotlinClass;
                    // A null at either step carries through, so without a lookup result there is
                    // no Kotlin class and no Kotlin class id, and the branch below starts from
                    // NotFoundResult.
                    if (lookupResult != null) {
                        kotlinClass = lookupResult.l;
                    } else {
                        kotlinClass = null;
                    }
                    kotlin.reflect.jvm.internal.impl.name.b_2 kotlinClassId;
                    if (kotlinClass != null) {
                        kotlinClassId = ((RuntimeKotlinClass) kotlinClass).getClassId();
                    } else {
                        kotlinClassId = null;
                    }
                    // Nested and local Kotlin classes are not resolved through the package scope
                    if (kotlinClassId == null || !kotlinClassId.k() && !kotlinClassId.c) {
                        // NotFoundResult is the default. It is replaced only by FoundResult for a
                        // deserialized CLASS binary, or by SkippedResult for a Kotlin binary of
                        // any other header kind.
                        ClassLookupResult outcome = NotFoundResult.INSTANCE;
                        if (kotlinClass != null) {
                            RuntimeKotlinClass runtimeClass = (RuntimeKotlinClass) kotlinClass;
                            // Only binaries whose header kind is CLASS are deserialized. Any other
                            // Kotlin binary makes the whole lookup return null without trying a
                            // Java class.
                            if (runtimeClass.header.a == KotlinClassHeader.Kind.CLASS) {
                                kotlin.reflect.jvm.internal.impl.load.kotlin.q_2 deserializedResolver = ((ResolverComponents) scope.resolverContext.source).deserializedResolver;
                                deserializedResolver.getClass();
                                ClassData classData = deserializedResolver.g(kotlinClass);
                                ClassModel descriptor;
                                // A null from g leaves the descriptor null, and a null descriptor
                                // keeps outcome at NotFoundResult. A CLASS binary that cannot be
                                // deserialized therefore still falls through to the Java lookup.
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    DeserializationComponents components = deserializedResolver.c();
                                    kotlin.reflect.jvm.internal.impl.name.b_2 runtimeClassId = runtimeClass.getClassId();
                                    descriptor = components.classDeserializer.deserializeClass(runtimeClassId, classData);
                                }
                                if (descriptor != null) {
                                    outcome = new FoundResult(descriptor);
                                }
                            } else {
                                outcome = SkippedResult.INSTANCE;
                            }
                        }
                        // FoundResult returns its descriptor, SkippedResult returns null, and
                        // NotFoundResult continues with the Java lookup; any other outcome type
                        // throws.
                        if (outcome instanceof FoundResult) {
                            result = ((FoundResult) outcome).descriptor;
                        } else if (!(outcome instanceof SkippedResult)) {
                            if (!(outcome instanceof NotFoundResult)) {
                                throw new androidx.fragment.app.y_2(12, 0);
                            }
                            // When the request carried no Java class, one is looked up by the
                            // class id built above; the result may still be null.
                            if (javaClass == null) {
                                javaClass = ((ResolverComponents) resolverContext.source).finder
                                        .findClass(new kotlin.reflect.jvm.internal.impl.load.java.q_2(classId, null, 4));
                            }
                            if (LightClassOriginKind.BINARY == null) {
                                StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                        .append(javaClass).append("\nClassId: ").append(classId)
                                        .append("\nfindKotlinClass(JavaClass) = ");
                                kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder classFinder = ((ResolverComponents) resolverContext.source).kotlinClassFinder;
                                MetadataVersion version = JavaPackageScope.getMetadataVersion(scope);
                                Intrinsics.checkNotNullParameter(classFinder, "<this>");
                                Intrinsics.checkNotNullParameter(javaClass, "javaClass");
                                Intrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
                                kotlin.reflect.jvm.internal.impl.load.kotlin.y_2 byJavaClass = ((KotlinClassLocator) classFinder).findByJavaClass(javaClass, version);
                                String message = builder.append(byJavaClass != null ? byJavaClass.l : result)
                                        .append("\nfindKotlinClass(ClassId) = ")
                                        .append(Intrinsics.findKotlinClass(((ResolverComponents) resolverContext.source).kotlinClassFinder, classId,
                                                JavaPackageScope.getMetadataVersion(scope)))
                                        .append('\n').toString();
                                throw new IllegalStateException(message);
                            }
                            kotlin.reflect.jvm.internal.impl.name.FqName javaFqName;
                            if (javaClass != null) {
                                // The cast requires the Java class to be a RuntimeJavaClass. A
                                // null Java class gives no name and therefore no descriptor.
                                javaFqName = ((RuntimeJavaClass) javaClass).getFqName();
                            } else {
                                javaFqName = null;
                            }
                            // Only top-level classes of this very package are built here
                            if (javaFqName != null && !javaFqName.isRoot() && Intrinsics.areEqual(javaFqName.parent(), scope.packageFragment.fqName)) {
                                // The descriptor is owned by the package fragment. Example: in
                                // package a.b, a Java class a.b.C qualifies, while a.b.c.D does
                                // not, nor does a class whose name is the root.
                                LazyClassDescriptor descriptor = new LazyClassDescriptor(resolverContext, scope.packageFragment, javaClass, null);
                                ((ResolverCache) ((ResolverComponents) resolverContext.source).cache).getClass();
                                result = descriptor;
                            }
                        }
                    }
                    // Null unless a Kotlin descriptor was deserialized or a Java class of this
                    // package was wrapped.
                    return result;
                }
            // Kind 5 returns the qualifiers for a type-position index: an entry in the index's
            // byIndex map wins, then the defaults array in context, then TypeQualifiers.NONE.
            // Example: with byIndex lacking 2 and three defaults, index 2 gives defaults[2], while
            // index 3 or -1 gives NONE.
            case 5:
                {
                    int intValue = ((Number) arg).intValue();
                    QualifierIndex index = (QualifierIndex) payload;
                    TypeQualifiers qualifiers;
                    // A null index, a null byIndex map, or a missing or null entry skips straight
                    // to the defaults.
                    if (index != null) {
                        Map byIndex = index.byIndex;
                        if (byIndex != null) {
                            qualifiers = (TypeQualifiers) byIndex.get(intValue);
                            if (qualifiers != null) {
                                return qualifiers;
                            }
                        }
                    }
                    TypeQualifiers[] defaults = (TypeQualifiers[]) context;
                    // The lower and upper bound checks keep the array access in range, so an
                    // out-of-range index yields NONE instead of throwing.
                    if (intValue >= 0) {
                        Intrinsics.checkNotNullParameter(defaults, "<this>");
                        if (intValue <= defaults.length - 1) {
                            return defaults[intValue];
                        }
                    }
                    qualifiers = TypeQualifiers.NONE;
                    return qualifiers;
                }
            // Kind 6 is a predicate on the annotation owner passed as argument, judged against the
            // type in context; it yields true in two situations and false otherwise.
            case 6:
                {
                    Intrinsics.checkNotNullParameter(arg, "$this$extractNullability");
                    NullabilityResolver resolver = (NullabilityResolver) payload;
                    KotlinTypeMarker type = ((TypeWithQualifiers) context).type;
                    resolver.getClass();
                    AnnotationOwner owner = (AnnotationOwner) arg;
                    if (owner instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.g_2) {
                        ((kotlin.reflect.jvm.internal.impl.load.java.descriptors.g_2) owner).d();
                    }
                    // A LazyTypeParameter owner qualifies outright when its enhanceBounds flag is
                    // set or the resolver's scroller equals TYPE_PARAMETER_BOUNDS; the early
                    // return skips the Target check.
                    if (owner instanceof LazyTypeParameter) {
                        ((ResolverComponents) ((TraceTaskHandler) resolver.utils).source).settings.getClass();
                        if (((LazyTypeParameter) owner).enhanceBounds || (AnnotationQualifierApplicabilityType) resolver.scroller
                                == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                            matches = true;
                            return matches;
                        }
                    }
                    // Otherwise only a type-parameter type can match, and only when the value d
                    // returns for AnnotationNames.TARGET is non-null and the names from a include
                    // KotlinTarget.TYPE. A null type gives false.
                    if (type != null && TypeUtilities.isTypeParameterType((kotlin.reflect.jvm.internal.impl.types.KotlinType) type)) {
                        kotlin.reflect.jvm.internal.impl.load.java.d_2 typeQualifiers = resolver.getAnnotationResolver();
                        typeQualifiers.getClass();
                        Object targetAnnotation = typeQualifiers.d(owner, AnnotationNames.TARGET);
                        // Checks whether the @Target annotation lists TYPE
                        boolean targetsType = false;
                        if (targetAnnotation != null) {
                            ArrayList targets = typeQualifiers.a(targetAnnotation, false);
                            if (!targets.isEmpty()) {
                                Iterator iterator = targets.iterator();
                                // The loop stops at the first TYPE entry; an empty target list
                                // leaves targetsType false.
                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual((String) iterator.next(), KotlinTarget.TYPE.name())) {
                                        targetsType = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (targetsType) {
                            ((ResolverComponents) ((TraceTaskHandler) resolver.utils).source).settings.getClass();
                            matches = true;
                        }
                    }
                    return matches;
                }
            // Kind 7 splits a type with qualifiers into one TypeWithQualifiers per type argument,
            // each paired with its type parameter. It returns null when the type is null, has no
            // constructor or parameter list, or is skipped by the raw-type check below.
            case 7:
                {
                    TypeWithQualifiers item = (TypeWithQualifiers) arg;
                    Intrinsics.checkNotNullParameter(item, "it");
                    NullabilityResolver resolver = (NullabilityResolver) payload;
                    boolean enabled = resolver.busy;
                    Object typeSystem = context;
                    KotlinTypeMarker type = item.type;
                    // When the resolver's busy flag is set, a flexible type that also has a raw
                    // form is not split and null is returned. Without the flag, raw types are
                    // split like any other.
                    if (enabled) {
                        kotlin.reflect.jvm.internal.impl.types.RawType rawType;
                        if (type != null) {
                            TypeSystemOperations operations = (TypeSystemOperations) typeSystem;
                            kotlin.reflect.jvm.internal.impl.types.FlexibleType flexibleType = operations.asFlexibleType(type);
                            if (flexibleType != null) {
                                rawType = operations.asRawType(flexibleType);
                            } else {
                                rawType = null;
                            }
                        } else {
                            rawType = null;
                        }
                        if (rawType != null) {
                            return result;
                        }
                    }
                    if (type != null) {
                        TypeSystemOperations operations = (TypeSystemOperations) typeSystem;
                        TypeConstructor constructor = operations.typeConstructor(type);
                        if (constructor != null) {
                            List parameters = operations.getParameters(constructor);
                            if (parameters != null) {
                                Iterable parameterIterable = (Iterable) parameters;
                                Iterable argumentIterable = (Iterable) operations.getArguments(type);
                                Iterator parameterIterator = parameterIterable.iterator();
                                Iterator argumentIterator = argumentIterable.iterator();
                                // min only sizes the ArrayList; the while loop itself stops at the
                                // end of the shorter sequence. Example: two parameters and two
                                // arguments give two components, while two parameters and one
                                // argument give one.
                                int min = Math.min(kotlin.collections.n_2.n0(parameterIterable),
                                        kotlin.collections.n_2.n0(argumentIterable));
                                ArrayList components = new ArrayList<>(min);
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object next = parameterIterator.next();
                                    a1_2 argument = (a1_2) argumentIterator.next();
                                    TypeParameterMarker parameter = (TypeParameterMarker) next;
                                    boolean starProjection = operations.isStarProjection(argument);
                                    kotlin.reflect.jvm.internal.impl.load.java.z_2 outerQualifiers = item.qualifiers;
                                    TypeWithQualifiers component;
                                    // A star projection has no argument type, so its component
                                    // keeps a null type and the outer qualifiers unchanged.
                                    if (starProjection) {
                                        component = new TypeWithQualifiers(null, outerQualifiers, parameter);
                                    } else {
                                        kotlin.reflect.jvm.internal.impl.types.KotlinType argumentType = operations.getType(argument);
                                        kotlin.reflect.jvm.internal.impl.load.java.b_2 defaultQualifiers = resolver.getAnnotationResolver();
                                        Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                        // For a real argument, the component's qualifiers come
                                        // from b applied to the outer qualifiers and the argument
                                        // type's own annotations.
                                        kotlin.reflect.jvm.internal.impl.load.java.z_2 argumentQualifiers = defaultQualifiers.b(outerQualifiers,
                                                argumentType.getAnnotations());
                                        component = new TypeWithQualifiers(argumentType, argumentQualifiers, parameter);
                                    }
                                    components.add(component);
                                }
                                result = components;
                            }
                        }
                    }
                    return result;
                }
            case 8:
                return resolveClassifier((kotlin.reflect.jvm.internal.impl.name.h_2) arg);
            // Kind 9 calls removeCallbacks on the dispatcher's handler with the Runnable held in
            // context.
            case 9:
                {
                    Throwable error = (Throwable) arg;
                    ((HandlerDispatcher) payload).handler.removeCallbacks((Runnable) context);
                    return Unit.INSTANCE;
                }
            // Every kind not listed above treats the argument as a non-null IOException and
            // reports the failure to the RecordingController in context.
            default:
                {
                    Intrinsics.checkNotNullParameter((IOException) arg, "it");
                    Session session = (Session) payload;
                    RecordingController controller = (RecordingController) context;
                    // Holding the session's monitor keeps onFailure from running at the same time
                    // as any other code that synchronizes on the same Session.
                    synchronized (session) {
                        controller.onFailure();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Writes discussion topics into the given Realm. Kind 0 reconciles the stored
     * DiscussionTopicDb results with the topic list in context. Every other kind, in practice 1,
     * merges the single topic in context together with its replies.
     */
    public final void updateRealm(io.realm.v_2 realm) {
        int kind = this.kind;
        DiscussionTopicDb ownTopic = null;
        Object context = this.context;
        Object payload = this.payload;
        switch (kind) {
            // Kind 0 sends stored topics missing from the incoming list to deleteAll, converts
            // incoming topics missing from the store for realm.Y, and updates topics present on
            // both sides. Example: stored ids 1, 2, 3 and incoming 2, 4 leave 1 and 3 for
            // deletion, 4 for adding and 2 for updateFrom.
            case 0:
                {
                    Intrinsics.checkNotNullParameter(realm, "realm");
                    RepositoryContext repositoryContext = (RepositoryContext) payload;
                    repositoryContext.getClass();
                    io.realm.s_2 results = realm.b0(DiscussionTopicDb.class).d();
                    // Nothing is written unless results.d.e() holds; otherwise the method returns
                    // without touching the store.
                    if (results.d.e()) {
                        // stored is an ArrayList that the first loop shrinks by removing each
                        // matched topic, so afterwards it holds only stored topics with no
                        // incoming counterpart.
                        ArrayList stored = kotlin.collections.q_2.f1(results);
                        ArrayList added = new ArrayList<>();
                        List topics = (List) context;
                        // Match incoming topics with stored ones; unmatched incoming topics are queued for insertion
                        for (DiscussionTopic topic : (List<DiscussionTopic>) topics) {
                            Iterator iterator = stored.iterator();
                            while (true) {
                                int found;
                                if (iterator.hasNext()) {
                                    DiscussionTopicDb storedTopic = (DiscussionTopicDb) iterator.next();
                                    // Topics are matched by comparing the stored getTopicId with
                                    // the incoming getId.
                                    if (storedTopic.getTopicId() != topic.getId()) {
                                        continue;
                                    }
                                    // indexOf gives the matched element's position for removal; a
                                    // negative index logs to the repository log and keeps scanning
                                    // the remaining stored topics.
                                    int indexOf = stored.indexOf(storedTopic);
                                    if (indexOf <= -1) {
                                        String message = "Could not delete discussion with id: " + storedTopic.getTopicId();
                                        ArgumentListsKt.log(repositoryContext.log, message);
                                        continue;
                                    }
                                    // The remove is followed by break, so the iterator is never
                                    // advanced after the list has changed.
                                    stored.remove(indexOf);
                                    found = 1;
                                } else {
                                    found = 0;
                                }
                                // Reaching the end of stored without a match marks the incoming
                                // topic as new; it is converted with toRealmTopic and collected
                                // for adding.
                                if (found == 0) {
                                    added.add(MainDispatcher.toRealmTopic(topic, null));
                                }
                                break;
                            }
                        }
                        // The second pass walks the query results rather than the shrunken list,
                        // so each incoming topic is compared with every stored topic, including
                        // the ones already matched.
                        for (DiscussionTopic topic : (List<DiscussionTopic>) topics) {
                            io.realm.internal.q_2 iterator = new io.realm.q_2(results);
                            while (iterator.hasNext()) {
                                DiscussionTopicDb storedTopic = (DiscussionTopicDb) iterator.next();
                                storedTopic.getClass();
                                // A stored topic is updated only when p0_2.i5 reports true for it.
                                // The incoming topic is skipped when the ids differ, or when it is
                                // itself a DiscussionTopicDb for which i5 is false.
                                if (p0_2.i5(storedTopic)) {
                                    DiscussionTopicDb topicDb;
                                    if (topic instanceof DiscussionTopicDb) {
                                        topicDb = (DiscussionTopicDb) topic;
                                    } else {
                                        topicDb = null;
                                    }
                                    if ((topicDb != null && !p0_2.i5(topicDb) ? 1 : 0) != 0 || storedTopic.getTopicId() != topic.getId()) {
                                        continue;
                                    }
                                    WebViewUtils.updateFrom(storedTopic, topic);
                                }
                            }
                        }
                        // Writes happen only after both passes: the collected new topics go to
                        // realm.Y, and the stored topics left unmatched go to deleteAll.
                        realm.Y(added);
                        MainDispatcher.deleteAll(stored);
                    }
                    return;
                }
            // Other kinds merge the single topic in context. It is converted and written when no
            // stored topic has its id; otherwise its fields and replies are merged into the stored
            // one.
            default:
                {
                    Intrinsics.checkNotNullParameter(realm, "realm");
                    RepositoryContext repositoryContext = (RepositoryContext) payload;
                    DiscussionTopic topic = (DiscussionTopic) context;
                    Integer id = topic.getId();
                    repositoryContext.getClass();
                    RealmQuery query = realm.b0(DiscussionTopicDb.class);
                    // With a null id no stored topic is looked up, so the topic is inserted as new.
                    if (id != null) {
                        // The id is handed to the query through c with the field name "id"; for a
                        // null id, query.e() is never called.
                        query.c(id, "id");
                    }
                    DiscussionTopicDb storedTopic = id != null ? (DiscussionTopicDb) query.e() : null;
                    // With no stored match, the topic is converted by toRealmTopic and passed to
                    // realm.X, and no replies are merged separately.
                    if (storedTopic == null) {
                        realm.X(MainDispatcher.toRealmTopic(topic, null));
                    } else if (p0_2.i5(storedTopic)) {
                        boolean isDb = topic instanceof DiscussionTopicDb;
                        DiscussionTopicDb topicDb;
                        if (isDb) {
                            topicDb = (DiscussionTopicDb) topic;
                        } else {
                            topicDb = null;
                        }
                        // The merge goes on only when an incoming DiscussionTopicDb does not fail
                        // i5 and the stored reply list gives true for q().
                        if ((topicDb != null && !p0_2.i5(topicDb) ? 1 : 0) == 0 && storedTopic.getReplyList().q()) {
                            DiscussionTopicDb incomingDb;
                            if (isDb) {
                                incomingDb = (DiscussionTopicDb) topic;
                            } else {
                                incomingDb = null;
                            }
                            io.realm.RealmList incomingReplies;
                            int invalidReplies;
                            // An incoming DiscussionTopicDb whose own reply list is non-null and
                            // gives false for q() also stops the merge.
                            if (incomingDb != null && (incomingReplies = incomingDb.getReplyList()) != null && !incomingReplies.q()) {
                                invalidReplies = 1;
                            } else {
                                invalidReplies = 0;
                            }
                            if (invalidReplies == 0) {
                                io.realm.RealmList storedReplies = storedTopic.getReplyList();
                                boolean empty = storedReplies.isEmpty();
                                List emptyList = kotlin.collections.s_2.a;
                                // With an empty stored reply list, each incoming reply is checked
                                // by ensureValid and converted twice by toRealmPost: once for
                                // realm.X and once for appending to the stored reply list.
                                if (empty) {
                                    List replies = topic.getReplies();
                                    // A null reply list counts as empty, so no posts are written.
                                    for (Iterator iterator = (replies != null ? replies : emptyList).iterator(); iterator.hasNext();) {
                                        DiscussionPost post = (DiscussionPost) iterator.next();
                                        ErrorReporter.ensureValid(post);
                                        realm.X(Observables.toRealmPost(post));
                                        storedTopic.getReplyList().add(Observables.toRealmPost(post));
                                    }
                                    // The i5 checks are repeated after the reply writes; an
                                    // incoming DiscussionTopicDb failing i5 skips copyLocalState
                                    // and updateFrom.
                                    if (p0_2.i5(storedTopic)) {
                                        if (isDb) {
                                            ownTopic = (DiscussionTopicDb) topic;
                                        }
                                        if ((ownTopic != null && !p0_2.i5(ownTopic) ? 1 : 0) == 0) {
                                            WebViewUtils.copyLocalState(topic, storedTopic);
                                            WebViewUtils.updateFrom(storedTopic, topic);
                                        }
                                    }
                                } else {
                                    // Pair each incoming reply with its stored counterpart, if any
                                    ArrayList pairs = new ArrayList<>();
                                    List replies = topic.getReplies();
                                    for (Iterator iterator = (replies == null ? emptyList : replies).iterator(); iterator.hasNext();) {
                                        DiscussionPost post = (DiscussionPost) iterator.next();
                                        // Each incoming reply is matched against the stored
                                        // replies by comparing getCacheId with getId, and is
                                        // paired with the first match, or with null when none
                                        // exists. Example: stored ids 10, 11 and incoming 11, 12
                                        // give pairs (stored 11, reply 11) and (null, reply 12).
                                        Iterator storedIterator = storedReplies.iterator();
                                        while (true) {
                                            CachedItem cached;
                                            if (storedIterator.hasNext()) {
                                                cached = (CachedItem) storedIterator.next();
                                                if (cached.getCacheId() != post.getId()) {
                                                    continue;
                                                }
                                            } else {
                                                cached = null;
                                            }
                                            pairs.add(new Pair2(cached, post));
                                            break;
                                        }
                                    }
                                    // Stored replies that are no longer part of the topic
                                    ArrayList removed = new ArrayList<>();
                                    // In the same example, stored 10 has no incoming reply with
                                    // its id, so it alone lands in removed. The topic's reply list
                                    // is re-read on every outer step, with null treated as empty.
                                    for (CachedItem cached : (Iterable<CachedItem>) storedReplies) {
                                        List current = topic.getReplies();
                                        if (current == null) {
                                            current = emptyList;
                                        }
                                        Iterator iterator = current.iterator();
                                        while (true) {
                                            int found;
                                            if (iterator.hasNext()) {
                                                DiscussionPost post = (DiscussionPost) iterator.next();
                                                if (cached.getCacheId() != post.getId()) {
                                                    continue;
                                                }
                                                found = 1;
                                            } else {
                                                found = 0;
                                            }
                                            if (found == 0) {
                                                removed.add(cached);
                                            }
                                            break;
                                        }
                                    }
                                    // The final rewrite happens only when the stored topic passes
                                    // i5 and an incoming DiscussionTopicDb does not fail it.
                                    if (p0_2.i5(storedTopic)) {
                                        DiscussionTopicDb validTopic;
                                        if (isDb) {
                                            validTopic = (DiscussionTopicDb) topic;
                                        } else {
                                            validTopic = null;
                                        }
                                        if ((validTopic != null && !p0_2.i5(validTopic) ? 1 : 0) == 0) {
                                            ArrayList merged = new ArrayList<>();
                                            // Each pair yields one post for the merged list: a
                                            // stored reply is updated in place, while a missing
                                            // one is supplied by the incoming reply.
                                            for (Pair2 pair : (ArrayList<Pair2>) pairs) {
                                                CachedItem cached = (CachedItem) pair.first;
                                                DiscussionPost post = cached;
                                                DiscussionPost reply = (DiscussionPost) pair.second;
                                                if (post != null) {
                                                    // A stored reply for which i5 is false is skipped
                                                    // and added neither to merged nor to removed.
                                                    if (!p0_2.i5(cached)) {
                                                        continue;
                                                    }
                                                    Intrinsics.checkNotNullParameter(reply, "reply");
                                                    // Fields are copied under differing names: updatedAt
                                                    // to setUpdatedAt, viewCount to setStartTime,
                                                    // content to setSummary, replyCount to setPosition
                                                    // and isEdited to setCompleted. Attachments are kept
                                                    // only when they are a TitledRecord; otherwise media
                                                    // becomes null.
                                                    cached.setUpdatedAt(reply.getUpdatedAt());
                                                    cached.setStartTime(reply.getViewCount());
                                                    cached.setSummary(reply.getContent());
                                                    TitledEntity attachments = reply.getAttachments();
                                                    cached.setMedia(attachments instanceof TitledRecord ? (TitledRecord) attachments : null);
                                                    cached.setPosition(reply.getReplyCount());
                                                    cached.setCompleted(reply.isEdited());
                                                } else {
                                                    // A reply with no stored counterpart is converted by
                                                    // toRealmPost and passed to realm.X, and the
                                                    // incoming reply object itself becomes the post for
                                                    // the merged list.
                                                    realm.X(Observables.toRealmPost(reply));
                                                    post = reply;
                                                }
                                                CachedItem cachedPost;
                                                if (post instanceof CachedItem) {
                                                    cachedPost = (CachedItem) post;
                                                } else {
                                                    cachedPost = null;
                                                }
                                                // A post that is a CachedItem failing i5 is dropped;
                                                // every other post is checked by ensureValid before
                                                // being added.
                                                if ((cachedPost != null && !p0_2.i5(cachedPost) ? 1 : 0) == 0) {
                                                    ErrorReporter.ensureValid(post);
                                                    // A JSON topic takes its replies in JSON form (its setter casts them), so it keeps the incoming one
                                                    merged.add(isDb ? post : reply);
                                                }
                                            }
                                            // Order matters here. Local state is copied first,
                                            // then the stored topic's replies are set to null and
                                            // the stored topic goes to ObjectCleaner.clean. Next
                                            // the incoming topic gets a list built from merged and
                                            // is converted and passed to realm.X, and only then do
                                            // the removed replies go to deleteAll. In the example,
                                            // merged holds the entries for 11 and 12, and removed
                                            // holds stored 10.
                                            WebViewUtils.copyLocalState(topic, storedTopic);
                                            storedTopic.setReplies(null);
                                            ObjectCleaner.clean(storedTopic);
                                            topic.setReplies(kotlin.collections.q_2.f1(merged));
                                            realm.X(MainDispatcher.toRealmTopic(topic, null));
                                            MainDispatcher.deleteAll(removed);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
