/*
 * Turns an inflated single-message layout into a MessageSingleBinding through a one-argument
 * function object shared as INSTANCE. invoke looks up each required child view by id in a fixed
 * order, stops at the first one it cannot find, and throws with that view's resource name. The
 * barrier, the reply divider, the sender image mask and the web view container must exist but are
 * only checked, never kept. When all lookups succeed, the remaining views and the root go to the
 * binding in the order its constructor expects.
 */
package app.message.single;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import views.ErrorReporter;

import app.ui.binding.MessageSingleBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSingleBinder extends FunctionReferenceImpl implements Function1 {
   public static final MessageSingleBinder INSTANCE = new MessageSingleBinder();

   public MessageSingleBinder() {
      // The descriptor names the binding's bind method as metadata for this function reference;
      // invoke does not use it.
      super(1, MessageSingleBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMessageSingleBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      View view = (View)o;
      // The cast runs first, so an object that is not a View throws ClassCastException rather than
      // failing this null check.
      Intrinsics.checkNotNullParameter(view, "p0");
      // id is reassigned before every lookup so that, when a lookup returns null, it still holds
      // the missing view's id for the exception thrown at the end.
      int id = R.id.barrier_message;
      // The lookups are nested, so the first null skips every later lookup and drops straight to
      // the exception.
      Barrier barrier = (Barrier)ErrorReporter.findChildViewById(view, id);
      if(barrier != null) {
         id = R.id.container_message;
         ConstraintLayout containerMessage = (ConstraintLayout)ErrorReporter.findChildViewById(view, id);
         if(containerMessage != null) {
            // The divider is found only to confirm it exists; it is not passed to the binding.
            id = R.id.divider_reply;
            View dividerReply = ErrorReporter.findChildViewById(view, id);
            if(dividerReply != null) {
               id = R.id.edit_text_reply;
               EditText editTextReply = (EditText)ErrorReporter.findChildViewById(view, id);
               if(editTextReply != null) {
                  id = R.id.group_reply;
                  Group groupReply = (Group)ErrorReporter.findChildViewById(view, id);
                  if(groupReply != null) {
                     id = R.id.image_view_sender;
                     ImageView imageViewSender = (ImageView)ErrorReporter.findChildViewById(view, id);
                     if(imageViewSender != null) {
                        // The sender mask, like the barrier, is required to be present but is not
                        // kept in the binding.
                        id = R.id.image_view_sender_mask;
                        ImageView imageViewSenderMask = (ImageView)ErrorReporter.findChildViewById(view, id);
                        if(imageViewSenderMask != null) {
                           id = R.id.message_attachment_view;
                           AttachmentView attachmentView = (AttachmentView)ErrorReporter.findChildViewById(view, id);
                           if(attachmentView != null) {
                              // The root is cast without a check once eight lookups have passed,
                              // so a root that is not a FrameLayout throws ClassCastException here
                              // instead of the missing-view error.
                              FrameLayout rootView = (FrameLayout)view;
                              id = R.id.progress_spinner;
                              SpinnerWithMessage progressSpinner = (SpinnerWithMessage)ErrorReporter.findChildViewById(view, id);
                              if(progressSpinner != null) {
                                 id = R.id.scrollview;
                                 NestedScrollView scrollView = (NestedScrollView)ErrorReporter.findChildViewById(view, id);
                                 if(scrollView != null) {
                                    id = R.id.text_view_date;
                                    TextView textViewDate = (TextView)ErrorReporter.findChildViewById(view, id);
                                    if(textViewDate != null) {
                                       id = R.id.text_view_sender;
                                       TextView textViewSender = (TextView)ErrorReporter.findChildViewById(view, id);
                                       if(textViewSender != null) {
                                          id = R.id.text_view_title;
                                          TextView textViewTitle = (TextView)ErrorReporter.findChildViewById(view, id);
                                          if(textViewTitle != null) {
                                             id = R.id.toolbar;
                                             ToolbarTop toolbar = (ToolbarTop)ErrorReporter.findChildViewById(view, id);
                                             if(toolbar != null) {
                                                id = R.id.toolbar_attachment;
                                                ToolbarAttachment toolbarAttachment = (ToolbarAttachment)ErrorReporter.findChildViewById(view, id);
                                                if(toolbarAttachment != null) {
                                                   id = R.id.web_view;
                                                   ExpandableHtmlView webView = (ExpandableHtmlView)ErrorReporter.findChildViewById(view, id);
                                                   if(webView != null) {
                                                      // The web view container is the last required view;
                                                      // it is checked but not passed on.
                                                      id = R.id.web_view_container;
                                                      FrameLayout webViewContainer = (FrameLayout)ErrorReporter.findChildViewById(view, id);
                                                      if(webViewContainer != null) {
                                                         // The fourteen arguments must keep the order of the
                                                         // MessageSingleBinding constructor; swapping two
                                                         // views of the same type would compile but bind the
                                                         // wrong widgets.
                                                         return new MessageSingleBinding(rootView, containerMessage, editTextReply, groupReply, imageViewSender, attachmentView, progressSpinner, scrollView, textViewDate, textViewSender, textViewTitle, toolbar, toolbarAttachment, webView);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when a lookup returned null, and id then holds the first id that was
      // not found.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
