/*
 * RecyclerView adapter that shows RuleItem rows in three layouts. d turns each item's Type into a
 * ViewType ordinal. i inflates the layout for that ordinal and wraps it in a RuleItemViewHolder
 * whose constructor records a holder kind. h binds the item's text as HTML and, for unit rows
 * only, a status icon. Rows come only from the items field, which CytaTorTransform replaces as a
 * whole. The fragment is reached through the weak reference held by WeakFragmentRecyclerAdapter.
 */
package app.cytator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import adapter.WeakFragmentRecyclerAdapter;

import app.ui.binding.ImageTextBinding;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.ViewType;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Type;

import app.common.ui.DiagnosticsJson;

import filters.ExceptionFilter;

import app.util3.CommonUtils;

import java.util.List;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.collections.q_2;
import kotlin.collections.s_2;

import rulemodels.RuleItem;

import views.ErrorReporter;

import utils.SurveyUtils;

/**
 * Lists course completion rule rows. CytaTorTransform replaces items as a whole.
 */
public final class RuleAdapter extends WeakFragmentRecyclerAdapter implements KoinComponent {
    /**
     * Read by position in b, d and h; the list is swapped for a new one rather than edited in
     * place.
     */
    public List items;

    public RuleAdapter(CourseCompletionRulesFragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Starts with PREVENT; CytaTorTransform switches this to ALLOW once the first rule
        // list is assigned.
        p(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
        this.items = s_2.a;
    }

    @Override
    public final int b() {
        // The row count is simply the size of the current list.
        return this.items.size();
    }

    @Override
    public final int d(int i) {
        // A null result from q_2.G0 is treated as no item, and that position gets the unit view
        // type.
        RuleItem ruleItem = (RuleItem) q_2.G0(i, this.items);
        Type type = null;
        if (ruleItem != null) {
            type = ruleItem.type;
            // An item whose type was never assigned throws rather than falling back silently to a
            // layout.
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            }
        }
        ViewType viewType;
        if (type == null) {
            viewType = ViewType.UNIT;
        } else {
            // Only Header and Course have their own layouts; every other Type uses the unit
            // layout.
            switch (type) {
                case Header:
                    viewType = ViewType.HEADER;
                    break;
                case Course:
                    viewType = ViewType.COURSE;
                    break;
                default:
                    viewType = ViewType.UNIT;
                    break;
            }
        }
        // i() compares against the same ordinals, so reordering ViewType
        // stays consistent between the two methods.
        return viewType.ordinal();
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups for this component use the container returned by
        // ExceptionFilter.defaultKoin.
        return ExceptionFilter.defaultKoin(this);
    }

    @Override
    public final void h(w1_2 w1_2Var, int i) {
        RuleItem ruleItem = (RuleItem) q_2.G0(i, this.items);
        // With no item at this position the holder is left exactly as it was last bound.
        if (ruleItem == null) {
            return;
        }
        // Every holder created by i is a RuleItemViewHolder, so the cast holds for holders from
        // this adapter.
        RuleItemViewHolder ruleItemViewHolder = (RuleItemViewHolder) ((BaseRuleViewHolder) w1_2Var);
        ImageTextBinding imageTextBinding = ruleItemViewHolder.binding;
        String text = ruleItem.text;
        // Branches on the holder's kind fixed at creation, not on the item's type. Every kind sets
        // HTML text with flags 0, and only unit rows go on to set an icon.
        switch (ruleItemViewHolder.viewType) {
            case 0:
                imageTextBinding.textView.setText(CommonUtils.fromHtmlCompat(text, 0));
                break;
            case 1:
                imageTextBinding.textView.setText(CommonUtils.fromHtmlCompat(text, 0));
                break;
            default:
                imageTextBinding.textView.setText(CommonUtils.fromHtmlCompat(text, 0));
                // Status ordinals 0, 2, 3 and 4 get the completed icon tinted with bar_color and
                // then return early. Ordinal 1 gets the completed icon with no tint call, and
                // ordinal 5 gets the not-passed icon. Any other ordinal returns without touching
                // the image.
                int statusOrdinal = ruleItem.status.ordinal();
                ImageView imageView = imageTextBinding.imageView;
                int drawableRes = R.drawable.ic_status_completed;
                // picks the status icon; some statuses also get the bar tint
                switch (statusOrdinal) {
                    case 0:
                    case 3:
                    case 2:
                    case 4:
                        imageView.setImageResource(R.drawable.ic_status_completed);
                        Fragment a0_2Var = (Fragment) ruleItemViewHolder.adapter.fragmentRef.get();
                        // If the fragment has been collected or has no Context, the tint is
                        // skipped but the icon is already set.
                        if (a0_2Var != null) {
                            Context contextB = a0_2Var.getContext();
                            if (contextB != null) {
                                DiagnosticsJson.setImageTint(imageView, R.color.bar_color, contextB);
                            }
                        }
                        return;
                    case 1:
                        break;
                    case 5:
                        drawableRes = R.drawable.ic_status_not_passed;
                        break;
                    default:
                        return;
                }
                imageView.setImageResource(drawableRes);
                break;
        }
    }

