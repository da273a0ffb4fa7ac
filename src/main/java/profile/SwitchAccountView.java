/*
 * Builds the account-switcher sheet content: a list of accounts plus one button. The constructor
 * inflates the layout, finds both required views and creates the adapter lazily. It then wires the
 * list, the button and the swipe handling, restores the scroll state and applies the initial
 * selection. Row clicks and swipes reach onAccountClick and onRemoveAccount through the lambdas
 * the adapter and swipe handling create. updateSelection moves the highlight and refreshes only
 * the affected rows.
 */
package profile;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.badges.UserAccountAdapter;
import app.ui.binding.OverlayBinding;
import app.feedback.BottomSheet;
import app.feedback.SheetContent;
import app.flow.store.FlowTask;
import app.messages2.MessageSwipeCallback;
import app.player.ActionClickListener;
import app.profile.Identifiable;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import java.util.List;

public final class SwitchAccountView implements SheetContent {
    public final Context context;
    public final List userAccounts;
    public final ps.b_2 onAccountClick;
    public final ps.a_2 onAddAccount;
    /**
     * Receives the account at a swiped position, and only when that position exists in the
     * adapter's list.
     */
    public final ps.b_2 onRemoveAccount;
    public final boolean isSelectable;
    public final boolean isDismissible;
    public final OverlayBinding binding;
    /**
     * The adapter is not created until the first call to adapter().
     */
    public final es.l_2 adapterLazy;
    public final ConstraintLayout rootLayout;

    /** The switcher as the profile shows it: neither selectable nor dismissible by itself. */
    public SwitchAccountView(Context context, List userAccounts, ps.b_2 onAccountClick, ps.a_2 onAddAccount,
            ps.b_2 onRemoveAccount, Identifiable selectedAccount, Parcelable savedState) {
        // A defaults value of 0 keeps every argument as given, so this sheet is neither selectable
        // nor dismissible.
        this(context, userAccounts, onAccountClick, onAddAccount, onRemoveAccount, selectedAccount, savedState, false, false, 0);
    }

    /**
     * For example, defaults of 0x48 (72) clears both onAddAccount and savedState and keeps the
     * other arguments.
     */
    public SwitchAccountView(Context context, List userAccounts, ps.b_2 onAccountClick, ps.a_2 onAddAccount,
            ps.b_2 onRemoveAccount, Identifiable selectedAccount, Parcelable savedState, boolean isSelectable,
            boolean isDismissible, int defaults) {
        // each set bit of "defaults" leaves the matching argument at its default value
        if ((defaults & 8) != 0) {
            onAddAccount = null;
        }
        if ((defaults & 0x20) != 0) {
            selectedAccount = null;
        }
        if ((defaults & 0x40) != 0) {
            savedState = null;
        }
        kr.c_2.o(userAccounts, "userAccounts");
        LinearLayoutManager linearLayoutManager = null;
        boolean selectable = (defaults & 0x80) != 0 ? false : isSelectable;
        boolean dismissible = (defaults & 0x100) != 0 ? false : isDismissible;
        this.context = context;
        this.userAccounts = userAccounts;
        this.onAccountClick = onAccountClick;
        this.onAddAccount = onAddAccount;
        this.onRemoveAccount = onRemoveAccount;
        this.isSelectable = selectable;
        this.isDismissible = dismissible;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_switch_account, null, false);
        // missingId follows each lookup, so the exception names the first required view not found.
        // The button is checked before the list.
        int missingId = R.id.sign_out_of_all_accounts_button;
        Button signOutButton = (Button) ha.c_2.B(root, R.id.sign_out_of_all_accounts_button);
        if (signOutButton != null) {
            missingId = R.id.user_accounts_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ha.c_2.B(root, R.id.user_accounts_recycler_view);
            if (recyclerView != null) {
                this.binding = new OverlayBinding(7, signOutButton, recyclerView, (ConstraintLayout) root);
                FlowTask adapterFactory = new FlowTask(28, this);
                this.adapterLazy = new es.l_2(adapterFactory);
                ConstraintLayout layout = this.binding.toConstraintLayout();
                kr.c_2.n(layout, "binding.root");
                this.rootLayout = layout;
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Calling adapter() here creates the adapter and attaches it before the scroll
                // state is restored.
                recyclerView.setAdapter(adapter());
                // 0 is VISIBLE and 8 is GONE, so the button shows only when an add-account
                // callback was given.
                signOutButton.setVisibility(onAddAccount != null ? 0 : 8);
                signOutButton.setOnClickListener(new ActionClickListener(18, this));
                new MessageSwipeCallback(this, context, recyclerView);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                if (linearLayoutManager != null) {
                    linearLayoutManager.onRestoreInstanceState(savedState);
                }
                // Selection is applied last, once the adapter is attached, so its row
                // notifications reach the list.
                updateSelection(selectedAccount);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // The message carries the full resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    @Override
    public final void setSheet(DefaultSheetView sheet) {
        // The sheet is checked here but not kept.
        kr.c_2.o(sheet, "sheet");
    }

    @Override
    public final void setCallbacks(BottomSheet sheet) {
        kr.c_2.o(sheet, "sheet");
    }

    public final UserAccountAdapter adapter() {
        return (UserAccountAdapter) this.adapterLazy.getValue();
    }

    /**
     * Any existing highlight is cleared first, then the new one is set, and only rows found in the
     * list are refreshed. For example, with accounts [A, B] and A selected, passing B refreshes
     * row 0 and then row 1. Passing null refreshes only row 0.
     */
    public final void updateSelection(Identifiable selectedAccount) {
        if (adapter().selectedAccount != null) {
            UserAccountAdapter userAccountAdapter = adapter();
            Identifiable identifiable = userAccountAdapter.selectedAccount;
            userAccountAdapter.selectedAccount = null;
            List accounts = userAccountAdapter.accounts;
            kr.c_2.o(accounts, "<this>");
            // indexOf relies on equals, so an account not in the list (-1) triggers no refresh.
            int indexOf = accounts.indexOf(identifiable);
            if (indexOf > -1) {
                userAccountAdapter.notifyItemChanged(indexOf);
            }
            kr.c_2.o(accounts, "<this>");
            int indexOf2 = accounts.indexOf(null);
            if (indexOf2 > -1) {
                userAccountAdapter.notifyItemChanged(indexOf2);
            }
        }
        UserAccountAdapter userAccountAdapter2 = adapter();
        Identifiable identifiable2 = userAccountAdapter2.selectedAccount;
        userAccountAdapter2.selectedAccount = selectedAccount;
        List accounts2 = userAccountAdapter2.accounts;
        // The old row is refreshed again only when the selection becomes null. After the first
        // block has run, the old value here is already null.
        if (selectedAccount == null) {
            kr.c_2.o(accounts2, "<this>");
            int indexOf3 = accounts2.indexOf(identifiable2);
            if (indexOf3 > -1) {
                userAccountAdapter2.notifyItemChanged(indexOf3);
            }
        }
        kr.c_2.o(accounts2, "<this>");
        int indexOf4 = accounts2.indexOf(selectedAccount);
        if (indexOf4 > -1) {
            userAccountAdapter2.notifyItemChanged(indexOf4);
        }
    }
}
