/*
 * Looks up the views of one chat message row once, in the constructor, and keeps them in final
 * fields so callers don't repeat the findViewById calls. The fields fall into four groups: sender
 * and text, image, audio and video attachment widgets, and the container for action buttons. Each
 * group is filled from fixed resource ids in the given view.
 */
package chat.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.instabug.bug.R;
import com.instabug.library.ui.custom.CircularImageView;

public final class MessageViewHolder {
    // region    Text & time
    public final CircularImageView senderAvatar;
    public final TextView messageText;
    public final TextView messageTime;
    // endregion

    // region    Attachments
    // Image
    public final ImageView imageAttachment;

    // Audio
    public final ImageView audioPlayButton;
    public final FrameLayout audioContainer;
    public final ProgressBar audioProgress;

    // Video
    public final ImageView videoBubble;
    public final ImageView videoPlayButton;
    public final FrameLayout videoContainer;
    public final ProgressBar videoProgress;
    // endregion

    // region    Action buttons
    public final LinearLayout actionsLayout;
    // endregion

    public MessageViewHolder(View view) {
        // findViewById returns null for an id that is missing from the inflated layout, so a row
        // layout without some widget leaves that field null, and users must check before touching
        // it.
        senderAvatar = view.findViewById(R.id.instabug_img_message_sender);
        messageTime = view.findViewById(R.id.instabug_txt_message_time);
        messageText = view.findViewById(R.id.instabug_txt_message_body);
        imageAttachment = view.findViewById(R.id.instabug_img_attachment);
        audioPlayButton = view.findViewById(R.id.instabug_btn_play_audio);
        audioContainer = view.findViewById(R.id.instabug_audio_attachment);
        audioProgress = view.findViewById(R.id.instabug_audio_attachment_progress_bar);
        videoBubble = view.findViewById(R.id.instabug_img_video_attachment);
        videoPlayButton = view.findViewById(R.id.instabug_btn_play_video);
        videoContainer = view.findViewById(R.id.instabug_video_attachment);
        videoProgress = view.findViewById(R.id.instabug_video_attachment_progress_bar);
        actionsLayout = view.findViewById(R.id.instabug_message_actions_container);
    }
}
