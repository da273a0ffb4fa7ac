/*
 * Feeds a RecyclerView with category header rows and course rows taken from the public items list,
 * and turns course taps into emissions on clickSubject and resumeSubject. d maps each position to
 * a ViewType ordinal from the item kind and layoutType, i inflates the layout for that ordinal and
 * builds its binding, and h fills the holder for a position. Course rows are shown as list rows or
 * grid cards depending on layoutType. h binds a course only when the holder class matches the
 * current layoutType, so a layout change needs reload so that view types are worked out again.
 * Item ids come from c: category ids are negated and course ids are kept.
 */
package app.courselist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import adapter.WeakFragmentRecyclerAdapter;

import app.course.state.CourseViewBinder;

import app.ui.binding.CourseCategoryBinding;
import binding.CourseContentBinding;
import app.ui.binding.MediaCardBinding;
import app.ui.binding.OverlayBinding;

import com.engineeringacademy.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.app.settings.LayoutType;
import com.ixnolor.android.core.application.legacy.util.view.FadingEdgeTextView;
import com.ixnolor.android.core.application.ui.courses.course_list.ViewType;


import app.courses.Category;
import app.courses.CategoryItem;
import app.courses.Course;
import app.courses.CourseItem;
import app.courses.ListItem;

import app.attachment.capture.DeviceInfo;

import org.koin.core.Koin;

import filters.ExceptionFilter;

import functions.Action;

import org.koin.core.component.KoinComponent;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import views.ErrorReporter;


import app.player2.IndexedValueProvider;

import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


import subjects.AnswerSubject;

import app.util3.CommonUtils;

import utils.SurveyUtils;

/**
 * A [RecyclerView.Adapter] for the courses list. It shows category headers and courses, either
 * as a list or as a grid, and emits the course clicks.
 */
public final class CoursesAdapter extends WeakFragmentRecyclerAdapter implements IndexedValueProvider, KoinComponent {

    public Job loadJob;

    /**
     * The coroutine scope of the adapter.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    /**
     * The function invoked after the adapter has been detached.
     */
    public Action onRelease;

    /** Gives the sort the list is shown in. */
    public kotlin.jvm.functions.Function0 onItemBind;

    /**
     * The items to show. These can be either [CategoryItem] or [CourseItem].
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * The layout to display the courses with.
     */
    public LayoutType layoutType = LayoutType.LIST;

    /**
     * Emits clicks on the resume button.
     */
    public final AnswerSubject resumeSubject = new AnswerSubject();

    /**
     * Emits clicks on the course item.
     */
    public final AnswerSubject clickSubject = new AnswerSubject();

    /**
     * Constructs the adapter.
     *
     * @param fragment to hold weak reference to.
     */
    public CoursesAdapter(Fragment fragment) {
        super(fragment);
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring saved scroll state until the
        // adapter has items, so a restore that comes before the courses arrive is not spent on an
        // empty list.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    /**
     * Gives back the item at position i only when it is a CategoryItem. A course item or a null
     * lookup result gives null, since instanceof is false for null.
     */
    @Override
    public final Object valueAt(int i) {
        ListItem listItem = (ListItem) kotlin.collections.q_2.G0(i, this.items);
        return listItem instanceof CategoryItem ? (CategoryItem) listItem : null;
    }

    /**
     * Each entry in items, header or course, is one row.
     */
    @Override
    public final int b() {
        return items.size();
    }

    /**
     * Categories and courses may share a numeric id, so category ids are negated. For example, a
     * category with id 7 gives -7, while a course with id 7 gives 7.
     */
    @Override
    public final long c(int position) {
        ListItem listItem = null;
        try {
            // Any Throwable from the lookup is swallowed, so the position falls back to a random
            // id, as a missing item does.
            listItem = (ListItem) kotlin.collections.q_2.G0(position, this.items);
        } catch (Throwable ignored) {
        }
        long itemId;
        if (listItem != null) {
            // Category ids are negated so they don't clash with course ids.
            boolean isCategory = listItem instanceof CategoryItem;
            int id = listItem.getId();
            itemId = isCategory ? -id : id;
        } else {
            try {
                // When there is no item, a random long in [-9223372036854775807, -1000] is drawn,
                // a different one on each call, so such a position does not keep a stable id.
                itemId = RangesKt.random(new LongRange(-9223372036854775807L, -1000), Random.Default);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from random is rethrown as NoSuchElementException
                // with the same message.
                throw new NoSuchElementException(e.getMessage());
            }
        }
        return itemId;
    }

    /**
     * Returns CATEGORY_HEADER for a CategoryItem. For anything else it returns COURSE_LIST or
     * COURSE_GRID by layoutType, so every non-category entry, a null lookup result included, is
     * treated as a course row.
     */
    @Override
    public final int d(int position) {
        ViewType viewType;
        ListItem listItem = (ListItem) kotlin.collections.q_2.G0(position, this.items);
        if (listItem instanceof CategoryItem) {
            viewType = ViewType.CATEGORY_HEADER;
        } else {
            switch (layoutType) {
                case LIST:
                    viewType = ViewType.COURSE_LIST;
                    break;
                case GRID:
                    viewType = ViewType.COURSE_GRID;
                    break;
                default:
                    // A layoutType other than LIST or GRID throws here instead of returning a
                    // type.
                    throw new androidx.fragment.app.y_2(12, 0);
            }
        }
        // Returned as an ordinal, and i compares viewType against the CATEGORY_HEADER and
        // COURSE_LIST ordinals.
        return viewType.ordinal();
    }

    /** Shows the items anew, all of them. */
    public final void reload() {
        // notifyDataSetChanged gives no item animations. Every row is rebound and view types are
        // asked for again.
        notifyDataSetChanged();
    }

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.koinOf(this);
    }

