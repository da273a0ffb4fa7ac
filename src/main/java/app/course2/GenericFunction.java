/*
 * One RxJava Function class for several small mappings chosen by kind, with os as the captured
 * value. Kind 0 copies two profile flags into a recipient search. Kind 1 keeps the courses for
 * which su.s_2.B0 holds, checked with the captured text against the name and then the description.
 * Kinds 2 to 4 adapt a BiFunction, Function3 or Function4 to an Object[] of two, three or four
 * values, and any other kind wraps its single argument into a one-element array for the captured
 * Function.
 */
package app.course2;

import app.kotlin.checks.Intrinsics;
import io.reactivex.rxjava3.functions.Function4;
import app.course.model.CourseInfo;
import app.profile.Profile;
import app.profile.ProfileFlags;
import messaging.RecipientSearch;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function;

import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;

import java.util.ArrayList;
import java.util.List;

public final class GenericFunction implements Function {
    public final int kind;
    public final Object os;

    public GenericFunction(int i, Object obj) {
        this.kind = i;
        this.os = obj;
    }

    /**
     * The array length must match the kind exactly. For example, a three-element array under kind
     * 2 throws IllegalArgumentException "Array of size 2 expected but got 3".
     */
    public final Object apply(Object[] objArr) throws Throwable {
        int kind = this.kind;
        Object os = this.os;
        switch (kind) {
            case 2:
                if (objArr.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
                }
                return ((BiFunction) os).apply(objArr[0], objArr[1]);
            case 3:
                if (objArr.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + objArr.length);
                }
                return ((Function3) os).apply(objArr[0], objArr[1], objArr[2]);
            default: {
                if (objArr.length != 4) {
                    throw new IllegalArgumentException("Array of size 4 expected but got " + objArr.length);
                }
                Function4 holder = (Function4) os;
                Object first = objArr[0];
                Object second = objArr[1];
                Object third = objArr[2];
                Object fourth = objArr[3];
                return holder.apply(first, second, third, fourth);
            }
        }
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        int kind = this.kind;
        Object os = this.os;
        switch (kind) {
            case 0: {
                RecipientSearch recipients = (RecipientSearch) obj;
                Intrinsics.checkParameter(recipients, "recipients");
                Profile profile = (Profile) os;
                ProfileFlags settings = profile.getSettings();
                Boolean locked;
                // Missing settings or a null flag both default to FALSE, so set_allUsers always
                // receives a non-null value. The same rule applies to the second flag below.
                if (settings == null || (locked = settings.isLocked()) == null) {
                    locked = Boolean.FALSE;
                }
                MessageSearchRecipientsJson json = (MessageSearchRecipientsJson) recipients;
                json.set_allUsers(locked);
                ProfileFlags settings2 = profile.getSettings();
                Boolean subscribed;
                if (settings2 == null || (subscribed = settings2.isSubscribed()) == null) {
                    subscribed = Boolean.FALSE;
                }
                json.set_systemAdmins(subscribed);
                // The same recipients object is returned, changed in place.
                return recipients;
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.checkParameter(list, "courses");
                Iterable iterable = (Iterable) list;
                String str = (String) os;
                ArrayList arrayList = new ArrayList<>();
                for (Object obj2 : iterable) {
                    CourseInfo courseInfo = (CourseInfo) obj2;
                    String name = courseInfo.getName();
                    // A null name is not treated as an error. Comparing the boxed result with TRUE
                    // treats it as no match, and the description is checked next.
                    if (Intrinsics.areEqual(name != null ? Boolean.valueOf(su.s_2.B0(name, str, true)) : null, Boolean.TRUE)) {
                        arrayList.add(obj2);
                    } else if (su.s_2.B0(courseInfo.getDescription(), str, true)) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            }
            case 2:
                return apply((Object[]) obj);
            case 3:
                return apply((Object[]) obj);
            case 4:
                return apply((Object[]) obj);
            default:
                // Any other kind wraps the argument; for "x", the captured Function receives new
                // Object[]{"x"}.
                return ((Function) os).apply(new Object[]{obj});
        }
    }
}
