/*
 * Opens the unified file viewer from the message screen's router when an attachment is tapped.
 * Each call to accept reads the fragment's view model, builds file details from the url and the
 * message, and wraps them in a flow task with code 21 for that screen. The click value itself is
 * not read.
 */
package app.message.single;

import app.config.FileIo;
import app.fileviewer.FileDetails;
import app.flow.store.FlowTask;
import app.messages3.MessageListItem;
import app.navigation2.BaseScreen;

import com.ixnolor.android.core.application.ui.Ids;

import io.reactivex.rxjava3.functions.Consumer;


/** A tap on a message's attachment (kind 0): opens the file viewer on the attachment's url, under its name. */
public final class LocalizedMessage implements Consumer<Object> {
    public final int kind;
    public final String url;
    public final MessageListItem message;
    public final MessageSingleFragment fragment;

    public LocalizedMessage(int kind, String url, MessageListItem message, MessageSingleFragment fragment) {
        this.kind = kind;
        this.url = url;
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object click) {
        MessageSingleViewModel viewModel = (MessageSingleViewModel) fragment.getMessageViewModel().getValue();
        // The name shown in the viewer is taken from the message's courseTitle field.
        FileDetails fileDetails = new FileDetails(url, message.courseTitle);
        FileIo.navigate(viewModel.router, new BaseScreen(Ids.UNIFIED_FILE_VIEWER, new FlowTask(21, fileDetails)));
    }
}
