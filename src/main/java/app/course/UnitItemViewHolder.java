/*
 * Binds one UnitViewState to a media card row: a download indicator area, an offline badge, a
 * status or type icon, a colored title, a subtitle on offline limits and a duration view. The
 * constructor shows the section divider only on a tablet in landscape, read from the adapter's
 * deviceInfo. bind first reads the unit's download progress and phase, which choose between a
 * determinate bar, an animated drawable or neither; the selected-and-unfinished flag then also
 * picks the default icon.
 */
package app.course;

import com.ixnolor.android.core.domain.entities.app.Phase;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.w1_2;

import com.engineeringacademy.android.R;
import app.download.DownloadProgress;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import app.ui.binding.MediaCardBinding;
import app.attachment.capture.DeviceInfo;
import app.download.ActiveDownload;
import colors.ColorResolver;
import io.reactivex.rxjava3.disposables.Disposable;
import app.unit.UnitViewState;

import java.util.Objects;

public final class UnitItemViewHolder extends w1_2 {
  public static final int VIEW_TYPE = 0;
  public Disposable disposable;
  public Integer boundIndex;
  public final UnitsAdapter adapter;
  public final MediaCardBinding binding;

  public UnitItemViewHolder(UnitsAdapter adapter, View itemView, MediaCardBinding binding) {
    super(itemView);
    this.adapter = adapter;
    this.binding = binding;

    View sectionDivider = binding.sectionDivider;
    // 0 is View.VISIBLE and 8 is View.GONE, so the divider takes no layout space unless the device
    // is a tablet in landscape.
    sectionDivider.setVisibility(
        ((DeviceInfo) adapter.deviceInfo.getValue()).isTablet() &&
        ((DeviceInfo) adapter.deviceInfo.getValue()).isLandscape()
            ? 0 : 8);
  }

  public final void bind(UnitViewState unit, boolean showDuration) {
    ActiveDownload postUploadWorker = unit.activeDownload;
    Integer messageRes = null;
    DownloadProgress updateProgress;
    if (postUploadWorker != null) {
      updateProgress = ((UnitContentDownloadTask) postUploadWorker).progress;
    } else {
      updateProgress = null;
    }
    Phase updatePhase =
        updateProgress != null ? updateProgress.phase : null;
    boolean phaseCompleted = updatePhase == Phase.COMPLETED;
    // A selected unit whose download has not completed gets the running animation and, further
    // down, the default icon instead of its status or type icon.
    boolean shouldRotate = unit.selected && !phaseCompleted;

    {
      // Determinate progress is shown only while a progress-reporting download runs.
      if (!phaseCompleted
          && updateProgress != null
          && updatePhase != null
          && updatePhase.getSupportsProgress()
          && updateProgress.progressPercent != 0
          && !Objects.equals(unit.downloaded, Boolean.TRUE)) {
        ((ImageView) binding.downloadAnimation).setVisibility(4);
        // At 0 percent, or with downloaded TRUE, this branch is skipped: a selected unit then
        // shows the animation until the first nonzero percent arrives, and an unselected one shows
        // nothing.
        View indicator = binding.indicator;
        ((ProgressBar) indicator).setVisibility(0);
        ((ProgressBar) indicator).setProgress(updateProgress.progressPercent);
      } else {
        ImageView cardView = (ImageView) binding.downloadAnimation;
        View indicator = binding.indicator;

        // With no bar to show, only the selected-and-unfinished flag decides between the animation
        // and hiding both; 4 is View.INVISIBLE, so the indicator area keeps its space.
        if (shouldRotate) {
          Drawable drawable = cardView.getDrawable();
          AnimationDrawable animationDrawable;
          // Only an AnimationDrawable can be started; any other drawable is shown as it is.
          if (drawable instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable) drawable;
          } else {
            animationDrawable = null;
          }
          if (animationDrawable != null) animationDrawable.start();

          ((ImageView) binding.downloadAnimation).setVisibility(0);
          ((ProgressBar) indicator).setVisibility(4);
        } else {
          cardView.setVisibility(4);
          ((ProgressBar) indicator).setVisibility(4);
          {
            // Clearing and cancelling any animation on the whole card stops motion left from an
            // earlier bind, since holders are reused for other rows.
            View root = binding.root;
            root.clearAnimation();
            Animation animation = root.getAnimation();
            if (animation != null) animation.cancel();
          }
        }
      }
      if (phaseCompleted) {
        ((ImageView) binding.downloadAnimation).setVisibility(4);
        ((ProgressBar) binding.indicator).setVisibility(4);
      }
    }
    View imageView = binding.imageAvailableOffline;
    // The offline badge needs downloaded to be exactly TRUE, so null hides it. The unit must also
    // be unselected and offline-available.
    imageView.setVisibility(
        Objects.equals(unit.downloaded, Boolean.TRUE)
            && !unit.selected
            && unit.offlineAvailable
                ? 0 : 8);

