/*
 * One two-argument callback whose behaviour is chosen by msgType. It bundles delete-account dialog
 * buttons, a credentials check that also saves the typed values, a gap-picker choice, a video
 * result relay, download progress and a pairwise equality test. Each branch casts target and
 * argument to its own types, so mismatched objects throw ClassCastException.
 */
package app.login;

import android.widget.EditText;

import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import io.reactivex.rxjava3.core.ObservableEmitter;
import java.lang.ref.WeakReference;
import java.util.List;

import app.async.scope.MainDispatcher;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import app.coursedetails.ContinuationTask;
import app.dialog.AlertDialogFragment;
import app.download.DownloadProgress;
import app.kotlin.checks.Intrinsics;
import app.login2.Credentials;
import app.login2.SsoLoginFragment;
import app.profile.Identifiable;
import app.session4.VimeoVideoSource;
import app.ui.question.FillTheGapsQuestionFragment;
import app.unit.model.AnswerOption;
import app.video.VideoInfo;
import bindings.NoticeBoardMessage;
import app.feedback.ButtonModel;
import app.feedback.UploadProgressDialog;
import functions.ButtonListener;
import kotlin.collections.CollectionsKt;
import lambdas.LambdaBase;
import profile.ProfileFragment;
import base.Pair2;
import kotlin.Unit;
import io.reactivex.rxjava3.core.FlowableEmitter;
import kotlin.text.StringsKt;

public final class LoginActionHandler extends LambdaBase implements ButtonListener {
	/**
	 * Values 0 and 2 go to onDialogButton, 1 checks credentials, 3 handles picker dialogs, 4
	 * relays video results and 5 reports progress. Any other value compares constants.
	 */
	public final int msgType;
	public final Object target;
	public final Object argument;
	
	public LoginActionHandler(int i, Object target, Object argument) {
		super(2);
		
		this.msgType = i;
		this.target = target;
		this.argument = argument;
	}
	
	/**
	 * Only msgType 0 uses the login dialog ids. Every other value, including the 2 passed in from
	 * invoke, uses the profile ids.
	 */
	public final void onDialogButton(UploadProgressDialog dialog, ButtonModel buttonModel) {
		Object loginEvent = this.argument;
		Object fragment = this.target;
		switch (msgType) {
			case 0:
				Intrinsics.checkNotNullParameter(dialog, "dialog");
				Intrinsics.checkNotNullParameter(buttonModel, "button");
				// The argument is emitted only when both the dialog id and the button id match;
				// any other button of the dialog does nothing.
				if(Intrinsics.areEqual(((AlertDialogFragment)dialog).getDialogId(),
					"LoginDialogDeleteAccount")
					&& Intrinsics.areEqual(buttonModel.id,
					"LoginButtonDeleteAccount")) {
					((LoginFragment)fragment).reloadSubject.onNext((Identifiable)loginEvent);
				}
				return;
			default:
				Intrinsics.checkNotNullParameter(dialog, "dialog");
				Intrinsics.checkNotNullParameter(buttonModel, "button");
				if (Intrinsics.areEqual(((AlertDialogFragment)dialog).getDialogId(), "DialogDeleteAccount") && Intrinsics.areEqual(buttonModel.id, "ButtonDeleteAccount")) {
					((ProfileFragment)fragment).getAccountRemovalSubject().onNext((Identifiable)loginEvent);
				}
				return;
		}
	}
	
