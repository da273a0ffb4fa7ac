/*
 * Finishes signing in to an account, handling an account switch first when isSwitching is set. It
 * receives a Boolean telling whether the target is the account already in use. Switching to that
 * same account while credentials are stored only broadcasts an action and stops. Otherwise the old
 * session is cleared and signed out and a SWITCH_COMPLETED broadcast is sent. The profile is then
 * saved in a coroutine and published, and the token and credentials are stored. Finally an account
 * record is scheduled on the io scheduler and onSignInSuccess runs last.
 */
package app.session4;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import coroutines.CoroutineUtils;
import base.Pair2;
import app.diagnostics2.BroadcastBus;
import app.event.EventBus;
import session3.SessionCredentials;
import session3.UserAccountsStore;
import consumers.ValueConsumer;
import app.logging.ArgumentListsKt;
import app.network5.DomainStore;
import optional.Optional;
import app.profile.Profile;
import schedulers.SchedulerProvider;
import app.monitoring.TaskRunnable;

import java.util.Map;

public final class SwitchAccountConsumer implements ValueConsumer {
    public final String $domain;
    public final String $host;
    public final boolean $isSwitching;
    public final Profile $profile;
    public final String $token;
    public final String $username;
    public final UserSession this$0;

    public SwitchAccountConsumer(UserProfileJson userProfileJson, UserSession userSession, String username, String token, String domain, String host, boolean isSwitching) {
        this.$isSwitching = isSwitching;
        this.this$0 = userSession;
        this.$username = username;
        this.$profile = userProfileJson;
        this.$token = token;
        this.$domain = domain;
        this.$host = host;
    }

    @Override // functions.ValueConsumer
    public final void accept(Object obj) {
        // True when the target account is the one already signed in. It is only read while
        // switching.
        boolean isSameAccount = ((Boolean) obj).booleanValue();
        if (this.$isSwitching) {
            EventBus eventBus = this.this$0.eventBus;
            // The switch is skipped only when there are stored credentials and the account
            // matches. This early return leaves the session, credentials and account store
            // untouched.
            if (this.this$0.hasStoredCredentials() && isSameAccount) {
                ArgumentListsKt.sendAction(eventBus, "com.epignosishq.action.USER_SESSION.SWITCH_TO_SAME_ACCOUNT");
                return;
            }
            ((SessionCredentials) this.this$0.userCredentials).clearSession();
            this.this$0.signOut(false, false);
            BroadcastBus broadcastBus = (BroadcastBus) eventBus;
            DomainStore domainStore = (DomainStore) this.this$0.networkParameters;
            String displayDomain = domainStore.getDisplayDomain();
            Map map = kotlin.collections.y_2.y0(new Pair2("username", this.$username),
                    new Pair2("domain", displayDomain == null ? "" : displayDomain));
            broadcastBus.send("com.epignosishq.action.USER_SESSION.SWITCH_COMPLETED", map);
        }
        // The profile is saved in the session's coroutine scope, and the steps below do not wait
        // for it.
        CoroutineUtils.launch(this.this$0.scope, null, new SwitchAccountCoroutine(this.this$0, this.$profile, null), 3);
        this.this$0.disposables.onNext(new Optional(this.$profile));
        SessionCredentials credentials = (SessionCredentials) this.this$0.userCredentials;
        credentials.setToken(this.$token);
        credentials.saveCredentials(this.$username, this.$domain);
        DomainStore domainStore2 = (DomainStore) this.this$0.networkParameters;
        String domain = domainStore2.getDomain();
        String displayDomain = domainStore2.getDisplayDomain();
        // The account record is written only when both domain values are known. Otherwise it is
        // skipped without notice, although the credentials above are still saved.
        if (domain != null && displayDomain != null) {
            UserAccountJson userAccountJson = new UserAccountJson();
            userAccountJson.id = this.$profile.getId();
            userAccountJson.domain = domain;
            userAccountJson.displayDomain = displayDomain;
            userAccountJson.branch = domainStore2.getBranch();
            userAccountJson.username = this.$username;
            userAccountJson.password = this.$domain;
            userAccountJson.token = this.$token;
            userAccountJson.phpSessionCookieValue = this.$host;
            userAccountJson.isActive = true;
            // The store write is handed to the io scheduler, so it may run after this method
            // returns.
            UserAccountsStore userAccountsStore = (UserAccountsStore) this.this$0.userAccountStore;
            ((SchedulerProvider) userAccountsStore.schedulers).io().scheduleDirect(new TaskRunnable(14, userAccountsStore, userAccountJson));
        }
        // onSignInSuccess runs after the credentials are stored, whether or not an account record
        // was scheduled.
        this.this$0.onSignInSuccess();
    }
}
