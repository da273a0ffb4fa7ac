/*
 * Holds the views of one new-feature row, looked up once by id when the row is created. It also
 * keeps the adapter that made it, and the binding code reads that adapter's announcement for the
 * withoutImages flag.
 */
package survey.newfeature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.w1_2;

import com.instabug.survey.R;

public final class NewFeatureViewHolder extends w1_2 {

    public final LinearLayout contentContainer;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final NewFeatureAdapter adapter;

    /**
     * Constructor
     *
     * @param view    root view of the item layout
     * @param adapter holding an instance of the adapter
     */
    public NewFeatureViewHolder(NewFeatureAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Any of these lookups may give null if the layout lacks the id, so the binding code
        // checks each view before using it.
        contentContainer = view.findViewById(R.id.feature_content_container);
        titleView = view.findViewById(R.id.new_feature_title);
        descriptionView = view.findViewById(R.id.new_feature_description);
        imageView = view.findViewById(R.id.new_feature_img);
    }
}