	@Override
	public final Object invoke(Object o, Object o2) {
		Object argument = this.argument;
		Object target = this.target;
		switch(msgType)
		{
			case 0:
				onDialogButton((UploadProgressDialog)o, (ButtonModel)o2);
				break;
			case 2:
				onDialogButton((UploadProgressDialog)o, (ButtonModel)o2);
				break;
			case 1: {
				String username = (String)o;
				String password = (String)o2;
				Intrinsics.checkNotNullParameter(username, "username");
				Intrinsics.checkNotNullParameter(password, "password");
				
				NoticeBoardMessage nbm = (NoticeBoardMessage)argument;
				SsoLoginFragment nLS = (SsoLoginFragment)target;
				// The saved values come from the argument's text views, not from the username and
				// password parameters.
				nLS.setSavedCredentials(
					new Credentials(((EditText)nbm.messageTitleTextView).getText().toString(), ((PasswordEditText)nbm.passwordEditText).getText()));
			
				// Boxed as a Boolean that is true only when both strings are non-empty, so "a"
				// with "" gives false.
				return username.length() > 0 && password.length() > 0;
			}
			case 3: {
				UploadProgressDialog dialog = (UploadProgressDialog)o;
				Intrinsics.checkNotNullParameter(dialog, "dialog");
				Intrinsics.checkNotNullParameter(o2, "option");
				// Options that are not a Pair2 are ignored, and the call still returns Unit.
				Pair2 value3 = o2 instanceof Pair2 ? (Pair2)o2 : null;
				
				if(value3 != null)
				{
					AlertDialogFragment alertDialog = (AlertDialogFragment)dialog;
					String dialogId = alertDialog.getDialogId();
					FillTheGapsQuestionFragment home = (FillTheGapsQuestionFragment)target;
					if(StringsKt.contains((CharSequence)dialogId, (CharSequence)home.getPickerTag(), false))
					{
						// The position is the text that follows the picker tag in the dialog id.
						// For example, tag "gap" with id "gap3" gives 3. That remainder must be a
						// decimal integer, or parseInt throws NumberFormatException.
						int pos 
							=  Integer.parseInt(
								StringsKt.removePrefix(
									alertDialog.getDialogId(),
									home.getPickerTag()));
						FillTheGapsQuestionFragment rootView 
							= (FillTheGapsQuestionFragment)((WeakReference)argument).get();
						
						if(rootView != null) {
							String b3 = (String)value3.second;
							MainDispatcher.dispatch(new ContinuationTask(rootView, pos, b3, 2));
							List l1 = rootView.getAnswerHandler().answers.getOptions();
							
							// getOrNull returns null for a position outside the option list, so
							// the update is skipped instead of throwing.
							AnswerOption answer = (AnswerOption)CollectionsKt.getOrNull(l1, pos);
							if(answer != null) {
								// The first element is stored as its integer text, so 2.7 is
								// stored as "2".
								answer.setValue(String.valueOf(((Number)value3.first).intValue()));
							}
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 4: {
				VideoInfo videoInfo = (VideoInfo)o;
				Throwable error = (Throwable)o2;
				VimeoVideoSource.onVimeoResponse$lambda$1((VimeoVideoSource)target, videoInfo, error,
					(ObservableEmitter)argument);
				return Unit.INSTANCE;
			}
			case 5: {
				long downloaded = ((Number)o).longValue();
				long total = ((Number)o2).longValue();
				UnitContentDownloadTask contentDownloadTask 
					= (UnitContentDownloadTask)target;
				
				// A total of zero skips the update, because the division below has no meaning
				// then.
				if(total != 0L) {
					// Float division followed by truncation: 250 of 1000 gives 25, and 999 of 1000
					// gives 99.
					int percent = (int)((float)downloaded / total * 100);
					DownloadProgress cd = contentDownloadTask.progress;
					int previous = cd.progressPercent;
					// Emits only when the whole percent changes, recording the old value first.
					// Many byte updates within one percent therefore produce a single emission.
					if(percent != previous) {
						cd.progressPercent = percent;
						cd.previousProgressPercent = previous;
						contentDownloadTask.emitProgress((FlowableEmitter)argument);
					}
				}
				
				// Returns false once the task is no longer running, which stops the extraction.
				return contentDownloadTask.running;
			}
			default: {
				ConstantValue value4 = (ConstantValue)o;
				ConstantValue value5 = (ConstantValue)o2;
				// True only when the first value equals target and the second equals argument,
				// each compared through Intrinsics.areEqual.
				return Intrinsics.areEqual(value4, (ConstantValue)target) && Intrinsics.areEqual(value5, (ConstantValue)argument);
			}
		}
		
		return Unit.INSTANCE;
	}
}
