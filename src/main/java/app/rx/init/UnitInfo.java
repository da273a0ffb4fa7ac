/*
 * Immutable description of a unit to open: its local path, server base URL, course id, a
 * model.UnitInfo payload named scorm, a completion helper and a compatibility-mode flag. Equality,
 * hashing and toString cover all six fields, so two instances built from equal arguments are
 * equal. RefreshParams holds one as its key value, and ScormEventAction reads compatibilityMode to
 * decide whether to store the URL and inject the JavaScript bridge.
 */
package app.rx.init;

import app.attachment.capture.UnitUpdater;
import app.kotlin.checks.Intrinsics;

import java.io.File;
import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnitInfo {
  @Nullable
  public final File unitPathFile;
  @Nullable
  public final URL serverBaseUrl;
  public final int courseId;
  @Nullable
  public final model.UnitInfo scorm;
  @Nullable
  public final UnitUpdater unitCompletionHelper;
  /**
   * When true, ScormEventAction records the loaded URL in ScormUnitState and injects the
   * JSInterface bridge after calling loadUrl.
   */
  public final boolean compatibilityMode;
  
  public UnitInfo(@Nullable File unitPathFile, @Nullable URL serverBaseUrl, int courseId, @Nullable model.UnitInfo scorm, boolean compatibilityMode) {
    this.unitPathFile = unitPathFile;
    this.serverBaseUrl = serverBaseUrl;
    this.courseId = courseId;
    this.scorm = scorm;
    this.unitCompletionHelper = null;
    this.compatibilityMode = compatibilityMode;
  }
  
  @Override
  public int hashCode() {
    // Null fields count as 0, and courseId goes through Integer.hashCode, all folded with 31 in
    // field order. For example, with every nullable field null, courseId 7 and compatibilityMode
    // true, the steps are 0, 0, 7, 217, 6727 and then 6727*31+1 = 208538.
    return (((((((this.unitPathFile == null ? 0 : this.unitPathFile.hashCode()) * 31 + (this.serverBaseUrl == null ? 0 : this.serverBaseUrl.hashCode())) * 31 + Integer.hashCode(this.courseId)) * 31 + (this.scorm == null ? 0 : this.scorm.hashCode())) * 31 + (this.unitCompletionHelper == null ? 0 : this.unitCompletionHelper.hashCode())) * 31 + (this.compatibilityMode ? 1 : 0)));
  }
  
  @Override
  public boolean equals(@Nullable Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj instanceof UnitInfo) {
      if(!(Intrinsics.areEqual(this.unitPathFile, ((UnitInfo)obj).unitPathFile))) {
        return false;
      }
      // java.net.URL.equals may resolve host names, so this comparison can wait on the network.
      if(!(Intrinsics.areEqual(this.serverBaseUrl, ((UnitInfo)obj).serverBaseUrl))) {
        return false;
      }
      if(this.courseId != ((UnitInfo)obj).courseId) {
        return false;
      }
      if(!(Intrinsics.areEqual(this.scorm, ((UnitInfo)obj).scorm))) {
        return false;
      }
      if(!(Intrinsics.areEqual(this.unitCompletionHelper, ((UnitInfo)obj).unitCompletionHelper))) {
        return false;
      }
      return this.compatibilityMode == ((UnitInfo)obj).compatibilityMode;
    }
    
    return false;
  }
  
  @NotNull
  @Override
  public String toString() {
    return "UnitInfo(unitPathFile=" + this.unitPathFile + ", serverBaseUrl=" + this.serverBaseUrl + ", courseId=" + this.courseId + ", scorm=" + this.scorm + ", unitCompletionHelper=" + this.unitCompletionHelper + ", compatibilityMode=" + this.compatibilityMode + ')';
  }
}
