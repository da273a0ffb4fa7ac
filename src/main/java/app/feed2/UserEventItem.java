/*
 * Turns one user event record and the viewing user's profile into the values a feed row shows.
 * These values are a color resource, a type label resource, a message with an optional second
 * line, a time label and an optional trigger count. The constructor does all the work in one pass.
 * It maps the event type three times through the same UserEventMapping table, once each for color,
 * label and message. Before building the message it works out whether the viewer started the event
 * or is its subject, and reads every name and number from the event arguments with an empty-string
 * or zero default. The date formatter is obtained lazily through a KoinResolver bound to this
 * item, so it is resolved only when the event has a timestamp.
 */
package app.feed2;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.user.responses.UserEventType;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventArgumentsJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventJson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.feedback.DatePrettyPrinter;
import filters.ExceptionFilter;
import app.logging.ArgumentListsKt;
import app.navigation.KoinResolver;
import app.profile.Profile;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Immutable view model for one feed entry. Every public field is final and set once in the
 * constructor. The only other member, getKoin, serves the lazy formatter lookup made while the
 * constructor runs.
 */
public final class UserEventItem implements KoinComponent {
    /**
     * Copied from the event's id as is, so it is null whenever the event has no id.
     */
    public final Integer eventId;
    /**
     * Main text plus an optional detail line. The detail is set only for the course-update and
     * sign-in cases, and only when their extra argument is present.
     */
    public final FullMessage message;
    /**
     * Either an absolute date or a relative time, chosen by the event's age. It is the empty
     * string when the event has no timestamp.
     */
    public final String timeAgo;
    /**
     * Null unless the event reports being triggered more than once.
     */
    public final StringWithIntArg triggerCount;
    /**
     * Always a color resource. It falls back to the disabled color when the type maps to no known
     * case.
     */
    public final int colorRes;
    /**
     * Boxed so it can be null, which happens only when the type maps to no case in the label
     * switch.
     */
    public final Integer typeRes;

