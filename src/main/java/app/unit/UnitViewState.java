/*
 * Mutable display state for one unit, refreshed from a Unit by update and from download status by
 * updateDownloaded. Contentless and downloaded each keep a previous value beside the current one,
 * so a caller can compare before and after a refresh. Identity is the unit id alone: equals and
 * hashCode ignore every other field.
 */
package app.unit;

import app.common.ui.DiagnosticsJson;
import app.download.ActiveDownload;
import app.unit.model.Unit;
import app.unit.model.UnitContent;
import app.unit.util.UnitUtils;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import kotlin.jvm.internal.Intrinsics;

public final class UnitViewState {
   public boolean locked;
   public Boolean previousLocked;
   public boolean offlineAvailable;
   public ActiveDownload activeDownload;
   public boolean progressTracked;
   public Boolean previousDownloaded;
   public Boolean previousContentless;
   public boolean contentless;
   public boolean selected;
   /** selected before its last change. */
   public boolean wasSelected;
   public boolean expanded;
   /**
    * -1 until the first update copies the unit's id.
    */
   public int id = -1;
   public String name = "";
   public UnitType type = UnitType.unknown;
   public UnitCompletionStatus completionStatus = UnitCompletionStatus.not_attempted;
   public Boolean downloaded = Boolean.FALSE;

   public final void update(Unit unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      this.id = unit.getId();
      Boolean locked = unit.isLocked();
      // A null lock flag counts as unlocked.
      this.locked = locked != null ? locked.booleanValue() : false;
      String name = unit.getName();
      this.name = name == null ? "" : name;
      boolean contentless = UnitUtils.isContentless(unit);
      // On the first update previousContentless is null, so it takes the new value and shows no
      // change; later it keeps the old value. For example, updates with true and then false leave
      // previous true and current false.
      this.previousContentless = this.previousContentless == null ? Boolean.valueOf(contentless) : Boolean.valueOf(this.contentless);
      this.contentless = contentless;
      UnitType type = UnitUtils.getType(unit);
      Intrinsics.checkNotNullParameter(type, "newValue");
      this.type = type;
      UnitCompletionStatus status = unit.getCompletionStatus();
      if(status == null) {
         status = UnitCompletionStatus.not_attempted;
      }

      Intrinsics.checkNotNullParameter(status, "newValue");
      this.completionStatus = status;
      boolean offlineAvailable;
      // Instructor, assignment and craft units are never offline-capable; tests depend on their
      // options; every other type is.
      switch(UnitUtils.getType(unit)) {
      case instructor:
      case assignment:
      case craft:
         offlineAvailable = false;
         break;
      case test: {
         // Tests with any of these options turned on are not available
         if(!Intrinsics.areEqual(unit.getTimeLimited(), Boolean.TRUE) && !Intrinsics.areEqual(unit.getPasswordProtected(), Boolean.TRUE) && !UnitUtils.hasRandomQuestion(unit)) {
            UnitContent content = unit.getUnitContent();
            // A test with no unit content counts as having neither shuffled answers nor limited
            // attempts.
            if(content == null || !Intrinsics.areEqual(content.isAnswersShuffled(), Boolean.TRUE)) {
               UnitContent content1 = unit.getUnitContent();
               if(content1 == null || !Intrinsics.areEqual(content1.getLimitedAttempts(), Boolean.TRUE)) {
                  offlineAvailable = true;
                  break;
               }
            }
         }

         offlineAvailable = false;
         break;
      }
      default:
         offlineAvailable = true;
      }

      this.offlineAvailable = offlineAvailable;
      // Tracking needs a supported unit that is gradable, a video or of unknown type.
      this.progressTracked = (UnitUtils.isGradable(unit) || UnitUtils.getType(unit) == UnitType.video || UnitUtils.getType(unit) == UnitType.unknown) && UnitUtils.isSupported(unit);
   }

   public final void updateDownloaded(Boolean downloaded) {
      // Same first-call rule as previousContentless: with previousDownloaded null,
      // updateDownloaded(TRUE) sets both to TRUE, and a later updateDownloaded(FALSE) leaves
      // previous TRUE and current FALSE.
      this.previousDownloaded = this.previousDownloaded == null ? downloaded : this.downloaded;
      this.downloaded = downloaded;
   }

   @Override
   public final boolean equals(Object other) {
      UnitViewState state;
      if(other instanceof UnitViewState) {
         state = (UnitViewState)other;
      } else {
         state = null;
      }

      // Only the id is compared, so two states for the same unit are equal even when every other
      // field differs.
      return state != null && this.id == state.id;
   }

   @Override
   public final int hashCode() {
      // The id itself is the hash, which matches equals.
      return this.id;
   }
}
