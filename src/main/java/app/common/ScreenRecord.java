/*
 * Holds one screen's identity and state. activate stamps resumedAt with TimeUtils.nanoTime and
 * sets active, while deactivate only clears active, so resumedAt keeps the time of the last
 * resume.
 */
package app.common;

import com.instabug.library.util.TimeUtils;

public final class ScreenRecord implements Screen {
    /**
     * Starts false and stays false until the first activate call.
     */
    public boolean active;
    public final String className;
    public final int id;
    public final String name;
    public long resumedAt;
    public final boolean visible;

    public ScreenRecord(String simpleName, int i, String className) {
        this.id = i;
        this.name = simpleName;
        this.className = className;
        // Set to true once and never changed.
        visible = true;
        // -1 marks a screen that has never been resumed.
        this.resumedAt = -1L;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getClassName() {
        return this.className;
    }

    public final long getResumedAt() {
        return this.resumedAt;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void activate() {
        this.resumedAt = TimeUtils.nanoTime();
        this.active = true;
    }

    public final void deactivate() {
        this.active = false;
    }

}
