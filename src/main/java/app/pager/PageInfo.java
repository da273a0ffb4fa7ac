/*
 * Mutable record of one page: its fragment, position, scroll offset, scrolling flag and width
 * factor.
 */
package app.pager;

import androidx.fragment.app.Fragment;

public final class PageInfo {
    public Fragment fragment;
    public int position;
    public float offset;
    public boolean scrolling;
    public float widthFactor;
}
