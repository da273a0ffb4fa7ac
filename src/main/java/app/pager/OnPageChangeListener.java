/*
 * Callbacks a pager sends as pages scroll, get selected, or change scroll state.
 */
package app.pager;

public interface OnPageChangeListener {
    public void onPageScrolled(int position, float offset);
    public void onPageSelected(int position);
    public void onPageScrollStateChanged(int state);
}
