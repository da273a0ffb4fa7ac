/*
 * Base screen for the rate-us survey question. It reads the question from its arguments and tints
 * the thanks image and title with the primary config colour. It also prepares fade and fly-in
 * animations, which an AnimationStartListener starts after the first layout. getTitle returns
 * nothing until onCreate has read the question, and the listener relies on onViewReady having
 * looked up titleText, thanksImage and questionTextView.
 */
package app.survey.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.survey.R;

import survey.display.GestureSurveyFragment;

import app.callbacks.DrawableUtils;

import kotlin.collections.c0_2;

import androidx.core.content.ContextCompat;


import app.instabug.InstabugSdkHelper;

import ui.Question;

public abstract class RateUsFragmentBase extends GestureSurveyFragment {
    /**
     * Set in onViewReady. It stays null before that, or when the layout lacks the view, and
     * AnimationStartListener reads it directly.
     */
    public TextView titleText;
    public ImageView thanksImage;

    @Override
    public final String getTitle() {
        Question question = this.currentQuestion;
        if (question == null) {
            // Null before onCreate, or when no question argument was supplied.
            return null;
        }
        return question.title;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this fragment instance, and with it currentQuestion, across configuration changes.
        setRetainInstance(true);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // The question comes from the "question" argument; with no arguments, currentQuestion
            // stays as it was.
            this.currentQuestion = (Question) bundle2.getSerializable("question");
        }
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        this.titleText = (TextView) view.findViewById(R.id.txt_rate_us_title);
        this.questionTextView = (TextView) view.findViewById(R.id.txt_rate_us_question);
        this.thanksImage = (ImageView) view.findViewById(R.id.instabug_img_thanks);
        ImageView imageView = this.thanksImage;
        if (imageView != null) {
            imageView.setColorFilter(InstabugSdkHelper.getPrimaryConfigValue());
            if (getContext() != null) {
                Context context = getContext();
                int i = R.drawable.ibg_survey_ic_thanks_background;
                Drawable drawable = ContextCompat.getDrawable(context, i);
                if (drawable != null) {
                    // The background drawable is tinted before it is set. If the resource resolves
                    // to null, the image keeps its existing background.
                    DrawableUtils.tint(drawable);
                    imageView.setBackgroundDrawable(drawable);
                }
            }
        }
        TextView textView = this.titleText;
        if (textView != null) {
            textView.setTextColor(InstabugSdkHelper.getPrimaryConfigValue());
        }
        if (getContext() != null) {
            // Without a context, no animations are loaded and the listener is never added, so the
            // views show without animating.
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
            Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            // The same fly-in resource is loaded twice so the two copies can carry different start
            // offsets: the title starts after 300 ms and the question after 400 ms.
            Animation loadAnimation3 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            loadAnimation2.setStartOffset(300L);
            loadAnimation3.setStartOffset(400L);
            TextView textView2 = this.titleText;
            if (textView2 != null) {
                ViewTreeObserver viewTreeObserver = textView2.getViewTreeObserver();
                // Kind 0 makes the listener treat this fragment as a RateUsFragmentBase. It
                // removes itself from this observer once it has started the animations.
                ViewTreeObserver.OnGlobalLayoutListener listener = new AnimationStartListener(this, loadAnimation, loadAnimation2, loadAnimation3, 0);
                viewTreeObserver.addOnGlobalLayoutListener(listener);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The container takes focus only when androidhelpers.ViewHelpers.w() is true, and a missing container is
        // ignored.
        if (androidhelpers.ViewHelpers.w()) {
            View container = findContentView(R.id.thanks_container_layout);
            if (container != null) {
                container.requestFocus();
            }
        }
    }
}
