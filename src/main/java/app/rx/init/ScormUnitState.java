/*
 * Mutable state of a SCORM unit screen: the unit info and URL, the host and pop-up WebViews, a
 * pop-up Message, the completion status and whether a pop-up is open. Every field starts null or
 * false except the required context wrapper and the INCOMPLETE status. Equality, hashing and
 * toString cover all eight fields. Because the fields are mutable, the hash changes whenever they
 * do, so an instance must not be kept in a hash-based collection while it is being changed.
 */
package app.rx.init;

import android.content.MutableContextWrapper;
import android.os.Message;
import android.webkit.WebView;

import app.kotlin.checks.Intrinsics;

import app.rx.init.ScormWebController.CompletionStatus;

import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScormUnitState {
  /**
   * Null until a unit is set; ScormEventAction treats null as not being in compatibility mode.
   */
  @Nullable
  public UnitInfo unitInfo;
  /**
   * Written by ScormEventAction only in compatibility mode.
   */
  @Nullable
  public URL url;
  /**
   * Main WebView that unit URLs load into; callers check it for null before use.
   */
  @Nullable
  public WebView hostWebView;
  /**
   * A MutableContextWrapper lets its base context be swapped later without replacing this object.
   */
  @NotNull
  public final MutableContextWrapper contextWrapper;
  @Nullable
  public WebView popUpWebView;
  @Nullable
  public Message popUpMessage;
  @NotNull
  public CompletionStatus completionStatus;
  /**
   * Tracked separately from whether popUpWebView is non-null.
   */
  public boolean isPopUpOpen;
  
  public ScormUnitState(@NotNull MutableContextWrapper contextWrapper) {
    CompletionStatus status = CompletionStatus.INCOMPLETE;
    Intrinsics.checkNotNullParameter(status, "completionStatus");
    this.unitInfo = null;
    this.url = null;
    this.hostWebView = null;
    this.contextWrapper = contextWrapper;
    this.popUpWebView = null;
    this.popUpMessage = null;
    this.completionStatus = status;
    this.isPopUpOpen = false;
  }
  
  @Override
  public int hashCode() {
    // A null field contributes 0 to the hash.
    int urlHash = this.url == null ? 0 : this.url.hashCode();
    int hostWebViewHash = this.hostWebView == null ? 0 : hostWebView.hashCode();
    int popUpWebViewHash = this.popUpWebView == null ? 0 : popUpWebView.hashCode();
    int popUpMessageHash = this.popUpMessage == null ? 0 : popUpMessage.hashCode();
    int unitInfoHash = this.unitInfo == null ? 0 : unitInfo.hashCode();
    // Fields are combined with multiplier 31 in declaration order, which is also the order in
    // which equals compares them.
    return (((((((unitInfoHash * 31 + urlHash) * 31 + hostWebViewHash) * 31 + this.contextWrapper.hashCode()) * 31 + popUpWebViewHash) * 31 + popUpMessageHash) * 31 + this.completionStatus.hashCode()) * 31 + (this.isPopUpOpen ? 1 : 0));
  }
  
  @Override
  public boolean equals(@Nullable Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj instanceof ScormUnitState) {
      if(!(Intrinsics.areEqual(this.unitInfo, ((ScormUnitState)obj).unitInfo))) {
        return false;
      }
      if(!(Intrinsics.areEqual(this.url, ((ScormUnitState)obj).url))) {
        return false;
      }
      if(!(Intrinsics.areEqual(this.hostWebView, ((ScormUnitState)obj).hostWebView))) {
        return false;
      }
      if(!(Intrinsics.areEqual(this.contextWrapper, ((ScormUnitState)obj).contextWrapper))) {
        return false;
      }
      if(!(Intrinsics.areEqual(this.popUpWebView, ((ScormUnitState)obj).popUpWebView))) {
        return false;
      }
      if(!(Intrinsics.areEqual(this.popUpMessage, ((ScormUnitState)obj).popUpMessage))) {
        return false;
      }
      // Enum constants are singletons, so comparing them by identity is enough.
      if(this.completionStatus != ((ScormUnitState)obj).completionStatus) {
        return false;
      }
      return this.isPopUpOpen == ((ScormUnitState)obj).isPopUpOpen;
    }
    
    return false;
  }
  
  @NotNull
  @Override
  public String toString() {
    // The text starts with State(, not with the class name.
    return "State(unitInfo=" + this.unitInfo + ", url=" + this.url + ", hostWebView=" + this.hostWebView + ", contextWrapper=" + this.contextWrapper + ", popUpWebView=" + this.popUpWebView + ", popUpMessage=" + this.popUpMessage + ", completionStatus=" + this.completionStatus + ", isPopUpOpen=" + this.isPopUpOpen + ')';
  }
}
