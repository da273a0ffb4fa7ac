package course.db;

import app.course.model.CourseStats;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model implementing {@link CourseStats}.
 *
 * Field mapping:
 * <ul>
 *     <li>{@code width} - returned by {@code viewCount()}.</li>
 *     <li>{@code height} - returned by {@code shareCount()}.</li>
 *     <li>{@code offsetX} - returned by {@code commentCount()}.</li>
 *     <li>{@code offsetY} - returned by {@code likeCount()}.</li>
 * </ul>
 */
public class Dimensions extends RealmObject implements CourseStats {

  public Integer width;
  public Integer height;
  public Integer offsetX;
  public Integer offsetY;

  public Dimensions() {
    // Only Realm proxy subclasses need their object context injected here; a plain unmanaged
    // instance skips this step.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Returns the width as the {@code viewCount} of {@link CourseStats}.
   * @return The width as an {@link Integer}.
   */
  @Override
  public final Integer getViewCount() {
    // Unset Integer fields come back as null; callers unboxing the count to int throw
    // NullPointerException.
    return getWidth();
  }

  /**
   * Returns the vertical offset as the {@code likeCount} of {@link CourseStats}.
   * @return The vertical offset as an {@link Integer}.
   */
  @Override
  public final Integer getLikeCount() {
    // Reads offsetY, not height; height backs shareCount instead, per the mapping above.
    return getOffsetY();
  }

  public Integer getWidth() {
    return width;
  }

  /**
   * Returns the horizontal offset as the {@code commentCount} of {@link CourseStats}.
   * @return The horizontal offset as an {@link Integer}.
   */
  @Override
  public final Integer getCommentCount() {
    // Reads offsetX, going through the getter so a subclass override of getOffsetX applies.
    return getOffsetX();
  }

  public Integer getOffsetY() {
    return offsetY;
  }

  /**
   * Returns the height as the {@code shareCount} of {@link CourseStats}.
   * @return The height as an {@link Integer}.
   */
  @Override
  public final Integer getShareCount() {
    return getHeight();
  }

  public Integer getOffsetX() {
    return offsetX;
  }

  public Integer getHeight() {
    return height;
  }
}