    @Override
    public final w1_2 i(RecyclerView recyclerView, int i) {
        w1_2 ruleItemViewHolder;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // i2 ends up holding the id named in the exception message when a required child view is
        // missing.
        int i2 = R.id.text_view_rule;
        // Each branch inflates its layout and requires both image_view_rule and text_view_rule.
        // The image view is checked first, and a missing view throws NullPointerException with the
        // resource name of that id.
        if (i == ViewType.HEADER.ordinal()) {
            View viewInflateView = SurveyUtils.inflateView(recyclerView, R.layout.item_course_rules_header);
            int i3 = R.id.image_view_rule;
            ImageView imageView = (ImageView) ErrorReporter.findChildViewById(viewInflateView, i3);
            if (imageView != null) {
                i3 = R.id.text_view_rule;
                TextView textView = (TextView) ErrorReporter.findChildViewById(viewInflateView, i3);
                if (textView != null) {
                    ImageTextBinding imageTextBinding = new ImageTextBinding((ConstraintLayout) viewInflateView, imageView, textView, 2);
                    // The int constructor marks the holder as kind 1, the header kind.
                    ruleItemViewHolder = new RuleItemViewHolder(this, viewInflateView, imageTextBinding, 0);
                } else {
                    i2 = i3;
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i2)));
                }
            } else {
                i2 = i3;
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i2)));
            }
        } else if (i == ViewType.COURSE.ordinal()) {
            View viewInflateView2 = SurveyUtils.inflateView(recyclerView, R.layout.item_course_rules_course);
            int i4 = R.id.image_view_rule;
            ImageView imageView2 = (ImageView) ErrorReporter.findChildViewById(viewInflateView2, i4);
            if (imageView2 != null) {
                i4 = R.id.text_view_rule;
                TextView textView2 = (TextView) ErrorReporter.findChildViewById(viewInflateView2, i4);
                if (textView2 != null) {
                    ImageTextBinding imageTextBinding2 = new ImageTextBinding((ConstraintLayout) viewInflateView2, imageView2, textView2, 1);
                    // The three-argument constructor marks course holders as kind 0.
                    ruleItemViewHolder = new RuleItemViewHolder(this, viewInflateView2, imageTextBinding2);
                } else {
                    i2 = i4;
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView2.getResources().getResourceName(i2)));
                }
            } else {
                i2 = i4;
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView2.getResources().getResourceName(i2)));
            }
        } else {
            View viewInflateView3 = SurveyUtils.inflateView(recyclerView, R.layout.item_course_rules_unit);
            int i5 = R.id.image_view_rule;
            ImageView imageView3 = (ImageView) ErrorReporter.findChildViewById(viewInflateView3, i5);
            if (imageView3 != null) {
                i5 = R.id.text_view_rule;
                TextView textView3 = (TextView) ErrorReporter.findChildViewById(viewInflateView3, i5);
                if (textView3 != null) {
                    ImageTextBinding imageTextBinding3 = new ImageTextBinding((ConstraintLayout) viewInflateView3, imageView3, textView3, 3);
                    // Any view type other than HEADER or COURSE gets the unit layout, and the
                    // Object constructor marks it as kind 2.
                    ruleItemViewHolder = new RuleItemViewHolder(this, viewInflateView3, imageTextBinding3, null);
                } else {
                    i2 = i5;
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView3.getResources().getResourceName(i2)));
                }
            } else {
                i2 = i5;
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView3.getResources().getResourceName(i2)));
            }
        }
        return ruleItemViewHolder;
    }
}
