package app.feedback;

/** A sheet shown over a screen, with a dimming overlay behind it. */
public interface BottomSheet {
    /** How strongly the overlay dims the screen behind the sheet, from 0 (clear) to 1. */
    void setOverlayOpacity(float opacity);

    /** Called with the sheet once it is shown. */
    void setOnShowListener(kotlin.jvm.functions.Function1<? super com.ixnolor.android.core.application.util.impl.DefaultSheetView, kotlin.Unit> listener);

    /** Called with the sheet once it is dismissed. */
    void setOnDismissListener(kotlin.jvm.functions.Function1<? super com.ixnolor.android.core.application.util.impl.DefaultSheetView, kotlin.Unit> listener);
}
