/*
 * Copies the text typed into one EditText back into the owning screen's field list, finding the
 * entry by the view's id.
 */
package fennotor;

import android.text.Editable;
import android.widget.EditText;

import bugreport.steps.TextOption;

import java.lang.ref.WeakReference;
import java.util.List;

import watchers.TextWatcherAdapter;

public final class FieldTextWatcher extends TextWatcherAdapter {

    public final FieldsScreen owner;
    public final WeakReference<EditText> editTextRef;

    public FieldTextWatcher(FieldsScreen owner, EditText editText) {
        super(1);
        this.owner = owner;
        // A weak reference keeps the watcher from holding the view alive. Once the view is
        // collected, text changes are ignored.
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final EditText editText = this.editTextRef.get();
        if (editText == null) {
            return;
        }
        final List<TextOption> items = this.owner.fields;
        if (items != null) {
            // Relies on the view id matching the field's index: id 2 writes into fields.get(2). A
            // null list is skipped.
            items.get(editText.getId()).value = editable.toString();
        }
    }
}
