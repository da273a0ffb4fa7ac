/*
 * One RxJava Function class whose conversion is chosen by the integer kind fixed at construction,
 * with one shared static instance per kind. apply switches on kind and either converts the input
 * inline or calls a helper, and the helper switches on kind again to choose among the kinds that
 * reach it. The conversions cover admin screen data (a profile or statistics wrapped in
 * ProfileAndStats, and user lists), wrapping list items, sort choices emitted for Unit signals,
 * and login results. Instances hold only the final kind, so a constant can be shared by any number
 * of streams.
 */
package admin;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListUpdateBottom;
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUsersResponseJson;

import app.courses.Course;
import io.reactivex.rxjava3.functions.Function;
import optional.Optional;
import app.course.model.CourseInfo;
import app.discussion.topics.DiscussionTopicState;
import app.discussion.model.DiscussionTopic;

import kotlin.Unit;

import events.EventConverter;
import app.course.files.SharedFileViewModel;
import app.discussion2.DiscussionSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.s_2;

import com.ixnolor.android.core.domain.entities.message.Message;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson;
import app.discussion3.PermissionState;
import app.discussion.list.DiscussionPostItem;
import app.profile.Profile;
import app.profile.ProfileFlags;
import login.AccountEntry;
import login.RequestError;
import login.SessionError;
import login.LoginFailure;
import results.AccountEntryPair;

public final class DataMapper implements Function<Object, Object> {
    public static final DataMapper LO_LIST;
    public static final DataMapper LO_FIELD;
    public static final DataMapper STATS_ONLY;
    public static final DataMapper BRANCH_WRAP;
    public static final DataMapper PROFILE_MAP;
    public static final DataMapper USERS_FROM_RESPONSE;
    public static final DataMapper INFINITE_LIST_WRAP;
    public static final DataMapper EVENT_FROM_MESSAGE;
    public static final DataMapper USERS_FROM_RESPONSE_ALT;
    public static final DataMapper RESULT_PAGE;
    public static final DataMapper ERROR_RESULT;
    public static final DataMapper DEFAULT_PAGE;
    public static final DataMapper PROFILE_ARG;
    public static final DataMapper EMPTY_BRANCH;
    public static final DataMapper EMPTY_BRANCH_ALT;
    public static final DataMapper SHARED_FILES;
    public static final DataMapper COURSES;
    public static final DataMapper SORT_RECENT_POSTS;
    public static final DataMapper SORT_MOST_LIKES;
    public static final DataMapper INTEGER_VALUE;
    public static final DataMapper THROWABLE_FALSE;
    public static final DataMapper SORT_BY_NAME;
    public static final DataMapper SORT_BY_DATE;
    public static final DataMapper SORT_BY_STATUS;
    public static final DataMapper SORT_BY_CATEGORY;
    public static final DataMapper DISCUSSION_RECENT;
    public static final DataMapper DISCUSSION_ACTIVE;
    public static final DataMapper DISCUSSION_ALL;
    public static final DataMapper PROFILE_HAS_ADMIN_FLAG;
    public static final DataMapper PROFILE_ONLY;
    /**
     * The constants use the values 0 to 29. Any value that apply does not list falls to its
     * default branch, which treats the input as an AccountEntryPair.
     */
    public final int kind;

    static {
        PROFILE_ONLY = new DataMapper(0);
        STATS_ONLY = new DataMapper(1);
        USERS_FROM_RESPONSE = new DataMapper(2);
        INFINITE_LIST_WRAP = new DataMapper(3);
        USERS_FROM_RESPONSE_ALT = new DataMapper(4);
        PROFILE_HAS_ADMIN_FLAG = new DataMapper(5);
        SHARED_FILES = new DataMapper(6);
        INTEGER_VALUE = new DataMapper(7);
        SORT_BY_NAME = new DataMapper(8);
        SORT_BY_DATE = new DataMapper(9);
        SORT_BY_STATUS = new DataMapper(10);
        SORT_BY_CATEGORY = new DataMapper(11);
        COURSES = new DataMapper(12);
        LO_FIELD = new DataMapper(13);
        DISCUSSION_RECENT = new DataMapper(14);
        DISCUSSION_ACTIVE = new DataMapper(15);
        DISCUSSION_ALL = new DataMapper(16);
        LO_LIST = new DataMapper(17);
        PROFILE_ARG = new DataMapper(18);
        EMPTY_BRANCH = new DataMapper(19);
        BRANCH_WRAP = new DataMapper(20);
        SORT_RECENT_POSTS = new DataMapper(21);
        SORT_MOST_LIKES = new DataMapper(22);
        THROWABLE_FALSE = new DataMapper(23);
        PROFILE_MAP = new DataMapper(24);
        EMPTY_BRANCH_ALT = new DataMapper(25);
        EVENT_FROM_MESSAGE = new DataMapper(26);
        RESULT_PAGE = new DataMapper(27);
        ERROR_RESULT = new DataMapper(28);
        DEFAULT_PAGE = new DataMapper(29);
    }

