/*
 * Immutable value for a content sheet: whether it shows, a scroll position and a unit item with
 * its index, with value equality over all three.
 */
package app.course;

import app.feedback.ToggleState;

import java.util.Objects;

public final class ClearContentSheetState extends ToggleState {
  public final boolean isShowing;
  public final int scrollPosition;
  public final UnitItemAndIndex unitItemAndIndex;

  public ClearContentSheetState(boolean isShowing, int scrollPosition, UnitItemAndIndex unitItemAndIndex) {
    // The superclass receives the scroll position and showing flag too, and getCount and isEnabled
    // below return the same two values from this class's own fields.
    super(scrollPosition, isShowing);
    this.isShowing = isShowing;
    this.scrollPosition = scrollPosition;
    this.unitItemAndIndex = unitItemAndIndex;
  }

  @Override
  public final int getCount() {
    return scrollPosition;
  }

  @Override
  public final boolean isEnabled() {
    return isShowing;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ClearContentSheetState)) {
      return false;
    } else {
      ClearContentSheetState state = (ClearContentSheetState) other;
      if (this.isShowing != state.isShowing) {
        return false;
      } else {
        if (this.scrollPosition != state.scrollPosition) {
          return false;
        } else {
          // Compared with Objects.equals, so two null unit items count as equal.
          return Objects.equals(this.unitItemAndIndex, state.unitItemAndIndex);
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    int showing = this.isShowing ? 1 : 0;

    // Standard 31-multiplier combine: with isShowing true and scrollPosition 4, the prefix is
    // (1*31+4)*31 = 1085 before the unit item's hash is added.
    return (showing * 31 + this.scrollPosition) * 31 + this.unitItemAndIndex.hashCode();
  }

  @Override
  public final String toString() {
    return "ClearContentSheetState(isShowing=" + this.isShowing + ", scrollPosition=" + this.scrollPosition + ", unitItemAndIndex=" + this.unitItemAndIndex + ")";
  }
}
