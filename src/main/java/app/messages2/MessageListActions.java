/*
 * Reacts to stream values for a MessageFolderFragment, with kind choosing one of five branches.
 * The branches replace the adapter's messages, apply a DeleteMessageResult, build new refresh
 * arguments, store the id to highlight, or push a position into refreshSubject. Every branch
 * returns kotlin Unit except kind 2, which returns whatever newArguments builds.
 */
package app.messages2;

import kotlin.reflect.KProperty;
import app.messages3.MessageListAdapter;
import app.messages3.MessageListItem;
import filters.ExceptionFilter;
import app.feedback.ButtonContent;
import app.ui.effects.ScreenTransitionProgress;

import com.engineeringacademy.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessageListActions extends qs.m_2 implements ps.b_2 {
   public final int kind;
   public final MessageFolderFragment fragment;

   public MessageListActions(MessageFolderFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object b(Object value) {
      kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      // messageIdToFlash stays null unless both the view model and its state exist. In the check
      // below, noId (-1) replaces a null id, so only a positive id leads to the highlight.
      Integer messageIdToFlash = null;
      int noId = -1;
      MessageFolderFragment fragment = this.fragment;
      switch (kind) {
      case 0: {
         List messages = (List) value;
         kr.c_2.o(messages, "messages");
         MessageListScreen screen = fragment.getViewModel();
         if (screen != null) {
            MessageListState state = screen.state;
            if (state != null) {
               messageIdToFlash = state.messageIdToFlash;
            }
         }

         MessageListAdapter adapter = fragment.adapter;
         adapter.getClass();
         // An empty incoming list is replaced by a fresh ArrayList. The success path of kind 1
         // later calls remove on adapter.messages, so whatever list is stored here must allow
         // removal.
         adapter.messages = messages.isEmpty() ? new ArrayList<>() : kotlin.collections.q_2.f1((Collection) messages);
         adapter.e();
         if ((messageIdToFlash != null ? messageIdToFlash.intValue() : noId) > 0) {
            ScreenTransitionProgress.highlight(fragment.getRecyclerView());
         }
         break;
      }
      case 1: {
         DeleteMessageResult result = (DeleteMessageResult) value;
         kr.c_2.o(result, "tuple");
         boolean success = result.success;
         MessageListItem message = result.message;
         // On failure, the message is undimmed so it can be swiped again, an error dialog is
         // shown, and its index is passed to adapter.f. On success, its entry is removed and
         // adapter.a.f receives the index with a count of 1. Either way, a message missing from
         // the list is skipped.
         if (!success) {
            message.isDimmed = false;
            ButtonContent buttonContent = (ButtonContent) fragment.lazyAdapter.getValue();
            String text = fragment.getString(R.string.message_delete_error);
            kr.c_2.n(text, "getString(R.string.message_delete_error)");
            ExceptionFilter.showDialog(buttonContent, text, null, false, null, null, false, null, null, 510);
            MessageListAdapter adapter = fragment.adapter;
            adapter.getClass();
            int index = adapter.messages.indexOf(message);
            if (index > -1) {
               adapter.f(index);
            }
         } else {
            MessageListAdapter adapter = fragment.adapter;
            adapter.getClass();
            kr.c_2.o(message, "message");
            int index = adapter.messages.indexOf(message);
            if (index > -1) {
               adapter.messages.remove(index);
               adapter.a.f(index, 1);
            }
         }
         break;
      }
      case 2:
         kr.c_2.o((kotlin.Unit) value, "it");
         // Both flags are passed as true, together with the fragment's current folder and no id to
         // highlight.
         return fragment.newArguments(true, true, fragment.getFolder(), null);
      case 3: {
         MessagesRefreshParams params = (MessagesRefreshParams) value;
         kr.c_2.o(params, "it");
         fragment.adapter.highlightedId = params.messageIdToFlash;
         break;
      }
      default: {
         int position = ((Number) value).intValue();
         fragment.refreshSubject.onNext(position);
      }
      }
      return kotlinUnit;
   }
}