    public DataMapper(int n2) {
        this.kind = n2;
    }

    /**
     * Reached for kinds 8 to 11, and the Unit input carries no data. Kind 8 gives NAME, 9 gives
     * DATE, 10 leaves the switch and gives STATUS, and 11 takes the default CATEGORY.
     */
    public final CourseListSort mapCourseSort(Unit iS) {
        switch (this.kind) {
            default: {
                kr.c_2.o(iS, "it");
                return CourseListSort.CATEGORY;
            }
            case 8: {
                kr.c_2.o(iS, "it");
                return CourseListSort.NAME;
            }
            case 9: {
                kr.c_2.o(iS, "it");
                return CourseListSort.DATE;
            }
            case 10:
        }
        kr.c_2.o(iS, "it");
        return CourseListSort.STATUS;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 20: {
                // Kind 20 wraps the post item itself in an Optional.
                object = (DiscussionPostItem)object;
                kr.c_2.o(object, "it");
                return new Optional(object);
            }
            case 19: 
            case 25: {
                return this.toBranch((Unit)object);
            }
            case 18: 
            case 24: {
                return this.toProfileWrap((Profile)object);
            }
            case 17: 
            case 12: 
            case 6: {
                // Kinds 6, 12 and 17 map each list element one to one. See mapToItems for the
                // element type each kind expects.
                return this.mapToItems((List)object);
            }
            case 16: 
            case 15: 
            case 14: {
                return this.discussionSortFor((Unit)object);
            }
            case 13: {
                // Kind 13 unwraps the Optional and casts its value to DiscussionTopicState, so a
                // value of another type throws ClassCastException.
                Optional optional = (Optional)object;
                kr.c_2.o(optional, "it");
                Object object2 = optional.value;
                kr.c_2.l(object2);
                return (DiscussionTopicState)object2;
            }
            case 11: 
            case 10: 
            case 9: 
            case 8: {
                return this.mapCourseSort((Unit)object);
            }
            case 7: {
                // Kind 7 unwraps the Optional in the same way, expecting an Integer.
                Optional optional = (Optional)object;
                kr.c_2.o(optional, "it");
                object = optional.value;
                kr.c_2.l(object);
                return (Integer)object;
            }
            case 5: {
                boolean bl;
                Optional optional = (Optional)object;
                kr.c_2.o(optional, "it");
                // Kind 5 yields the isFollowing flag of the profile's settings. It gives false
                // when the profile, its settings or the flag is null, so a profile that has
                // settings but no flag gives false.
                Profile profile = (Profile)optional.value;
                ProfileFlags profileFlags;
                Boolean following;
                if (profile != null && (profileFlags = profile.getSettings()) != null && (following = profileFlags.isFollowing()) != null) {
                    bl = following;
                } else {
                    bl = false;
                }
                return bl;
            }
            case 2: 
            case 4: {
                // Kinds 2 and 4 behave identically and take the user list out of the response.
                return this.usersFromResponse((DomainUsersResponseJson)object);
            }
            case 3: {
                kr.c_2.o((List)object, "it");
                // Kind 3 wraps the whole list in an InfiniteListUpdateBottom.
                return new InfiniteListUpdateBottom((List)object);
            }
            case 1: {
                kr.c_2.o((DomainStatisticsResponseJson)object, "it");
                // Kinds 1 and 0 each fill one side of ProfileAndStats and leave the other side
                // null. StatisticsUpdater acts only on the side it finds non-null, so both kinds
                // can feed the same consumer.
                return new ProfileAndStats(null, (DomainStatisticsResponseJson)object);
            }
            case 0: {
                Optional optional = (Optional)object;
                kr.c_2.o(optional, "it");
                // The profile is taken from the Optional as it is, so an Optional holding null
                // yields a ProfileAndStats with both fields null.
                return new ProfileAndStats((Profile)optional.value, null);
            }
            case 27: 
            default: {
                return this.toPage((AccountEntryPair)object);
            }
            case 28: {
                kr.c_2.o((Throwable)object, "it");
                // Kind 28 turns any error into a LoginFailure carrying a RequestError built from
                // that error.
                return new LoginFailure(new RequestError((Throwable)object));
            }
            case 26: {
                Message message = (Message)object;
                kr.c_2.o(message, "it");
                // Kind 26 hands the message to EventConverter.convert and returns its result.
                return EventConverter.convert(message);
            }
            case 21: {
                // Kinds 21 and 22 test kind again inside this case. Kind 21 yields Recent, and
                // kind 22 falls to the inner default, MostLikes.
                object = (Unit)object;
                switch (this.kind) {
                    default: {
                        kr.c_2.o(object, "it");
                        return DiscussionPostsSort.MostLikes;
                    }
                    case 21: {
                        kr.c_2.o(object, "it");
                        return DiscussionPostsSort.Recent;
                    }
                }
            }
            case 22: {
                object = (Unit)object;
                switch (this.kind) {
                    default: {
                        kr.c_2.o(object, "it");
                        return DiscussionPostsSort.MostLikes;
                    }
                    case 21: {
                        kr.c_2.o(object, "it");
                        return DiscussionPostsSort.Recent;
                    }
                }
            }
            case 23: {
                // Kind 23 maps any error to false, so a failure reaches the stream as an ordinary
                // value.
                kr.c_2.o((Throwable)object, "it");
                boolean bl = false;
                return bl;
            }
        }
    }

    /**
     * Reached for kinds 14 to 16. Kind 14 gives Recent, 15 leaves the switch and gives
     * MostRecentlyActive, and 16 takes the default MostActiveEver.
     */
    public final DiscussionListSort discussionSortFor(Unit iS) {
        switch (this.kind) {
            default: {
                kr.c_2.o(iS, "it");
                return DiscussionListSort.MostActiveEver;
            }
            case 14: {
                kr.c_2.o(iS, "it");
                return DiscussionListSort.Recent;
            }
            case 15:
        }
        kr.c_2.o(iS, "it");
        return DiscussionListSort.MostRecentlyActive;
    }

    /**
     * Reached for kinds 19 and 25. Every branch returns a new Optional holding null, whatever the
     * kind.
     */
    public final Optional toBranch(Unit iS) {
        switch (this.kind) {
            default: {
                kr.c_2.o(iS, "it");
                return new Optional(null);
            }
            case 19: {
                kr.c_2.o(iS, "it");
                return new Optional(null);
            }
            case 25:
        }
        kr.c_2.o(iS, "it");
        return new Optional(null);
    }

    /**
     * Builds a new ArrayList and converts the elements one by one in order. Kind 12 makes Course
     * objects with false as the second argument, kind 6 leaves the switch and makes
     * SharedFileViewModel objects, and kind 17 takes the default and makes DiscussionSummary
     * objects. An element of the wrong type throws ClassCastException partway through the list.
     */
    public final List mapToItems(List object) {
        switch (this.kind) {
            default: {
                kr.c_2.o(object, "list");
                Iterable iterable = (Iterable)object;
                ArrayList list1 = new ArrayList(kotlin.collections.n_2.n0(iterable));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    DiscussionTopic discussionTopic = (DiscussionTopic)iterator.next();
                    list1.add(new DiscussionSummary(discussionTopic));
                }
                return list1;
            }
            case 12: {
                kr.c_2.o(object, "courses");
                Iterable iterable = (Iterable)object;
                ArrayList list1 = new ArrayList(kotlin.collections.n_2.n0(iterable));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    CourseInfo courseInfo = (CourseInfo)iterator.next();
                    list1.add(new Course(courseInfo, false));
                }
                return list1;
            }
            case 6: 
        }
        kr.c_2.o(object, "it");
        Iterable iterable = (Iterable)object;
        ArrayList list1 = new ArrayList(kotlin.collections.n_2.n0(iterable));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            SharedFileJson sharedFileJson = (SharedFileJson)iterator.next();
            list1.add(new SharedFileViewModel(sharedFileJson));
        }
        return list1;
    }

    /**
     * Used for kinds 2 and 4 alike. A null user list in the response is replaced by the s_2.a
     * list, so downstream code gets that list instead of null.
     */
    public final List usersFromResponse(DomainUsersResponseJson context) {
        List list = s_2.a;
        kr.c_2.o(context, "it");
        List users = context.getDomainUsers();
        return users != null ? users : list;
    }

    /**
     * Reached for kinds 18 and 24, and every branch builds the same PermissionState from the
     * profile.
     */
    public final PermissionState toProfileWrap(Profile profile) {
        switch (this.kind) {
            default: {
                kr.c_2.o(profile, "profile");
                return new PermissionState(profile);
            }
            case 24: {
                kr.c_2.o(profile, "profile");
                return new PermissionState(profile);
            }
            case 18:
        }
        kr.c_2.o(profile, "profile");
        return new PermissionState(profile);
    }

    /**
     * When the sign-in state is set it is returned as is. Otherwise 29 and unlisted kinds return
     * the step's entry, while 27 returns a LoginFailure for a session not started.
     */
    public final AccountEntry toPage(AccountEntryPair progressListener) {
        AccountEntry object;
        switch (this.kind) {
            default: {
                kr.c_2.o(progressListener, "it");
                object = progressListener.state;
                if (object != null) return object;
                return progressListener.entry;
            }
            case 29: {
                kr.c_2.o(progressListener, "it");
                object = progressListener.state;
                if (object != null) return object;
                return progressListener.entry;
            }
            // Kind 27 leaves the switch for the failure below.
            case 27: 
        }
        // Example: kind 27 with a null state returns LoginFailure(SessionError.INSTANCE), while
        // kind 29 with the same pair would return the entry.
        kr.c_2.o(progressListener, "it");
        object = progressListener.state;
        if (object != null) {
            return object;
        }
        return new LoginFailure(SessionError.INSTANCE);
    }
}
