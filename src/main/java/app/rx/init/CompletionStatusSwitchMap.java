/*
 * Lookup table from CompletionStatus ordinals to the case numbers 1 to 3 used by a switch on that
 * enum; any ordinal not set stays 0.
 */
package app.rx.init;

import app.rx.init.ScormWebController.CompletionStatus;

public abstract class CompletionStatusSwitchMap {
  public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$scorm$ScormUnitViewModel$CompletionStatus;
  
  // maps each status ordinal to its case number
  static {
    // Sized by values(), so every ordinal of the enum is a valid index.
    int[] map = new int[CompletionStatus.values().length];
    try {
      // Each entry sits in its own try, so a constant missing at runtime leaves its slot at 0
      // instead of failing class initialization.
      map[CompletionStatus.INCOMPLETE.ordinal()] = 1;
    } catch(NoSuchFieldError e) {
    }
    try {
      map[CompletionStatus.COMPLETE.ordinal()] = 2;
    } catch(NoSuchFieldError e) {
    }
    try {
      map[CompletionStatus.FAILED.ordinal()] = 3;
    } catch(NoSuchFieldError e) {
    }
    $SwitchMap$com$ixnolor$android$core$application$ui$units$types$scorm$ScormUnitViewModel$CompletionStatus = map;
  }
}
