/*
 * Two-argument callback that, depending on its index, either chooses which domain string to use or
 * passes credentials through. Both paths share the owner's domainInputPending flag. The
 * credentials path sets the flag, and the domain path reads it and then clears it. As a result,
 * the use-case domain can replace the typed one at most once each time the flag is set.
 */
package app.login;

import com.ixnolor.android.core.application.ui.login.LoginViewModel;

import app.kotlin.checks.Intrinsics;
import functions.ButtonListener;
import lambdas.LambdaBase;

public final class DomainInputMapper extends LambdaBase implements ButtonListener {
	/**
	 * 0 maps domain strings; any other value maps credentials.
	 */
	public final int index;
	public final LoginScreenViewModel owner;
	
	public DomainInputMapper(LoginScreenViewModel owner, int i) {
		super(2);
		
		index = i;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke(Object p1, Object p2) {
		switch(this.index) {
			case 0:
				return mapDomainInput((String)p1, (String)p2);
			default:
				break;
		}
		
		// Reached by every index other than 0.
		return mapCredentials(((Boolean)p1).booleanValue(), (LoginInfo)p2);
	}
	
	private final LoginInfo mapCredentials(boolean flag, LoginInfo credentialsValue) {
		Intrinsics.checkNotNullParameter(credentialsValue, "credentialsValue");
		this.owner.domainInputPending = true;
		return credentialsValue;
	}
	
	private final String mapDomainInput(String domainUseCase, String domainInput) {
		Intrinsics.checkNotNullParameter(domainUseCase, "domainUseCase");
		Intrinsics.checkNotNullParameter(domainInput, "domainInput");
		String domain = domainInput;
		boolean isEmpty = domainInput.length() == 0;
		
		// the use case domain wins while a domain input is pending and the typed one is empty or has to be auto validated
		if ((isEmpty || this.owner.uiState.loginType ==  LoginViewModel.LoginType.AutoValidateDomain) && this.owner.domainInputPending) {
			// For example, a typed "" with the flag set yields the use-case domain, while with the
			// flag clear the "" is returned as typed.
			domain = domainUseCase;
		}
		
		this.owner.domainInputPending = false;
		return domain;
	}
}
