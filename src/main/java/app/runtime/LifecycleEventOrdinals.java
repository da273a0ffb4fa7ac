/*
 * Builds a lookup table that maps each ActivityLifeCycleEvent ordinal to a switch case number from
 * 1 to 6, for STARTED through DESTROYED.
 */
package app.runtime;

import com.instabug.library.tracking.ActivityLifeCycleEvent;

// Maps lifecycle event ordinals to switch case indexes
public abstract class LifecycleEventOrdinals {

  public static final int[] $SwitchMap$com$instabug$library$tracking$ActivityLifeCycleEvent;

  static {
    // The array is sized by values().length, so every ordinal is a valid index, and any constant
    // not listed keeps the value 0.
    int[] is = new int[ActivityLifeCycleEvent.values().length];
    is[ActivityLifeCycleEvent.STARTED.ordinal()] = 1;
    is[ActivityLifeCycleEvent.CREATED.ordinal()] = 2;
    is[ActivityLifeCycleEvent.RESUMED.ordinal()] = 3;
    is[ActivityLifeCycleEvent.PAUSED.ordinal()] = 4;
    is[ActivityLifeCycleEvent.STOPPED.ordinal()] = 5;
    is[ActivityLifeCycleEvent.DESTROYED.ordinal()] = 6;
    $SwitchMap$com$instabug$library$tracking$ActivityLifeCycleEvent = is;
  }
}
