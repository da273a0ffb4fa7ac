// Stands in for AndroidX's WindowInsetsCompat.BuilderImpl29 under an invented name: the insets builder for API 29 and up, handed on to WindowInsetsCompat.Builder.
package viewcompat;

public final class InsetsBuilderApi29 extends MessageSenderDbColumnInfo {
    public InsetsBuilderApi29() {
        super();
    }

    public InsetsBuilderApi29(AnswersDbColumnInfo insets) {
        super(insets);
    }
}
