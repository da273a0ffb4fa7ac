/*
 * Runs one of many unrelated computations as a zero-argument function, chosen by the integer kind
 * and fed by payload, which each branch casts to the type it needs. invoke either handles a kind
 * inline or passes it to a helper grouped by result shape: names, annotation arguments, lists,
 * captured types, or the side-effecting execute. Each helper switches on kind again, and its else
 * branch serves the last kind routed to it. The branches cover reflection descriptor work
 * (supertypes, fake overrides, annotation arguments, renderer options), an HTTP/2 ping, closing a
 * Koin scope, and finding classpath roots, which includes parsing ZIP central directories. Both
 * fields are fixed at construction, so an instance always runs the same branch, and a payload of
 * the wrong type for its kind fails with ClassCastException.
 */
package app.meta

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper as AnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper as JavaAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor as RetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor as TargetAnnotationDescriptor
import annotations.TargetArrayTypeComputer
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as StandardFqNames
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer as ClassDeserialization
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents as ComponentSet
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl as DeserializedPackageFragment
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor as DeserializedClass
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor as DeserializedTypeParameter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope as MemberNameSource
import descriptorimpl.FakeOverrideCollector
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as SimpleFunctionImpl
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import enums.EnumEntryDescriptors
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils as ErrorTypes
import files.ZipArchive
import holders.FieldHolder
import http2.Http2Session
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as JavaComponentSet
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope as JavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment as LazyJavaPackage
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil as OverridingHelper
import paths.PathConversions
import predicates.ZipEntryPredicate
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayAnnotationArgument as ReflectArrayArgument
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument as ReflectEnumValueArgument
import resolve.ResolveFunctions
import resources.ClasspathResources
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope as GivenFunctionsScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope
import org.koin.core.scope.Scope as ScopeInstance
import shared.SharedFunctions
import kotlin.reflect.jvm.internal.impl.storage.StorageKt as StorageValues
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument as JavaArrayArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument as JavaEnumValueArgument
import support.SupportFunctions
import tls.CertificateSource
import typeops.TypeReplacements
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt as ListCompaction
import values.ValueFactory
import zip.EocdRecord
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.EnumSet
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import org.koin.core.logger.Level

