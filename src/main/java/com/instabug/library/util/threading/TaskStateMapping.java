/*
 * Maps each KeyedTaskQueue.TaskState ordinal to a case number: DEQUEUED gives 1, COMPLETED gives
 * 2, and every other state gives 0.
 */
package com.instabug.library.util.threading;

public abstract class TaskStateMapping {
  public static final int[] $SwitchMap$com$instabug$library$util$threading$KeyedTaskQueue$TaskState;

  static {
    int[] mapping = new int[KeyedTaskQueue.TaskState.values().length];
    mapping[KeyedTaskQueue.TaskState.DEQUEUED.ordinal()] = 1;
    mapping[KeyedTaskQueue.TaskState.COMPLETED.ordinal()] = 2;
    $SwitchMap$com$instabug$library$util$threading$KeyedTaskQueue$TaskState = mapping;
  }
}
