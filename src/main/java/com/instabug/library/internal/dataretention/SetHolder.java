package com.instabug.library.internal.dataretention;

import java.util.HashSet;
import java.util.Set;

public final class SetHolder {
  public final Set ids;

  // Every flag value starts with an empty set.
  public SetHolder(int flags) {
    this(new HashSet());
  }

  public SetHolder(HashSet ids) {
    // Stores the given set itself, so later changes by the caller show here.
    this.ids = ids;
  }
}