    // Icon priority: the default icon for a selected, unfinished unit, then the completed icon,
    // then one icon per group of unit types.
    int completionStatus;
    if (shouldRotate) {
      completionStatus = R.drawable.ic_unit_default;
    } else if (unit.completionStatus == UnitCompletionStatus.completed) {
      completionStatus = R.drawable.ic_unit_status_completed;
    } else {
      switch (unit.type) {
        case test:
        case survey:
        case assignment:
          completionStatus = R.drawable.ic_unit_type_test_survey;
          break;
        case video:
        case audio:
        case audio_legacy:
        case youtube:
        case vimeo:
          completionStatus = R.drawable.ic_unit_multimedia;
          break;
        case scorm:
          completionStatus = R.drawable.ic_unit_type_scorm;
          break;
        case unknown:
        case webpage:
        case iframe:
        case iframe_online_only:
        case document:
        case unit:
        case wistia:
        case instructor:
        case tincan:
        case slideshare:
        case prezi:
        case google_doc:
        case image:
        case h5p:
        case craft:
          completionStatus = R.drawable.ic_unit_type_general;
          break;
        // Any type outside the listed cases throws instead of falling back to the general icon.
        default:
          throw new androidx.fragment.app.y_2(12, 0);
      }
    }
    ((ImageView) binding.heroImage).setImageResource(completionStatus);
    TextView textTitle = (TextView) binding.seekView;
    textTitle.setText(unit.name);
    // The downloaded color is the default; only a unit both completed and downloaded TRUE gets the
    // completed color, so a completed unit with downloaded null keeps the default.
    int titleColor = R.color.unit_title_status_downloaded;
    if (unit.completionStatus == UnitCompletionStatus.completed
        && Objects.equals(unit.downloaded, Boolean.TRUE)) {
      titleColor = R.color.unit_title_status_completed;
    }
    View root = binding.root;
    textTitle.setTextColor(
        ColorResolver.getColor(root.getContext().getResources(), titleColor, root.getContext().getTheme()));

    {
      TextView textSubtitle = (TextView) this.binding.label;
      // The subtitle hides only when the unit is both offline-available and progress-tracked;
      // otherwise it names the first failing condition, so with both false it shows the offline
      // message, not the completion one.
      boolean status = unit.offlineAvailable && unit.progressTracked;
      textSubtitle.setVisibility(status ? 8 : 0);
      if (!unit.offlineAvailable) {
        messageRes = R.string.unit_cannot_be_made_available_offline;
      } else if (!unit.progressTracked) {
        messageRes = R.string.unit_cannot_be_completed_offline;
      }
      String subtitle;
      if (messageRes != null) {
        int resId = messageRes.intValue();
        String message = textSubtitle.getContext().getString(resId);
        // A null lookup result falls back to an empty subtitle.
        subtitle = message != null ? message : "";
      } else {
        subtitle = "";
      }
      textSubtitle.setText(subtitle);
      // Duration visibility comes only from the caller's flag, not from the unit.
      int durationVisibility = showDuration ? 0 : 8;
      this.binding.durationView.setVisibility(durationVisibility);
    }
  }

}
