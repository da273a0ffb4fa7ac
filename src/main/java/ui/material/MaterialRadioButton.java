/*
 * Radio button that can tint its button with colors derived from the theme. The constructor reads
 * an explicit tint (index 0) and the useMaterialThemeColors flag (index 1) from styled attributes.
 * onAttachedToWindow applies the theme-based tint only when the flag is set and no tint list is
 * present, so an explicit tint wins. The theme tint list is built once and cached in
 * materialTintList.
 */
package ui.material;

import app.config.FileIo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.instabug.all.R;

import app.common.ui.DiagnosticsJson;

import compat.ButtonCompat;

import styleables.Styleables;

import themes.ThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Four rows covering every enabled/checked combination; a negative attribute means that state
     * must be absent. Because the rows are disjoint, each state matches exactly one row, and row i
     * pairs with colors[i].
     */
    public static final int[][] TINT_STATES = new int[][] {
            { android.R.attr.state_enabled, android.R.attr.state_checked },
            { android.R.attr.state_enabled, -android.R.attr.state_checked },
            { -android.R.attr.state_enabled, android.R.attr.state_checked },
            { -android.R.attr.state_enabled, -android.R.attr.state_checked }
    };

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(
                ThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, com.engineeringacademy.android.R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs,
                R.attr.radioButtonStyle);

        // Attributes are read through the view's own context rather than the raw constructor
        // argument.
        Context context2 = getContext();

        TypedArray a =
                FileIo.obtainStyledAttributes(
                        context2,
                        attrs,
                        Styleables.MATERIAL_RADIO_BUTTON,
                        R.attr.radioButtonStyle,
                        com.engineeringacademy.android.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        if (a.hasValue(0)) {
            ButtonCompat.setButtonTintList(this, DiagnosticsJson.getColorStateList(context2, a, 0));
        }
        useMaterialThemeColors = a.getBoolean(1, false);
        // The TypedArray must be recycled after reading, and nothing may be read from it
        // afterwards.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Colors are resolved only on the first call, so later theme changes still get the cached
        // list.
        if (materialTintList == null) {
            int[][] states = TINT_STATES;
            int[] colors = new int[states.length];
            int colorPrimary = FileIo.getColor(this, R.attr.colorControlActivated);
            int colorControlNormal = FileIo.getColor(this, com.engineeringacademy.android.R.attr.colorOnSurface);
            int colorSurface = FileIo.getColor(this, com.engineeringacademy.android.R.attr.colorSurface);
            // Each entry calls FileIo.layer on colorSurface with a factor and a theme color.
            // Checked-enabled uses 1 with the activated control color, unchecked-enabled uses 0.54
            // with colorOnSurface, and both disabled rows use 0.38 with colorOnSurface. The two
            // disabled rows therefore get identical colors.
            colors[0] = FileIo.layer(colorSurface, 1f, colorPrimary);
            colors[1] = FileIo.layer(colorSurface, 0.54f, colorControlNormal);
            colors[2] = FileIo.layer(colorSurface, 0.38f, colorControlNormal);
            colors[3] = FileIo.layer(colorSurface, 0.38f, colorControlNormal);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped when a tint list already exists, for example one read from attribute index 0 in
        // the constructor.
        if (useMaterialThemeColors && ButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false hands null to setButtonTintList, which also replaces a tint set in the
        // constructor.
        ColorStateList tintList = useMaterialThemeColors ? getMaterialThemeColorsTintList() : null;
        ButtonCompat.setButtonTintList(this, tintList);
    }
}
