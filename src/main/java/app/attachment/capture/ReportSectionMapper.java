package app.attachment.capture;

import kotlin.jvm.functions.Function1;

/** The test report's section for one question: the HTML its formatter stored on the result. */
public final class ReportSectionMapper implements Function1<Object, CharSequence> {
    public static final ReportSectionMapper INSTANCE = new ReportSectionMapper();

    private ReportSectionMapper() {
    }

    @Override
    public CharSequence invoke(Object result) {
        return ((QuestionValidationResult) result).html;
    }
}
