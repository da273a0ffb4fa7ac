/*
 * One adapter class serves two lists, fixed by the constructor through type. Type 0, made from a
 * fragment, shows shared-file search results; type 1, made from a PickerDialog, shows picker
 * options. Each overridden method switches on type: c gives item ids, b the count, i inflates a
 * row, h fills it from items. For type 1, host is the dialog that supplies selection, appearance,
 * labels and click handling.
 */
package app.search3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import app.dialog.OptionViewHolder;
import app.dialog.PickerDialog;
import app.gesture.ActionClickListener;
import app.kotlin.checks.Intrinsics;
import app.navigation.AppSettingsStore;
import app.ui.binding.FileInfoBinding;
import app.ui.binding.VariantFrameBinding;

import adapter.WeakFragmentRecyclerAdapter;

import app.course.files.SharedFileViewModel;

import com.engineeringacademy.android.R;

import app.theme.ThemeMode;

import subjects.AnswerSubject;

import views.ErrorReporter;

import utils.SurveyUtils;

import colors.ColorResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class SearchResultsAdapter extends WeakFragmentRecyclerAdapter {
    public SearchResultsAdapter(Fragment fragment) {
        super(fragment);
        this.type = 0;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.host = new AnswerSubject();
        // Stable ids are served by c, which for this constructor returns each file's fileId.
        setHasStableIds(true);
        this.items = EmptyList.INSTANCE;
    }
    @Override
    public final long c(int position) {
        // A position outside items gives null from getOrNull and maps to -1; type 1 always reports
        // -1.
        switch (this.type) {
            case 0:
                SharedFileViewModel sharedFileViewModel = (SharedFileViewModel) CollectionsKt.getOrNull(this.items, position);
                return sharedFileViewModel != null ? sharedFileViewModel.fileId : -1L;
            default:
                return -1L;
        }
    }
    @Override
    public final int b() {
        switch (this.type) {
            case 0:
                return ((Collection) this.items).size();
            default:
                return this.items.size();
        }
    }
    @Override
    public final w1_2 i(RecyclerView recyclerView, int viewType) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View view = SurveyUtils.inflateView(recyclerView, R.layout.item_search_result);
                FileInfoBinding binding = FileInfoBinding.bind(view);
                return new SearchResultHolder(this, view, binding);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflateView = SurveyUtils.inflateView(recyclerView, R.layout.item_picker_option);
                int viewId = R.id.text_option;
                // The option layout must contain text_option; if it does not, creation fails with
                // a NullPointerException naming the missing resource.
                TextView textView = (TextView) ErrorReporter.findChildViewById(inflateView, viewId);
                if (textView != null) {
                    return new OptionViewHolder(inflateView, new VariantFrameBinding(2, textView, (FrameLayout) inflateView));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(viewId)));
        }
    }
    @Override
    public final void h(w1_2 viewHolder, int position) {
        int typeId = this.type;
        switch (typeId) {
            case 0:
                // Out-of-range positions leave the row unbound.
                SharedFileViewModel sharedFile = (SharedFileViewModel) CollectionsKt.getOrNull(this.items, position);
                if (sharedFile != null) {
                    SearchResultHolder resultHolder = (SearchResultHolder) viewHolder;
                    FileInfoBinding fileBinding = resultHolder.binding;
                    ImageView imageView = (ImageView) fileBinding.image;
                    // 8 is View.GONE and 0 is View.VISIBLE: the image is hidden and title,
                    // subtitle, file-type and size views are shown, resetting whatever a recycled
                    // row kept.
                    imageView.setVisibility(8);
                    TextView nameView = fileBinding.textTitle;
                    nameView.setVisibility(0);
                    FrameLayout viewCount = (FrameLayout) fileBinding.viewSubtitle;
                    viewCount.setVisibility(0);
                    fileBinding.viewFileType.setVisibility(0);
                    TextView textView = (TextView) fileBinding.textFileSize;
                    textView.setVisibility(0);
                    TextView typeTextView = (TextView) fileBinding.textFileType;
                    String displayedType = sharedFile.displayedType;
                    if (displayedType != null) {
                        // Locale.ROOT keeps the label independent of the device locale, e.g. "pdf"
                        // becomes "PDF"; a null type reaches setText as null.
                        displayedType = displayedType.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(displayedType, "toUpperCase(...)");
                    }
                    typeTextView.setText(displayedType);
                    nameView.setText(sharedFile.name);
                    resultHolder.binding.textSubtitle.setText(sharedFile.courseName);
                    View rootView = resultHolder.binding.root;
                    Context context = rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    textView.setText(sharedFile.getSizeText(context));
                    // The row's click listener receives this adapter and the file, so a tap acts
                    // on that file.
                    rootView.setOnClickListener(new ActionClickListener(10, resultHolder.adapter, sharedFile));
                }
                break;
            default:
                Object obj = CollectionsKt.getOrNull(this.items, position);
                if (obj != null) {
                    // host is cast to PickerDialog, so this branch relies on the picker
                    // constructor.
                    PickerDialog dialog = (PickerDialog) this.host;
                    Integer num = dialog.getDialogHost().selectedIndex;
                    ThemeMode themeMode = ThemeMode.DARK;
                    // typeId is reused to hold a color resource. The row at selectedIndex gets a
                    // selected color and others a plain one, in the dark variant only in DARK mode
                    // without multi-select, else light. Example: position 2 with selectedIndex 2
                    // in dark single-select gets dark_dialog_picker_option_selected_background.
                    typeId = R.color.light_dialog_picker_option_selected_background;
                    if (num == null || num.intValue() != position) {
                        if (Intrinsics.areEqual(((AppSettingsStore) dialog.textRenderer.getValue()).getAppearanceMode(), themeMode) && !dialog.getDialogHost().multiSelect) {
                            typeId = R.color.dark_dialog_picker_option_background;
                        } else {
                            typeId = R.color.light_dialog_picker_option_background;
                        }
                    } else if (!Intrinsics.areEqual(((AppSettingsStore) dialog.textRenderer.getValue()).getAppearanceMode(), themeMode) || dialog.getDialogHost().multiSelect) {
                    } else {
                        typeId = R.color.dark_dialog_picker_option_selected_background;
                    }
                    OptionViewHolder optionViewHolder = null;
                    // Holders of another class are skipped, leaving the row unstyled.
                    if (viewHolder instanceof OptionViewHolder) {
                        optionViewHolder = (OptionViewHolder) viewHolder;
                    }
                    if (optionViewHolder != null) {
                        VariantFrameBinding binding = optionViewHolder.binding;
                        binding.toFrameLayout().setBackgroundResource(typeId);
                        TextView textView2 = (TextView) binding.view;
                        // The label comes from the dialog host's sorter, called with the item and
                        // its position.
                        textView2.setText((CharSequence) dialog.getDialogHost().sorter.invoke(obj, Integer.valueOf(position)));
                        binding.toFrameLayout().setOnClickListener(new ActionClickListener(16, dialog, obj));
                        Context context2 = dialog.getContext();
                        if (context2 != null) {
                            int textColorRes = R.color.text_color_dark_background_light;
                            // Multi-select dialogs use text_color_dark_background_light and
                            // single-select ones text_inverse; with no dialog context the text
                            // color is left unchanged.
                            if (!dialog.getDialogHost().multiSelect) {
                                textColorRes = R.color.text_inverse;
                            }
                            textView2.setTextColor(ColorResolver.getColor(context2, textColorRes));
                        }
                    }
                }
        }
    }
    /**
     * Set only by the constructors: 0 for file search results, 1 for picker options.
     */
    public final int type;
    public final Object host;
    /**
     * Not final: callers replace the whole list and then notify the adapter, as
     * SearchRefreshFunction does.
     */
    public List items;
    /**
     * Picker constructor: starts from an empty mutable ArrayList rather than the shared empty
     * list, and does not turn on stable ids.
     */
    public SearchResultsAdapter(PickerDialog pickerDialog, Fragment fragment) {
        super(fragment);
        type = 1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.host = pickerDialog;
        this.items = new ArrayList<>();
    }
}