    /**
     * Binds the item at a position into its holder, and a null item leaves the holder untouched. A
     * holder whose class does not fit the item kind, or for courses the current layoutType, is
     * left unbound without error. This can happen when layoutType changes but the rows are not
     * recreated.
     */
    @Override
    public final void h(w1_2 holder,
                                       int position) {
        final ListItem listItem = (ListItem) kotlin.collections.q_2.G0(position, this.items);
        if (listItem == null) {
            return;
        }
        CategoryHeaderViewHolder categoryHolder = null;
        GridCourseViewHolder gridCourseViewHolder = null;
        ListCourseViewHolder listCourseViewHolder = null;
        if (listItem instanceof CategoryItem) {
            if (holder instanceof CategoryHeaderViewHolder) {
                categoryHolder = (CategoryHeaderViewHolder) holder;
            }
            if (categoryHolder != null) {
                Category category = ((CategoryItem) listItem).category;
                // setCategoryText fills the header binding from the item's Category.
                CommonUtils.setCategoryText(categoryHolder.binding, category);
            }
        } else if (listItem instanceof CourseItem) {
            switch (layoutType) {
                case LIST:
                    if (holder instanceof ListCourseViewHolder) {
                        listCourseViewHolder = (ListCourseViewHolder) holder;
                    }
                    if (listCourseViewHolder != null) {
                        Course course = ((CourseItem) listItem).course;
                        CourseViewBinder binder = CourseViewBinder.INSTANCE;
                        OverlayBinding overlayBinding = listCourseViewHolder.binding;
                        // In the list layout the course views sit in the overlay's overlayText, a
                        // CourseContentBinding built in i.
                        CourseContentBinding content = (CourseContentBinding) overlayBinding.overlayText;
                        TextView textTitle = content.textTitle;
                        textTitle.setText(course.styledTitle);
                        ((FadingEdgeTextView) content.textDescription).setText(course.courseCodeUrl);
                        ProgressBar progressbar = (ProgressBar) content.progressbar;
                        TextView progressPercentage = content.progressPercentage;
                        ImageView imageStatus = (ImageView) content.imageStatus;
                        // bindProgress fills the bar, the percentage and the status icon together
                        // from the course.
                        binder.bindProgress(progressbar, progressPercentage, imageStatus, course);
                        ShapeableImageView image = (ShapeableImageView) content.image;
                        CourseViewBinder.loadImage(image, course.imageUrl);
                        Button buttonResume = (Button) content.buttonResume;
                        // The resume button is optional in the list layout because i never
                        // requires it, so it is bound and made visible only when present.
                        if (buttonResume != null) {
                            // Makes sure the resume text provider is available.
                            CourseViewBinder.INSTANCE.getClass();
                            CourseViewBinder.bindButtonState(buttonResume,
                                    com.instabug.library.g_2.m(course, kotlin.collections.s_2.a));
                            buttonResume.setVisibility(View.VISIBLE);
                        }
                        AppCompatTextView textAvailability = (AppCompatTextView) content.textAvailability;
                        // The tablet flag comes from the lazily created DeviceInfo.
                        CourseViewBinder.setExpiryText(textAvailability, course,
                                ((DeviceInfo) CourseViewBinder.resourcesLazy.getValue()).isTablet());

                        CoursesAdapter adapter = listCourseViewHolder.adapter;
                        // Mode 1 card taps always emit on clickSubject.
                        CourseClickListener clickListener = new CourseClickListener(adapter, course, 1);
                        listCourseViewHolder.itemView.setOnClickListener(clickListener);

                        View resumeButton = (Button) ((CourseContentBinding) overlayBinding.overlayText).buttonResume;
                        if (resumeButton != null) {
                            // The resume tap gets the two-argument listener (mode 2), which emits
                            // on resumeSubject only for available courses that are not completed.
                            resumeButton.setOnClickListener(new CourseClickListener(course, adapter));
                        }
                    }
                    break;
                case GRID:
                    if (holder instanceof GridCourseViewHolder) {
                        gridCourseViewHolder = (GridCourseViewHolder) holder;
                    }
                    if (gridCourseViewHolder != null) {
                        Course course = ((CourseItem) listItem).course;
                        CourseViewBinder binder = CourseViewBinder.INSTANCE;
                        MediaCardBinding binding = gridCourseViewHolder.binding;
                        // In the grid binding, durationView is used as the title, indicator as the
                        // progress bar, label as the percentage, heroImage as the image and
                        // titleView as the availability text.
                        TextView textTitle = (TextView) binding.durationView;
                        textTitle.setText(course.styledTitle);
                        ProgressBar progressbar = (ProgressBar) binding.indicator;
                        TextView progressPercentage = (TextView) binding.label;
                        ImageView imageStatus = binding.imageView;
                        binder.bindProgress(progressbar, progressPercentage, imageStatus, course);
                        ShapeableImageView image = (ShapeableImageView) binding.heroImage;
                        CourseViewBinder.loadImage(image, course.imageUrl);
                        AppCompatTextView textAvailability = (AppCompatTextView) binding.titleView;
                        // Grid cards always pass false for the tablet flag, unlike list rows.
                        CourseViewBinder.setExpiryText(textAvailability, course, false);
                        // Mode 0, like mode 1, always emits on clickSubject. The grid binding is
                        // built without a resume button.
                        CourseClickListener clickListener = new CourseClickListener(gridCourseViewHolder.adapter, course, 0);
                        gridCourseViewHolder.itemView.setOnClickListener(clickListener);
                    }
                    break;
                // Other layoutType values bind nothing here, while d throws for them.
                default:
                    break;
            }
        }
    }

