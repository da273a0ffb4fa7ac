/*
 * Holds two unrelated uses of one set of fields. As a schema builder, each add call stores a
 * native property handle from Property into the long array in names at slot index and then
 * advances index. buildSchemaInfo then hands that array and the array in init to a new
 * OsObjectSchemaInfo and sets index and color to -1, so a second build throws. As a progress
 * dialog controller, init holds a Lazy whose value is an AlertDialog. showDialog, isDialogShowing
 * and dismissDialog all read it through getValue, and a dialog is shown or dismissed only when it
 * is in the opposite state.
 */
package schema;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.instabug.library.InstabugColorTheme;

import app.config.FileIo;

import app.anr2.SuspendEffect;

import kotlin.Lazy;
import es.l_2;

import androidx.appcompat.app.AlertDialog;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;

import java.io.Serializable;

import app.kotlin.checks.Intrinsics;

import app.instabug.InstabugSdkHelper;

/**
 * One class serves two roles that share fields, chosen by constructor. The (String, int)
 * constructor makes a schema builder that uses names, init, offsets, index and color. The activity
 * constructor makes a dialog controller where init holds the lazy dialog, color the progress
 * colour, index the dialog theme, embedded whether it can be cancelled, and names and offsets the
 * shown dialog's message and progress views.
 */
public final class ProgressDialogController {
    public int color;
    public final boolean embedded;
    public final Serializable init;
    public int index;
    public final String message;
    public Object names;
    public Object offsets;

    public final OsObjectSchemaInfo buildSchemaInfo() {
        // Either field being -1 means an earlier build already ran; a builder made by the (String,
        // int) constructor starts both at 0, so its first call passes.
        boolean z = this.index == -1 || this.color == -1;
        if (z) {
            throw new IllegalStateException("'OsObjectSchemaInfo.build()' has been called before on this object.");
        }
        // offsets, message and embedded become the three constructor arguments; for a builder,
        // offsets is the empty string set in its constructor, and embedded is always false because
        // both constructors set it so.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo((String) this.offsets, this.message, this.embedded);
        Object obj = this.names;
        long[] jArr = (long[]) this.init;
        OsObjectSchemaInfo.a(osObjectSchemaInfo.a, (long[]) obj, jArr);
        // -1 marks the builder as already used
        this.index = -1;
        this.color = -1;
        return osObjectSchemaInfo;
    }

    /**
     * Stores the handle at the current index and advances it; names has the fixed length given to
     * the constructor, so adding more properties than that throws ArrayIndexOutOfBoundsException.
     * The native call gets str before name, z3 goes into the type conversion, and z and z2 are
     * passed straight through.
     */
    public final void addPersistedProperty(String name, String str, RealmFieldType type, boolean z, boolean z2, boolean z3) {
        long nativeCreatePersistedProperty = Property.nativeCreatePersistedProperty(str, name, Property.a(type, z3), z, z2);
        Object obj = this.names;
        int i = this.index;
        long[] jArr = (long[]) obj;
        jArr[i] = nativeCreatePersistedProperty;
        this.index = i + 1;
    }

    /**
     * Same slot handling as addPersistedProperty, with the type converted using false and
     * linkTarget passed on to the native link call.
     */
    public final void addPersistedLinkProperty(String name, String str, RealmFieldType type, String linkTarget) {
        long nativeCreatePersistedLinkProperty = Property.nativeCreatePersistedLinkProperty(str, name, Property.a(type, false), linkTarget);
        Object obj = this.names;
        int i = this.index;
        long[] jArr = (long[]) obj;
        jArr[i] = nativeCreatePersistedLinkProperty;
        this.index = i + 1;
    }

    public final void addPersistedBasicProperty(String name, String str, RealmFieldType type) {
        // Shorthand for addPersistedProperty with false for the type conversion flag and for both
        // native flags.
        long nativeCreatePersistedProperty = Property.nativeCreatePersistedProperty(str, name, Property.a(type, false), false, false);
        Object obj = this.names;
        int i = this.index;
        long[] jArr = (long[]) obj;
        jArr[i] = nativeCreatePersistedProperty;
        this.index = i + 1;
    }

    public final void showDialog() {
        FileIo.checkThread();
        // Reading the Lazy builds the dialog on first use, and the same instance then serves later
        // calls and the other dialog methods.
        Dialog dialog = (AlertDialog) ((Lazy) this.init).getValue();
        Intrinsics.n(dialog, "<get-dialog>(...)");
        // Double negation: the dialog is set to null when it is already showing, so show is called
        // only on a hidden dialog.
        if (!(!((AlertDialog) dialog).isShowing())) {
            dialog = null;
        }
        if (dialog != null) {
            dialog.show();
        }
        FileIo.checkThread();
    }

    public final boolean isDialogShowing() {
        Object dialog = ((Lazy) this.init).getValue();
        Intrinsics.n(dialog, "<get-dialog>(...)");
        return ((AlertDialog) dialog).isShowing();
    }

    public final void dismissDialog() {
        AlertDialog dialog = (AlertDialog) ((Lazy) this.init).getValue();
        Intrinsics.n(dialog, "<get-dialog>(...)");
        // dismiss runs only while the dialog is showing; isDialogShowing reads the same Lazy again
        // instead of using the local.
        if (!isDialogShowing()) {
            dialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ProgressDialogController(FragmentActivity activity, Integer num, int i, String str) {
        Intrinsics.o(str, "progressMessage");
        SuspendEffect suspendEffect = new SuspendEffect(9, this, activity);
        this.embedded = false;
        this.index = i;
        this.message = str;
        // A given num is used as the colour as it is; null picks one of two constants, depending
        // on whether the Instabug colour theme is dark.
        if (num != null) {
            this.color = num.intValue();
        } else {
            InstabugSdkHelper.getDefaultInstance();
            this.color = InstabugSdkHelper.getColorTheme() == InstabugColorTheme.InstabugColorThemeDark ? -3355444 : -16777216;
        }
        // The dialog methods cast init back to Lazy and read it through getValue().
        this.init = new l_2(suspendEffect);
    }

    public ProgressDialogController(String str, int i) {
        // index and color start at 0 so the reuse check in buildSchemaInfo passes; names gets room
        // for exactly i property handles, and init is an empty array passed to the native call
        // along with it.
        this.index = 0;
        this.color = 0;
        this.offsets = "";
        this.message = str;
        this.embedded = false;
        this.names = new long[i];
        this.init = new long[0];
    }
}
