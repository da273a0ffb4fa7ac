// Stands in for AndroidX's WindowInsetsCompat.BuilderImpl30 under an invented name: the insets builder for API 30 and up, handed on to WindowInsetsCompat.Builder.
package viewcompat;

public final class InsetsBuilderApi30 extends MessageSenderDbColumnInfo {
    public InsetsBuilderApi30() {
        super();
    }

    public InsetsBuilderApi30(AnswersDbColumnInfo insets) {
        super(insets);
    }
}