    /**
     * Inflates the layout for a view type from d and builds its binding by hand. It throws
     * NullPointerException naming the first required child view that is missing. CATEGORY_HEADER
     * gets a header holder, COURSE_LIST gets the list layout, and any other value gets the grid
     * layout.
     */
    @Override
    public final w1_2 i(RecyclerView parent, int viewType) {
        if (viewType == ViewType.CATEGORY_HEADER.ordinal()) {
            View view = SurveyUtils.inflateView(parent, R.layout.reusable_item_course_category);
            CourseCategoryBinding courseCategoryBinding = CourseCategoryBinding.bind(view);
            return new CategoryHeaderViewHolder(view, courseCategoryBinding);
        }
        ViewType listType = ViewType.COURSE_LIST;
        View view = SurveyUtils.inflateView(parent, (viewType == listType.ordinal()) ? R.layout.item_course_list : R.layout.item_course_grid);
        int ordinal = listType.ordinal();

        // The id of the child view that could not be found.
        int i = com.instabug.all.R.id.image;

        if (viewType == ordinal) {
            // The list layout keeps its course views under a content child, which is later cast to
            // ConstraintLayout.
            View contentView = ErrorReporter.findChildView(view, com.instabug.all.R.id.content);
            if (contentView == null) {
                // A missing content view is reported at once, with its name taken from the root
                // view's resources.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(com.instabug.all.R.id.content)));
            }
            // buttonResume and courseDivider are looked up but not required, so either can be null
            // in the binding.
            Button buttonResume = (Button) ErrorReporter.findChildView(contentView, R.id.button_resume);
            View courseDivider = ErrorReporter.findChildView(contentView, R.id.course_divider);
            // From here each required view is checked in turn. The first null one sets i to its id
            // and skips the rest, and the final throw names it. Example: in a layout without
            // progressbar, every check passes from guideline_end to progress_percentage, i is set
            // to progressbar, and the exception names progressbar.
            if ((Guideline) ErrorReporter.findChildView(contentView, R.id.guideline_end) != null) {
                Guideline guidelineStart = (Guideline) ErrorReporter.findChildView(contentView, R.id.guideline_start);
                if (guidelineStart != null) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ErrorReporter.findChildView(contentView, com.instabug.all.R.id.image);
                    // There is no else here, so a missing image leaves i at its start value, the
                    // image id, which is the id reported.
                    if (shapeableImageView != null) {
                        ImageView imageStatus = (ImageView) ErrorReporter.findChildView(contentView, R.id.image_status);
                        if (imageStatus != null) {
                            TextView progressPercentage = (TextView) ErrorReporter.findChildView(contentView, R.id.progress_percentage);
                            if (progressPercentage != null) {
                                ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildView(contentView, R.id.progressbar);
                                if (progressBar != null) {
                                    AppCompatTextView textAvailability = (AppCompatTextView) ErrorReporter.findChildView(contentView, R.id.text_availability);
                                    if (textAvailability != null) {
                                        FadingEdgeTextView textDescription = (FadingEdgeTextView) ErrorReporter.findChildView(contentView, R.id.text_description);
                                        if (textDescription != null) {
                                            // i is set before the lookup, so a missing text_group
                                            // keeps this id when its branch falls through.
                                            i = R.id.text_group;
                                            Flow textGroup = (Flow) ErrorReporter.findChildView(contentView, R.id.text_group);
                                            if (textGroup != null) {
                                                TextView textTitle = (TextView) ErrorReporter.findChildView(contentView, R.id.text_title);
                                                if (textTitle != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
                                                    CourseContentBinding content = new CourseContentBinding(constraintLayout, buttonResume, courseDivider, guidelineStart, shapeableImageView, imageStatus, progressPercentage, progressBar, textAvailability, textDescription, textGroup, textTitle);
                                                    // The inflated root must be a CardView, and it is
                                                    // passed as both the root and the card of the
                                                    // overlay binding.
                                                    CardView cardView = (CardView) view;
                                                    OverlayBinding overlayBinding = new OverlayBinding(cardView, content, cardView);
                                                    // The holder keeps this adapter so its click
                                                    // listeners can reach the subjects.
                                                    return new ListCourseViewHolder(this, view, overlayBinding);
                                                }
                                                i = R.id.text_title;
                                            }
                                        } else {
                                            i = R.id.text_description;
                                        }
                                    } else {
                                        i = R.id.text_availability;
                                    }
                                } else {
                                    i = R.id.progressbar;
                                }
                            } else {
                                i = R.id.progress_percentage;
                            }
                        } else {
                            i = R.id.image_status;
                        }
                    }
                } else {
                    i = R.id.guideline_start;
                }
            } else {
                i = R.id.guideline_end;
            }
            // Reached only when a required view is missing, with the name looked up through the
            // content view's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i)));
        }

