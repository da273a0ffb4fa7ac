/*
 * One function object that performs one of seven steps for the message-send fragment, chosen by
 * the actionId it was built with and applied to the value invoke receives. By id it fills the form
 * from a draft, toggles the loading spinner, shows an error, refreshes the recipient list,
 * validates the form into a message to send, updates the send button, or forwards a recipient for
 * removal. Each branch casts its argument to the type it expects. Only the validation branch
 * returns something other than Unit: an Optional holding null when nothing should be sent.
 */
package app.messages4;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.ui.binding.FragmentMessageSendBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import app.logging.ArgumentListsKt;
import app.messages.RecipientItemViewModel;
import app.upload.AttachedFileInfo;
import app.dialog.DialogPresenter;
import app.feedback.ButtonContent;
import app.kotlin.checks.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import optional.Optional;
import util.TextTrimmer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.s_2;

import messages.MessageDraft;
import messages.MessageToSend;
import messages.MessageToSendRecipients;

import filters.ExceptionFilter;

import views.ErrorReporter;

import lambdas.LambdaBase;

import functions.ErrorMapper;

import kotlin.text.Regex;

public final class MessageStateHandler extends LambdaBase implements ErrorMapper {
    public final int actionId;
    public final MessageSendFragment fragment;

    public MessageStateHandler(MessageSendFragment messageSendFragment, int i) {
        super(1);
        this.actionId = i;
        this.fragment = messageSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        List attachmentList;
        // Ids 0 to 5 each have their own branch; any other id takes the recipient-removal branch
        // at the end.
        switch (this.actionId) {
            case 0:
                // Id 0: copies a draft's title and body into the subject and body fields.
                MessageDraft messageDraft = (MessageDraft) obj;
                Intrinsics.checkNotNullParameter(messageDraft, "it");
                MessageSendFragment.Companion databaseMigration = MessageSendFragment.Companion;
                this.fragment.getBinding().editSubject.setText(ErrorReporter.toEditable(messageDraft.title));
                EditText editText = this.fragment.getBinding().editText;
                MessageSendFragment messageSendFragment = this.fragment;
                editText.setText(ErrorReporter.toEditable(messageDraft.body));
                // Attachments come from the draft only while the toolbar has none, so attachments
                // the user already added are not replaced when a draft arrives again.
                if (messageSendFragment.getBinding().toolbarAttachment.getAttachments().isEmpty()) {
                    ToolbarAttachment toolbarAttachment = messageSendFragment.getBinding().toolbarAttachment;
                    AttachedFileInfo attachedFileInfo = messageDraft.attachmentInfo;
                    // When the draft has no attachment info, s_2.a is set as the attachment list
                    // instead of a one-element list.
                    if (attachedFileInfo != null) {
                        attachmentList = ArgumentListsKt.listOf(attachedFileInfo);
                    } else {
                        attachmentList = s_2.a;
                    }
                    toolbarAttachment.setAttachments(attachmentList);
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                // Id 1: receives the busy flag; a null Boolean would throw on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MessageSendFragment.Companion databaseMigration2 = MessageSendFragment.Companion;
                // The keyboard is hidden only when going busy and the fragment still has an
                // activity; clearing the flag leaves the keyboard alone.
                if (booleanValue) {
                    if (this.fragment.getActivity() != null) util.ViewUtils.hideKeyboard(this.fragment.getActivity());
                }
                SpinnerWithMessage spinnerWithMessage = this.fragment.getBinding().progressSpinner;
                Intrinsics.checkNotNullExpressionValue(spinnerWithMessage, "binding.progressSpinner");
                // 0 and 8 are View.VISIBLE and View.GONE, so the spinner takes no layout space
                // while idle.
                spinnerWithMessage.setVisibility(booleanValue ? 0 : 8);
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                // Id 2: shows the error dialog for the Throwable carried in the Optional; the
                // value is cast, so a non-Throwable value fails here.
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                MessageSendFragment.Companion databaseMigration3 = MessageSendFragment.Companion;
                this.fragment.getDialogPresenter().showErrorDialog((Throwable) optional.value);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                // Id 3: replaces the adapter's recipient list with q_2.f1 applied to the new list,
                // then calls e() on the adapter.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                RecipientAdapter recipientAdapter = this.fragment.getAttachmentsAdapter();
                recipientAdapter.getClass();
                recipientAdapter.recipients = q_2.f1((Collection) list);
                recipientAdapter.e();
                View recyclerView = this.fragment.getBinding().recyclerRecipients;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerRecipients");
                // The recipient strip is shown only when at least one recipient exists, and is
                // removed from layout when the list is empty.
                recyclerView.setVisibility(!list.isEmpty() ? 0 : 8);
                unit = Unit.INSTANCE;
                return unit;
            case 4: {
                // Id 4: validates the form and returns an Optional holding the MessageToSend, or
                // holding null when validation fails. The Boolean argument is not read; recipients
                // come from the view model's current draft.
                Boolean sendRequest = (Boolean) obj;
                MessageSendFragment.Companion databaseMigration4 = MessageSendFragment.Companion;
                MessageSendState messageSendState = this.fragment.getViewModel().state;
                List list2 = messageSendState.messageDraft.recipients;
                DialogPresenter dialogViewModel = this.fragment.getDialogPresenter();
                MessageToSend messageToSend = null;
                // With no recipients nothing else is checked: the else branch shows the recipient
                // error and the result stays empty.
                if (!list2.isEmpty()) {
                    String text = this.fragment.getBinding().editText.getText().toString();
                    List<AttachedFileInfo> attachments = this.fragment.getBinding().toolbarAttachment.getAttachments();
                    Intrinsics.checkNotNullParameter(text, "text");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    String subject = this.fragment.getBinding().editSubject.getText().toString();
                    boolean subjectAccepted = true;
                    // An empty subject is accepted only when the fragment marks it optional;
                    // otherwise an error dialog is shown if a context exists, focus moves to the
                    // subject field, and the result stays empty. Only length is checked, so a
                    // subject of spaces passes here.
                    if (subject.length() == 0) {
                        if (!this.fragment.isSubjectOptional) {
                            Context context = this.fragment.getContext();
                            if (context != null) {
                                ButtonContent buttonContent = (ButtonContent) dialogViewModel;
                                String message = context.getString(R.string.message_error_subject_required_message);
                                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026subject_required_message)");
                                ExceptionFilter.showMessageDialog(buttonContent, message, context.getString(R.string.message_error_subject_required_title), false, null, null, false, null, null, 508);
                                this.fragment.getBinding().editSubject.requestFocus();
                            }
                            subjectAccepted = false;
                        } else {
                            subject = "";
                        }
                    }
                    if (subjectAccepted) {
                        Iterator iterator = list2.iterator();
                        // Each id list is built by appending the id and a comma; users 12 and 34
                        // give "12,34," before the trailing comma is stripped below.
                        String courseIds = "";
                        String userIds = "";
                        String branchIds = "";
                        String groupIds = "";
                        boolean allUsers = false;
                        boolean systemAdmins = false;
                        boolean hasKnownRecipient = false;
                        // Collects the ids per recipient type; a recipient whose type maps to 0 is skipped
                        while (iterator.hasNext()) {
                            RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) iterator.next();
                            RecipientType type = recipientItemViewModel.type;
                            int recipientId = recipientItemViewModel.recipientId;
                            // RecipientTypeWhenMappings.TYPE maps the type's ordinal to a branch:
                            // 1 users, 2 groups, 3 branches, 4 courses, 5 all users, 6 system
                            // admins. Duplicates are not removed, so the same user twice gives
                            // "12,12,".
                            switch (RecipientTypeWhenMappings.TYPE[type.ordinal()]) {
                                case 0:
                                    break;
                                case 1:
                                    userIds = userIds + recipientId + ",";
                                    break;
                                case 2:
                                    groupIds = groupIds + recipientId + ",";
                                    break;
                                case 3:
                                    branchIds = branchIds + recipientId + ",";
                                    break;
                                case 4:
                                    courseIds = courseIds + recipientId + ",";
                                    break;
                                case 5:
                                    allUsers = true;
                                    break;
                                case 6:
                                    systemAdmins = true;
                                    break;
                                default:
                                    break;
                            }
                            // hasKnownRecipient stays true once any visited recipient has a type
                            // other than unknown.
                            if (hasKnownRecipient || recipientItemViewModel.type != RecipientType.unknown) {
                                hasKnownRecipient = true;
                            }
                        }
                        // The anchored pattern removes only one trailing comma, turning "12,34,"
                        // into "12,34"; a type with no ids stays an empty string.
                        Regex regex = new Regex(",$");
                        String users = regex.replace(userIds, "");
                        String groups = regex.replace(groupIds, "");
                        String branches = regex.replace(branchIds, "");
                        String courses = regex.replace(courseIds, "");
                        MessageToSendRecipients messageToSendRecipients;
                        // When every recipient's type is unknown, the recipients object is null
                        // and no message is built, with no dialog shown. A lone all-users or
                        // system-admins recipient still counts, giving empty id strings and a true
                        // flag.
                        if (!hasKnownRecipient) {
                            messageToSendRecipients = null;
                        } else {
                            messageToSendRecipients = new MessageToSendRecipients(courses, branches, groups, users, Boolean.valueOf(allUsers), Boolean.valueOf(systemAdmins));
                        }
                        if (messageToSendRecipients != null) {
                            // The file id comes from the AttachedFileInfo that q_2.F0 returns for
                            // the attachment list, or is null when that is null; the fourth
                            // MessageToSend argument is always null here.
                            AttachedFileInfo attachedFileInfo = (AttachedFileInfo) q_2.F0(attachments);
                            Integer fileId = attachedFileInfo != null ? attachedFileInfo.fileId : null;
                            messageToSend = new MessageToSend(subject, text, fileId, null, messageToSendRecipients);
                        }
                    }
                } else {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        ButtonContent buttonContent = (ButtonContent) dialogViewModel;
                        String message = context.getString(R.string.message_error_recipients_message);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026error_recipients_message)");
                        ExceptionFilter.showMessageDialog(buttonContent, message, context.getString(R.string.message_error_recipients_title), false, null, null, false, null, null, 508);
                        // The recipient error dialog is shown, and the recipient picker is opened,
                        // only when a context is present.
                        this.fragment.recipientsClickSubject.onNext(Unit.INSTANCE);
                    }
                }
                // The message is wrapped even when null, so callers always get an Optional and
                // tell a rejected send from a valid one by its value.
                return new Optional(messageToSend);
            }
            case 5:
                // Id 5: refreshes the send button from the current field texts and ignores the
                // argument; body "Hi" with an empty subject that is not optional leaves the button
                // disabled.
                MessageSendFragment.Companion databaseMigration5 = MessageSendFragment.Companion;
                FragmentMessageSendBinding binding = this.fragment.getBinding();
                // Send is enabled only when the body contains text after trimming, and the subject
                // does too unless the fragment marks it optional.
                boolean sendEnabled = TextTrimmer.trim(binding.editText.getText().toString()).length() > 0 && (this.fragment.isSubjectOptional || TextTrimmer.trim(binding.editSubject.getText().toString()).length() > 0);
                ToolbarAttachment toolbarAttachment2 = binding.toolbarAttachment;
                // Clickable and enabled are set together from the same flag, so the two never
                // diverge.
                toolbarAttachment2.getButtonSend().setClickable(sendEnabled);
                toolbarAttachment2.getButtonSend().setEnabled(sendEnabled);
                unit = Unit.INSTANCE;
                return unit;
            default:
                // Any other id: forwards the tapped recipient to recipientRemovalSubject after
                // rejecting a null one.
                RecipientItemViewModel recipientItemViewModel2 = (RecipientItemViewModel) obj;
                Intrinsics.checkNotNullParameter(recipientItemViewModel2, "it");
                this.fragment.recipientRemovalSubject.onNext(recipientItemViewModel2);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
