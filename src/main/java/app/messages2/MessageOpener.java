/*
 * Per-message action for a MessageListPresenterBase, chosen by kind. Kind 0 sends a request for
 * the message id through the store's folder service, chains DeletedMessageRemover for that id, and
 * maps the outcome through MultiFunction. It falls back to a failed DeleteMessageResult. Any other
 * kind navigates the router to the single-message screen and passes the message on unchanged.
 */
package app.messages2;

import app.course.MultiFunction;
import app.network5.FolderMessageService;
import app.network5.RequestMapper;
import app.messages3.MessageListItem;
import app.config.FileIo;
import app.navigation2.BaseScreen;
import app.sync.MessageResponseMapper;
import app.sync.MessageStore;
import app.flow.store.FlowTask;
import util.ViewUtils;

import com.ixnolor.android.core.application.ui.Ids;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

public final class MessageOpener extends qs.m_2 implements ps.b_2 {
   public final int kind;
   public final MessageListPresenterBase owner;

   public MessageOpener(MessageListPresenterBase owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object b(Object value) {
      int kind = this.kind;
      MessageListPresenterBase owner = this.owner;
      switch (kind) {
      case 0: {
         MessageListItem message = (MessageListItem) value;
         kr.c_2.o(message, "message");
         MessageStore sync = owner.useCase.messagesRepository;
         FolderMessageService fileIo = sync.folderService;
         fileIo.getClass();
         // The same id is used for the request and for DeletedMessageRemover, so both act on one message.
         int messageId = message.id;
         o0_2 request = fileIo.fetchMessages(new RequestMapper(messageId, 2));
         // MessageResponseMapper and DeletedMessageRemover are both built on the same
         // MessageStore, so the response handling and the removal work on one store.
         MessageResponseMapper responseMapper = new MessageResponseMapper(sync, 0);
         pq.l_2 stored = new l0_2(request, responseMapper, 2).k(new DeletedMessageRemover(sync, messageId));
         MultiFunction resultMapper = new MultiFunction(3, owner, message);
         // The fallback is a failure result for the same message. When it reaches
         // MessageListActions kind 1, the message is undimmed and an error dialog is shown.
         return ViewUtils.withFallback(new l0_2(stored, resultMapper, 0), new DeleteMessageResult(false, message));
      }
      default: {
         MessageListItem message = (MessageListItem) value;
         kr.c_2.o(message, "message");
         FileIo.navigate(owner.router, new BaseScreen(Ids.MESSAGE_SINGLE, new FlowTask(19, message)));
         // Returning the message itself lets the stream continue with the same item after
         // navigation starts.
         return message;
      }
      }
   }
}
