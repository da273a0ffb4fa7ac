/*
 * Adapter that renders a list of chat messages in a ListView, using eight row layouts chosen by
 * message type and by whether the message is the user's own. getView asks getItemViewType for a
 * layout, inflates it only when no recycled view is offered, and keeps a MessageViewHolder in the
 * view's tag. It then calls bindMessage, which fills the holder. Own bubbles get a tint, and rows
 * from others get action buttons. Images load through loadImage or ImageLoadTask, each audio row
 * is registered with the single shared audio player, and video thumbnails are produced by
 * background tasks. Any exception during binding is swallowed, so the row is returned as far as it
 * got.
 */
package chat.ui2;

import app.callbacks.DrawableUtils;
import app.common.ui.ImageLoadTask;
import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugTaskHandler;
import app.monitoring.TaskRunnable;
import app.player.AudioClickListener;
import app.util2.RunnableTask;
import app.util3.CommonUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.instabug.bug.R;

import chatmodel.ChatAction;

import formatting.SheetHelper;

import colors.ColorResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the chat messages list
 */
public final class MessageListAdapter extends BaseAdapter {
    /**
     * Row type ids run 0 to 7 with no gaps, because ListView needs each type in the range [0,
     * getViewTypeCount()); for example, another user's audio message is 0 + 5 = 5.
     */
    public static final int DEFAULT_TYPE = 0;
    private static final int ME_TYPE = DEFAULT_TYPE;
    private static final int OTHER_TYPE = DEFAULT_TYPE + 1;
    private static final int ME_IMAGE_TYPE = DEFAULT_TYPE + 2;
    private static final int OTHER_IMAGE_TYPE = DEFAULT_TYPE + 3;
    private static final int ME_AUDIO_TYPE = DEFAULT_TYPE + 4;
    private static final int OTHER_AUDIO_TYPE = DEFAULT_TYPE + 5;
    private static final int ME_VIDEO_TYPE = DEFAULT_TYPE + 6;
    private static final int OTHER_VIDEO_TYPE = DEFAULT_TYPE + 7;


    public final Context context;
    public final ListView listView;
    /**
     * Built once from the primary config colour with SRC_IN, so a colour change after construction
     * doesn't reach it; it tints the play buttons of the user's own audio and video rows.
     */
    public final PorterDuffColorFilter tintFilter;
    /**
     * One player shared by every row; each audio bind registers its row with it under the
     * message's url.
     */
    public final com.instabug.library.internal.media.e_2 audioPlayer;
    public boolean enabled = true;
    public final MessageCallback callback;

    /**
     * Raw list whose elements are cast to ChatMessage in getItem, getItemViewType and getView, so
     * each element must be a ChatMessage.
     */
    public List items;