/**
 * Arity 0 is passed to Lambda because invoke takes no arguments; all input comes through payload,
 * which lets one class serve every kind.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * invoke reaches this for kinds 9 and 11; every kind other than 9 takes the package-fragment
     * branch, so kind 11 relies on the else branch.
     */
    fun getNames(): Collection<*> {
        return when (kind) {
            9 -> {
                val scope = payload as SubstitutingScope
                // Gathers the worker scope's contributed descriptors and passes them through the
                // scope's substitute, so callers get the substituted forms rather than the
                // originals.
                scope.substitute(SharedFunctions.contributedDescriptors(scope.workerScope, null, 3))
            }
            else -> {
                val fragment = payload as DeserializedPackageFragment
                // Filters the keys of the fragment's class-id-to-proto map: a key is dropped when
                // k() is true for it or when ClassDeserializer lists it as excluded.
                val topLevelClassIds = fragment.classDataFinder.classIdToProto.keys.filter {
                    val classId = (it as kotlin.reflect.jvm.internal.impl.name.b_2)
                    !classId.k() && !ClassDeserialization.excludedClassIds.contains(classId)
                }
                // The result holds j() of each remaining key in the map's key order, so an empty
                // proto map yields an empty list.
                topLevelClassIds.map { (it as kotlin.reflect.jvm.internal.impl.name.b_2).j() }
            }
        }
    }

    /**
     * Kinds that share a helper, such as 7, 8, 14, 18, 22 and 24 with loadEntries, are told apart
     * again inside that helper, so a new kind must be added in both places. Kind 19 and every kind
     * not listed here fall to execute's scope-closing branch and return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The class is looked up under the stored key on every call, and nothing is
                // cached, so repeated invokes repeat the lookup.
                val lookup = payload as DefaultTypeLookup
                lookup.source.findClass(lookup.key).getDefaultType()
            }
            1 -> {
                val settings = payload as kotlin.reflect.jvm.internal.impl.load.java.a0_2
                // Strings are added in a fixed order: the description of a, then an
                // under-migration entry only when b is non-null, then one "@key:level" entry per
                // map entry in the map's iteration order. With b null and a map holding one key
                // foo, the array has two elements: the description of a, then "@foo:" followed by
                // that level's description.
                buildList<String> {
                    add(settings.a.description)
                    val migrationLevel = settings.b
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description)
                    }
                    for (entry in settings.c.entries) {
                        // Each map value is cast to ReportLevel, so a value of any other type
                        // throws ClassCastException partway through building the list.
                        add("@" + entry.key + ":" + (entry.value as ReportLevel).description)
                    }
                }.toTypedArray()
            }
            // Kind 2 reads a retention annotation and kind 3 reads a target annotation;
            // getAnnotations separates them.
            2 -> getAnnotations()
            3 -> getAnnotations()
            4 -> {
                // The map of binary classes is read through the storage helper, using the
                // fragment's first delegated property as the key.
                val scope = payload as JavaPackageScope
                val binaryClasses = (StorageValues.getValue(
                    scope.packageFragment.binaryClassesValue,
                    LazyJavaPackage.delegatedProperties[0]
                ) as Map<*, *>).values
                // The deserialized-descriptor resolver creates one package-part scope per binary
                // class, and mapNotNull drops classes for which it returns null.
                // listOfNonEmptyScopes then filters what is left, and the result is returned as an
                // array.
                val memberScopes = binaryClasses.mapNotNull {
                    (scope.context.components as JavaComponentSet).deserializedDescriptorResolver
                        .createKotlinPackagePartScope(
                            scope.packageFragment,
                            it as kotlin.reflect.jvm.internal.impl.load.kotlin.d0_2
                        )
                }
                (ResolveFunctions.listOfNonEmptyScopes(memberScopes) as List<MemberScope>).toTypedArray()
            }
            5 -> {
                val renderer = payload as kotlin.reflect.jvm.internal.impl.renderer.m_2
                val options = renderer.a
                val copy = kotlin.reflect.jvm.internal.impl.renderer.s_2()
                // Copies every observable option property onto the new options instance
                for (field in kotlin.reflect.jvm.internal.impl.renderer.s_2::class.java.declaredFields) {
                    // Static fields are skipped because they belong to the class rather than to
                    // either options instance.
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        field.isAccessible = true
                        val property = field.get(options) as? kotlin.reflect.jvm.internal.impl.renderer.q_2
                        if (property != null) {
                            // A new wrapper is built from property.a and the copy instead of
                            // reusing the original wrapper, so the two options objects share no
                            // wrapper instances. Fields whose value is not a q_2 keep whatever the
                            // new s_2 constructor set.
                            field.set(copy, kotlin.reflect.jvm.internal.impl.renderer.q_2(property.a, copy))
                        }
                    }
                }
                // Appends the extension-function-type and context-function-type-params names to
                // the list returned by o() and stores the longer list back with p(). Only the copy
                // changes, so the payload renderer's options stay as they were.
                copy.p(copy.o() + listOf(StandardFqNames.extensionFunctionType, StandardFqNames.contextFunctionTypeParams))
                copy.a = true
                kotlin.reflect.jvm.internal.impl.renderer.m_2(copy)
            }
            6 -> getCapturedType()
            7 -> loadEntries()
            8 -> loadEntries()
            9 -> getNames()
            10 -> {
                val substitution = (payload as kotlin.reflect.jvm.internal.impl.types.h1_2).g()
                kotlin.reflect.jvm.internal.impl.types.h1_2.e(substitution)
            }
            11 -> getNames()
            12 -> collectFunctionNames()
            13 -> collectFunctionNames()
            14 -> loadEntries()
            15 -> kotlin.reflect.jvm.internal.impl.types.f_2(
                (payload as kotlin.reflect.jvm.internal.impl.types.i_2).f()
            )
            16 -> getCapturedType()
            // The payload's toString is used as the error type's argument, so the resulting text
            // depends on that class's toString.
            17 -> ErrorTypes.createErrorType(
                ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
                (payload as kotlin.reflect.jvm.internal.impl.types.z0_2).toString()
            )
            18 -> loadEntries()
            // Kind 20 returns the payload unchanged, which makes the instance a constant supplier.
            20 -> payload
            // The holder is read on every call, so a factory placed into it later is the one whose
            // create() runs.
            21 -> ((payload as FieldHolder).value as ValueFactory).create()
            22 -> loadEntries()
            23 -> {
                // execute returns nothing, so Unit is produced explicitly as the Any? result.
                execute()
                Unit
            }
            24 -> loadEntries()
            else -> {
                execute()
                Unit
            }
        }
    }

    /**
     * Kind 12 collects member names for the enum entries' owner class. Kind 13, the else branch,
     * combines classifier names from a member scope and returns null when the scope can't report
     * its non-declared names.
     */
    fun collectFunctionNames(): Set<*>? {
        return when (kind) {
            12 -> {
                val enumEntries = payload as EnumEntryDescriptors
                val names = HashSet<Any?>()
                // Names from each supertype's contributed descriptors are collected first, keeping
                // only functions and properties, so inherited member names count alongside
                // declared ones.
                val typeConstructor = (enumEntries.owner as DeserializedClass).typeConstructor
                    as kotlin.reflect.jvm.internal.impl.types.v0_2
                for (supertype in typeConstructor.e()) {
                    val members = SharedFunctions.contributedDescriptors(
                        (supertype as kotlin.reflect.jvm.internal.impl.types.y_2).A0(),
                        null,
                        3
                    ) as Collection<DeclarationDescriptor>
                    for (descriptor in members) {
                        if (descriptor is SimpleFunctionImpl || descriptor is PropertyDescriptor) {
                            names.add(descriptor.getName())
                        }
                    }
                }
                val owner = enumEntries.owner as DeserializedClass
                // Adds the names of functions and properties declared in the class proto, decoding
                // each stored name index with the class context's name resolver. Because names is
                // a HashSet, a name found in both passes appears once.
                for (function in owner.classProto.functionList as Iterable<FunctionProto>) {
                    names.add(ResolveFunctions.getName(owner.context.nameResolver as NameResolver, function.name))
                }
                for (property in owner.classProto.propertyList as Iterable<PropertyProto>) {
                    names.add(ResolveFunctions.getName(owner.context.nameResolver as NameResolver, property.name))
                }
                names + names
            }
            else -> {
                val scope = payload as MemberNameSource
                val nonDeclaredNames = scope.getNonDeclaredClassifierNames()
                // Class names, type alias names and non-declared names are joined only when the
                // non-declared set exists; a null there makes the whole result null, which callers
                // must not treat as an empty set.
                if (nonDeclaredNames != null) {
                    scope.getClassNames() + scope.implementation.typeAliasProtos.keys + nonDeclaredNames
                } else {
                    null
                }
            }
        }
    }

    fun execute() {
        when (kind) {
            23 -> {
                val session = payload as Http2Session
                try {
                    // Sends a ping with the literal arguments 2, 0 and false. An IOException from
                    // the write is handed to failConnection instead of being thrown, so invoke
                    // returns normally even when the connection fails.
                    session.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    session.failConnection(e)
                }
            }
            else -> {
                val scope = payload as ScopeInstance
                // The scope is flagged closed before its callbacks and registry entry are handled,
                // so it is already marked closed while those steps run.
                scope.closed = true
                val koin = scope.koin
                // The logger level is checked once, and the closing message is displayed only when
                // DEBUG is enabled.
                val isDebug = koin.logger.isAt(Level.DEBUG)
                val id = scope.id
                if (isDebug) {
                    koin.logger.display("closing scope:'" + id + "'", Level.INFO)
                }
                val callbacks = scope.callbacks
                val callbackIterator = callbacks.iterator()
                if (callbackIterator.hasNext()) {
                    android.support.v4.media.d_2.z(callbackIterator.next())
                    throw NullPointerException()
                }
                // Clearing the callbacks means that a second close of this scope finds none.
                callbacks.clear()
                val registry = koin.scopeRegistry
                val instances = (registry.koin.instanceRegistry.instances as Map<*, *>).values
                val scopedFactories = ArrayList<Any?>()
                for (instance in instances) {
                }
                val factoryIterator = scopedFactories.iterator()
                if (factoryIterator.hasNext()) {
                    android.support.v4.media.d_2.z(factoryIterator.next())
                    throw NullPointerException()
                }
                // Removal from the registry by id is the last step, so the scope can still be
                // reached through the registry while the steps above run.
                registry.scopes.remove(id)
            }
        }
    }

    /**
     * Returns a list for kinds 7, 8, 14, 18, 22 and 24; kind 24 is the else branch and expects a
     * ClasspathResources payload.
     */
    fun loadEntries(): List<*>? {
        return when (kind) {
            7 -> {
                // Builds a supertype list: Comparable parameterized with constructor.d under
                // in-variance, plus Number when c holds one of Int, Long, Byte or Short.
                val constructor = payload as kotlin.reflect.jvm.internal.impl.resolve.constants.n_2
                val comparableType = constructor.m().getBuiltInClassByName("Comparable").getDefaultType()
                val supertypes = mutableListOf<kotlin.reflect.jvm.internal.impl.types.d0_2>(
                    TypeReplacements.replace(
                        comparableType,
                        listOf(kotlin.reflect.jvm.internal.impl.types.i0_2(constructor.d, Variance.IN_VARIANCE)),
                        null,
                        2
                    )
                )
                val module = constructor.b
                // If c holds only the Long type, the list is Comparable<in d> followed by Number;
                // if c holds none of the four, it is Comparable<in d> alone.
                val signedIntegerTypes = listOf(
                    module.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.INT),
                    module.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.LONG),
                    module.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.BYTE),
                    module.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.SHORT),
                )
                // Number is a supertype only when one of the signed integer types is possible
                if (signedIntegerTypes.any { constructor.c.contains(it) }) {
                    supertypes.add(constructor.m().getBuiltInClassByName("Number").getDefaultType())
                }
                supertypes
            }
            8 -> {
                val scope = payload as GivenFunctionsScope
                // Declared functions are computed first so that they can be matched by name
                // against inherited functions.
                val declaredFunctions = scope.computeDeclaredFunctions()
                // A capacity of 3 only sets the initial size; the list grows as needed.
                val fakeOverrides = ArrayList<Any?>(3)
                val supertypes = scope.containingClass.getTypeConstructor().e()
                val superMembers = ArrayList<Any?>()
                for (supertype in supertypes as Iterable<kotlin.reflect.jvm.internal.impl.types.y_2>) {
                    superMembers.addAll(SharedFunctions.contributedDescriptors(supertype.A0(), null, 3) as Iterable<Any?>)
                }
                val superCallables = superMembers.filterIsInstance<CallableMemberDescriptor>()
                // Inherited callables are grouped by name and then split into functions and
                // non-functions, so a function and a property with the same name go into separate
                // override groups.
                for ((name, group) in superCallables.groupBy { it.getName() }) {
                    for ((isFunction, descriptors) in group.groupBy { it is FunctionDescriptor }) {
                        // Only a function group is matched against the declared functions of the
                        // same name; a property group gets an empty list, because this scope
                        // supplies only declared functions.
                        val fromCurrent: Collection<*> = if (isFunction) {
                            (declaredFunctions as Iterable<*>).filter { (it as FunctionDescriptor).getName() == name }
                        } else {
                            emptyList<Any?>()
                        }
                        // The return value of generateOverridesInFunctionGroup is not used; what
                        // is read afterwards is fakeOverrides, which was handed to the
                        // FakeOverrideCollector. The result lists the declared functions first,
                        // then the compacted fake overrides.
                        OverridingHelper.DEFAULT.generateOverridesInFunctionGroup(
                            name,
                            descriptors,
                            fromCurrent,
                            scope.containingClass,
                            FakeOverrideCollector(fakeOverrides, scope)
                        )
                    }
                }
                (declaredFunctions as Collection<Any?>) + (ListCompaction.compact(fakeOverrides) as Iterable<Any?>)
            }
            14 -> {
                val typeParameter = payload as DeserializedTypeParameter
                val context = typeParameter.context
                // The annotation loader comes from the type parameter's own deserialization
                // components, and the proto's name indexes are decoded with the same context's
                // name resolver.
                val loader = (context.components as ComponentSet).annotationAndConstantLoader
                val nameResolver = context.nameResolver as NameResolver
                loader.loadTypeParameterAnnotations(typeParameter.proto, nameResolver).toList()
            }
            18 -> {
                val supplier = (payload as kotlin.reflect.jvm.internal.impl.types.checker.k_2).b
                // The supplier b is invoked only when present; a missing supplier gives null
                // rather than an empty list.
                if (supplier != null) supplier.invoke() as List<*>? else null
            }
            // Each certificate is cast to X509Certificate, so a certificate of any other type
            // throws ClassCastException.
            22 -> ((payload as CertificateSource).getCertificates() as Iterable<*>).map { it as X509Certificate }
            else -> {
                val resources = payload as ClasspathResources
                val classLoader = resources.classLoader
                val fileRoots = ArrayList<Pair<Any?, Any?>>()
                // Every location the class loader reports for the empty resource name becomes a
                // root on the system file system; URLs whose protocol is not file are skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val systemFileSystem = resources.systemFileSystem
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        // Going through toURI before File means percent-escapes in the URL path
                        // are decoded into the file path.
                        Pair<Any?, Any?>(systemFileSystem, PathConversions.toPath(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val systemFileSystem = resources.systemFileSystem
                val jarRoots = ArrayList<Pair<Any?, Any?>>()
                // Each manifest resource points into one classpath archive; only jar:file: URLs
                // that contain a ! separator are opened.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var jarRoot: Pair<Any?, Any?>? = null
                    if (urlString.startsWith("jar:file:")) {
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            // The substring drops the leading jar: and everything from the last !,
                            // so jar:file:PATH!/META-INF/MANIFEST.MF becomes file:PATH.
                            val zipPath = PathConversions.toPath(File(URI.create(urlString.substring(4, suffixStart))))
                            val entryFilter = ZipEntryPredicate.INSTANCE
                            // The handle opened here is released on both paths: the catch below
                            // releases it before rethrowing, and the code after the try releases
                            // it on success.
                            val fileHandle = systemFileSystem.openReadOnly(zipPath)
                            val zipArchive = try {
                                // Scans backwards for the end of central directory record
                                var scanOffset = fileHandle.size() - 22
                                // 22 bytes is the size of the end record without its comment, so a
                                // shorter file cannot be a ZIP; the scan starts where a record
                                // with no comment would begin.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The comment length is a 16-bit field, so the scan reaches back
                                // 65536 bytes or to the start of the file, whichever comes later.
                                // For a 1000-byte file the scan starts at 978 and can stop at 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: EocdRecord
                                while (true) {
                                    val source = SharedFunctions.buffer(fileHandle.source(scanOffset))
                                    try {
                                        // Compares the little-endian int at the current offset
                                        // with the record signature; on a match, the fields that
                                        // follow are read in their fixed order.
                                        if (source.readIntLe() == 101010256) {
                                            // Each 16-bit field is masked with 0xffff so that it
                                            // reads as unsigned; 65535 entries read as 65535, not
                                            // -1.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // An entry count for this disk that differs from the
                                            // total, or any disk number other than 0, means a
                                            // multi-disk archive, and that is rejected.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size, which is
                                            // not needed because entries are later read by count.
                                            source.skip(4L)
                                            // The offset is masked to an unsigned 32-bit value, so
                                            // offsets above 2 GiB don't turn negative.
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            val commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            // The comment is read only to move past it; its text
                                            // is discarded.
                                            source.readUtf8(record.commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        // Each probe opens a fresh buffered source, and finally
                                        // closes it, including on a match, before the offset moves
                                        // back one byte.
                                        source.close()
                                    }
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A ZIP64 locator, when present, replaces the record
                                val zip64LocatorOffset = scanOffset - 20
                                // The locator sits in the 20 bytes directly before the end record,
                                // so it is looked for only when the record starts after byte 20.
                                if (zip64LocatorOffset > 0L) {
                                    SharedFunctions.buffer(fileHandle.source(zip64LocatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            // After the locator's signature come the disk that
                                            // holds the ZIP64 record, that record's 8-byte offset,
                                            // and the total disk count; anything other than a
                                            // single disk numbered 0 is rejected as spanned.
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            SharedFunctions.buffer(fileHandle.source(zip64RecordOffset)).use { zip64Record ->
                                                val signature = zip64Record.readIntLe()
                                                // The ZIP64 record must begin with its own
                                                // signature; on a mismatch, both the expected and
                                                // the actual value are reported in hex.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + SupportFunctions.hex(101075792)
                                                            + " but was " + SupportFunctions.hex(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields, which total 12 bytes.
                                                zip64Record.skip(12L)
                                                val diskNumber = zip64Record.readIntLe()
                                                val diskWithCentralDirStart = zip64Record.readIntLe()
                                                val entryCount = zip64Record.readLongLe()
                                                // The entry count for this disk must equal the total
                                                // count read right after it, and both disk numbers
                                                // must be 0.
                                                if (entryCount != zip64Record.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size.
                                                zip64Record.skip(8L)
                                                val centralDirectoryOffset = zip64Record.readLongLe()
                                                // Keeps the comment length from the end record but
                                                // takes the 64-bit entry count and offset from the
                                                // ZIP64 record.
                                                record = EocdRecord(record.commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<Any?>()
                                SharedFunctions.buffer(fileHandle.source(record.centralDirectoryOffset)).use { source ->
                                    for (index in 0L until record.entryCount) {
                                        // Reads exactly entryCount central directory entries in
                                        // sequence. An entry whose local header offset is not
                                        // below the directory offset is rejected, and only entries
                                        // that pass ZipEntryPredicate.INSTANCE are kept.
                                        val entry = SupportFunctions.readEntry(source)
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (entryFilter.test(entry) as Boolean) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                // The archive is built from the path, the file system and an index
                                // over the kept entries; the handle itself is not passed in.
                                ZipArchive(zipPath, systemFileSystem, SupportFunctions.buildIndex(entries))
                            } catch (e: Throwable) {
                                // A failure to release the handle is attached to the original
                                // exception as suppressed, so the first error is the one thrown.
                                try {
                                    fileHandle.release()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            // Close failures after a successful read are ignored
                            try {
                                fileHandle.release()
                            } catch (ignored: Throwable) {
                            }
                            // Each archive is paired with ClasspathResources.root, while each
                            // directory root is paired with its own path.
                            jarRoot = Pair(zipArchive, ClasspathResources.root)
                        }
                    }
                    if (jarRoot != null) {
                        jarRoots.add(jarRoot)
                    }
                }
                // Directory roots come before archive roots, and each group keeps the order in
                // which the class loader returned its resources.
                fileRoots + jarRoots
            }
        }
    }

    /**
     * Kind 2 builds the argument map for a Java retention annotation, and kind 3, the else branch,
     * builds it for a Java target annotation.
     */
    fun getAnnotations(): Map<*, *> {
        return when (kind) {
            2 -> {
                val firstArgument = (payload as RetentionAnnotationDescriptor).firstArgument
                val enumArgument = firstArgument as? JavaEnumValueArgument
                val retention = if (enumArgument != null) {
                    // The enum constant's name is looked up in retentionNameList; an unknown name
                    // gives null here, and through the following steps an empty map.
                    AnnotationTargetMapper.retentionNameList.get(
                        kotlin.reflect.jvm.internal.impl.name.h_2.e((enumArgument as ReflectEnumValueArgument).value.name).b()
                    ) as KotlinRetention?
                } else {
                    null
                }
                val retentionValue = if (retention != null) {
                    // The retention found becomes an enum value of the AnnotationRetention class
                    // id, with the same entry name.
                    kotlin.reflect.jvm.internal.impl.resolve.constants.h_2(
                        kotlin.reflect.jvm.internal.impl.name.b_2.l(StandardFqNames.annotationRetention),
                        kotlin.reflect.jvm.internal.impl.name.h_2.e(retention.name)
                    )
                } else {
                    null
                }
                val arguments = if (retentionValue != null) {
                    mapOf(Pair(JavaAnnotationNames.retentionValueName, retentionValue))
                } else {
                    null
                }
                arguments ?: emptyMap<Any?, Any?>()
            }
            else -> {
                val firstArgument = (payload as TargetAnnotationDescriptor).firstArgument
                // An array argument supplies its elements, a single enum argument becomes a
                // one-element list, and any other argument kind gives null.
                val elements: List<*>? = when (firstArgument) {
                    is JavaArrayArgument -> (firstArgument as ReflectArrayArgument).getElements()
                    is JavaEnumValueArgument -> listOf(firstArgument)
                    else -> null
                }
                val targetValue = if (elements != null) {
                    val targets = ArrayList<KotlinTarget>()
                    // Non-enum elements are skipped. Each enum name expands to its mapped set of
                    // Kotlin targets, and unknown names add nothing. Names mapping to one and two
                    // targets give three values, and because targets is a list, duplicates across
                    // names are kept.
                    for (argument in elements.filterIsInstance<JavaEnumValueArgument>()) {
                        val entryName = kotlin.reflect.jvm.internal.impl.name.h_2.e(
                            (argument as ReflectEnumValueArgument).value.name
                        ).b()
                        val mappedTargets = AnnotationTargetMapper.targetNameLists.get(entryName) as EnumSet<KotlinTarget>?
                        targets.addAll(mappedTargets ?: emptySet())
                    }
                    val enumValues = targets.map {
                        kotlin.reflect.jvm.internal.impl.resolve.constants.h_2(
                            kotlin.reflect.jvm.internal.impl.name.b_2.l(StandardFqNames.annotationTarget),
                            kotlin.reflect.jvm.internal.impl.name.h_2.e(it.name)
                        )
                    }
                    // The enum values are wrapped in an array constant whose type comes from
                    // TargetArrayTypeComputer.INSTANCE.
                    kotlin.reflect.jvm.internal.impl.resolve.constants.b_2(enumValues, TargetArrayTypeComputer.INSTANCE)
                } else {
                    null
                }
                // An argument whose elements yield no targets still produces a map entry holding
                // an empty array; only an argument of an unsupported kind gives an empty map.
                val arguments = if (targetValue != null) {
                    mapOf(Pair(JavaAnnotationNames.targetValueName, targetValue))
                } else {
                    null
                }
                arguments ?: emptyMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 6 returns a() of the a1_2 payload; kind 16, the else branch, builds a star-projection
     * type from the i0_2 payload's b, which must be a TypeParameterDescriptor.
     */
    fun getCapturedType(): kotlin.reflect.jvm.internal.impl.types.y_2 {
        return when (kind) {
            6 -> (payload as kotlin.reflect.jvm.internal.impl.types.a1_2).a()
            else -> SupportFunctions.starProjectionType(
                (payload as kotlin.reflect.jvm.internal.impl.types.i0_2).b as TypeParameterDescriptor
            )
        }
    }
}
