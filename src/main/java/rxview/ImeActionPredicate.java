package rxview;

import app.textview.TextViewEditorActionEvent;

import functions.ErrorMapper;

/** Passes an editor action whose IME action id is one of the given ones (the callers' kind is 12). */
public final class ImeActionPredicate implements ErrorMapper<TextViewEditorActionEvent, Boolean> {
    public final int kind;
    public final int[] actionIds;

    public ImeActionPredicate(int kind, int[] actionIds) {
        this.kind = kind;
        this.actionIds = actionIds;
    }

    @Override
    public Boolean invoke(TextViewEditorActionEvent event) {
        for (int id : actionIds) {
            if (event.actionId == id) {
                return true;
            }
        }
        return false;
    }
}
