// Stand-in: the media library's cue under construction (its text, text size and size type), under the name the code calls.
package spans;

public final class TextSpanHolder {
    public CharSequence text;
    public float scaleFactor;
    public int priority;
}
