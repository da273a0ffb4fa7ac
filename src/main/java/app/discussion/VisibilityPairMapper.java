/*
 * Pairs a boolean from a stream with the post it belongs to: kinds 0 and 1 pair it with the post's
 * id, any other kind with the whole post.
 */
package app.discussion;

import base.Pair2;

import app.discussion.list.DiscussionPostItem;

import functions.ValueMapper;

public final class VisibilityPairMapper implements ValueMapper
{
    public final DiscussionPostItem model;
    public final int kind;

    public VisibilityPairMapper(final DiscussionPostItem model, final int kind) {
        super();
        this.kind = kind;
        this.model = model;
    }

    public final Pair2 pair(final boolean b) {
        final int kind = this.kind;
        final DiscussionPostItem model = this.model;
        switch (kind) {
            default: {
                return new Pair2((Object)b, (Object)model);
            }
            case 1: {
                return new Pair2((Object)b, (Object)model.id);
            }
            case 0: {
                return new Pair2((Object)b, (Object)model.id);
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                // Unboxes the incoming value, so a null input throws NullPointerException; every
                // branch calls pair with the same argument.
                return this.pair((boolean)o);
            }
            case 1: {
                return this.pair((boolean)o);
            }
            case 0: {
                return this.pair((boolean)o);
            }
        }
    }
}
