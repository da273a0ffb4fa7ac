/*
 * Builds, once at class load, a table from UserEventType ordinals to the case numbers 1 through
 * 56, so a switch on an event type can branch on mapping[type.ordinal()] instead of on the
 * constants themselves. The numbers run in ascending order by event family: group, branch, course,
 * certification, user, domain, unit progress, notification, automation and custom reports. Any
 * constant not named here keeps the int default 0, which matches none of the numbered cases.
 */
package app.feed2;

import com.ixnolor.android.core.domain.entities.user.responses.UserEventType;

/**
 * Abstract and holding only the static table, so it is used through that field rather than through
 * instances.
 */
public abstract class UserEventMapping {
   /**
    * Indexed by UserEventType.ordinal(). The values are 1 to 56 for the listed constants and 0 for
    * every other constant.
    */
   public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType;

   static {
      // Sizing by values().length makes the ordinal of every constant in the enum as loaded at
      // runtime a valid index. If the enum holds more constants than are listed here, their
      // entries read 0.
      int[] mapping = new int[UserEventType.values().length];
      // Each store sits in its own try, so a constant missing from the runtime enum
      // (NoSuchFieldError) skips only that one entry. The remaining entries are still filled, and
      // the skipped constant's slot stays 0.
      try {
         mapping[UserEventType.ef_event_group_property_change.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_group_delete_group.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_group_create_group.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_group_add_user.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_group_remove_user.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_group_add_course.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_group_remove_course.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         // Cases 8 to 14 repeat the group layout of cases 1 to 7 for branches, in the same order:
         // property change, delete, create, add and remove user, add and remove course.
         mapping[UserEventType.ef_event_branch_property_change.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_branch_delete_branch.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_branch_create_branch.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_branch_add_user.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_branch_remove_user.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_branch_add_course.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_branch_remove_course.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         // Cases 15 to 24 cover courses. Unlike groups and branches, they include undelete (17),
         // domain copy (19), progress reset (22) and the completion and failure outcomes (23, 24).
         mapping[UserEventType.ef_event_course_property_change.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_delete_course.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_undelete_course.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_create_course.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_domain_copy.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_add_user.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_remove_user.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_reset_user_progress.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_completion.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_course_failure.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_certification_issue_certification.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_certification_refresh_certification.ordinal()] = 26;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_certification_remove_certification.ordinal()] = 27;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_certification_expire_certification.ordinal()] = 28;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_self_register.ordinal()] = 29;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_register_user.ordinal()] = 30;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_delete_user.ordinal()] = 31;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_undelete_user.ordinal()] = 32;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_login_user.ordinal()] = 33;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_create_payment.ordinal()] = 34;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_upgrade_level.ordinal()] = 35;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_unlock_badge.ordinal()] = 36;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_user_property_change.ordinal()] = 37;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_domain_create.ordinal()] = 38;
      } catch (NoSuchFieldError e) {}
      try {
         // Case 38 alone covers domain creation. Cases 39 to 47 are unit progress outcomes for
         // tests, surveys, assignments, SCORM resets and ILT grading.
         mapping[UserEventType.ef_event_unitprogress_test_completion.ordinal()] = 39;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_unitprogress_test_failed.ordinal()] = 40;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_unitprogress_test_reset.ordinal()] = 41;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_unitprogress_survey_completion.ordinal()] = 42;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_unitprogress_assignment_answered.ordinal()] = 43;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_unitprogress_assignment_graded.ordinal()] = 44;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_unitprogress_assignment_reset.ordinal()] = 45;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_unitprogress_scorm_unit_reset.ordinal()] = 46;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_unitprogress_ilt_graded.ordinal()] = 47;
      } catch (NoSuchFieldError e) {}
      try {
         // Cases 48 to 56 come in three triples of create, delete and update, for notifications,
         // automations and custom reports.
         mapping[UserEventType.ef_event_notification_create_notification.ordinal()] = 48;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_notification_delete_notification.ordinal()] = 49;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_notification_update_notification.ordinal()] = 50;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_automation_create_automation.ordinal()] = 51;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_automation_delete_automation.ordinal()] = 52;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_automation_update_automation.ordinal()] = 53;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_reports_create_custom_report.ordinal()] = 54;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_reports_delete_custom_report.ordinal()] = 55;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserEventType.ef_event_reports_update_custom_report.ordinal()] = 56;
      } catch (NoSuchFieldError e) {}
      // The field is assigned only after every entry is written, and readers reach it only after
      // class initialization completes, so they see the full table.
      $SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType = mapping;
   }
}
