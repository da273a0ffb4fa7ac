/*
 * Shows the thank-you screen after a survey. onCreate creates a ThanksViewRef presenter wrapping
 * this fragment; onViewReady then binds the views, fills the texts from the Survey in the
 * arguments, tints the image, styles the footer, queues entry animations and builds an
 * accessibility description. The text code reaches the fragment back through the presenter's weak
 * view reference, and with no presenter or no survey it falls back to default resource strings.
 * Survey types 0 and 1 use the survey's own texts, type 2 uses localized store-rating strings, and
 * any other type gives empty text.
 */
package thanks;

import app.player.ActionClickListener;

import app.config.FileIo;
import app.instabug.InstabugSdkHelper;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.g_2;

import toolbar.BaseFragment;

import events.EventPoster;

import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.collections.c0_2;

import app.survey.AccessibilityCompat;

import app.survey.ui.AnimationStartListener;

import views.ErrorReporter;

import app.callbacks.DrawableUtils;

import ui.Survey;

import config.ConfigConstants;

import host.SurveyState;

import androidx.core.content.ContextCompat;

import app.placeholders.PlaceholderText;

import bug.report.SessionIdQueries;

public abstract class ThanksFragment extends BaseFragment implements ThanksView {

    public static final int defaultFlags = 0;

    public TextView titleView;
    public TextView subtitleView;
    /**
     * Looked up in onViewReady before the footer step, which reads it back through the presenter's
     * view.
     */
    public LinearLayout poweredByContainer;
    public ImageView thanksImage;

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        thanksImage = (ImageView) findContentView(R.id.instabug_img_thanks);
        titleView = (TextView) findContentView(R.id.txt_thanks_title);
        subtitleView = (TextView) findContentView(R.id.txtSubTitle);
        // If any of these three views is missing, the method returns before any text, color,
        // animation or accessibility setup.
        if (titleView == null || thanksImage == null || subtitleView == null) {
            return;
        }

