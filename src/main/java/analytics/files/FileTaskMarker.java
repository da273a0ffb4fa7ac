package analytics.files;

/**
 * A file action that implementations write as create; apply and create are the same step.
 */
public interface FileTaskMarker extends FileAction {

    default Object apply(Object input) {
        return create(input);
    }

    default Object create(Object input) {
        return apply(input);
    }
}
