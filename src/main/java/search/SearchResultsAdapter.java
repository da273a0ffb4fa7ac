/*
 * A RecyclerView adapter whose type chooses the kind of row. Courses and units use the
 * search-result layout bound through FileInfoBinding; shared files use their own layout, looked up
 * view by view into a VariantLayoutBinding. Rows are read per position with q_2.G0, and a null
 * result binds nothing and gives id -1. Course and unit lists are replaced whole from outside,
 * while the shared-file list is an ArrayList that submit refills in place. imageLoaderOrContext
 * holds the lazy ImageLoader for courses and units, and after i runs for shared files, a
 * WeakReference to the parent's context used for size text.
 */
package search;

import adapter.WeakFragmentRecyclerAdapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import app.course.files.SharedFileViewModel;
import app.courses.Course;
import app.zenrelia.SharedFileViewHolder;
import app.discussion.KoinServiceProvider;
import app.feedback.ImageLoader;
import app.gesture.ActionClickListener;
import app.ui.binding.FileInfoBinding;
import app.ui.binding.VariantLayoutBinding;
import app.unifiedsearch.UnitSearchResult;
import app.unit.UnitViewState;

import com.engineeringacademy.android.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.q_2;

import survey.mcq.McqClickListener;

import utils.SurveyUtils;
import images.ViewUtils;
import org.koin.core.component.KoinComponent;

/* Type 0 lists courses, type 1 units and type 2 shared files. */
public final class SearchResultsAdapter extends WeakFragmentRecyclerAdapter implements KoinComponent {
    /**
     * Every method except the constructor treats any value other than 0 and 1 like 2; the
     * constructor treats any value other than 1 and 2 like 0.
     */
    public final int type;