        // The grid path uses the same check chain, but the views sit directly under the root. All
        // eight looked-up views are required, and there is no resume button, divider or guideline.
        ConstraintLayout constraintLayout = (ConstraintLayout) ErrorReporter.findChildView(view, R.id.course_container);
        if (constraintLayout != null) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) ErrorReporter.findChildView(view, com.instabug.all.R.id.image);
            // As in the list path, a missing image falls through with i still holding the image
            // id.
            if (shapeableImageView != null) {
                ImageView imageStatus = (ImageView) ErrorReporter.findChildView(view, R.id.image_status);
                if (imageStatus != null) {
                    TextView progressPercentage = (TextView) ErrorReporter.findChildView(view, R.id.progress_percentage);
                    if (progressPercentage != null) {
                        ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildView(view, R.id.progressbar);
                        if (progressBar != null) {
                            AppCompatTextView textAvailability = (AppCompatTextView) ErrorReporter.findChildView(view, R.id.text_availability);
                            if (textAvailability != null) {
                                TextView textDescription = (TextView) ErrorReporter.findChildView(view, R.id.text_description);
                                if (textDescription != null) {
                                    TextView textTitle = (TextView) ErrorReporter.findChildView(view, R.id.text_title);
                                    if (textTitle != null) {
                                        // The root is cast to CardView, as in the list path.
                                        MediaCardBinding binding = new MediaCardBinding((CardView) view, constraintLayout, shapeableImageView, imageStatus, progressPercentage, progressBar, textAvailability, textDescription, textTitle);
                                        return new GridCourseViewHolder(this, view, binding);
                                    }
                                    i = R.id.text_title;
                                } else {
                                    i = R.id.text_description;
                                }
                            } else {
                                i = R.id.text_availability;
                            }
                        } else {
                            i = R.id.progressbar;
                        }
                    } else {
                        i = R.id.progress_percentage;
                    }
                } else {
                    i = R.id.image_status;
                }
            }
        } else {
            i = R.id.course_container;
        }

        // Reached when any grid view is missing, and i names the first one found absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
