/*
 * One function object with two bodies chosen by kind. Kind 0 calls onNext with Unit on the owner's
 * eventSubject and returns Unit. Any other kind builds a tag string from the view model's current
 * uri.
 */
package app.selfcontained;

import kotlin.Unit;

import qs.m_2;

public final class FileViewerTag extends m_2 implements ps.a_2 {
    public final int kind;
    public final SelfContainedWebviewFragment owner;

    public FileViewerTag(SelfContainedWebviewFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                {
                    gr.d_2 subject = owner.eventSubject;
                    Unit unit = Unit.INSTANCE;
                    subject.onNext(unit);
                    return unit;
                }
            default:
                {
                    Object uri = owner.getViewModel().state.uri;
                    // With no uri the tag ends in 0, giving FILE_VIEWER_0.
                    return "FILE_VIEWER_" + String.valueOf(uri == null ? Integer.valueOf(0) : uri);
                }
        }
    }
}