    /* Lazy image loader; for shared files a weak reference to the context once a holder is created. */
    public Object imageLoaderOrContext = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 22));
    /**
     * Types 0 and 2 replace this in the constructor with a second new gr.d_2; type 1 keeps the one
     * made here.
     */
    public gr.d_2 updates = new gr.d_2();
    /**
     * Types 0 and 1 start with Kotlin's read-only EmptyList and callers swap in whole lists; only
     * type 2 gets a mutable ArrayList.
     */
    public List items;
    /** Requests for the next page of shared files; the course's files come as one page, so nothing asks. */
    public final gr.d_2 onLoadMoreListener = new gr.d_2();

    /** Shows the shared files of a loaded state in place of the rows shown; other states keep them. */
    public final void submit(app.zenrelia.LceState state) {
        // The same ArrayList is cleared and refilled before e() is called, so items keeps its
        // identity; Content with empty data leaves zero rows.
        if (state instanceof app.zenrelia.LceState.Content) {
            this.items.clear();
            this.items.addAll(((app.zenrelia.LceState.Content) state).getData());
            e();
        }
    }

    public SearchResultsAdapter(int i6, Fragment fragment) {
        super(fragment);
        this.type = i6;
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (i6) {
            case 1:
                kr.c_2.o(fragment, "fragment");
                // Stable ids let RecyclerView match rows across full refreshes using the ids from
                // c.
                setHasStableIds(true);
                this.items = emptyList;
                return;
            case 2:
                kr.c_2.o(fragment, "fragment");
                this.items = new ArrayList<>();
                this.updates = new gr.d_2();
                // PREVENT_WHEN_EMPTY holds back restoring the saved scroll state until the adapter
                // has rows, so a list restored before its files load can still return to its
                // position.
                setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
                setHasStableIds(true);
                return;
            default:
                kr.c_2.o(fragment, "fragment");
                // Code 21 replaces the field initialiser's code-22 provider on this path; types 1
                // and 2 keep the code-22 one.
                this.imageLoaderOrContext = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 21));
                this.updates = new gr.d_2();
                setHasStableIds(true);
                this.items = emptyList;
                return;
        }
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        switch (this.type) {
            case 0:
                // All three branches return the same lb.b_2.Y result.
                return lb.b_2.Y(this);
            case 1:
                return lb.b_2.Y(this);
            default:
                return lb.b_2.Y(this);
        }
    }

    @Override
    public final long c(int i6) {
        // Gives -1 for a position with no item, and for a unit result whose unit is null; a unit
        // with id 42 gives 42.
        long l = -1L;
        switch (this.type) {
            case 0:
                Course course = (Course) q_2.G0(i6, this.items);
                if (course != null) {
                    return course.courseId;
                }
                return l;
            case 1:
                UnitSearchResult unitSearchResult = (UnitSearchResult) q_2.G0(i6, this.items);
                if (unitSearchResult != null) {
                    UnitViewState unit = unitSearchResult.unit;
                    if (unit != null) {
                        l = unit.id;
                    }
                }
                return l;
            default:
                SharedFileViewModel sharedFileViewModel = (SharedFileViewModel) q_2.G0(i6, this.items);
                if (sharedFileViewModel != null) {
                    return sharedFileViewModel.fileId;
                }
                return l;
        }
    }

    @Override
    public final int b() {
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    public final ImageLoader getImageLoader() {
        // Casts the field to Lazy, so this only works while imageLoaderOrContext still holds the
        // lazy loader, as it does for types 0 and 1.
        switch (this.type) {
            case 0:
                return (ImageLoader) ((kotlin.Lazy) this.imageLoaderOrContext).getValue();
            default:
                return (ImageLoader) ((kotlin.Lazy) this.imageLoaderOrContext).getValue();
        }
    }

    /**
     * The holder cast must match the type: SearchResultViewHolder for 0,
     * app.search.SearchResultViewHolder for 1, SharedFileViewHolder for 2. A position with no item binds
     * nothing.
     */
    @Override
    public final void h(w1_2 viewHolder, int i6) {
        switch (this.type) {
            case 0: {
                Course course = (Course) q_2.G0(i6, this.items);
                if (course != null) {
                    SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
                    FileInfoBinding fileInfoBinding = searchResultViewHolder.binding;
                    ((ImageView) fileInfoBinding.image).setVisibility(0);
                    // 0 is View.VISIBLE and 8 is View.GONE: image and title show, while the
                    // subtitle container, file type and file size are hidden, and the course title
                    // fills both the title and subtitle text.
                    TextView textTitle = fileInfoBinding.textTitle;
                    textTitle.setVisibility(0);
                    ((FrameLayout) fileInfoBinding.viewSubtitle).setVisibility(8);
                    fileInfoBinding.viewFileType.setVisibility(8);
                    ((TextView) fileInfoBinding.textFileSize).setVisibility(8);
                    SearchResultsAdapter searchResultsAdapter = searchResultViewHolder.adapter;
                    ImageLoader imageLoader = searchResultsAdapter.getImageLoader();
                    String thumbnailUrl = course.imageUrl;
                    ImageView image = (ImageView) fileInfoBinding.image;
                    kr.c_2.n(image, "binding.image");
                    ViewUtils.loadImage(imageLoader, thumbnailUrl, image);
                    String str = course.title;
                    textTitle.setText(str);
                    fileInfoBinding.textSubtitle.setText(str);
                    // ActionClickListener code 9 receives the adapter and this course for the tap.
                    fileInfoBinding.root.setOnClickListener(new ActionClickListener(9, searchResultsAdapter, course));
                }
                return;
            }
            case 1: {
                UnitSearchResult unitSearchResult = (UnitSearchResult) q_2.G0(i6, this.items);
                if (unitSearchResult != null) {
                    app.search.SearchResultViewHolder unitSearchResultViewHolder = (app.search.SearchResultViewHolder) viewHolder;
                    FileInfoBinding fileInfoBinding2 = unitSearchResultViewHolder.listener;
                    ((ImageView) fileInfoBinding2.image).setVisibility(0);
                    TextView textTitle2 = fileInfoBinding2.textTitle;
                    // Unlike course rows, unit rows show the subtitle container, which holds the
                    // course title.
                    textTitle2.setVisibility(0);
                    ((FrameLayout) fileInfoBinding2.viewSubtitle).setVisibility(0);
                    fileInfoBinding2.viewFileType.setVisibility(8);
                    ((TextView) fileInfoBinding2.textFileSize).setVisibility(8);
                    SearchResultsAdapter searchResultsAdapter2 = unitSearchResultViewHolder.adapter;
                    ImageLoader imageLoader2 = searchResultsAdapter2.getImageLoader();
                    // Binding dereferences course without a check; a null unit, which getItemId
                    // also tolerates, leaves the title blank.
                    Course course2 = unitSearchResult.course;
                    String thumbnailUrl2 = course2.imageUrl;
                    ImageView image2 = (ImageView) fileInfoBinding2.image;
                    kr.c_2.n(image2, "binding.image");
                    ViewUtils.loadImage(imageLoader2, thumbnailUrl2, image2);
                    textTitle2.setText(unitSearchResult.unit != null ? unitSearchResult.unit.name : "");
                    fileInfoBinding2.textSubtitle.setText(course2.title);
                    // ActionClickListener code 11 receives the adapter and this unit result.
                    fileInfoBinding2.root.setOnClickListener(new ActionClickListener(11, searchResultsAdapter2, unitSearchResult));
                }
                return;
            }
            default: {
                SharedFileViewModel sharedFileViewModel = (SharedFileViewModel) q_2.G0(i6, this.items);
                if (sharedFileViewModel != null) {
                    SharedFileViewHolder sharedFileViewHolder = (SharedFileViewHolder) viewHolder;
                    VariantLayoutBinding variantLayoutBinding = sharedFileViewHolder.listener;
                    ((TextView) variantLayoutBinding.quaternaryView).setText(sharedFileViewModel.name);
                    SearchResultsAdapter searchResultsAdapter3 = sharedFileViewHolder.viewModel;
                    // The context comes from the weak reference that i stored; once it has been
                    // collected, the size text is empty.
                    Reference weakReference = (WeakReference) searchResultsAdapter3.imageLoaderOrContext;
                    Context context;
                    if (weakReference != null) {
                        context = (Context) weakReference.get();
                    } else {
                        context = null;
                    }
                    ((TextView) variantLayoutBinding.tertiaryView).setText(context != null ? sharedFileViewModel.getSizeText(context) : "");
                    // McqClickListener code 1 receives the adapter, the file and the bound
                    // position.
                    variantLayoutBinding.toConstraintLayout().setOnClickListener(new McqClickListener(searchResultsAdapter3, sharedFileViewModel, i6, 1));
                }
                return;
            }
        }
    }

    /**
     * Types 0 and 1 inflate the same layout and differ only in the holder class they return.
     */
    @Override
    public final w1_2 i(RecyclerView recyclerView, int i6) {
        switch (this.type) {
            case 0: {
                kr.c_2.o(recyclerView, "parent");
                View inflateView = SurveyUtils.inflateView(recyclerView, R.layout.item_search_result);
                FileInfoBinding bind = FileInfoBinding.bind(inflateView);
                return new SearchResultViewHolder(this, inflateView, bind);
            }
            case 1: {
                kr.c_2.o(recyclerView, "parent");
                View inflateView2 = SurveyUtils.inflateView(recyclerView, R.layout.item_search_result);
                FileInfoBinding bind2 = FileInfoBinding.bind(inflateView2);
                return new app.search.SearchResultViewHolder(this, inflateView2, bind2);
            }
            default: {
                kr.c_2.o(recyclerView, "parent");
                View inflateView3 = SurveyUtils.inflateView(recyclerView, R.layout.item_course_shared_file);
                Context context = recyclerView.getContext();
                // Each new shared-file holder overwrites the reference with the parent's context;
                // because it is weak, the adapter does not keep that context alive.
                this.imageLoaderOrContext = new WeakReference<>(context);
                // missingId tracks the view being looked up, so the exception names the first of
                // the four required views for which ha.c_2.B returned null.
                int missingId = R.id.file_divider;
                View divider = ha.c_2.B(inflateView3, R.id.file_divider);
                if (divider != null) {
                    missingId = R.id.file_name;
                    TextView fileName = (TextView) ha.c_2.B(inflateView3, R.id.file_name);
                    if (fileName != null) {
                        missingId = R.id.file_size;
                        TextView fileSize = (TextView) ha.c_2.B(inflateView3, R.id.file_size);
                        if (fileSize != null) {
                            missingId = R.id.shared_file_image_view;
                            ImageView fileImage = (ImageView) ha.c_2.B(inflateView3, R.id.shared_file_image_view);
                            if (fileImage != null) {
                                // The inflated root itself is cast to ConstraintLayout and becomes
                                // the binding's root.
                                ConstraintLayout layout = (ConstraintLayout) inflateView3;
                                VariantLayoutBinding variantLayoutBinding = new VariantLayoutBinding(layout, divider, fileName, fileSize, fileImage);
                                return new SharedFileViewHolder(this, inflateView3, variantLayoutBinding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateView3.getResources().getResourceName(missingId)));
            }
        }
    }
}
