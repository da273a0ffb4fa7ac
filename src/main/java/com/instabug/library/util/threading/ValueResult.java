/*
 * A Result that returns exactly the object passed to its constructor. QueueFuture creates one for
 * each offered value.
 */
package com.instabug.library.util.threading;

public final class ValueResult extends Result {
  public final Object value;

  @Override
  public final Object getValue() {
    return value;
  }

  public ValueResult(Object value) {
    this.value = value;
  }
}
