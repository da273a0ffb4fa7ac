/*
 * Backs the multiple-choice grid with the options of a Question and tracks one selected row in
 * selectedIndex. The constructor takes the initial selection from the question's stored answer.
 * getView draws each row as selected or not. It binds click listeners that set selectedIndex,
 * redraw the grid and report the option to the listener, plus an accessibility delegate that
 * carries the drawn state. McqSurveyFragment also writes selectedIndex directly and reads it to
 * build its answer.
 */
package survey.mcq;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.instabug.library.InstabugColorTheme;
import com.instabug.survey.R;

import app.instabug.InstabugSdkHelper;

import j0.w0_2;

import java.util.ArrayList;

import app.common.ui.ThemeUtils;

import ui.Question;

import utils.SurveyUtils;

public abstract class McqAdapter extends BaseAdapter {
    public final Activity activity;
    public final LayoutInflater inflater;
    public final McqAnswerListener listener;
    public final Question question;
    /**
     * -1 means no option is selected; any other value is an index into question.options.
     */
    public int selectedIndex = -1;

    public McqAdapter(FragmentActivity activity, Question question, McqAnswerListener listener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.question = question;
        if (question.options != null) {
            // Exact, case-sensitive match against the stored answer; the first equal option wins,
            // and no match leaves the value at -1.
            for (int i = 0; i < question.options.size(); i++) {
                String answer = question.answer;
                if (answer != null && answer.equals(question.options.get(i))) {
                    this.selectedIndex = i;
                    break;
                }
            }
        }
        this.listener = listener;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Rows have no ids of their own, so the position also serves as the id.
        return i;
    }

    @Override // android.widget.Adapter
    public final String getItem(int index) {
        ArrayList options = this.question.options;
        // Returns the literal text "null" rather than null when there are no options; getCount
        // reports 0 in that case.
        if (options == null) {
            return "null";
        }
        return (String) options.get(index);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A missing question and a missing options list both count as an empty grid.
        Question currentQuestion = this.question;
        if (currentQuestion == null) {
            return 0;
        }
        ArrayList arrayList = currentQuestion.options;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        McqItemViewHolder mcqItemViewHolder;
        // A new row is inflated and its holder is cached in the view's tag; a recycled row reuses
        // that holder, so each state below is set again on every call to replace what an earlier
        // position left behind.
        if (view == null) {
            McqItemViewHolder mcqItemViewHolder2 = new McqItemViewHolder();
            view = this.inflater.inflate(R.layout.instabug_survey_mcq_item, (ViewGroup) null);
            mcqItemViewHolder2.container = (LinearLayout) view.findViewById(R.id.mcq_item);
            mcqItemViewHolder2.answerText = (TextView) view.findViewById(R.id.survey_optional_answer_textview);
            mcqItemViewHolder2.selectorIcon = (ImageView) view.findViewById(R.id.selector_img);
            view.setTag(mcqItemViewHolder2);
            mcqItemViewHolder = mcqItemViewHolder2;
        } else {
            mcqItemViewHolder = (McqItemViewHolder) view.getTag();
        }
        Question currentQuestion = this.question;
        ArrayList arrayList = currentQuestion.options;
        if (arrayList != null) {
            TextView answerText = mcqItemViewHolder.answerText;
            if (answerText != null) {
                answerText.setText((CharSequence) arrayList.get(i));
            }
        }
        boolean z = false;
        if (i == this.selectedIndex) {
            z = true;
        }
        if (z) {
            int themeColor;
            int alpha;
            // The selected background is the primary colour with its alpha replaced: 25 of 255 on
            // the light theme and 50 of 255 otherwise, which is about 10% and 20% opacity.
            if (InstabugSdkHelper.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                LinearLayout container2 = mcqItemViewHolder.container;
                if (container2 != null) {
                    themeColor = InstabugSdkHelper.getPrimaryConfigValue();
                    alpha = 25;
                    SurveyUtils.setBackgroundColor(container2, ColorUtils.setAlphaComponent(themeColor, alpha));
                }
            } else {
                LinearLayout container3 = mcqItemViewHolder.container;
                if (container3 != null) {
                    themeColor = InstabugSdkHelper.getPrimaryConfigValue();
                    alpha = 50;
                    SurveyUtils.setBackgroundColor(container3, ColorUtils.setAlphaComponent(themeColor, alpha));
                }
            }
            TextView textView = mcqItemViewHolder.answerText;
            if (textView != null) {
                textView.setTextColor(ThemeUtils.resolveThemeAttr(R.attr.instabug_survey_mcq_text_color_selected, this.activity));
            }
            ImageView selectorIcon = mcqItemViewHolder.selectorIcon;
            if (selectorIcon != null) {
                selectorIcon.setColorFilter(InstabugSdkHelper.getPrimaryConfigValue());
                int i3 = R.drawable.ibg_survey_ic_mcq_selected;
                mcqItemViewHolder.selectorIcon.setImageResource(i3);
            }
        } else {
            // Unselected rows take their background, text and icon colours from theme attributes
            // resolved against the activity.
            int i4 = R.attr.instabug_survey_mcq_unselected_bg;
            LinearLayout container = mcqItemViewHolder.container;
            if (container != null) {
                SurveyUtils.setBackgroundColor(container, ThemeUtils.resolveThemeAttr(i4, this.activity));
            }
            Activity activity2 = this.activity;
            if (activity2 != null) {
                TextView textView = mcqItemViewHolder.answerText;
                if (textView != null) {
                    textView.setTextColor(ThemeUtils.resolveThemeAttr(R.attr.instabug_survey_mcq_text_color, activity2));
                }
            }
            ImageView selectorIcon = mcqItemViewHolder.selectorIcon;
            if (selectorIcon != null) {
                selectorIcon.setColorFilter(ThemeUtils.resolveThemeAttr(R.attr.instabug_survey_mcq_radio_icon_color, this.activity));
                mcqItemViewHolder.selectorIcon.setImageResource(R.drawable.ibg_survey_ic_mcq_unselected);
            }
        }
        // Listeners are bound only when there is an answer listener; McqClickListener calls it
        // without checking, so without one the row stays inert.
        if (this.listener != null) {
            ArrayList arrayList2 = currentQuestion.options;
            if (arrayList2 != null) {
                LinearLayout container4 = mcqItemViewHolder.container;
                if (container4 != null) {
                    // Container, text and icon each get their own click listener with the same
                    // position and option, so a tap anywhere on the row selects it.
                    container4.setOnClickListener(new McqClickListener(this, i, (String) arrayList2.get(i)));
                    // z passes on the state drawn above, so the spoken selection matches what is
                    // shown.
                    w0_2.p(mcqItemViewHolder.container, new McqAccessibilityDelegate(this, i, z));
                }
                TextView textView2 = mcqItemViewHolder.answerText;
                if (textView2 != null) {
                    textView2.setOnClickListener(new McqClickListener(this, i, (String) this.question.options.get(i)));
                    // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO: text and icon are hidden from
                    // accessibility services, so the container with its delegate is announced as
                    // one item.
                    ViewCompat.setImportantForAccessibility(mcqItemViewHolder.answerText, 2);
                }
                ImageView imageView = mcqItemViewHolder.selectorIcon;
                if (imageView != null) {
                    imageView.setOnClickListener(new McqClickListener(this, i, (String) this.question.options.get(i)));
                    ViewCompat.setImportantForAccessibility(mcqItemViewHolder.selectorIcon, 2);
                }
            }
        }
        return view;
    }
}
