/*
 * Tells RecyclerView's DiffUtil which unit rows keep their identity and which must be rebound,
 * comparing UnitViewState entries from an old and a new list. Rows match by id. Contents count as
 * the same only when these all agree: the downloaded flag, icon kind, completion level, selection,
 * progress support of the download's current and previous phases, and offline availability. Every
 * other path reports a change, and a completed download also has its phase recorded during the
 * comparison.
 */
package app.course;

import com.ixnolor.android.core.domain.entities.app.Phase;
import androidx.recyclerview.widget.DiffUtil;

import app.download.DownloadProgress;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import app.download.ActiveDownload;
import app.unit.UnitViewState;

import java.util.List;
import java.util.Objects;

import kotlin.collections.q_2;

/**
 * Compares old and new unit lists.
 */
public final class UnitDiffCallback extends DiffUtil.Callback {
  public final UnitsAdapter adapter;
  public final List oldUnits;
  public final List newUnits;

  /**
   * The adapter is kept only for the iconKindFor and completionLevel helpers used in the content
   * check.
   */
  public UnitDiffCallback(UnitsAdapter adapter, List oldUnits, List newUnits) {
    super();
    this.adapter = adapter;
    this.oldUnits = oldUnits;
    this.newUnits = newUnits;
  }

  @Override
  public final int getNewListSize() {
    return newUnits.size();
  }

  @Override
  public final int getOldListSize() {
    return oldUnits.size();
  }

  @Override
  public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    // A missing new item counts as unchanged; a missing old item (or the same one) counts as changed.
    UnitViewState newItem = (UnitViewState) q_2.G0(newItemPosition, newUnits);
    if (newItem == null) {
      return true;
    }
    UnitViewState oldItem = (UnitViewState) q_2.G0(oldItemPosition, oldUnits);
    if (oldItem == null || oldItem == newItem) {
      // The view model updates its units' states in place: a state compared with itself shows no
      // change, so its row is drawn again.
      return false;
    }
    if (Objects.equals(oldItem.downloaded, newItem.downloaded)) {
      // Type and completion status are compared through the adapter's helper results, so two
      // different values that map to the same icon kind or level count as unchanged; both
      // selection flags are read from the new item.
      if (UnitsAdapter.iconKindFor(adapter, oldItem.type) == UnitsAdapter.iconKindFor(adapter, newItem.type)
          && UnitsAdapter.completionLevel(adapter, oldItem.completionStatus) == UnitsAdapter.completionLevel(adapter, newItem.completionStatus)
          && newItem.wasSelected == newItem.selected) {
        ActiveDownload progressState = newItem.activeDownload;
        DownloadProgress downloadProgress;
        Phase phase;
        Boolean supportsProgress;
        if (progressState != null
            && (downloadProgress = ((UnitContentDownloadTask) progressState).progress) != null
            && (phase = downloadProgress.phase) != null) {
          supportsProgress = phase.getSupportsProgress();
        } else {
          supportsProgress = null;
        }

        // Reads the same new item's download again, this time its previousPhase, so the test
        // checks whether the current and previous phases agree on supporting progress; a missing
        // download or phase gives null, and two nulls match.
        ActiveDownload previousState = newItem.activeDownload;
        DownloadProgress previousProgress;
        Phase previousPhase;
        Boolean previousSupportsProgress;
        if (previousState != null
            && (previousProgress = ((UnitContentDownloadTask) previousState).progress) != null
            && (previousPhase = previousProgress.previousPhase) != null) {
          previousSupportsProgress = previousPhase.getSupportsProgress();
        } else {
          previousSupportsProgress = null;
        }

        if (Objects.equals(supportsProgress, previousSupportsProgress) && newItem.offlineAvailable == oldItem.offlineAvailable) {
          return true;
        }
      }
    }

    ActiveDownload progressState = newItem.activeDownload;
    DownloadProgress downloadProgress;
    Phase phase;
    if (progressState != null
        && (downloadProgress = ((UnitContentDownloadTask) progressState).progress) != null) {
      phase = downloadProgress.phase;
    } else {
      phase = null;
    }
    // A finished download records its completed phase once the change is detected.
    if (phase == Phase.COMPLETED) {
      DownloadProgress status = null;
      if (progressState != null) {
        status = ((UnitContentDownloadTask) progressState).progress;
      }
      if (status != null) {
        status.updatePhase(phase);
      }
    }
    // Reached whenever any check above differs, so DiffUtil rebinds the row.
    return false;
  }

  @Override
  public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    UnitViewState oldItem = (UnitViewState) q_2.G0(oldItemPosition, oldUnits);
    UnitViewState newItem = (UnitViewState) q_2.G0(newItemPosition, newUnits);
    // Ids are boxed so a missing item on either side compares as null; two missing items count as
    // the same, while one missing against a present id does not.
    return Objects.equals(
        oldItem != null ? Integer.valueOf(oldItem.id) : null,
        newItem != null ? Integer.valueOf(newItem.id) : null);
  }
}
