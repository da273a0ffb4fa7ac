package requests;

import androidx.appcompat.widget.x_2;
import androidx.fragment.app.Fragment;

/**
 * The screen where a user writes a new feature request: its title, description, and the user's name and email. The
 * inputs are null until the screen's views exist.
 */
public class AddFeatureFragment extends Fragment {
    public x_2 titleInput;
    public x_2 descriptionInput;
    public x_2 nameInput;
    public x_2 emailInput;
}
