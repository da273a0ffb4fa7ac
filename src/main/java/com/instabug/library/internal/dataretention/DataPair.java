/*
 * Immutable holder that pairs two MultiTaskHandler references, exposed as the public fields first
 * and second.
 */
package com.instabug.library.internal.dataretention;

import app.runtime.MultiTaskHandler;

public final class DataPair {
  public final MultiTaskHandler first;
  public final MultiTaskHandler second;

  public DataPair(MultiTaskHandler first, MultiTaskHandler second) {
    this.first = first;
    this.second = second;
  }
}