        // if accessibility is enabled, show closing survey button
        final ImageView partialCloseBtn = (ImageView) findContentView(R.id.survey_partial_close_btn);
        if (partialCloseBtn != null) {
            if (androidhelpers.ViewHelpers.w()) {
                partialCloseBtn.setVisibility(View.VISIBLE);
                // setImageTraversalAfter is only called from API 22 on, where accessibility
                // traversal order can be set; it is given the root view's id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    final View rootView = partialCloseBtn.getRootView();
                    AccessibilityCompat.setImageTraversalAfter(rootView.getId(), partialCloseBtn);
                }
                // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the button is reported to
                // accessibility services.
                ViewCompat.setImportantForAccessibility(partialCloseBtn, 1);
                partialCloseBtn.setOnClickListener(new ActionClickListener(8, this));
            } else {
                partialCloseBtn.setVisibility(View.GONE);
            }
        }

        getThanksTitle();
        poweredByContainer = (LinearLayout) findContentView(R.id.instabug_pbi_container);
        ConfigConstants.refresh();
        getThanksSubTitle();

        int textColor;
        // In the light theme the title takes the SDK primary color and in any other theme it is
        // white, while the image below is tinted with the primary color in both.
        if (InstabugSdkHelper.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            textColor = InstabugSdkHelper.getPrimaryConfigValue();
        } else {
            textColor = ContextCompat.getColor(requireContext(), android.R.color.white);
        }
        titleView.setTextColor(textColor);

        thanksImage.setColorFilter(InstabugSdkHelper.getPrimaryConfigValue());

        if (getContext() != null) {
            // The tinted background is applied only while the fragment is attached and the
            // drawable loads; otherwise this step is skipped.
            Drawable thanksBackground = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
            if (thanksBackground != null) {
                DrawableUtils.tint(thanksBackground);
                thanksImage.setBackgroundDrawable(thanksBackground);
            }
        }

        // the footer is styled through the fragment held by the presenter
        if (presenter != null) {
            // The view is held as a WeakReference and may already be cleared, so each step is
            // null-checked; the cast to ThanksFragment throws if the reference holds some other
            // ThanksView.
            Reference viewRef = (WeakReference) presenter.viewReference;
            if (viewRef != null) {
                ThanksView thanksView = (ThanksView) viewRef.get();
                if (thanksView != null) {
                    ThanksFragment fragment = (ThanksFragment) thanksView;
                    if (fragment.getContext() != null) {
                        LinearLayout footer = fragment.poweredByContainer;
                        if (footer != null) {
                            FileIo.styleFooter(footer);
                            FileIo.applyFooterColors(fragment.poweredByContainer,
                                    R.color.pbi_footer_color_dark,
                                    R.color.pbi_footer_color_light);
                        }
                    }
                }
            }
        }

        // Animation fade in
        if (getContext() != null) {
            Animation slideUpAlphaAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
            Animation flyInTitle = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            Animation flyInSubtitle = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);

            // The title starts 300 ms and the subtitle 400 ms after the animation start, so they
            // fly in one after the other.
            flyInTitle.setStartOffset(300);

            flyInSubtitle.setStartOffset(400);
            if (titleView != null) {
                // The three animations are not started here; they go to a listener registered for
                // the title's next global layout.
                titleView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new AnimationStartListener(this, slideUpAlphaAnim,
                                flyInTitle, flyInSubtitle, 1));
            }

        }

        // the view type falls back to PRIMARY when the activity has no presenter
        if (getActivity() != null) {
            // The host is cast to SurveyActivity and its presenter to SurveyState, so a different
            // host or presenter type makes this throw.
            EventPoster surveyPresenter = ((SurveyActivity) getActivity()).presenter;
            if ((surveyPresenter != null ? ((SurveyState) surveyPresenter).viewType : g_2.PRIMARY) != null
                    && thanksImage != null) {
                EventPoster currentPresenter = ((SurveyActivity) getActivity()).presenter;

                if ((currentPresenter != null ? ((SurveyState) currentPresenter).viewType : g_2.PRIMARY)
                        == g_2.PRIMARY) {
                    // With the PRIMARY view type the image gets a 16 pixel bottom margin;
                    // setMargins takes pixels, not dp, and the cast requires the image to sit in a
                    // LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thanksImage.getLayoutParams();

                    layoutParams.setMargins(0, 0, 0, 16);
                    thanksImage.setLayoutParams(layoutParams);
                }
            }
        }


        if (androidhelpers.ViewHelpers.w() &&
                titleView != null && subtitleView != null) {
            // The description is the title, a newline and the subtitle, so a title "Thanks" and a
            // subtitle "Done" give the two lines "Thanks" and "Done"; it is set on the root view
            // only when it is not empty.
            final StringBuilder contentDescription = new StringBuilder();
            if (titleView.getText() != null) {
                contentDescription.append(titleView.getText());
                contentDescription.append("\n");
            }
            if (subtitleView.getText() != null) {
                contentDescription.append(subtitleView.getText());
            }
            if (contentDescription.length() > 0) {
                view.setContentDescription(contentDescription);
            }
        }
    }

    /**
     * Fills titleView rather than returning a value. It needs both a presenter and a survey
     * argument; without either, the built-in thanks title resource is shown.
     */
    private void getThanksTitle() {
        if (presenter != null && getSurvey() != null) {
            Survey survey = getSurvey();
            ThanksView thanksView = (ThanksView) ((WeakReference) presenter.viewReference).get();
            String thanksTitle;
            if (thanksView != null && survey != null) {
                int type = survey.type;
                if (type == 0) {
                    // Type 0 turns a missing title into empty text, while type 1 passes null on,
                    // and the check below then leaves the view's current text in place.
                    thanksTitle = survey.getThanksTitle();
                    if (thanksTitle == null) {
                        thanksTitle = "";
                    }
                } else if (type == 1) {
                    thanksTitle = survey.getThanksTitle();
                } else if (type == 2) {
                    // Type 2 ignores the survey's own text: the localized store-rating title is
                    // passed with its placeholder key to PlaceholderText.resolve, using
                    // getLocalizedString of the fragment held by the presenter.
                    String defaultTitle = ((ThanksFragment) thanksView)
                            .getLocalizedString(R.string.instabug_store_rating_survey_thanks_title);
                    thanksTitle = PlaceholderText.resolve(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_TITLE, defaultTitle);
                } else {
                    thanksTitle = "";
                }
            } else {
                thanksTitle = "";
            }

            if (thanksTitle != null && titleView != null) {
                titleView.setText(thanksTitle);
            }
        } else if (titleView != null) {
            titleView.setText(R.string.instabug_custom_survey_thanks_title);
        }
    }

    /**
     * Follows the same flow as getThanksTitle for the subtitle; here the empty starting value
     * covers both an unknown type and a cleared presenter view.
     */
    private void getThanksSubTitle() {
        if (presenter != null && getSurvey() != null) {
            Survey survey = getSurvey();
            ThanksView thanksView = (ThanksView) ((WeakReference) presenter.viewReference).get();
            String thanksSubtitle = "";
            if (thanksView != null && survey != null) {
                int type = survey.type;
                if (type == 0) {
                    String subtitle = survey.getThanksSubtitle();
                    if (subtitle != null) {
                        thanksSubtitle = subtitle;
                    }
                } else if (type == 1) {
                    // A null subtitle for type 1 is skipped below, leaving the subtitle view as it
                    // was.
                    thanksSubtitle = survey.getThanksSubtitle();
                } else if (type == 2) {
                    String defaultSubtitle = ((ThanksFragment) thanksView)
                            .getLocalizedString(R.string.instabug_store_rating_survey_thanks_subtitle);
                    thanksSubtitle = PlaceholderText.resolve(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_SUBTITLE, defaultSubtitle);
                }
            }

            if (thanksSubtitle != null && subtitleView != null) {
                subtitleView.setText(thanksSubtitle);
            }
        } else if (subtitleView != null) {
            subtitleView.setText(R.string.instabug_custom_survey_thanks_subtitle);
        }
    }

    /**
     * Returns the Survey stored as "key_survey" in the arguments, or null when there are no
     * arguments or no such entry; a value of another type makes the cast throw.
     */
    public final Survey getSurvey() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return (Survey) arguments.getSerializable("key_survey");
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter wraps this fragment. The title, subtitle and footer code read it back
        // through viewReference.
        presenter = new ThanksViewRef(this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }


    @Override
    public final String getLocalizedString(int resId) {
        // The string is resolved with the SDK locale (InstabugSdkHelper.getLocale) for B(), not
        // simply the default resources.
        Locale locale = InstabugSdkHelper.getLocale(getContext());
        return SessionIdQueries.getLocalizedString(resId, getContext(), locale, null);
    }
}