    /**
     * Both arguments are dereferenced without a null check, through userEvent.id and
     * userProfile.getId(), so neither may be null. The order of the steps matters only in one
     * place: the viewer flags and the argument defaults must exist before the message switch reads
     * them.
     */
    public UserEventItem(UserEventJson userEvent, Profile userProfile) {
        // Created up front but resolved only on the first getValue call, which happens only in the
        // timestamp branch further down. SYNCHRONIZED mode makes that first resolution run once
        // even if several threads read it.
        final Lazy formatter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 14));
        this.eventId = userEvent.id;
        UserEventType eventType = userEvent.type;
        int n;
        // The type's ordinal indexes UserEventMapping's table to give a case number, and a null
        // type gives -1, which only the default branch takes. Every case number from 1 to 56
        // appears in exactly one of the four color groups here, so the disabled color is used only
        // for a null type or a case number outside that range.
        switch (eventType == null ? -1 : UserEventMapping.$SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType[eventType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 21:
            case 22:
            case 24:
            case 27:
            case 28:
            case 31:
            case 32:
            case 37:
            case 38:
            case 40:
            case 41:
            case 45:
            case 46:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                // The largest group: most create, update, delete, remove, reset and failure-like
                // cases share the red color.
                n = R.color.event_red_color;
                break;
            case 4:
            case 6:
            case 11:
            case 13:
            case 20:
            case 29:
            case 30:
                n = R.color.event_orange_color;
                break;
            case 19:
            case 25:
            case 26:
            case 34:
            case 43:
                n = R.color.event_blue_color;
                break;
            case 23:
            case 33:
            case 35:
            case 36:
            case 39:
            case 42:
            case 44:
            case 47:
                n = R.color.event_green_color;
                break;
            default:
                n = R.color.admin_view_disabled;
                break;
        }
        // Assigned from the local so the final field is written exactly once after the switch.
        this.colorRes = n;
        UserEventType eventType2 = userEvent.type;
        Integer typeRes;
        // Same lookup as for the color. Every case from 1 to 56 gets a label here as well, so
        // typeRes stays null only in the default branch, for a null or unknown type.
        switch (eventType2 == null ? -1 : UserEventMapping.$SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType[eventType2.ordinal()]) {
            case 1:
            case 8:
            case 15:
            case 37:
            case 50:
            case 53:
            case 56:
                typeRes = R.string.event_type_update;
                break;
            case 2:
            case 9:
            case 16:
            case 31:
            case 49:
            case 52:
            case 55:
                typeRes = R.string.event_type_delete;
                break;
            case 3:
            case 10:
            case 18:
            case 38:
            case 48:
            case 51:
            case 54:
                typeRes = R.string.event_type_create;
                break;
            case 4:
            case 6:
            case 11:
            case 13:
            case 20:
                typeRes = R.string.event_type_add;
                break;
            case 5:
            case 7:
            case 12:
            case 14:
            case 21:
                typeRes = R.string.event_type_remove;
                break;
            case 17:
            case 32:
                typeRes = R.string.event_type_undelete;
                break;
            case 19:
                typeRes = R.string.event_type_copy;
                break;
            case 22:
            case 41:
            case 45:
            case 46:
                typeRes = R.string.event_type_reset;
                break;
            case 23:
            case 42:
                typeRes = R.string.event_type_completion;
                break;
            case 24:
            case 40:
                typeRes = R.string.event_type_not_passed;
                break;
            case 25:
            case 26:
            case 27:
            case 28:
                // Cases 25 to 28 all share the certification label, even though the message switch
                // gives each of them its own wording.
                typeRes = R.string.event_type_certification;
                break;
            case 29:
            case 30:
                typeRes = R.string.event_type_registration;
                break;
            case 33:
                typeRes = R.string.event_type_login;
                break;
            case 34:
                typeRes = R.string.event_type_payment;
                break;
            case 35:
                typeRes = R.string.event_type_level;
                break;
            case 36:
                typeRes = R.string.event_type_badge;
                break;
            case 39:
                typeRes = R.string.event_type_passed;
                break;
            case 43:
                typeRes = R.string.event_type_reply;
                break;
            case 44:
            case 47:
                typeRes = R.string.event_type_grade;
                break;
            default:
                typeRes = null;
                break;
        }
        this.typeRes = typeRes;
        // The viewer's numeric id is the reference point for both the byYou and toYou flags below.
        int id = userProfile.getId();
        // The viewer's own bio seeds the actor name. It is replaced only when the event carries an
        // initiatorName, so an event without one shows the viewer's bio in the actor slot, or an
        // empty string if the bio is also null.
        String actorName = userProfile.getBio();
        if (actorName == null) {
            actorName = "";
        }
        // Placeholder text kept when no case assigns one: a null or unknown type, and case 34 when
        // its allCourses flag is missing.
        StringWithStringArg text = new StringWithStringArg(null, 3);
        Integer initiatorId = userEvent.initiatorId;
        // With no initiator recorded, the event's own user counts as the one who acted. For
        // example, initiatorId null, userId 42 and a viewer id of 42 make byYou and toYou both
        // true.
        if (initiatorId == null) {
            initiatorId = userEvent.userId;
        }
        // Compared through intValue so two Integer objects are compared by value rather than by
        // reference. A null id makes the flag false instead of throwing.
        final boolean byYou = initiatorId != null && initiatorId.intValue() == id;
        Integer targetId = userEvent.userId;
        // Depends only on userId: the viewer is the subject of the event, whoever started it.
        final boolean toYou = targetId != null && targetId.intValue() == id;
        String initiatorName = userEvent.initiatorName;
        if (initiatorName != null) {
            actorName = initiatorName;
        }
        // userName is the subject user's name. Most "user_" messages pass it as their first
        // argument, even where another person acted.
        String userName = userEvent.userName;
        if (userName == null) {
            userName = "";
        }
        // Each argument is read through a fresh getArguments call. A missing arguments object or a
        // missing field gives an empty string, so no null ever reaches a message argument list.
        UserEventArgumentsJson groupArgs = userEvent.getArguments();
        String groupName;
        if (groupArgs == null || (groupName = groupArgs.groupName) == null) {
            groupName = "";
        }
        UserEventArgumentsJson courseArgs = userEvent.getArguments();
        String courseName;
        if (courseArgs == null || (courseName = courseArgs.courseName) == null) {
            courseName = "";
        }
        UserEventArgumentsJson branchArgs = userEvent.getArguments();
        String branchName;
        if (branchArgs == null || (branchName = branchArgs.branchName) == null) {
            branchName = "";
        }
        UserEventArgumentsJson unitArgs = userEvent.getArguments();
        String unitName;
        if (unitArgs == null || (unitName = unitArgs.unitName) == null) {
            unitName = "";
        }
        UserEventArgumentsJson domainArgs = userEvent.getArguments();
        String domainName;
        if (domainArgs == null || (domainName = domainArgs.domainName) == null) {
            domainName = "";
        }
        UserEventArgumentsJson levelArgs = userEvent.getArguments();
        Integer levelValue;
        int level;
        // A missing level becomes 0. The level message then shows "0", not an empty slot.
        if (levelArgs != null && (levelValue = levelArgs.level) != null) {
            level = levelValue;
        } else {
            level = 0;
        }
        UserEventArgumentsJson badgeArgs = userEvent.getArguments();
        String badgeName;
        if (badgeArgs == null || (badgeName = badgeArgs.badgeName) == null) {
            badgeName = "";
        }
        UserEventArgumentsJson scoreArgs = userEvent.getArguments();
        Integer scoreValue;
        int score;
        // A missing score also becomes 0, so a test message with no score argument reads as a
        // score of "0".
        if (scoreArgs != null && (scoreValue = scoreArgs.score) != null) {
            score = scoreValue;
        } else {
            score = 0;
        }
        UserEventArgumentsJson notificationArgs = userEvent.getArguments();
        String notificationName;
        if (notificationArgs == null || (notificationName = notificationArgs.notificationName) == null) {
            notificationName = "";
        }
        UserEventArgumentsJson automationArgs = userEvent.getArguments();
        String automationName;
        if (automationArgs == null || (automationName = automationArgs.automationName) == null) {
            automationName = "";
        }
        UserEventArgumentsJson reportArgs = userEvent.getArguments();
        String reportName;
        if (reportArgs == null || (reportName = reportArgs.reportName) == null) {
            reportName = "";
        }
        UserEventType eventType3 = userEvent.type;
        StringWithStringArg detail;
        // Labeled block that governs the detail line. The two cases that produce a detail assign
        // it and use break withDetail, which jumps past the detail = null statement. Every other
        // path, including an ordinary break out of the switch, falls through to that statement.
        // This also gives detail a definite value on every path.
        withDetail: {
            // Third lookup through the same table, this time to choose the message resource and
            // its arguments. Creator-style events branch on byYou, and membership or outcome
            // events branch on toYou.
            switch (eventType3 == null ? -1 : UserEventMapping.$SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType[eventType3.ordinal()]) {
                case 1: {
                    Integer textRes;
                    List args;
                    // Common pattern: the "you" wording takes just the object name, and the "user"
                    // wording takes userName then the object name. For example, a viewer with id
                    // 7, an initiator with id 9, userName "u1" and groupName "g1" give
                    // user_updated_group with ["u1", "g1"].
                    if (byYou) {
                        textRes = R.string.you_updated_group;
                        args = ArgumentListsKt.listOfOne(groupName);
                    } else {
                        textRes = R.string.user_updated_group;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, groupName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 2: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_deleted_group;
                        args = ArgumentListsKt.listOfOne(groupName);
                    } else {
                        textRes = R.string.user_deleted_group;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, groupName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 3: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_created_group;
                        args = ArgumentListsKt.listOfOne(groupName);
                    } else {
                        textRes = R.string.user_created_group;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, groupName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 4: {
                    Integer textRes;
                    List args;
                    // Membership changes branch on toYou rather than byYou: the wording depends on
                    // whether the viewer was the one added, not on who did the adding.
                    if (toYou) {
                        textRes = R.string.you_added_to_group;
                        args = ArgumentListsKt.listOfOne(groupName);
                    } else {
                        textRes = R.string.user_added_to_group;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, groupName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 5: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.you_removed_from_group;
                        args = ArgumentListsKt.listOfOne(groupName);
                    } else {
                        textRes = R.string.user_removed_from_group;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, groupName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 6: {
                    // A course linked to a group has no viewer-specific wording, so neither flag
                    // is consulted. The arguments are the course name, then the group name.
                    String[] names = { courseName, groupName };
                    Integer textRes = R.string.course_added_to_group;
                    List args = ArgumentListsKt.listOfAll(names);
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 7: {
                    Integer textRes = R.string.course_removed_from_group;
                    // Mirrors the previous case, with the same argument order of course then
                    // group.
                    List args = ArgumentListsKt.listOfAll(new String[] { courseName, groupName });
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 8: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Branch cases follow the group pattern, with branchName in place of
                        // groupName.
                        textRes = R.string.you_updated_branch;
                        args = ArgumentListsKt.listOfOne(branchName);
                    } else {
                        textRes = R.string.user_updated_branch;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, branchName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 9: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_deleted_branch;
                        args = ArgumentListsKt.listOfOne(branchName);
                    } else {
                        textRes = R.string.user_deleted_branch;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, branchName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 10: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_created_branch;
                        args = ArgumentListsKt.listOfOne(branchName);
                    } else {
                        textRes = R.string.user_created_branch;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, branchName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 11: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.you_added_to_branch;
                        args = ArgumentListsKt.listOfOne(branchName);
                    } else {
                        textRes = R.string.user_added_to_branch;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, branchName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 12: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.you_removed_from_branch;
                        args = ArgumentListsKt.listOfOne(branchName);
                    } else {
                        textRes = R.string.user_removed_from_branch;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, branchName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 13: {
                    Integer textRes = R.string.course_added_to_branch;
                    // As with groups, a course linked to a branch has no "you" variant. The
                    // arguments are the course name, then the branch name.
                    List args = ArgumentListsKt.listOfAll(new String[] { courseName, branchName });
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 14: {
                    Integer textRes = R.string.course_removed_from_branch;
                    List args = ArgumentListsKt.listOfAll(new String[] { courseName, branchName });
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 15: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Course cases use courseName as the object.
                        textRes = R.string.you_updated_course;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.user_updated_course;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    // The updated unit, when known, is shown as a second line.
                    UserEventArgumentsJson updateArgs = userEvent.getArguments();
                    // The arguments are read again here instead of using the unitName local,
                    // because that local turns a missing name into an empty string. Reading the
                    // raw field means the detail line is added only when a unit name is actually
                    // present.
                    if (updateArgs != null) {
                        String updatedUnit = updateArgs.unitName;
                        if (updatedUnit != null) {
                            Integer detailRes = R.string.unit_name;
                            List detailArgs = ArgumentListsKt.listOfOne(updatedUnit);
                            detail = new StringWithStringArg(detailRes, detailArgs);
                            break withDetail;
                        }
                    }
                    break;
                }
                case 16: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_deleted_course;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.user_deleted_course;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 17: {
                    // Same two-way choice as the neighbouring cases, written as two conditionals
                    // on the same flag.
                    Integer textRes = byYou ? R.string.you_undeleted_course : R.string.user_undeleted_course;
                    List args = byYou ? ArgumentListsKt.listOfOne(courseName) : ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 18: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_created_course;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.user_created_course;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 19: {
                    Integer textRes;
                    List args;
                    // Copy events name a destination as well: domainName follows courseName. The
                    // "user" variant therefore carries three arguments, userName then courseName
                    // then domainName.
                    if (byYou) {
                        textRes = R.string.you_copied_course_to;
                        args = ArgumentListsKt.listOfAll(new String[] { courseName, domainName });
                    } else {
                        textRes = R.string.user_copied_course_to;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName, domainName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 20: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        // Enrolment, like group membership, branches on toYou: the viewer is the
                        // one added to the course.
                        textRes = R.string.you_added_to_course;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.user_added_to_course;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 21: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.you_removed_from_course;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.user_removed_from_course;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 22: {
                    UserEventArgumentsJson resetArgs = userEvent.getArguments();
                    Boolean allUsersValue;
                    boolean allUsers;
                    // A missing arguments object or flag counts as a single-user reset. This gives
                    // four wordings. The all-users variants omit userName, and the "by user"
                    // variants put actorName last. For example, allUsers true and byYou false give
                    // [courseName, actorName].
                    if (resetArgs != null && (allUsersValue = resetArgs.allUsers) != null) {
                        allUsers = allUsersValue;
                    } else {
                        allUsers = false;
                    }
                    Integer textRes;
                    List args;
                    if (allUsers) {
                        if (byYou) {
                            textRes = R.string.all_users_progress_for_course_reset_by_you;
                            args = ArgumentListsKt.listOfOne(courseName);
                        } else {
                            textRes = R.string.all_users_progress_for_course_reset_by_user;
                            args = ArgumentListsKt.listOfAll(new String[] { courseName, actorName });
                        }
                    } else if (byYou) {
                        textRes = R.string.user_progress_for_course_reset_by_you;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    } else {
                        textRes = R.string.user_progress_for_course_reset_by_user;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName, actorName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 23: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        // Completion, failure and certificate outcomes branch on toYou, because
                        // the outcome belongs to the subject user.
                        textRes = R.string.you_completed_course;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.user_completed_course;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 24: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.you_failed_course;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.user_failed_course;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 25: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.you_awarded_cert_for_course;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.user_awarded_cert_for_course;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 26: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.your_cert_for_course_renewed;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.users_cert_for_course_renewed;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 27: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.your_cert_for_course_removed;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.users_cert_for_course_removed;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 28: {
                    Integer textRes;
                    List args;
                    if (toYou) {
                        textRes = R.string.your_cert_for_course_expired;
                        args = ArgumentListsKt.listOfOne(courseName);
                    } else {
                        textRes = R.string.users_cert_for_course_expired;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 29: {
                    // The viewer's own sign-up needs no name, so this branch passes no argument
                    // list and leaves the switch at once.
                    if (toYou) {
                        Integer textRes = R.string.you_signed_up;
                        text = new StringWithStringArg(textRes, 2);
                        break;
                    }
                    Integer textRes = R.string.user_signed_up;
                    List args = ArgumentListsKt.listOfOne(userName);
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 30: {
                    Integer textRes;
                    List args;
                    // toYou is tested before byYou. When both hold, as when no initiator is
                    // recorded and the viewer is the user, the "registered from user" wording is
                    // used with actorName.
                    if (toYou) {
                        textRes = R.string.you_registered_from_user;
                        args = ArgumentListsKt.listOfOne(actorName);
                    } else if (byYou) {
                        textRes = R.string.user_registered_from_you;
                        args = ArgumentListsKt.listOfOne(userName);
                    } else {
                        textRes = R.string.user_registered_from_user;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, actorName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 31: {
                    Integer textRes;
                    List args;
                    // Deleting or restoring a user puts the acting name first, actorName then
                    // userName, unlike most other "user_" messages, which lead with userName.
                    if (byYou) {
                        textRes = R.string.you_deleted_user;
                        args = ArgumentListsKt.listOfOne(userName);
                    } else {
                        textRes = R.string.user_deleted_user;
                        args = ArgumentListsKt.listOfAll(new String[] { actorName, userName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 32: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_undeleted_user;
                        args = ArgumentListsKt.listOfOne(userName);
                    } else {
                        textRes = R.string.user_undeleted_user;
                        args = ArgumentListsKt.listOfAll(new String[] { actorName, userName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 33: {
                    if (toYou) {
                        Integer textRes = R.string.you_signed_in;
                        text = new StringWithStringArg(textRes, 2);
                    } else {
                        Integer textRes = R.string.user_signed_in;
                        List args = ArgumentListsKt.listOfOne(userName);
                        text = new StringWithStringArg(textRes, args);
                    }
                    // Reached after either text branch, so the mobile-app detail can be added to
                    // both wordings. A missing flag counts as false, and a true flag exits through
                    // break withDetail so the detail is kept.
                    UserEventArgumentsJson loginArgs = userEvent.getArguments();
                    Boolean mobileValue;
                    boolean fromMobileApp;
                    if (loginArgs != null && (mobileValue = loginArgs.fromMobileApp) != null) {
                        fromMobileApp = mobileValue;
                    } else {
                        fromMobileApp = false;
                    }
                    if (fromMobileApp) {
                        Integer detailRes = R.string.event_mobile_app_identifier;
                        detail = new StringWithStringArg(detailRes, 2);
                        break withDetail;
                    }
                    break;
                }
                case 34: {
                    UserEventArgumentsJson paymentArgs = userEvent.getArguments();
                    Boolean allCourses;
                    // The flag has three states. True selects the all-courses wording, false
                    // selects the single-course wording, and a missing flag, or missing arguments,
                    // skips to the closing break so the placeholder text stays.
                    if (paymentArgs != null) {
                        allCourses = paymentArgs.allCourses;
                    } else {
                        allCourses = null;
                    }
                    if (allCourses != null) {
                        if (allCourses) {
                            // An all-courses payment by the viewer names nothing, so no argument
                            // list is passed.
                            if (byYou) {
                                Integer textRes = R.string.you_paid_for_all_courses;
                                text = new StringWithStringArg(textRes, 2);
                                break;
                            }
                            Integer textRes = R.string.user_paid_for_all_courses;
                            List args = ArgumentListsKt.listOfOne(userName);
                            text = new StringWithStringArg(textRes, args);
                            break;
                        }
                        if (!allCourses) {
                            Integer textRes;
                            List args;
                            // A single-course payment names the course, preceded by userName when
                            // someone other than the viewer paid.
                            if (byYou) {
                                textRes = R.string.you_paid_for_course;
                                args = ArgumentListsKt.listOfOne(courseName);
                            } else {
                                textRes = R.string.user_paid_for_course;
                                args = ArgumentListsKt.listOfAll(new String[] { userName, courseName });
                            }
                            text = new StringWithStringArg(textRes, args);
                            break;
                        }
                        // Unreachable: the flag is either true or false at this point.
                        UserEventArgumentsJson paymentInfoArgs = userEvent.getArguments();
                        String paymentInfo;
                        if (paymentInfoArgs != null) {
                            paymentInfo = paymentInfoArgs.paymentInfo;
                        } else {
                            paymentInfo = null;
                        }
                        if (paymentInfo != null) {
                            if (byYou) {
                                ArgumentListsKt.listOfOne(paymentInfo);
                                break;
                            }
                            ArgumentListsKt.listOfAll(new String[] { userName, paymentInfo });
                        }
                    }
                    break;
                }
                case 35: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_upgraded_to_level;
                        // The level is turned into text with String.valueOf, so a missing level
                        // shows as "0". For example, level 3 gives ["3"] in the "you" variant and
                        // ["u1", "3"] in the "user" variant.
                        args = ArgumentListsKt.listOfOne(String.valueOf(level));
                    } else {
                        textRes = R.string.user_upgraded_to_level;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, String.valueOf(level) });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 36: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_unlocked_badge;
                        args = ArgumentListsKt.listOfOne(badgeName);
                    } else {
                        // The resource name is used exactly as it is spelled.
                        textRes = R.string.user_unclocked_badge;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, badgeName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 37: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Both wordings name the updated user via userName. Only the "by user"
                        // wording adds actorName, placed second.
                        textRes = R.string.user_updated_by_you;
                        args = ArgumentListsKt.listOfOne(userName);
                    } else {
                        textRes = R.string.user_updated_by_user;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, actorName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 38: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Domain creation follows the creator pattern, with domainName as the
                        // object.
                        textRes = R.string.you_created_domain;
                        args = ArgumentListsKt.listOfOne(domainName);
                    } else {
                        textRes = R.string.user_created_domain;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, domainName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 39: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_passed_test_score;
                        // The unit name comes first, then the score as text. The "user" variant
                        // puts userName in front, which gives three arguments.
                        args = ArgumentListsKt.listOfAll(new String[] { unitName, String.valueOf(score) });
                    } else {
                        textRes = R.string.user_passed_test_score;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName, String.valueOf(score) });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 40: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_failed_test_score;
                        args = ArgumentListsKt.listOfAll(new String[] { unitName, String.valueOf(score) });
                    } else {
                        textRes = R.string.user_failed_test_score;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName, String.valueOf(score) });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 41: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Reset cases for tests, assignments and SCORM all keep userName as the
                        // first argument, even when the viewer did the reset. Only the "by user"
                        // form appends actorName.
                        textRes = R.string.user_progress_for_test_reset_by_you;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName });
                    } else {
                        textRes = R.string.user_progress_for_test_reset_by_user;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName, actorName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 42: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Survey completion branches on byYou, not toYou, unlike course
                        // completion, so it follows who recorded the event.
                        textRes = R.string.you_completed_survey;
                        args = ArgumentListsKt.listOfOne(unitName);
                    } else {
                        textRes = R.string.user_completed_survey;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 43: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Assignment replies also branch on byYou.
                        textRes = R.string.you_uploaded_reply_for_assignment;
                        args = ArgumentListsKt.listOfOne(unitName);
                    } else {
                        textRes = R.string.user_uploaded_reply_for_assignment;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 44: {
                    Integer textRes;
                    List args;
                    // Three-way choice in which byYou is tested first. When the viewer is both
                    // grader and subject, the "you graded" wording wins. Only when byYou is false
                    // and toYou is true does the viewer appear as the one graded, with actorName
                    // as grader.
                    if (byYou) {
                        textRes = R.string.you_graded_reply_of_for_assignment;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName });
                    } else if (toYou) {
                        textRes = R.string.user_graded_your_reply_for_assignment;
                        args = ArgumentListsKt.listOfAll(new String[] { actorName, unitName });
                    } else {
                        textRes = R.string.user_graded_reply_of_for_assignment;
                        args = ArgumentListsKt.listOfAll(new String[] { actorName, userName, unitName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 45: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.user_progress_for_assignment_reset_by_you;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName });
                    } else {
                        textRes = R.string.user_progress_for_assignment_reset_by_user;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName, actorName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 46: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.user_progress_for_scorm_reset_by_you;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName });
                    } else {
                        textRes = R.string.user_progress_for_scorm_reset_by_user;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName, actorName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 47: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Same three-way order as assignment grading, applied to the ILT event
                        // unit.
                        textRes = R.string.you_graded_user_for_ilt_event;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, unitName });
                    } else if (toYou) {
                        textRes = R.string.user_graded_you_for_ilt_event;
                        args = ArgumentListsKt.listOfAll(new String[] { actorName, unitName });
                    } else {
                        textRes = R.string.user_graded_user_for_ilt_event;
                        args = ArgumentListsKt.listOfAll(new String[] { actorName, userName, unitName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 48: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Notification, automation and report cases all follow the creator
                        // pattern, each with its own name argument.
                        textRes = R.string.you_created_notification;
                        args = ArgumentListsKt.listOfOne(notificationName);
                    } else {
                        textRes = R.string.user_created_notification;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, notificationName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 49: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_deleted_notification;
                        args = ArgumentListsKt.listOfOne(notificationName);
                    } else {
                        textRes = R.string.user_deleted_notification;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, notificationName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 50: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_updated_notification;
                        args = ArgumentListsKt.listOfOne(notificationName);
                    } else {
                        textRes = R.string.user_updated_notification;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, notificationName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 51: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Automation cases use automationName, which is an empty string when the
                        // argument is missing.
                        textRes = R.string.you_created_automation;
                        args = ArgumentListsKt.listOfOne(automationName);
                    } else {
                        textRes = R.string.user_created_automation;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, automationName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 52: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_deleted_automation;
                        args = ArgumentListsKt.listOfOne(automationName);
                    } else {
                        textRes = R.string.user_deleted_automation;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, automationName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 53: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_updated_automation;
                        args = ArgumentListsKt.listOfOne(automationName);
                    } else {
                        textRes = R.string.user_updated_automation;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, automationName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 54: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        // Report cases use reportName, with the same empty-string default.
                        textRes = R.string.you_created_report;
                        args = ArgumentListsKt.listOfOne(reportName);
                    } else {
                        textRes = R.string.user_created_report;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, reportName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 55: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_deleted_report;
                        args = ArgumentListsKt.listOfOne(reportName);
                    } else {
                        textRes = R.string.user_deleted_report;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, reportName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                case 56: {
                    Integer textRes;
                    List args;
                    if (byYou) {
                        textRes = R.string.you_updated_report;
                        args = ArgumentListsKt.listOfOne(reportName);
                    } else {
                        textRes = R.string.user_updated_report;
                        args = ArgumentListsKt.listOfAll(new String[] { userName, reportName });
                    }
                    text = new StringWithStringArg(textRes, args);
                    break;
                }
                // Unknown or null types leave both the placeholder text and the type label unset.
                // The color is still the disabled one.
                default:
                    break;
            }
            // Reached by every path that did not break out of withDetail, so the detail is null
            // unless case 15 or case 33 set it.
            detail = null;
        }
        // The text and its optional detail are combined only after the labeled block, once both
        // values are known.
        this.message = new FullMessage(text, detail);
        // The timestamp is treated as seconds since the epoch. It is scaled by 1000 before being
        // compared with the clock in milliseconds, while the formatter calls receive the value in
        // seconds.
        final Number timestamp = userEvent.timestamp;
        String timeAgo;
        if (timestamp != null) {
            final long seconds = timestamp.longValue();
            // For example, an event 8 days old gives a difference of 691,200,000 ms, which toDays
            // turns into 8, above 6, so formatDate is used. An event 6 days and 23 hours old
            // truncates to 6 and gets formatTimeAgo. A timestamp in the future gives a negative
            // day count and also gets the relative form.
            final long currentTimeMillis = System.currentTimeMillis();
            // Events older than six days show a date, newer ones a relative time.
            timeAgo = TimeUnit.MILLISECONDS.toDays(currentTimeMillis - 1000L * seconds) > 6L
                    ? ((DatePrettyPrinter) formatter$delegate.getValue()).formatDate(seconds)
                    : ((DatePrettyPrinter) formatter$delegate.getValue()).formatTimeAgo(seconds);
        } else {
            // Without a timestamp the formatter is never resolved, and the time label is left
            // empty.
            timeAgo = "";
        }
        this.timeAgo = timeAgo;
        final Integer count = userEvent.timesTriggered;
        StringWithIntArg triggerCount;
        // Shown only for counts of 2 or more. A count of 3 gives event_times_triggered with [3],
        // while null, 0, 1 or negative counts leave the field null.
        if (count != null && count.intValue() > 1) {
            Integer countRes = R.string.event_times_triggered;
            List countArgs = ArgumentListsKt.listOfOne(count);
            triggerCount = new StringWithIntArg(countRes, countArgs);
        } else {
            triggerCount = null;
        }
        this.triggerCount = triggerCount;
    }

    /**
     * Required by KoinComponent. The container comes from ExceptionFilter.koinOf for this
     * instance, not from a field held by the item.
     */
    @Override
    public final Koin getKoin() {
        // ExceptionFilter supplies the container used for lookups made through this
        // item, including the formatter resolver set up in the constructor.
        return ExceptionFilter.koinOf(this);
    }
}
