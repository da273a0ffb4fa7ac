/*
 * Click listener for an attachment view that forwards taps as Unit events. classId 0 reports a tap
 * on the attachment through clickSubject, and any other id reports a tap on remove through
 * removeSubject.
 */
package attachment2;

import android.view.View;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;

import kotlin.Unit;

import subjects.AnswerSubject;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int classId;
    public final AttachmentView attachmentView;

    public AttachmentClickListener(AttachmentView attachmentView, int i) {
        this.classId = i;
        this.attachmentView = attachmentView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnswerSubject answerSubject;
        AnswerSubject answerSubject2;
        switch (this.classId) {
            case 0:
                int i = AttachmentView.DEFAULT_REMOVE_BUTTON_VISIBILITY;
                AttachmentView attachmentView = this.attachmentView;
                Intrinsics.checkNotNullParameter(attachmentView, "this$0");
                answerSubject = attachmentView.clickSubject;
                // With no click subject set, the tap is ignored.
                if (answerSubject != null) {
                    // A failure while the event is delivered is passed to the same subject's
                    // onError instead of escaping the click handler; on success, the break inside
                    // the try skips that step.
                    try {
                        answerSubject.onNext(Unit.INSTANCE);
                        break;
                    } catch (Exception e) {
                        answerSubject.onError(e);
                    }
                }
                break;
            default:
                int i2 = AttachmentView.DEFAULT_REMOVE_BUTTON_VISIBILITY;
                AttachmentView attachmentView2 = this.attachmentView;
                Intrinsics.checkNotNullParameter(attachmentView2, "this$0");
                answerSubject2 = attachmentView2.removeSubject;
                // Same delivery as above, for the remove subject.
                try {
                    answerSubject2.onNext(Unit.INSTANCE);
                    break;
                } catch (Exception e2) {
                    answerSubject2.onError(e2);
                }
                break;
        }
    }
}
