package app.player;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.maintabs.MainTabsFragment;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean visible = false;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.PlayerControlView entry = (androidx.media3.ui.PlayerControlView) target;
                entry.getClass();
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popup = media3ui.PlayerControlViewFields.settingsWindow(entry);
                    if (popup.isShowing()) {
                        media3ui.PlayerControlViewFields.updateSettingsWindowSize(entry);
                        int offsetX = (entry.getWidth() - popup.getWidth()) - media3ui.PlayerControlViewFields.settingsWindowMargin(entry);
                        int offsetY = -popup.getHeight() - media3ui.PlayerControlViewFields.settingsWindowMargin(entry);
                        popup.update(v, offsetX, offsetY, -1, -1);
                    }
                }
                return;
            case 1:
                app.player.PlaybackControls controls = (app.player.PlaybackControls) target;
                View playerView = controls.playerView;
                int playerWidth = (playerView.getWidth() - playerView.getPaddingLeft()) - playerView.getPaddingRight();
                int playerHeight = (playerView.getHeight() - playerView.getPaddingBottom()) - playerView.getPaddingTop();
                View centerControls = controls.centerControls;
                int centerWidth = app.player.PlaybackControls.getViewWidthWithMargins(centerControls);
                int padding = 0;
                if (centerControls != null) {
                    padding = centerControls.getPaddingRight() + centerControls.getPaddingLeft();
                }
                int centerWidthAdjusted = centerWidth - padding;
                int centerHeight = 0;
                if (centerControls != null) {
                    centerHeight = centerControls.getHeight();
                    ViewGroup.LayoutParams params = centerControls.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                        centerHeight += margins.topMargin + margins.bottomMargin;
                    }
                }
                int padding2 = 0;
                if (centerControls != null) {
                    padding2 = centerControls.getPaddingTop() + centerControls.getPaddingBottom();
                }
                int centerHeightAdjusted = centerHeight - padding2;
                int timeWidth = app.player.PlaybackControls.getViewWidthWithMargins(controls.timeView);
                int timeOverflowWidth = app.player.PlaybackControls.getViewWidthWithMargins(controls.overflowShowButton) + timeWidth;
                int timeMinWidth = Math.max(centerWidthAdjusted, timeOverflowWidth);
                int bottomHeight = 0;
                if (controls.bottomBar != null) {
                    bottomHeight = controls.bottomBar.getHeight();
                    ViewGroup.LayoutParams params = controls.bottomBar.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                        bottomHeight += margins.topMargin + margins.bottomMargin;
                    }
                }
                boolean shouldScrub = (playerWidth <= timeMinWidth || playerHeight <= (centerHeightAdjusted + bottomHeight * 2)) ? true : false;
                if (controls.isScrubbing != shouldScrub) {
                    controls.isScrubbing = shouldScrub;
                    v.post(new app.player.ControlsLayoutRunnable(controls,  5));
                }
                if (right - left != oldRight - oldLeft) {
                    visible = true;
                }
                if (!controls.isScrubbing && visible) {
                    v.post(new app.player.ControlsLayoutRunnable(controls, 6));
                }
                return;
            default:
                app.maintabs.MainTabsFragment mainTabs = (MainTabsFragment) target;
                kr.c_2.o(mainTabs, "this$0");
                if (mainTabs.isLayoutAnimated) {
                    ViewGroup.LayoutParams params = mainTabs.getBinding().dashboardContainer.getLayoutParams();
                    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) (!(params instanceof FrameLayout.LayoutParams) ? null : params);
                    if (frameParams != null) {
                        Rect rect = new Rect();
                        View rootView = mainTabs.getView();
                        if (rootView != null) {
                            rootView.getWindowVisibleDisplayFrame(rect);
                        }
                        int screenHeight = 0;
                        View rootView2 = mainTabs.getView();
                        if (rootView2 != null) {
                            View parentRoot = rootView2.getRootView();
                            if (parentRoot != null) {
                                screenHeight = parentRoot.getHeight();
                            }
                        }
                        // The keyboard counts as shown when it hides more than a quarter of the screen
                        boolean isKeyboardVisible = (((double) (screenHeight - (rect.bottom - rect.top))) > (((double) screenHeight) * 0.25d) ? '\u0001' : '\u0000') != '\u0000';
                        if (!isKeyboardVisible) {
                            app.maintabs.MainTabsViewModel viewModel = mainTabs.getViewModel();
                            if (viewModel.state.isNavBarExpanded) {
                                visible = true;
                            }
                        }
                        if (visible != mainTabs.isBottomBarVisible) {
                            boolean animated = mainTabs.isLayoutAnimated;
                            new app.maintabs.NavBarMarginAction(mainTabs, frameParams, visible ? 0 : 1).invoke();
                            mainTabs.isLayoutAnimated = animated;
                            mainTabs.isBottomBarVisible = visible;
                        }
                    }
                }
        }
    }
}
