/*
 * Presents a text as a run of asterisks of the same length, using the source only for its length
 * and for slicing.
 */
package app.mask;

public final class MaskedCharSequence implements CharSequence {
    public final CharSequence source;

    public MaskedCharSequence(CharSequence source) {
        this.source = source;
    }

    @Override
    public final char charAt(int i) {
        // Any index gives '*', with no bounds check here.
        return '*';
    }

    @Override
    public final int length() {
        return this.source.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // Slicing the source keeps the masked length equal to i2 - i.
        return new MaskedCharSequence(this.source.subSequence(i, i2));
    }
}
