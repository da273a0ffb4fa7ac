/*
 * View model holding one MessageState, which starts from an empty HTML message.
 */
package app.messagestate;

import app.ui.base.BaseViewModel;

public final class MessageFragment extends BaseViewModel {
    public MessageState state = new MessageState("");
}
