package course.db;

import app.course.model.CourseProgress;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model implementing {@link CourseProgress}.
 *
 * Field mapping:
 * <ul>
 *     <li>{@code enabled} - returned by {@code isCompleted()}.</li>
 *     <li>{@code startTime} - returned by {@code score()}.</li>
 *     <li>{@code endTime} - returned by {@code getTimeSpent()}.</li>
 * </ul>
 */
public class ScheduleWindow extends RealmObject implements CourseProgress {

  public Boolean enabled;
  public Long startTime;
  public Long endTime;

  public ScheduleWindow() {
    // Only Realm proxy subclasses need their object context injected here; a plain unmanaged
    // instance skips this step.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Returns the start time as the {@code score} of {@link CourseProgress}.
   * @return The start time.
   */
  @Override
  public final Long getScore() {
    // Reads through the getter rather than the field, so a subclass overriding getStartTime is
    // used.
    return getStartTime();
  }

  /**
   * Returns the end time as the {@code timeSpent} of {@link CourseProgress}.
   * @return The end time.
   */
  @Override
  public final Long getTimeSpent() {
    return getEndTime();
  }

  public Long getStartTime() {
    return startTime;
  }

  /**
   * Returns the enabled flag as the {@code completed} state of {@link CourseProgress}.
   * @return The enabled flag.
   */
  @Override
  public final Boolean isCompleted() {
    // Returns the boxed Boolean as is; an unset field gives null, and unboxing it to boolean
    // throws.
    return getEnabled();
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public Long getEndTime() {
    return endTime;
  }
}
