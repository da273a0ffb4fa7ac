package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;

/** View binding of a bottom sheet (default_sheet_view): the close button over the sheet, its header and its scrolling content. */
public final class SheetViewBinding implements ViewBinding {
    public final DefaultSheetView rootView;
    public final LinearLayout container;
    public final AppCompatImageView buttonCloseSheet;
    public final ScrollableSheetLayout sheetLayout;
    /** The sheet layout under the name the show task reads it by. */
    public final ScrollableSheetLayout scrollableSheetLayout;
    public final View scrollView;
    public final FrameLayout headerContainer;
    /** The line under the header, shown once the content is scrolled. */
    public final View separator;
    public final FrameLayout contentContainer;

    private SheetViewBinding(DefaultSheetView rootView) {
        this.rootView = rootView;
        container = rootView.findViewById(R.id.sheet_container);
        buttonCloseSheet = rootView.findViewById(R.id.button_close_sheet);
        sheetLayout = rootView.findViewById(R.id.sheet_layout);
        scrollableSheetLayout = sheetLayout;
        scrollView = rootView.findViewById(R.id.bottom_sheet_scroll_view);
        headerContainer = rootView.findViewById(R.id.sheet_header_container);
        separator = rootView.findViewById(R.id.separator);
        contentContainer = rootView.findViewById(R.id.sheet_content_container);
    }

    public static SheetViewBinding inflate(LayoutInflater inflater, DefaultSheetView parent) {
        inflater.inflate(R.layout.default_sheet_view, parent);
        return new SheetViewBinding(parent);
    }

    public LinearLayout getContainer() {
        return container;
    }

    @Override
    public DefaultSheetView getRoot() {
        return rootView;
    }
}
