/*
 * Value object that pairs a UnitInfo with reload and triggeredByUser flags, with equality, hash
 * and text built from all three. The constructor passes false, false to PlaybackOptions and sets
 * both flags false, so instances differ only by unitInfo.
 */
package app.rx.init;

import app.attachment.capture.PlaybackOptions;
import app.kotlin.checks.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshParams extends PlaybackOptions {
  @NotNull
  public final UnitInfo unitInfo;
  public final boolean reload;
  public final boolean triggeredByUser;
  
  public RefreshParams(@NotNull UnitInfo unitInfo) {
    super(false, false);
    Intrinsics.checkNotNullParameter(unitInfo, "unitInfo");
    this.unitInfo = unitInfo;
    this.reload = false;
    this.triggeredByUser = false;
  }
  
  public final boolean isLooping() {
    return this.triggeredByUser;
  }
  
  @Override
  public int hashCode() {
    // Standard combination with multiplier 31. unitInfo must be non-null here, which the
    // constructor checks.
    return (((this.unitInfo.hashCode() * 31 + (this.reload ? 1 : 0)) * 31) + (this.triggeredByUser ? 1 : 0));
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(other instanceof RefreshParams) {
      // areEqual compares unitInfo through its equals, so two params built for equal units match.
      if(!Intrinsics.areEqual(this.unitInfo, ((RefreshParams)other).unitInfo)) {
        return false;
      }
      if(this.reload != ((RefreshParams)other).reload) {
        return false;
      }
      return this.triggeredByUser == ((RefreshParams)other).triggeredByUser;
    }
    return false;
  }
  
  @Override
  public String toString() {
    return "RefreshParams(unitInfo=" + this.unitInfo + ", reload=" + this.reload + ", triggeredByUser=" + this.triggeredByUser + ')';
  }
}
