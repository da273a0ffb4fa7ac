/*
 * Builds lookup tables that turn an enum constant's ordinal into a small 1-based case number, so
 * switches over these four enums can branch on a plain int. Each table is sized by the enum's
 * values() length, and any slot not assigned keeps Java's default 0. Every assignment sits in its
 * own NoSuchFieldError catch, so a constant missing at run time leaves only its slot at 0 and the
 * rest of the table and the class still initialize. The tables are filled once, when the class
 * first initializes, and are read-only afterwards by convention.
 */
package app.assignment;

import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;
import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$ActiveSheetContent;
import com.ixnolor.android.core.application.util.AndroidUtil;
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType;

/**
 * Declared abstract so it cannot be instantiated; all of its state is static.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$AssignmentUnitViewModel$ActiveSheetContent;
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$AssignmentUnitViewModel$EditingState;
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$MediaType;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$AssignmentReplyType;

    static {
        // Example: if INSTRUCTOR_REPLY has ordinal 1, iArr[1] becomes 2, and a switch reading this
        // table takes its case 2 for that constant.
        int[] iArr = new int[AssignmentUnitViewModel$ActiveSheetContent.values().length];
        try {
            iArr[AssignmentUnitViewModel$ActiveSheetContent.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AssignmentUnitViewModel$ActiveSheetContent.INSTRUCTOR_REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AssignmentUnitViewModel$ActiveSheetContent.USER_REPLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AssignmentUnitViewModel$ActiveSheetContent.CAMERA_MENU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$AssignmentUnitViewModel$ActiveSheetContent = iArr;
        // EditingState gets six case numbers, from 1 for NONE through 6 for AUDIO, in the order
        // listed.
        int[] iArr1 = new int[AssignmentUnitViewModel$EditingState.values().length];
        try {
            iArr1[AssignmentUnitViewModel$EditingState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[AssignmentUnitViewModel$EditingState.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[AssignmentUnitViewModel$EditingState.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[AssignmentUnitViewModel$EditingState.FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[AssignmentUnitViewModel$EditingState.CAMERA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[AssignmentUnitViewModel$EditingState.AUDIO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$AssignmentUnitViewModel$EditingState = iArr1;
        // Only PHOTO and VIDEO are mapped here, so any other MediaType constant reads 0.
        int[] iArr2 = new int[AndroidUtil.MediaType.values().length];
        try {
            iArr2[AndroidUtil.MediaType.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AndroidUtil.MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$MediaType = iArr2;
        // Lower-case constant names are used exactly as the enum declares them.
        int[] iArr3 = new int[AssignmentReplyType.values().length];
        try {
            iArr3[AssignmentReplyType.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[AssignmentReplyType.textbox.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[AssignmentReplyType.file.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$AssignmentReplyType = iArr3;
    }
}
