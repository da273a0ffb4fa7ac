/*
 * Builds three lookup tables when the class loads. Each table is indexed by an enum constant's
 * ordinal and holds a small case number, so callers switch on fixed numbers instead of raw
 * ordinals. Each table starts as all zeros, so any constant not assigned below maps to 0.
 * DiscussionRecipientBinder treats 0 as no match.
 */
package app.discussion;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

public abstract class DiscussionSwitchMaps {
    /**
     * In this table MAIN_TOPIC maps to 1 and REPLY maps to 2.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$discussions$discussion_single$list_components$ViewModelType;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$discussion$DiscussionTopicVisibility;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType;

    static {
        // Sizing the array from values() at load time makes the table cover every constant the
        // enum has at runtime.
        int[] iArr = new int[ViewModelType.values().length];
        // Each assignment has its own NoSuchFieldError guard. A constant missing at runtime
        // therefore only leaves its slot at 0, instead of failing class initialisation and losing
        // the other entries.
        try {
            iArr[ViewModelType.MAIN_TOPIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ViewModelType.REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ixnolor$android$core$application$ui$discussions$discussion_single$list_components$ViewModelType = iArr;
        int[] iArr2 = new int[DiscussionTopicVisibility.values().length];
        try {
            iArr2[DiscussionTopicVisibility.public_.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[DiscussionTopicVisibility.private_.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[DiscussionTopicVisibility.audience.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$discussion$DiscussionTopicVisibility = iArr2;
        // Six recipient types are mapped below, and any other RecipientType constant keeps 0.
        int[] iArr3 = new int[RecipientType.values().length];
        try {
            iArr3[RecipientType.course.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr3[RecipientType.group.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[RecipientType.branch.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[RecipientType.user.ordinal()] = 4;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[RecipientType.all_users.ordinal()] = 5;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr3[RecipientType.system_admins.ordinal()] = 6;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType = iArr3;
    }
}
