package preview;

/** The bitmap preview screen, as the preview's presenter and its callbacks see it (InstabugDispatcher kind 9). */
public interface PreviewView {
}
