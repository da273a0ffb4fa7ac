package app.message.single;

import app.fileviewer.FileDetails;
import app.messages3.MessageListItem;

import bundles.ArgumentsFactory;

import com.ixnolor.android.core.application.ui.Ids;

import io.reactivex.rxjava3.functions.Consumer;

import routing.RouterExtensions;

import screens.ScreenRequest;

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
        FileDetails fileDetails = new FileDetails(url, message.courseTitle);
        RouterExtensions.navigateTo(viewModel.router, new ScreenRequest(Ids.UNIFIED_FILE_VIEWER, new ArgumentsFactory(21, fileDetails)));
    }
}
