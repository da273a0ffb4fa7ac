/*
 * Abstract holder whose subclasses expose one stored value through getValue.
 */
package com.instabug.library.util.threading;

public abstract class Result {
  public abstract Object getValue();
}
