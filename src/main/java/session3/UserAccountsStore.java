/*
 * Account list held in memory and persisted as JSON under "accounts". The constructor loads it;
 * when the stored JSON yields no accounts, it migrates one account from the saved session
 * credentials and the first stored profile, then saves the result. saveAccounts is the write path
 * that replaces both copies, and convertToEntryJson gives a credential-free view of one account.
 */
package session3;

import app.json.JsonSerializer;
import app.logging.ArgumentListsKt;
import app.network5.DomainStore;
import app.storage.ProfileRepository;
import app.discussion.store.DiscussionTopicEntity;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountEntryJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import schedulers.SchedulerProvider;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.s_2;

import app.serialization.JsonSerialization;

import app.storage.KeyValueStore;

import app.network.NetworkParameters;

public final class UserAccountsStore implements AccountStore {
    public List accounts;
    public final KeyValueStore keyValueStore;
    public final JsonSerialization jsonSerialization;
    public final SchedulerProvider schedulers;

    public UserAccountsStore(KeyValueStore keyValueStore, JsonSerialization jsonSerialization, UserCredentials userCredentials, SchedulerProvider schedulerProvider, NetworkParameters networkParameters, ProfileRepository profileRepository) {
        kr.c_2.o(keyValueStore, "keyValueStore");
        kr.c_2.o(jsonSerialization, "jsonSerialization");
        kr.c_2.o(userCredentials, "userCredentials");
        kr.c_2.o(schedulerProvider, "schedulers");
        kr.c_2.o(networkParameters, "networkParameters");
        kr.c_2.o(profileRepository, "dbUsers");
        this.keyValueStore = keyValueStore;
        this.jsonSerialization = jsonSerialization;
        this.schedulers = schedulerProvider;
        String str = (String) ((PreferenceStore) keyValueStore).get("", "accounts");
        List list = s_2.a;
        // A null read skips both parsing and migration, and nothing is saved.
        if (str != null) {
            List<UserAccountJson> fromJsonList = ((JsonSerializer) jsonSerialization).fromJsonList(UserAccountJson.class, str);
            if (fromJsonList == null || fromJsonList.isEmpty()) {
                // No stored accounts: build one from the saved session, if any
                SessionCredentials sessionCredentials = (SessionCredentials) userCredentials;
                String username = sessionCredentials.username;
                String password = sessionCredentials.password;
                String token = sessionCredentials.token;
                // Migration needs a token and at least one of username or password, each non-null
                // and passing the L0 test. Otherwise list is saved as it stands.
                if (((username != null && !su.s_2.L0(username)) || (password != null && !su.s_2.L0(password)))
                        && token != null && !su.s_2.L0(token)) {
                    DiscussionTopicEntity discussionTopicEntity = (DiscussionTopicEntity) q_2.F0(profileRepository.getAllProfiles());
                    // With no profile, no account is built even when credentials exist.
                    if (discussionTopicEntity != null) {
                        UserAccountJson json = new UserAccountJson();
                        // The profile supplies the id and, via getCode, the username. The saved
                        // session username only gates the migration.
                        json.id = discussionTopicEntity.getRowId();
                        DomainStore domainStore = (DomainStore) networkParameters;
                        String domain = domainStore.getDomain();
                        // A null domain or display domain becomes "", while a null branch is kept
                        // as null.
                        json.domain = domain == null ? "" : domain;
                        String displayDomain = domainStore.getDisplayDomain();
                        json.displayDomain = displayDomain != null ? displayDomain : "";
                        json.branch = domainStore.getBranch();
                        json.username = discussionTopicEntity.getCode();
                        json.password = password;
                        json.token = token;
                        json.phpSessionCookieValue = sessionCredentials.phpSessionCookie;
                        // The single migrated account is marked active.
                        json.isActive = true;
                        list = ArgumentListsKt.listOf(json);
                    }
                }
                // This save runs even when migration built nothing, rewriting the stored entry
                // from list.
                saveAccounts(list);
            } else {
                // A non-empty parse result is used as loaded, without saving.
                list = fromJsonList;
            }
        }
        this.accounts = list;
    }

    public final void saveAccounts(List list) {
        // Memory takes q_2.e1 of the list, while the stored JSON is serialized from the argument
        // itself. putString takes the value first and the key second.
        this.accounts = q_2.e1(list);
        ((PreferenceStore) this.keyValueStore).putString(((JsonSerializer) this.jsonSerialization).toJson2(list), "accounts");
    }

    /** The account as listed: its id, domain, branch, user name and active flag, without its credentials. */
    public static UserAccountEntryJson convertToEntryJson(UserAccountJson account) {
        UserAccountEntryJson entry = new UserAccountEntryJson();
        entry.id = account.id;
        entry.setDomain(account.domain);
        entry.setDisplayDomain(account.displayDomain);
        entry.setBranch(account.branch);
        entry.setUsername(account.username);
        entry.setActive(account.isActive);
        return entry;
    }
}
