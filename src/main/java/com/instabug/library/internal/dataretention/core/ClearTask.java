/*
 * A Clearable whose action depends on type. Type 0 treats payload as a collection of ClearTasks
 * and clears each one in turn. Any other type treats payload as a RetentionController and passes
 * its target to StringUtils.clear.
 */
package com.instabug.library.internal.dataretention.core;

import java.util.Collection;

import app.common.ui.StringUtils;
import controller.RetentionController;

public final class ClearTask implements Clearable {
  public final int type;
  public final Object payload;

  public ClearTask(int type, Object payload) {
    this.type = type;
    this.payload = payload;
  }

  @Override
  public final void clear() {
    int type = this.type;
    Object payload = this.payload;
    switch (type) {
      case 0:
        for (Clearable clearable : (Collection<Clearable>) payload) {
          // Each element is cast to ClearTask, so any other Clearable in the collection throws
          // ClassCastException.
          ClearTask clearTask = (ClearTask) clearable;
          clearTask.clear();
        }
        break;
      default:
        RetentionController controller = (RetentionController) payload;
        StringUtils.clear(controller.target);
    }
  }
}
