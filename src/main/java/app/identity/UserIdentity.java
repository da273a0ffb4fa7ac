/*
 * Gathers several unrelated jobs behind one class: static helpers read user identity values
 * (emails, names, a logged-out flag and a UUID) from the SharedPreferences that
 * InstabugTaskHandler holds; another helper rewrites a UUID in the local session table and then
 * sends a migration request through ApiClient; one clears caches, and others build an okio Options
 * selection trie or parse okio Paths. Instance methods choose and feed media3 metadata decoders
 * and implement Kotlin reflection type-system interfaces, most of them by passing their arguments
 * straight to static helpers in kf.a_2. The only shared mutable state is the volatile cachedUuid,
 * which getCachedUuid fills on first use through uuidProvider.getOrGenerateUuid. Several mutually
 * recursive methods compare Kotlin declaration descriptors.
 */
package app.identity;

import android.content.SharedPreferences;

import androidx.media3.common.Format;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import app.http2.b0_2;

import iu.q_2;
import iu.r;

import app.reporting.p_2;
import app.dispatch3.CacheStore;
import app.dispatch3.TypedHandler;
import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugTaskHandler;
import app.remote.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.j0_2;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.DynamicType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Path;

import logging.InstabugLog;

import org.json.JSONException;

import p1.v0_2;

import kotlin.jvm.internal.Reflection;

import su.s_2;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import wu.o0_2;

/**
 * Declares no instance fields, so every instance behaves the same for the interface methods.
 * Instances differ only as lock targets, because getOrGenerateUuid synchronizes on the instance it
 * is called on.
 */
