/*
 * Consumer that OfflineSyncManager uses for several streams, with the branch picked by kind. Kind
 * 0 reacts to network state and may resubmit pending updates. Kind 1 checks a loaded profile for
 * the terms event and unread messages. Kind 2 copies the domain, user id, username and role into
 * Instabug user attributes. Any other kind handles errors through handleError, which switches on
 * kind again to choose between two logging paths. It shares OfflineSyncManager's paused flag and
 * its retryCount field, which here holds the time of the last resubmission.
 */
package app.session4;

import app.diagnostics2.InstabugReporter;
import app.diagnostics2.LogImpl;
import app.course.config.CourseListConfig;
import app.logging.ArgumentListsKt;
import app.network4.NetworkState;
import app.network4.Unreachable;
import app.network5.DomainManager;
import app.network5.DomainStore;
import app.profile.Profile;
import app.profile.ProfileRoles;
import app.util5.InstabugUtils;
import io.reactivex.rxjava3.functions.Consumer;
import session3.SessionCredentials;
import crash.CrashLog;
import app.event.EventBus;
import optional.Optional;
import util.TextTrimmer;
import session3.UserCredentials;
import app.network.NetworkParameters;

import com.instabug.library.f_2;

public final class SessionEventConsumer implements Consumer<Object> {
    public final OfflineSyncManager owner;

    /**
     * Fixed in the constructor. accept and handleError both switch on it, so one instance always
     * takes the same branch.
     */
    public final int kind;

    public SessionEventConsumer(OfflineSyncManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        OfflineSyncManager owner = this.owner;

        int switchValue = this.kind;

        switch (switchValue) {
            case 0: {
                NetworkState status = (NetworkState) value;
                kr.c_2.o(status, "status");

                // While paused, which SessionCallback's default branch sets, status changes are
                // dropped before onReachabilityChanged is reached.
                if (owner.paused) return;

                int now = TextTrimmer.now();
                int lastValidated = owner.retryCount;
                // retryCount holds the time of the last resubmission, not a count. With now 1000,
                // retryCount 940 and a threshold of 60, delta is 60, which is at least 60, so the
                // update counts as timed out.
                int delta = now - lastValidated;

                Object unreachable = Unreachable.instance;
                boolean isReachable = !kr.c_2.f(status, unreachable);

                long threshold = (long) ((CourseListConfig) owner.config).maxRetryDelaySeconds;
                boolean hasTimedOut = delta >= threshold;

                // Called for every status change while not paused, reachable or not, before the
                // resubmit check.
                owner.onReachabilityChanged(status);

                if (isReachable && hasTimedOut) {

                    // The time is stamped before submitting, so another reachable status within
                    // the threshold does not resubmit again.
                    owner.retryCount = now;
                    owner.submitPendingUpdates();
                }

                break;
            }

            case 1: {
                Optional opt = (Optional) value;
                kr.c_2.o(opt, "profile");

                Profile profile = (Profile) opt.value;

                boolean mustVerifyTerms;

                if (profile == null) {
                    mustVerifyTerms = false;
                } else {
                    // Despite its name, isPremium ends up true only when isPremium() is true and
                    // isVerified() is not true, and a null flag counts as false. Premium true with
                    // verified null sends the terms event, while premium null sends nothing.
                    boolean isPremium = false;

                    Boolean premiumFlag = profile.isPremium();
                    boolean premiumValue = premiumFlag != null ? premiumFlag.booleanValue() : false;

                    if (premiumValue) {
                        Boolean verifiedFlag = profile.isVerified();
                        boolean verifiedValue = verifiedFlag != null ? verifiedFlag.booleanValue() : false;
                        isPremium = !verifiedValue;
                    }

                    mustVerifyTerms = isPremium;
                }

                if (mustVerifyTerms) {
                    String event = "com.epignosishq.action.USER_SESSION.TERMS";
                    EventBus eventBus = owner.eventBus;
                    ArgumentListsKt.sendEvent(eventBus, event);
                }

                // Runs for any present profile, whether or not the terms event was sent.
                Object loadedUser = opt.value;
                if (loadedUser != null) {
                    OfflineSyncManager.checkUnreadMessages(owner);
                }

                break;
            }

            case 2: {
                Profile profile = (Profile) value;
                kr.c_2.o(profile, "it");

                CrashLog crashLog = owner.crashLog;

                NetworkParameters params = ((DomainManager) owner.domainManager2).networkParameters;
                DomainStore storeParams = (DomainStore) params;
                String domain = storeParams.getDomain();

                // A null domain is sent as the empty string, while a null username below is sent
                // as "-".
                String safeDomain = "";
                if (domain != null) {
                    safeDomain = domain;
                }

                int userId = profile.getId();

                String safeUsername = "-";
                UserCredentials credentials = owner.userCredentials;
                SessionCredentials session = (SessionCredentials) credentials;
                String username = session.username;

                if (username != null) {
                    safeUsername = username;
                }

                boolean isAdmin = ProfileRoles.isAdmin(profile);

                ((InstabugReporter) crashLog).getClass();

                String userIdKey = "user_id";
                String usernameKey = "username";
                String roleKey = "user_role";

                // The role is "admin" when ProfileRoles.isAdmin(profile) is true, otherwise "learner".
                String rolePattern = isAdmin ? "admin" : "learner";
                String userIdString = String.valueOf(userId);

                // Each attribute is queued as its own background call labelled
                // "Instabug.setUserAttribute", in the order domain, user id, username, role.
                InstabugUtils.executeOnBackground(new f_2("domain", safeDomain), "Instabug.setUserAttribute");
                InstabugUtils.executeOnBackground(new f_2(userIdKey, userIdString), "Instabug.setUserAttribute");
                InstabugUtils.executeOnBackground(new f_2(usernameKey, safeUsername), "Instabug.setUserAttribute");
                InstabugUtils.executeOnBackground(new f_2(roleKey, rolePattern), "Instabug.setUserAttribute");

                break;
            }

            case 3: {
                handleError((Throwable) value);
                break;
            }

            default: {
                handleError((Throwable) value);
            }
        }
    }

    /**
     * Reached from accept only for kinds outside 0 to 2. Kind 3 passes the throwable to
     * lw.c_2.b.f, and every other kind logs it through ArgumentListsKt.logError with the argument
     * 6.
     */
    public final void handleError(Throwable throwable) {
        int switchValue = this.kind;

        switch (switchValue) {
            case 3: {
                kr.c_2.o(throwable, "it");

                LogImpl implementation = (LogImpl) owner.log;
                implementation.getClass();

                lw.c_2.b.f(throwable);
                break;
            }

            default: {
                kr.c_2.o(throwable, "error");
                ArgumentListsKt.logError(owner.log, throwable, 6);
            }
        }
    }
}
