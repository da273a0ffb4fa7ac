// Stands in for AndroidX's WindowInsetsCompat.BuilderImpl under an invented name: builds the insets with WindowInsetsCompat.Builder.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class MessageSenderDbColumnInfo {
    public final WindowInsetsCompat.Builder builder;

    public MessageSenderDbColumnInfo() {
        this.builder = new WindowInsetsCompat.Builder();
    }

    public MessageSenderDbColumnInfo(AnswersDbColumnInfo insets) {
        this.builder = new WindowInsetsCompat.Builder(insets.insets);
    }

    public AnswersDbColumnInfo build() {
        return new AnswersDbColumnInfo(builder.build());
    }
}
