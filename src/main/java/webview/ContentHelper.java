package webview;

/** The assignment page's content helper (AssignmentContentViewModel.contentHelper); nothing calls it yet, so it has no members. */
public final class ContentHelper {
}
