/*
 * Inflates the theme settings sheet and gathers its light, dark and follow-system controls. Unlike
 * the other bindings, the constructor does the ID lookups itself from the root it is given, so
 * inflate only inflates and wraps the view. getRoot returns the ConstraintLayout root, so the
 * caller needs no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.engineeringacademy.android.R;

/** Binding of layout layout_theme_settings (the theme picker sheet: light, dark, follow the system). */
public final class LayoutThemeSettingsBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * The option containers and border views are typed as plain View, so only View methods such as
     * visibility, selection or click listeners apply without a cast.
     */
    public final View lightOption;
    public final FrameLayout lightOptionTopView;
    public final View imageLightOptionBorder;
    public final RadioButton radioLightOption;
    public final View darkOption;
    public final FrameLayout darkOptionTopView;
    public final View imageDarkOptionBorder;
    public final RadioButton radioDarkOption;
    public final View followSystemOption;
    public final SwitchCompat switchAutomatic;

    /**
     * Any ConstraintLayout can be passed here. The lookups are unchecked, so a root built from
     * another layout leaves fields null rather than failing in the constructor.
     */
    public LayoutThemeSettingsBinding(ConstraintLayout root) {
        this.root = root;
        this.lightOption = root.findViewById(R.id.light_option);
        this.lightOptionTopView = root.findViewById(R.id.light_option_top_view);
        this.imageLightOptionBorder = root.findViewById(R.id.image_light_option_border);
        this.radioLightOption = root.findViewById(R.id.radio_light_option);
        this.darkOption = root.findViewById(R.id.dark_option);
        this.darkOptionTopView = root.findViewById(R.id.dark_option_top_view);
        this.imageDarkOptionBorder = root.findViewById(R.id.image_dark_option_border);
        this.radioDarkOption = root.findViewById(R.id.radio_dark_option);
        this.followSystemOption = root.findViewById(R.id.follow_system_option);
        this.switchAutomatic = root.findViewById(R.id.switch_automatic);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutThemeSettingsBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent, so it is not attached anywhere and the caller must
        // add it to a container.
        return new LayoutThemeSettingsBinding((ConstraintLayout) inflater.inflate(R.layout.layout_theme_settings, (ViewGroup) null, false));
    }
}
