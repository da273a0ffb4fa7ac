/*
 * A two-argument function object, shared through INSTANCE, that builds a MessageAndReplyBody from
 * a message item and a reply body.
 */
package app.message.single;

import app.messages3.MessageListItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import messages.MessageBody;

public final class MessageBodyFactory extends FunctionReferenceImpl implements Function2 {
   public static final MessageBodyFactory INSTANCE = new MessageBodyFactory();

   public MessageBodyFactory() {
      // The name and descriptor passed here are function-reference metadata only; invoke does not
      // read them.
      super(2, MessageAndReplyBody.class, "<init>", "<init>(Lcom/ixnolor/android/core/application/ui/messages/message_list/model/MessageItemViewModel;Lcom/ixnolor/android/core/application/ui/messages/message_single/models/MessageBody;)V", 0);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      MessageListItem message = (MessageListItem)first;
      MessageBody reply = (MessageBody)second;
      // The casts run before the null checks, so an argument of the wrong type throws
      // ClassCastException while a null one fails here.
      Intrinsics.checkNotNullParameter(message, "p0");
      Intrinsics.checkNotNullParameter(reply, "p1");
      return new MessageAndReplyBody(message, reply);
   }
}