public class UserIdentity implements
        c7.b_2,
        b0_2,
        ft.c_2,
        hs.g_2,
        r,
        iw.n_2,
        q_2,
        j0_2,
        kotlin.reflect.jvm.internal.impl.types.checker.b_2,
        mt.h_2,
        o1.a_2,
        v0_2,
        registry.InflightRegistry {

    /**
     * Stays null until the first getCachedUuid call. In the shown code that is the only place it
     * is assigned. Being volatile, a value written by one thread is seen by readers on other
     * threads.
     */
    public static volatile String cachedUuid;
    /**
     * Each of these eleven fields is a separate object of this stateless class. Of them, the shown
     * code uses only uuidProvider, from getCachedUuid, so UUID generation locks on that one
     * object.
     */
    public static final UserIdentity cacheInstance = new UserIdentity();
    public static final UserIdentity contextInstance = new UserIdentity();
    public static final UserIdentity fallbackInstance = new UserIdentity();
    public static final UserIdentity identityInstance = new UserIdentity();
    public static final UserIdentity migrationInstance = new UserIdentity();
    public static final UserIdentity sessionInstance = new UserIdentity();
    public static final UserIdentity sharedInstance = new UserIdentity();
    public static final UserIdentity typeInstance = new UserIdentity();
    public static final UserIdentity userInstance = new UserIdentity();
    public static final UserIdentity uuidProvider = new UserIdentity();
    public static final UserIdentity uuidInstance = new UserIdentity();

    // Writes one trie node for the byte strings in [fromIndex, toIndex) that share their first offset bytes.
    public static void buildTrie(
            long curr,
            Buffer ellipsized,
            int offset,
            ArrayList byteStrings,
            int fromIndex,
            int toIndex,
            ArrayList indexes) throws java.io.IOException {
        // An empty range would produce a node with no entries, so an empty range is rejected.
        if (((fromIndex < toIndex) ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Every string in the range must reach at least offset bytes, because the node reads the
        // byte at offset (or ends exactly there).
        for (int index = fromIndex; index < toIndex; index++) {
            if (!(((ByteString) byteStrings.get(index)).size()
                    >= offset)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        ByteString okio11 = (ByteString) byteStrings.get(fromIndex);
        ByteString okio3 = (ByteString) byteStrings.get(toIndex - 1);
        int includesResult;
        // Sorting puts a string that ends exactly at offset first in its range. Its original index
        // becomes this node's prefix result, and it is left out of the children. For example, with
        // "a" and "ab" at offset 1, "a" supplies the prefix index and only "ab" goes on.
        if (offset == okio11.size()) {
            includesResult = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex = fromIndex + 1;
            okio11 = (ByteString) byteStrings.get(fromIndex);
        } else {
            includesResult = -1;
        }
        // In a sorted range, equal first and last bytes at offset mean every string shares that
        // byte, and then a scan node is written. Differing bytes call for a select node that
        // branches on each distinct byte.
        if (okio11.getByte(offset) != okio3.getByte(offset)) {
            // Counts the distinct bytes at offset by counting changes between neighbours. For
            // example, "ab", "ac" and "b" at offset 0 give bytes a, a, b, so pad is 2.
            int pad = 1;
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((ByteString) byteStrings.get(index - 1)).getByte(offset)
                        != ((ByteString) byteStrings.get(index)).getByte(offset)) {
                    pad++;
                }
            }
            long bufferSize1 = ellipsized.size();
            // The node starts at curr plus the ints already written. Its 2 header ints (count and
            // prefix index), its pad bytes and its pad result or child slots follow, and children
            // begin after all of them. With curr 0, an empty buffer and pad 2, enough1 is 0 + 0 +
            // 2 + 4 = 6.
            long enough1 = (bufferSize1 / 4) + curr + 2 + pad * 2;
            ellipsized.writeInt(pad);
            ellipsized.writeInt(includesResult);
            for (int index1 = fromIndex; index1 < toIndex; index1++) {
                byte element1 = ((ByteString) byteStrings.get(index1)).getByte(offset);
                if (index1 == fromIndex
                        || element1
                                != ((ByteString) byteStrings.get(index1 - 1)).getByte(offset)) {
                    // The mask writes each byte as its unsigned value from 0 to 255 instead of a
                    // sign-extended negative int.
                    ellipsized.writeInt(element1 & 255);
                }
            }
            final Buffer childBuffer1 = new Buffer();
            // Walks the range one run at a time. A run is the strings that share the byte at
            // offset, and rangeEnd is the first index past that run.
            while (fromIndex < toIndex) {
                byte rangeByte = ((ByteString) byteStrings.get(fromIndex)).getByte(offset);
                int index2 = fromIndex + 1;
                int rangeEnd = toIndex;
                for (int index3 = index2; index3 < toIndex; index3++) {
                    if (rangeByte != ((ByteString) byteStrings.get(index3)).getByte(offset)) {
                        rangeEnd = index3;
                        break;
                    }
                }
                // A run holding one string that ends right after this byte needs no child node, so
                // its original index goes straight into the slot.
                if (index2 == rangeEnd
                        && offset + 1 == ((ByteString) byteStrings.get(fromIndex))
                                .size()) {
                    ellipsized.writeInt(
                            ((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // The slot holds the child's absolute position in the final int array, negated
                    // so that a reader can tell it apart from a non-negative result index. With
                    // enough1 6 and an empty child buffer, the slot holds -6, and the next child
                    // lands after the ints already buffered.
                    int childNodeOffset1 =
                            (int) ((childBuffer1.size() / 4) + enough1) * -1;
                    ellipsized.writeInt(childNodeOffset1);
                    buildTrie(
                            enough1,
                            childBuffer1,
                            offset + 1,
                            byteStrings,
                            fromIndex,
                            rangeEnd,
                            indexes);
                }
                fromIndex = rangeEnd;
            }
            // Children are appended after all of this node's slots, which is the layout enough1
            // assumed when it computed the child positions.
            ellipsized.writeAll(childBuffer1);
        } else {
            // Counts how many bytes from offset onward the first and last strings share. Because
            // the range is sorted, every string in between shares them too. For "abc" and "abd" at
            // offset 0, indexFrom is 2.
            int length = Math.min(okio11.size(), okio3.size());
            int indexFrom = 0;
            for (int index = offset; index < length; index++) {
                if (okio11.getByte(index)
                        != okio3.getByte(index)) {
                    break;
                }
                indexFrom++;
            }
            long bufferSize = ellipsized.size();
            // A scan node is 2 header ints, then indexFrom byte ints, then 1 slot, so its child
            // starts right after those ints.
            long enough = (bufferSize / 4) + curr + 2 + indexFrom + 1L;
            // A negative count marks a scan node, while a select node writes a positive count.
            ellipsized.writeInt(-indexFrom);
            ellipsized.writeInt(includesResult);
            int rawIndex = offset + indexFrom;
            for (int index4 = offset; index4 < rawIndex; index4++) {
                ellipsized.writeInt(
                        okio11.getByte(index4) & 255);
            }
            // With one string left, it must end exactly where the shared bytes end. Its original
            // index then fills the single slot, and no child is built.
            if (fromIndex + 1 == toIndex) {
                if (!(rawIndex
                        == ((ByteString) byteStrings.get(fromIndex))
                                .size())) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                ellipsized.writeInt(
                        ((Number) indexes.get(fromIndex)).intValue());
                return;
            }

            // The child buffer is new and empty, so the child offset here is just -enough.
            final Buffer childBuffer = new Buffer();
            int childNodeOffset =
                    (int) ((childBuffer.size() / 4) + enough) * -1;
            ellipsized.writeInt(childNodeOffset);
            buildTrie(
                    enough,
                    childBuffer,
                    rawIndex,
                    byteStrings,
                    fromIndex,
                    toIndex,
                    indexes);
            ellipsized.writeAll(childBuffer);
        }
    }

    /**
     * Builds a task object from both UUIDs, handing newUuid to fc.c_2 before oldUuid, and passes
     * it on through pr.b_2 before the database step. Then it rewrites every session_table row
     * whose uuid column equals oldUuid to hold newUuid.
     */
    public static void migrateSessionUuid(String oldUuid, String newUuid) {
        com.instabug.library.g_2 migrationAction =
                new com.instabug.library.g_2(15);
        fc.c_2 migrationTask =
                new fc.c_2(migrationAction, newUuid, oldUuid, 10);
        pr.b_2 completable = new pr.b_2(0, migrationTask);

        completable.a(new xh.a_2());
        database.SqlDatabase sessionDatabase = database.SqlDatabase.getInstance();
        Object result;
        try {
            database.ContentValuesBuilder values = new database.ContentValuesBuilder();
            values.putString("uuid", newUuid, true);
            // The old UUID is bound as a query argument for the "uuid = ?" placeholder, so it is
            // never spliced into the SQL text.
            result = sessionDatabase.update("session_table", values, "uuid = ?", xf.c_2.W(new database.QueryArg(oldUuid, true)));
        } catch (Throwable throwable) {
            // Any Throwable from the update, including one from getInstance's result, is not
            // rethrown. It is stored as the result, and only the logging below reacts to it.
            result = gc.a_2.x(throwable);
        }
        // When es.j_2.a yields a non-null Throwable for the result, it is logged under the
        // IBG-Core tag, and the method returns normally either way.
        Throwable error = es.j_2.a(result);
        if (error != null) {
            i0.c_2.A("Something went wrong while migrate old uuid to the new uuid", error, 0, error, "IBG-Core", error);
        }
    }

    /**
     * Returns "" when the handler or its primary preferences are absent. Otherwise it returns the
     * stored "entered_email" value, with "" as the default for a missing key.
     */
    public static final String getEnteredEmail() {
        InstabugTaskHandler preferencesHolder = InstabugTaskHandler.getInstance();
        String enteredEmail = "";
        if (preferencesHolder != null) {
            SharedPreferences sharedPreferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (sharedPreferences != null) {
                enteredEmail = sharedPreferences.getString("entered_email", "");
            }
        }
        return enteredEmail;
    }

    /**
     * Prefers the "identified_email" value and falls back to "entered_email" when that is empty.
     * It returns "" rather than null when neither source is available.
     */
    public static final String getIdentifiedEmail() {
        String identifiedEmail = "";
        if (InstabugTaskHandler.getInstance() != null) {
            SharedPreferences sharedPreferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (sharedPreferences != null) {
                identifiedEmail =
                        sharedPreferences.getString("identified_email", "");
            }
        }
        // The fallback runs only for an empty string. A null from getString skips it and becomes
        // "" at the return.
        if (identifiedEmail != null && identifiedEmail.length() == 0) {
            if (InstabugTaskHandler.getInstance() != null) {
                SharedPreferences sharedPreferences2 = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
                identifiedEmail =
                        sharedPreferences2 != null
                                ? sharedPreferences2.getString("entered_email", "")
                                : "";
            } else {
                identifiedEmail = "";
            }
        }
        // The log line records only whether the result is empty, never the address itself.
        InstabugLog.v(
                "IBG-Core",
                "getIdentifiedUserEmail: "
                        .concat(
                                (identifiedEmail != null && identifiedEmail.length() != 0
                                                ? 0
                                                : 1)
                                        != 0
                                        ? "empty-email"
                                        : "non-empty-email"));
        return identifiedEmail != null ? identifiedEmail : "";
    }

    /**
     * Reads "identified_name", and uses "entered_name" instead when s_2.L0 holds for the
     * identified value. Any missing handler or preferences leaves that source as "".
     */
    public static final String getIdentifiedUsername() {
        String enteredName = "";
        String identifiedUsername;
        // The assignment sits inside the condition, so identifiedUsername is read only when the
        // handler and its preferences both exist. A missing link, or a null value, leaves it "".
        if (InstabugTaskHandler.getInstance() == null
                || InstabugTaskHandler.getInstance().primary == null
                || (identifiedUsername = ((SharedPreferences) InstabugTaskHandler.getInstance().primary)
                        .getString("identified_name", "")) == null) {
            identifiedUsername = "";
        }
        if (s_2.L0(
                identifiedUsername)) {
            if (InstabugTaskHandler.getInstance() != null) {
                SharedPreferences sharedPreferences2 = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
                if (sharedPreferences2 != null) {
                    enteredName = sharedPreferences2.getString("entered_name", "");
                }
            }
            identifiedUsername = enteredName;
        }
        // Logs only an empty or non-empty marker, not the name.
        InstabugLog.v(
                "IBG-Core",
                "getIdentifiedUsername: "
                        .concat(
                                (identifiedUsername == null
                                                        || s_2.L0(
                                                                identifiedUsername)
                                                ? 1
                                                : 0)
                                        != 0
                                        ? "empty_username"
                                        : "non-empty-username"));
        return identifiedUsername;
    }

    /**
     * Writes the string as UTF-8 into a fresh Buffer and hands that buffer, with the normalize
     * flag, to lv.b_2.d to produce the Path.
     */
    public static Path parseFromString(String str, boolean normalize) {
        ByteString okio2 = lv.b_2.a;

        Buffer buffer =
                new Buffer();
        buffer.writeUtf8(str);
        return lv.b_2.d(
                buffer,
                normalize);
    }

    /**
     * Converts the File through its toString form and never asks for normalization.
     */
    public static Path parseFromFile(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;

        String path = file.toString();

        return parseFromString(
                path,
                false);
    }

    public static org.koin.core.qualifier.Qualifier getDefaultConfig() {
        return cw.a_2.e;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public Object C(Object obj) {
        return (o0_2) obj;
    }

    /**
     * Both h0 and r0 below have empty bodies, and a always reports true, whatever the state.
     */
    @Override
    public void h0() {}

    @Override
    public SimpleType y(FlexibleTypeMarker type) {
        return kf.a_2.s0(type);
    }

    @Override
    public TypeProjection w(CapturedTypeConstructorMarker type) {
        return kf.a_2.z0(type);
    }

    @Override
    public UnwrappedType v(CapturedTypeMarker type) {
        return kf.a_2.t0(type);
    }

    @Override
    public KotlinType b(
            ProtoBuf.Type proto,
            String flexibleId,
            SimpleType lowerBound,
            SimpleType upperBound) {
        // Always throws, so any caller reaching this method through the interface fails.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public TypeArgumentListMarker
            a0(SimpleTypeMarker type) {
        return kf.a_2.j(type);
    }

    @Override
    public void k0(SimpleTypeMarker type) {
        kf.a_2.p0(type);
    }

    @Override
    public void f(SimpleTypeMarker type) {
        kf.a_2.o0(type);
    }

    @Override
    public UnwrappedType s(ArrayList types) {
        return kf.a_2.a0(types);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor u0(CapturedTypeMarker type) {
        return kf.a_2.H0(type);
    }

    @Override
    public UnwrappedType E(SimpleTypeMarker lowerBound, SimpleTypeMarker upperBound) {
        return kf.a_2.B(this, lowerBound, upperBound);
    }

    /**
     * Always throws, with the descriptor's string form in the message.
     */
    @Override
    public void n(CallableMemberDescriptor descriptor) {

        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    /**
     * Returns the result of kf.a_2.K0 with nullable set to true (the same call c makes) when both
     * that call and kf.a_2.t give non-null values. Otherwise it returns the argument unchanged.
     */
    public KotlinTypeMarker lowerIfCaptured(KotlinTypeMarker type) {

        SimpleType asSimpleType = kf.a_2.t(type);
        if (asSimpleType != null) {
            SimpleType nullableType = kf.a_2.K0(asSimpleType, true);
            if (nullableType != null) {
                type = nullableType;
            }
        }
        return type;
    }

    @Override
    public List i(TypeConstructorMarker type) {
        return kf.a_2.M(type);
    }

    @Override
    public boolean O(TypeConstructorMarker type) {
        return kf.a_2.b0(type);
    }

    @Override
    public UnwrappedType M(KotlinTypeMarker type) {
        return kf.a_2.u0(type);
    }

    /**
     * Returns 0 for every argument.
     */
    @Override
    public int l0(long j) {
        return 0;
    }

    @Override
    public Set h(SimpleTypeMarker type1) {
        return kf.a_2.y0(this, type1);
    }

    @Override
    public boolean t0(CapturedTypeMarker type) {
        return kf.a_2.n0(type);
    }

    /**
     * Decides equality of two type parameters in four steps: a match under kr.c_2.f wins at once;
     * distinct parameters of one shared owner are unequal; otherwise the owners must be equivalent
     * through areEquivalentTypes; and finally the positions from getIndex must match.
     */
    public boolean areEqualCallables(
            TypeParameterDescriptor a,
            TypeParameterDescriptor b,

            boolean allowedToDependOnMoreSpecificCallables,

            ps.c_2 equivalentCallables) {

        if (kr.c_2.f(a, b)) {
            return true;
        }
        // Two parameters that fail the first check but share an owner are distinct parameters of
        // that owner, so the result is false without comparing indexes.
        if (kr.c_2.f(a.getContainingDeclaration(), b.getContainingDeclaration())) {
            boolean zU = false;

            return zU;
        }
        // Passes on equivalentCallables and the flag unchanged, so the caller's policy also
        // decides how the owners compare.
        if (!areEquivalentTypes(
                a,
                b,
                equivalentCallables,
                allowedToDependOnMoreSpecificCallables)) {
            return false;
        }
        // Owners that match are still not enough: the first parameter of one owner never equals
        // the second of the other.
        if (a.getIndex() != b.getIndex()) {
            return false;
        }
        boolean zU2 = true;

        return zU2;
    }

    @Override
    public TypeConstructor K(SimpleTypeMarker type) {
        return kf.a_2.G0(type);
    }

    @Override
    public boolean Z(TypeConstructorMarker type) {
        return kf.a_2.e0(type);
    }

    @Override
    public boolean X(TypeConstructorMarker type) {
        return kf.a_2.i0(type);
    }

    @Override
    public Collection J(TypeConstructorMarker type) {
        return kf.a_2.C0(type);
    }

    /**
     * Only the containers of c and c2 are compared here; c and c2 themselves are not. This method,
     * areEqualTypesStructural and areEqualCallables call one another, and the recursion ends at
     * class, package-fragment or other descriptors that need no further container.
     */
    public boolean areEquivalentTypes(
            DeclarationDescriptor c, DeclarationDescriptor c2, ps.c_2 equivalentCallables, boolean allowedToDependOnMoreSpecificCallables) {

        DeclarationDescriptor classDescriptor1 = c.getContainingDeclaration();
        DeclarationDescriptor classDescriptor2 = c2.getContainingDeclaration();
        // When either container is a CallableMemberDescriptor, equivalentCallables decides. Otherwise the containers
        // are compared structurally with the refiner flag set.
        if ((classDescriptor1 instanceof CallableMemberDescriptor)
                || (classDescriptor2 instanceof CallableMemberDescriptor)) {
            Object areEquivalentTypes2 =
                    equivalentCallables.k(classDescriptor1, classDescriptor2);

            return ((Boolean) areEquivalentTypes2).booleanValue();
        }

        return areEqualTypesStructural(
                classDescriptor1,
                classDescriptor2,
                allowedToDependOnMoreSpecificCallables,
                true);
    }

    @Override
    public UnwrappedType d0(TypeProjection projection) {

        return projection.getType().unwrap();
    }

    /**
     * Uses the kf.a_2.s0 result of the kf.a_2.r form when both are non-null, the same call y
     * makes. Otherwise it falls back to kf.a_2.t of the type, which kr.c_2.l receives before the
     * return.
     */
    @Override
    public SimpleType d(KotlinTypeMarker type) {

        FlexibleType flexibleType = kf.a_2.r(type);
        SimpleType simpleType;
        if (flexibleType != null) {
            simpleType = kf.a_2.s0(flexibleType);
            if (simpleType != null) {
                return simpleType;
            }
        }

        simpleType = kf.a_2.t(type);
        kr.c_2.l(simpleType);
        return simpleType;
    }

    /**
     * Takes the kf.a_2.t form when there is one. Otherwise it goes through d, and the constructor
     * comes from kf.a_2.G0 of whichever result that gives.
     */
    @Override
    public TypeConstructor o(KotlinTypeMarker type) {

        SimpleType asSimpleType = kf.a_2.t(type);

        TypeConstructor typeConstructor =
                kf.a_2.G0(asSimpleType == null ? d(type) : asSimpleType);
        return typeConstructor;
    }

    @Override
    public void r0(SimpleTypeMarker type, TypeConstructorMarker typeAttribute) {}

    /**
     * Any marker that is not a SimpleTypeMarker is reported as not marked nullable, without
     * calling kf.a_2.j0.
     */
    public boolean isMarkedNullable(KotlinTypeMarker type) {

        return (type instanceof SimpleTypeMarker)
                && kf.a_2.j0((SimpleTypeMarker) type);
    }

    /**
     * Reads the projection's Variance and converts it through xf.c_2.r into the TypeVariance the
     * interface returns.
     */
    @Override
    public TypeVariance p(TypeProjection projection) {

        Variance projectionKind = projection.getProjectionKind();
        return xf.c_2.r(
                projectionKind);
    }

    @Override
    public SimpleType p0(DefinitelyNotNullTypeMarker type) {
        return kf.a_2.w0(type);
    }

    @Override
    public DefinitelyNotNullType B(SimpleTypeMarker type) {
        return kf.a_2.l(type);
    }

    @Override
    public TypeVariance I(TypeParameterMarker type) {
        return kf.a_2.V(type);
    }

    @Override
    public int S(KotlinTypeMarker type) {
        return kf.a_2.i(type);
    }

    @Override
    public List H(KotlinTypeMarker type) {
        return kf.a_2.I(type);
    }

    @Override
    public DynamicType u(FlexibleTypeMarker type) {
        return kf.a_2.s(type);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy F(SimpleTypeMarker type) {

        return kf.a_2.B0(this, type);
    }

    @Override
    public boolean t(TypeConstructorMarker type1) {
        return kf.a_2.c0(type1);
    }

    @Override
    public FlexibleType s0(KotlinTypeMarker type) {
        return kf.a_2.r(type);
    }

    @Override
    public SimpleType o0(KotlinTypeMarker type) {
        return kf.a_2.t(type);
    }

    @Override
    public TypeProjection V(TypeArgumentListMarker type, int index) {

        // A type argument list is either an SimpleTypeMarker or an ArgumentList. Any other kind throws.
        if (type instanceof SimpleTypeMarker) {
            return kf.a_2.H((KotlinTypeMarker) type, index);
        }
        if (!(type instanceof ArgumentList)) {
            throw new IllegalStateException(("unknown type argument list type: " + type + ", " + Reflection.getOrCreateKotlinClass(type.getClass())).toString());
        }
        Object argument = ((ArgumentList) type).get(index);
        return (TypeProjection) argument;
    }

    @Override
    public SimpleType G(SimpleTypeMarker type, CaptureStatus status) {
        return kf.a_2.y(
                type,
                status);
    }

    @Override
    public boolean q0(TypeConstructorMarker a, TypeConstructorMarker b) {
        return kf.a_2.h(a, b);
    }

    @Override
    public TypeProjection k(KotlinTypeMarker type, int index) {
        return kf.a_2.H(type, index);
    }

    /**
     * Calls kf.a_2.r and discards its result, so only side effects or exceptions of that call
     * matter.
     */
    @Override
    public void L(KotlinTypeMarker type) {

        kf.a_2.r(
                type);
    }

    /**
     * Picks a decoder from the format's sampleMimeType among five metadata MIME types. The
     * Id3Decoder gets null as its frame predicate. supportsFormat accepts exactly the same five
     * types, so checking it first avoids the exception below.
     */
    public androidx.media3.extractor.metadata.MetadataDecoder createDecoder(Format format) {

        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/id3":
                    return new androidx.media3.extractor.metadata.id3.Id3Decoder(
                            null);
                case "application/x-scte35":
                    return new androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder();
                case "application/x-icy":
                    return new androidx.media3.extractor.metadata.icy.IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder();
                case "application/x-emsg":
                    return new androidx.media3.extractor.metadata.emsg.EventMessageDecoder();
                default:
                    break;
            }
        }
        // A null MIME type also reaches this point and shows up as "null" in the message.
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + str);
    }

    @Override
    public SimpleType c(SimpleTypeMarker type, boolean nullable) {
        return kf.a_2.K0(type, nullable);
    }

    /**
     * Always throws, and the message lists the class name and the unresolved classes.
     */
    @Override
    public void r(ClassDescriptor descriptor, ArrayList unresolvedClasses) {
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName()
                + ", unresolved classes " + unresolvedClasses);
    }

    /**
     * Chooses a comparison from the kinds of both descriptors: class descriptors compare by type
     * constructor, and type parameters go through areEqualCallables with zt.b_2.b as the callable
     * policy. Callables run the override checks below, package fragments compare by FqName, and
     * any other pairing, mixed kinds included, is checked with kr.c_2.f on the descriptors
     * themselves.
     */
    public boolean areEqualTypesStructural(
            DeclarationDescriptor c, DeclarationDescriptor c2, boolean allowedToDependOnMoreSpecificCallables, boolean kotlinTypeRefinerEnabled) {
        boolean zF;
        Object obj = c;
        Object obj2 = c2;

        if ((c instanceof ClassDescriptor) && (c2 instanceof ClassDescriptor)) {
            ClassifierDescriptor typeParameter = (ClassDescriptor) c;
            ClassifierDescriptor typeParameter2 = (ClassDescriptor) c2;
            zF = kr.c_2.f(
                    typeParameter.getTypeConstructor(),
                    typeParameter2.getTypeConstructor());
        } else if ((c instanceof TypeParameterDescriptor) && (c2 instanceof TypeParameterDescriptor)) {
            zF =
                    areEqualCallables(
                            (TypeParameterDescriptor) c,
                            (TypeParameterDescriptor) c2,
                            allowedToDependOnMoreSpecificCallables,
                            zt.b_2.b);
        } else if ((c instanceof CallableDescriptor) && (c2 instanceof CallableDescriptor)) {
            // Callables that pass kr.c_2.f at once skip every check and count as equal.
            CallableDescriptor callable = (CallableDescriptor) c;
            CallableDescriptor callable2 = (CallableDescriptor) c2;

            if (!kr.c_2.f(callable, callable2)) {
                // Rejects when kr.c_2.f fails on the names; when the refiner flag is set and two
                // member descriptors differ in isExpect; when both share a container and are not
                // allowed to depend on more specific callables, or unwrap to sources that fail
                // kr.c_2.f; and when either callable is local.
                if (!kr.c_2.f(callable.getName(), callable2.getName())
                        || kotlinTypeRefinerEnabled
                                && (callable instanceof MemberDescriptor)
                                && (callable2 instanceof MemberDescriptor)
                                && ((MemberDescriptor) callable).isExpect()
                                        != ((MemberDescriptor) callable2).isExpect()
                        || kr.c_2.f(callable.getContainingDeclaration(), callable2.getContainingDeclaration())
                                && (!allowedToDependOnMoreSpecificCallables
                                        || !kr.c_2.f(
                                                unwrapFakeOverride(callable),
                                                unwrapFakeOverride(callable2)))
                        || DescriptorUtils.isLocal(callable)
                        || DescriptorUtils.isLocal(callable2)) {
                    boolean zU = false;

                    return zU;
                }
                DeclarationDescriptor c3 = callable.getContainingDeclaration();
                DeclarationDescriptor c4 = callable2.getContainingDeclaration();
                // Containers are compared structurally only when neither is a CallableMemberDescriptor. If either
                // one is, the condition is true and the pair is unequal.
                if (!(c3 instanceof CallableMemberDescriptor) && !(c4 instanceof CallableMemberDescriptor)
                        ? !areEqualTypesStructural(
                                c3,
                                c4,
                                allowedToDependOnMoreSpecificCallables,
                                true)
                        : !Boolean.FALSE.booleanValue()) {
                    boolean zU4 = false;

                    return zU4;
                }
                // The OverridingUtil gets a j1.b_2 built from both callables and the flag.
                // Equality then needs the OVERRIDABLE result in both directions, because one
                // direction alone would accept a pair where only one can override the other.
                OverridingUtil overridingUtil =
                        OverridingUtil.create(KotlinTypeRefiner.Default.INSTANCE,
                                new j1.b_2(callable, callable2, allowedToDependOnMoreSpecificCallables));

                OverridingUtil.OverrideCompatibilityInfo.Result result =
                        overridingUtil.isOverridableBy(callable, callable2, null, true).getResult();
                OverridingUtil.OverrideCompatibilityInfo.Result overridable =
                        OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE;
                if (result != overridable
                        || overridingUtil.isOverridableBy(callable2, callable, null, true).getResult() != overridable) {
                    boolean zU5 = false;

                    return zU5;
                }
            }
            zF = true;
        } else {
            // Package fragments are compared by their fully qualified names instead of by
            // identity. Every other pairing falls through with obj and obj2 still holding the
            // descriptors.
            if ((c instanceof PackageFragmentDescriptor) && (c2 instanceof PackageFragmentDescriptor)) {
                obj = ((PackageFragmentDescriptor) c).getFqName();
                obj2 = ((PackageFragmentDescriptor) c2).getFqName();
            }
            zF = kr.c_2.f(obj, obj2);
        }

        return zF;
    }

    @Override
    public int m(TypeConstructorMarker type) {
        return kf.a_2.x0(type);
    }

    /**
     * Ignores source and readFlags, sets flag 4 on the given buffer and returns -4 on every call.
     */
    @Override
    public int j(
            androidx.media3.exoplayer.FormatHolder source,
            androidx.media3.decoder.DecoderInputBuffer buffer,
            int readFlags) {
        buffer.setFlags(4);
        return -4;
    }

    /**
     * A SimpleTypeMarker takes its count from kf.a_2.i, the same call S uses. Any other kind of
     * list throws after naming its runtime Kotlin class.
     */
    @Override
    public int Q(TypeArgumentListMarker arguments) {

        if (arguments instanceof SimpleTypeMarker) {
            return kf.a_2.i(
                    (KotlinTypeMarker) arguments);
        }
        // For an ArgumentList, the argument count is its list size.
        if (arguments instanceof ArgumentList) {
            return ((ArgumentList) arguments).size();
        }
        throw new IllegalStateException(("unknown type argument list type: " + arguments + ", " + Reflection.getOrCreateKotlinClass(arguments.getClass())).toString());
    }

    @Override
    public boolean e0(TypeConstructorMarker type) {
        return kf.a_2.k0(type);
    }

    /**
     * Returns true for any class and visibility.
     */
    @Override
    public boolean W(ClassDescriptor classDescriptor, DescriptorVisibility visibility) {

        return true;
    }

    /**
     * Mirrors d, but asks kf.a_2.J0 (the call R makes) of the flexible form instead of kf.a_2.s0.
     */
    @Override
    public SimpleType N(KotlinTypeMarker type) {

        FlexibleType flexibleType = kf.a_2.r(type);
        SimpleType simpleType;
        if (flexibleType != null) {
            simpleType = kf.a_2.J0(flexibleType);
            if (simpleType != null) {
                return simpleType;
            }
        }

        simpleType = kf.a_2.t(type);
        kr.c_2.l(simpleType);
        return simpleType;
    }

    /**
     * Unlike k, this checks the index against the kf.a_2.i count first and returns null outside 0
     * up to count minus 1 instead of calling kf.a_2.H. With count 2, index 2 gives null.
     */
    @Override
    public TypeProjection g(SimpleTypeMarker type, int index) {

        if (index >= 0 && index < kf.a_2.i(type)) {
            TypeProjection templateProjection =
                    kf.a_2.H(type, index);
            return templateProjection;
        }
        return null;
    }

    @Override
    public boolean w0(KotlinTypeMarker type) {

        return type instanceof NotNullTypeParameter;
    }

    /**
     * Combines kf.a_2.k0 of the type's constructor, taken through o, with a false kf.a_2.l0 for
     * the type itself.
     */
    @Override
    public boolean e(KotlinTypeMarker type) {
        return kf.a_2.k0(o(type)) && !kf.a_2.l0(type);
    }

    @Override
    public boolean q(SimpleTypeMarker type) {

        return kf.a_2.h0(
                kf.a_2.G0(type));
    }

    @Override
    public boolean Y(TypeProjection projection) {

        return projection.isStarProjection();
    }

    /**
     * Sets the migration request flag to true before checking either UUID. An early return for a
     * null old or new UUID therefore leaves the flag set.
     */
    public static void performUuidMigration(String newUuid) {

        InstabugSdkHelper.getDefaultInstance().getClass();
        InstabugSdkHelper.setShouldMakeUuidMigrationRequest(true);

        try {
            String uuid = InstabugSdkHelper.getDefaultInstance().getUuid();
            if (uuid == null) {
                InstabugLog.v("IBG-Core", "old uuid is null");
                return;
            }
            if (newUuid == null) {
                InstabugLog.v("IBG-Core", "New UUID is null");
                return;
            }

            // The local session table is rewritten before the network request is made, and the
            // request reuses the same old and new UUID pair.
            migrateSessionUuid(uuid, newUuid);
            ApiClient migrationService;
            // Locks on the ApiClient class, so concurrent callers create instance0 only once and
            // all use the same client.
            synchronized (ApiClient.class) {
                if (ApiClient.instance0 == null) {
                    ApiClient.instance0 = new ApiClient(0);
                }
                migrationService = ApiClient.instance0;
            }
            migrationService.migrateUuid(
                    uuid,
                    newUuid,
                    new com.instabug.library.f_2(uuid, newUuid));
        } catch (JSONException th) {
            InstabugLog.error("IBG-Core", "Something went wrong while do UUID migration request", th);
        }
    }

    @Override
    public boolean m0(TypeConstructorMarker type) {
        return kf.a_2.d0(type);
    }

    /**
     * Returns the entered email unless s_2.L0 holds for it or it is null. The identified email is
     * then used, which itself falls back to the entered email when empty.
     */
    public static final String getUserEmail() {
        String str = getEnteredEmail();
        return (str == null || s_2.L0(str))
                ? getIdentifiedEmail()
                : str;
    }

    /**
     * Prefers "entered_name" and otherwise defers to getIdentifiedUsername. An Exception on the
     * way is logged and leaves the result as "".
     */
    public static final String getUsername() {
        String username = "";
        try {
            InstabugSdkHelper.getDefaultInstance().getClass();
            SharedPreferences sharedPreferences;
            String enteredName;
            if (InstabugTaskHandler.getInstance() != null && (sharedPreferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary) != null) {
                enteredName = sharedPreferences.getString("entered_name", "");
            } else {
                enteredName = "";
            }
            username = (enteredName != null && !s_2.L0(enteredName)) ? enteredName : getIdentifiedUsername();
        } catch (Exception exception) {
            InstabugLog.error("IBG-Core", "Error getting username" + exception);
        }
        return username;
    }

    /**
     * A missing handler, missing preferences or a missing "ib_is_user_logged_out" key all count as
     * logged out, because true is the default. So the method returns true only when false is
     * stored.
     */
    public static final boolean isUserLoggedIn() {
        SharedPreferences sharedPreferences;
        boolean loggedOut;
        if (InstabugTaskHandler.getInstance() != null
                && (sharedPreferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary) != null) {
            loggedOut = sharedPreferences.getBoolean("ib_is_user_logged_out", true);
        } else {
            loggedOut = true;
        }
        return !loggedOut;
    }

    /**
     * The first call, or any call while cachedUuid is still null, resolves the UUID through
     * uuidProvider, stores it and hands it to a FileTask on the "user-actions-executor" executor.
     * Later calls return the stored value without touching preferences.
     */
    public static final String getCachedUuid() {
        String uuid = cachedUuid;
        if (uuid == null) {
            uuid = uuidProvider.getOrGenerateUuid();
            cachedUuid = uuid;

            com.instabug.library.util.threading.d_2.k("user-actions-executor")
                    .execute(
                            new app.util3.FileTask(uuid, 1));
        }
        return uuid;
    }

    /**
     * Synchronizes on this instance, so concurrent callers on one instance resolve the UUID one at
     * a time. Callers on different instances are not kept apart.
     */
    public String getOrGenerateUuid() {
        String uuid;
        synchronized (this) {
            InstabugSdkHelper.getDefaultInstance().getClass();
            InstabugTaskHandler preferencesHolder = InstabugTaskHandler.getInstance();
            uuid = null;
            if (preferencesHolder != null) {
                SharedPreferences sharedPreferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
                if (sharedPreferences != null) {
                    uuid = sharedPreferences.getString("ib_md5_uuid", null);
                }
            }
            // The lookup order is the stored "ib_md5_uuid" value, then InstabugSdkHelper.getDefaultInstance().getUuid(), then a
            // fresh random UUID.
            if (uuid == null || s_2.L0(uuid)) {
                uuid = InstabugSdkHelper.getDefaultInstance().getUuid();
                if (uuid == null || s_2.L0(uuid)) {
                    // A random UUID is created only when both earlier sources are null or s_2.L0
                    // holds for them. It is written under the "ib_uuid" key with apply, so the
                    // write reaches storage asynchronously.
                    uuid = UUID.randomUUID().toString();
                    InstabugSdkHelper.getDefaultInstance().getClass();
                    if (InstabugTaskHandler.getInstance() != null) {
                        SharedPreferences sharedPreferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
                        if (sharedPreferences != null) {
                            sharedPreferences.edit().putString("ib_uuid", uuid).apply();
                        }
                    }
                }
            }
        }
        return uuid;
    }

    // Builds the sorted selection trie that lets a reader match one of the given byte strings.
    public static Options createOptions(ByteString... byteStrings) throws java.io.IOException {
        // No byte strings yields an empty Options without building a trie.
        if (byteStrings.length == 0) {
            ByteString[] emptyOptions =
                    new ByteString[0];
            return Options.of(
                    emptyOptions);
        }

        // Copies into a new list, so sorting leaves the caller's array in its original order,
        // which the index mapping and the final Options both rely on.
        ArrayList sortedByteStrings = kotlin.collections.ArraysKt.toCollection(byteStrings, new ArrayList());
        // Sorting with ByteString's ordering places every string right before the strings it
        // prefixes, which the prefix pass and buildTrie depend on.
        if (sortedByteStrings.size() > 1) {
            Collections.sort(sortedByteStrings);
        }
        int size = sortedByteStrings.size();
        // indexes runs parallel to the sorted list: slot i holds the original argument position of
        // sorted entry i, and -1 until filled.
        ArrayList indexes = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            indexes.add(Integer.valueOf(-1));
        }
        int count = 0;
        // Visits the arguments in original order, so count is each string's position in the
        // caller's array. For inputs "b" and "a", the sorted list is "a" and "b", and indexes
        // becomes [1, 0].
        for (ByteString byteString : byteStrings) {
            int nextCount = count + 1;
            int searchEnd = sortedByteStrings.size();
            int listSize = sortedByteStrings.size();
            if (searchEnd < 0) {
                throw new IllegalArgumentException(
                        android.support.v4.media.d_2.f("fromIndex (0) is greater than toIndex (", searchEnd, ")."));
            }
            if (searchEnd > listSize) {
                throw new IndexOutOfBoundsException(
                        "toIndex (" + searchEnd + ") is greater than size (" + listSize + ").");
            }
            int high = searchEnd - 1;
            int low = 0;
            int position;
            while (true) {
                if (low > high) {
                    position = -(low + 1);
                    break;
                }
                // The unsigned shift halves low plus high without going negative when the sum
                // overflows an int.
                position = (low + high) >>> 1;
                int comparison =
                        kotlin.comparisons.ComparisonsKt.compareValues(
                                (Comparable) sortedByteStrings.get(position),
                                byteString);
                if (comparison < 0) {
                    low = position + 1;
                } else if (comparison <= 0) {
                    break;
                } else {
                    high = position - 1;
                }
            }
            // Every argument is in the sorted list, so the search ends on a match. With
            // duplicates, both may land on the same slot and the later one overwrites it, but the
            // duplicate check below rejects such input anyway.
            indexes.set(position, count);
            count = nextCount;
        }
        // After sorting, an empty string would come first, so checking index 0 covers the whole
        // list.
        if (((((ByteString) sortedByteStrings.get(0)).size() > 0 ? 1 : 0) == 0)) {
            throw new IllegalArgumentException(
                    "the empty byte string is not a supported option".toString());
        }

        // For each string, the strings that start with it follow it directly in sorted order, so
        // the inner loop stops at the first one that does not.
        int current = 0;
        while (current < sortedByteStrings.size()) {
            ByteString prefix = (ByteString) sortedByteStrings.get(current);
            int next = current + 1;
            int candidateIndex = next;
            while (candidateIndex < sortedByteStrings.size()) {
                ByteString candidate = (ByteString) sortedByteStrings.get(candidateIndex);

                if (!candidate.rangeEquals(0, prefix, 0, prefix.size())) {
                    break;
                }
                // Equal length plus equal prefix means the same bytes, so a repeated option is
                // rejected.
                if (((candidate.size() != prefix.size() ? 1 : 0)
                        == 0)) {
                    throw new IllegalArgumentException(("duplicate option: " + candidate).toString());
                }

                // A longer string whose original index is greater than its prefix's is dropped, so
                // the trie keeps a longer string only when it appeared earlier in the arguments
                // than the prefix it extends. For "ab" then "abc", "abc" is removed.
                if (((Number) indexes.get(candidateIndex)).intValue()
                        > ((Number) indexes.get(current)).intValue()) {
                    // candidateIndex is an int, so ArrayList.remove takes the positional overload.
                    // The index stays the same because the next candidate shifts into that slot.
                    sortedByteStrings.remove(candidateIndex);
                    indexes.remove(candidateIndex);
                } else {
                    candidateIndex++;
                }
            }
            current = next;
        }

        // The root starts at int offset 0 and byte offset 0 and covers the whole pruned list.
        Buffer buffer = new Buffer();
        buildTrie(
                0L,
                buffer,
                0,
                sortedByteStrings,
                0,
                sortedByteStrings.size(),
                indexes);

        // Dividing the buffer's size by 4 gives the length of the trie array, which is then filled
        // from the buffer with readInt.
        int[] trie = new int[(int) (buffer.size() / 4)];
        for (int index = 0; index < trie.length; index++) {
            trie[index] = buffer.readInt();
        }
        ByteString[] options =
                Arrays.copyOf(byteStrings, byteStrings.length);

        return Options.of(
                options);
    }

    /**
     * Follows fake overrides down to a declared member and returns that member's source. The loop
     * stops at the first descriptor whose kind is not FAKE_OVERRIDE, or that is not a
     * CallableMemberDescriptor.
     */
    public static SourceElement unwrapFakeOverride(CallableDescriptor descriptor) {

        while (descriptor instanceof CallableMemberDescriptor) {

            CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) descriptor;
            CallableMemberDescriptor.Kind kind = callableMemberDescriptor.getKind();

            if (!(kind
                    == CallableMemberDescriptor.Kind.FAKE_OVERRIDE)) {

                break;
            }
            Collection overriddenDescriptors = callableMemberDescriptor.getOverriddenDescriptors();
            // Steps to the element kotlin.collections.q_2.X0 gives for the overridden descriptors.
            // When that is null, the method returns null instead of a source.
            descriptor =
                    (CallableMemberDescriptor) kotlin.collections.q_2.X0(
                            (Iterable) overriddenDescriptors);
            if (descriptor == null) {
                return null;
            }
        }
        return descriptor.getSource();
    }

    @Override
    public boolean n0(SimpleTypeMarker type) {
        return kf.a_2.j0(type);
    }

    /**
     * Resets the last-contacted time to 0 before any cache is touched.
     */
    public static final void clearUserActivities() {
        InstabugLog.v("IBG-Core", "clearing User Activities");
        InstabugSdkHelper.getDefaultInstance().getClass();
        InstabugSdkHelper.setLastContactedAt(0L);

        TypedHandler cacheManager = TypedHandler.getInstance();

        // The cache list stays locked during the whole pass. The two user attribute caches are
        // kept and all others go through TypedHandler.invalidateCache.
        synchronized ((List) cacheManager.target) {
            for (CacheStore cache : (List<CacheStore>) cacheManager.target) {
                if (!cache.id.equals("user_attributes_memory_cache")
                        && !cache.id.equals("user_attributes_disk_cache")) {

                    TypedHandler.invalidateCache(cache);
                }
            }
        }
        InstabugLog.v("IBG-Core", "All caches have been invalidated except user attributes cache");
    }

    /**
     * Takes the last path segment after the byte string lv.b_2.a, or after lv.b_2.b when the first
     * is absent. It returns the negation of s_2.D0 applied to that segment, ".class" and true.
     */
    public static final boolean isNotClassFile(Path path) {
        Path root = lv.d_2.f;
        ByteString slash = lv.b_2.a;
        ByteString nameBytes = path.getBytes$okio();
        int lastSeparator = nameBytes.lastIndexOf(slash);
        if (lastSeparator == -1) {
            lastSeparator = nameBytes.lastIndexOf(lv.b_2.b);
        }
        if (lastSeparator != -1) {
            nameBytes = nameBytes.substring(lastSeparator + 1);
        } else if (path.volumeLetter() != null && nameBytes.size() == 2) {
            nameBytes = ByteString.EMPTY;
        }
        return !s_2.D0(nameBytes.utf8(), ".class", true);
    }

    @Override
    public boolean c0(TypeParameterMarker type1, TypeConstructorMarker type2) {
        return kf.a_2.X(type1, type2);
    }

    @Override
    public boolean g0(TypeConstructorMarker type) {

        return kf.a_2.h0(type);
    }

    @Override
    public TypeParameterMarker f0(TypeConstructorMarker type, int index) {
        return kf.a_2.L(type, index);
    }

    @Override
    public boolean U(CapturedTypeMarker type) {
        return type instanceof CapturedType;
    }

    @Override
    public CaptureStatus z(CapturedTypeMarker type) {
        return kf.a_2.z(type);
    }

    /**
     * Same pattern as lowerIfCaptured: the kf.a_2.w0 result of the kf.a_2.l form replaces the type
     * only when both are non-null.
     */
    @Override
    public SimpleTypeMarker A(SimpleTypeMarker type) {

        DefinitelyNotNullType flexibleType = kf.a_2.l(type);
        if (flexibleType != null) {
            SimpleType lowerBound = kf.a_2.w0(flexibleType);
            if (lowerBound != null) {
                type = lowerBound;
            }
        }
        return type;
    }

    @Override
    public boolean i0(SimpleTypeMarker type) {
        return kf.a_2.c0(kf.a_2.G0(type));
    }

    @Override
    public boolean v0(SimpleTypeMarker type) {
        return kf.a_2.f0(type);
    }

    @Override
    public KotlinTypeMarker D(KotlinTypeMarker type) {
        return kf.a_2.L0(this, type);
    }

    /**
     * Returns a one-element list holding a p_2 built around the executor. Both this list and the
     * empty list from defaultConverterFactories are immutable.
     */
    public List defaultCallAdapterFactories(Executor executor) {
        return Collections.singletonList(new p_2(executor));
    }

    public List defaultConverterFactories() {
        return Collections.emptyList();
    }

    /**
     * True only when the type has a kf.a_2.t form and kf.a_2.k gives a non-null result for it.
     * Method l applies the same test with kf.a_2.l.
     */
    @Override
    public boolean P(SimpleTypeMarker type) {
        SimpleType asSimpleType = kf.a_2.t(type);
        return (asSimpleType != null ? kf.a_2.k(this, asSimpleType) : null) != null;
    }

    @Override
    public SimpleType R(FlexibleTypeMarker type) {
        return kf.a_2.J0(type);
    }

    @Override
    public boolean T(SimpleTypeMarker type1, SimpleTypeMarker type2) {
        return kf.a_2.Z(type1, type2);
    }

    /**
     * Accepts exactly the five MIME types createDecoder handles, and a null sampleMimeType is
     * rejected.
     */
    public boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public CapturedTypeMarker b0(SimpleTypeMarker type) {
        return kf.a_2.k(this, type);
    }

    @Override
    public TypeProjection j0(KotlinTypeMarker type) {
        return kf.a_2.u(type);
    }

    @Override
    public boolean l(KotlinTypeMarker type) {
        SimpleType asSimpleType = kf.a_2.t(type);
        return (asSimpleType != null ? kf.a_2.l(asSimpleType) : null) != null;
    }

    /**
     * True when kf.a_2.j0 disagrees between the d form and the N form of the type, so a type whose
     * two forms agree gives false.
     */
    @Override
    public boolean x(UnwrappedType type) {
        return kf.a_2.j0(d(type)) != kf.a_2.j0(N(type));
    }
}
