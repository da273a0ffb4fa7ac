package app.pager;

import androidx.fragment.app.a0_2;

/**
 * A mutable per-page record. Its public fields are read and written directly.
 */
public final class PageInfo {
    public a0_2 fragment;
    public int position;
    public float offset;
    public boolean scrolling;
    public float widthFactor;
}