    /**
     * Keeps the caller's list by reference, so later changes to it are seen on the next getCount
     * or getView.
     */
    public MessageListAdapter(ArrayList items, FragmentActivity context, ListView listview, MessageCallback callback) {
        this.items = items;
        listView = listview;
        this.context = context;
        this.callback = callback;
        audioPlayer = new com.instabug.library.internal.media.e_2();
        tintFilter = new PorterDuffColorFilter(InstabugSdkHelper.getPrimaryConfigValue(), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Load image by url and put into target ImageView
     *
     * @param url     The image url
     * @param imageView The image View to put the image in
     */
    public final void loadImage(String url, ImageView imageView, boolean showProgress) {
        // Returns at once; the load is packed with this adapter, the url, the target view and the
        // progress flag and handed to the threading helper.
        com.instabug.library.util.threading.d_2.p(new com.instabug.apm.d_2(this, url, imageView, showProgress));
    }

    /**
     * Bind message to the views
     *
     * @param holder The message holder
     * @param message         The message to display
     */
    public final void bindMessage(MessageViewHolder holder, ChatMessage message) {
        // A null holder binds nothing; a null message throws on message.type, and getView catches
        // that.
        if (holder == null)
            return;


        String thumbnailUrl;
        // A message without a type draws nothing beyond what the recycled row already shows.
        if (message.type != null) {

            switch (message.type) {
                case MESSAGE:
                    if (message.isMine) {
                        if (holder.messageText != null) {
                            Drawable drawable = holder.messageText.getBackground();
                            DrawableUtils.tint(drawable);
                            holder.messageText.setBackgroundDrawable(drawable);
                        }
                    } else {
                        // Recycled rows still hold the buttons from their last message, so they
                        // are removed first; otherwise buttons would build up on every bind.
                        if (holder.actionsLayout != null) {
                            holder.actionsLayout.removeAllViews();
                        }
                        if (message.actions != null && message.actions.size() > 0) {
                            if (message.actions != null && message.actions.size() > 0) {
                                // One button per action, styled with the primary config colour and
                                // limited to one line of at most 30 ems.
                                for (int i = 0; i < message.actions.size(); i++) {
                                    final ChatAction action = (ChatAction) message.actions.get(i);
                                    Button btn = new Button(context);
                                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    btn.setLayoutParams(params);
                                    btn.setPadding(CommonUtils.dpToPx(context, 8f), 0, CommonUtils.dpToPx(context, 8f), 0);
                                    btn.setText(action.title);
                                    btn.setTextColor(ColorResolver.getColor(context, android.R.color.white));
                                    btn.setBackgroundColor(InstabugSdkHelper.getPrimaryConfigValue());
                                    btn.setMaxEms(30);
                                    btn.setMaxLines(1);
                                    // The id is the action's index, so rows reuse ids 0 to n-1
                                    // rather than getting unique ones.
                                    btn.setId(i);
                                    btn.setOnClickListener(new androidx.appcompat.widget.c_2(2, this, action));
                                    if (holder.actionsLayout != null) {
                                        holder.actionsLayout.addView(btn);
                                    }
                                }
                            }
                        }
                    }

                    if (holder.messageTime != null) {
                        holder.messageTime.setText(SheetHelper.formatTime(message.date, context));
                    }
                    // A null body clears the previous text on a recycled row.
                    if (holder.messageText != null) {
                        // A null body clears the text left on a recycled row.
                        holder.messageText.setText(message.body);
                    }
                    // With no avatar url the view keeps whatever image it showed before.
                    if (holder.senderAvatar != null && message.senderAvatarUrl != null) {
                        loadImage(message.senderAvatarUrl, holder.senderAvatar, false);
                    }

                    break;

                case IMAGE:
                    if (message.isMine && holder.imageAttachment != null) {
                        Drawable drawable = holder.imageAttachment.getBackground();
                        DrawableUtils.tint(drawable);
                        holder.imageAttachment.setBackgroundDrawable(drawable);
                    }

                    if (holder.messageTime != null) {
                        holder.messageTime.setText(SheetHelper.formatTime(message.date, context));
                    }

                    // A local path wins over a url; a message with both loads from disk without a
                    // progress indicator, and one with neither keeps the previous image.
                    if (message.localPath != null && holder.imageAttachment != null) {
                        // update image from local path
                        new ImageLoadTask(holder.imageAttachment).execute(message.localPath);
                    } else if (message.url != null && holder.imageAttachment != null) {
                        // update downloaded image
                        loadImage(message.url, holder.imageAttachment, true);
                    }

                    if (holder.imageAttachment != null) {
                        // The last argument is 0 here and 1 on the video container, which picks
                        // the listener's behaviour.
                        holder.imageAttachment.setOnClickListener(new ActionClickListener(this, message, 0));
                    }

                    if (holder.senderAvatar != null && message.senderAvatarUrl != null) {
                        loadImage(message.senderAvatarUrl, holder.senderAvatar, false);
                    }
                    break;

                case AUDIO:

                    if (message.isMine) {
                        if (holder.audioContainer != null) {
                            Drawable drawable = holder.audioContainer.getBackground();
                            DrawableUtils.tint(drawable);
                            holder.audioContainer.setBackgroundDrawable(drawable);
                        }

                        if (holder.audioPlayButton != null) {
                            holder.audioPlayButton.setColorFilter(tintFilter);
                        }
                    }

                    if (holder.messageTime != null) {
                        holder.messageTime.setText(SheetHelper.formatTime(message.date, context));
                    }

                    // Audio prefers the remote url, the reverse of images; the result is also the
                    // key under which the row is registered.
                    String url = message.url != null ? message.url : message.localPath;

                    // A recycled row may still show a loading state, so the progress view is
                    // hidden and the play button shown again.
                    if (holder.audioProgress != null && holder.audioProgress.getVisibility() == View.VISIBLE) {
                        holder.audioProgress.setVisibility(View.GONE);
                    }

                    if (holder.audioPlayButton != null && holder.audioPlayButton.getVisibility() == View.GONE) {
                        holder.audioPlayButton.setVisibility(View.VISIBLE);
                    }

                    if (holder.audioContainer != null) {
                        holder.audioContainer.setOnClickListener(new AudioClickListener(this, message, url, holder, 1));
                    }

                    MediaAttachmentItem audioViewHolder = new MediaAttachmentItem(url, message, holder);
                    com.instabug.library.internal.media.e_2 audioPlayerManager = audioPlayer;

                    // Rows with the same url share one entry, and the later bind replaces the
                    // earlier one.
                    audioPlayerManager.a_3.put(url, audioViewHolder);
                    // The completion listener is created only on the first audio bind; if the
                    // player has no MediaPlayer at that moment, the listener is not attached here.
                    if (audioPlayerManager.d_3 == null) {
                        audioPlayerManager.d_3 = new com.instabug.library.internal.media.c_2(audioPlayerManager);
                        MediaPlayer mediaPlayer = audioPlayerManager.c_3;
                        if (mediaPlayer != null) {
                            mediaPlayer.setOnCompletionListener(audioPlayerManager.d_3);
                        }
                    }


                    if (holder.senderAvatar != null && message.senderAvatarUrl != null) {
                        loadImage(message.senderAvatarUrl, holder.senderAvatar, false);
                    }

                    break;

                case VIDEO:

                    if (message.isMine) {
                        if (holder.videoBubble != null) {
                            Drawable drawable = holder.videoBubble.getBackground();
                            DrawableUtils.tint(drawable);
                            holder.videoBubble.setBackgroundDrawable(drawable);
                        }

                        if (holder.videoPlayButton != null) {
                            holder.videoPlayButton.setColorFilter(tintFilter);
                        }
                    }
                    if (holder.messageTime != null) {
                        holder.messageTime.setText(SheetHelper.formatTime(message.date, context));
                    }

                    // For a local video, the play button and click listener are set up and a
                    // thumbnail task runs from the local path; a video with only a url gets a
                    // background task with the message and holder instead.
                    if (message.localPath != null) {

                        if (holder.videoProgress != null) {
                            holder.videoProgress.setVisibility(View.GONE);
                        }

                        if (holder.videoPlayButton != null) {
                            holder.videoPlayButton.setVisibility(View.VISIBLE);
                        }

                        if (holder.videoContainer != null)
                            holder.videoContainer.setOnClickListener(new ActionClickListener(this, message, 1));

                        thumbnailUrl = message.localPath;
                        if (thumbnailUrl != null) {
                            InstabugTaskHandler task = new InstabugTaskHandler(this, holder, 10);
                            com.instabug.library.util.threading.d_2.p(new TaskRunnable(3, thumbnailUrl, task));
                        }

                    } else if (message.url != null) {

                        com.instabug.library.util.threading.d_2.p(new RunnableTask(9, this, message, holder));
                    }


                    if (holder.senderAvatar != null && message.senderAvatarUrl != null) {
                        loadImage(message.senderAvatarUrl, holder.senderAvatar, false);
                    }
                    break;

                default:
                    break;
            }

        }
    }


    @Override
    public int getCount() {
        // The count follows the list's current size, so callers must notify the adapter after
        // changing the list.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return (ChatMessage) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id moves to another message when the list is
        // inserted into or reordered.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of type constants above; if it is smaller, ListView rejects types
        // that fall outside the range.
        return 8;
    }


    @Override
    public int getItemViewType(int position) {
        ChatMessage message = (ChatMessage) items.get(position);

        if (message.type != null) {
            switch (message.type) {
                case MESSAGE:
                    return message.isMine ? ME_TYPE : OTHER_TYPE;

                case IMAGE:
                    return message.isMine ? ME_IMAGE_TYPE : OTHER_IMAGE_TYPE;

                case AUDIO:
                    return message.isMine ? ME_AUDIO_TYPE : OTHER_AUDIO_TYPE;

                case VIDEO:
                    return message.isMine ? ME_VIDEO_TYPE : OTHER_VIDEO_TYPE;
            }
        }

        // -1 is ListView's value for a type it ignores, so such rows are never recycled; getView
        // then inflates the user's own text layout for them.
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Without a parent there is nothing to inflate against, so the offered view comes back
        // unchanged and may be null.
        if (parent == null)
            return convertView;

        MessageViewHolder holder;
        int type = getItemViewType(position);
        // Inflating happens only when nothing is recycled, and attachToRoot is false so the
        // ListView adds the row itself.
        if (convertView == null) {
            switch (type) {
                case ME_IMAGE_TYPE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_img_me, parent, false);
                    break;

                case ME_AUDIO_TYPE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_voice_me, parent, false);
                    break;

                case ME_VIDEO_TYPE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_video_me, parent, false);
                    break;

                case OTHER_IMAGE_TYPE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_img, parent, false);
                    break;

                case OTHER_AUDIO_TYPE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_voice, parent, false);
                    break;

                case OTHER_VIDEO_TYPE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_video, parent, false);
                    break;

                case OTHER_TYPE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item, parent, false);
                    break;

                default:
                    // Covers ME_TYPE (0) and the -1 returned for messages without a type.
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_me, parent, false);
                    break;
            }
            holder = new MessageViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // ListView offers only views of the same type back, so the tag holds a holder that
            // fits this layout.
            holder = (MessageViewHolder) convertView.getTag();
        }

        // Any failure while binding is ignored, and the row is returned bound as far as it got.
        try {
            bindMessage(holder, (ChatMessage) items.get(position));
        } catch (Exception e) {
            //ignore
        }

        return convertView;
    }


}
