/*
 * One click listener class for two attachment-toolbar buttons, chosen by mode. Mode 0 opens the
 * file picker through ToolbarAttachment.openFilePicker, and any other mode passes s_2.a to
 * setAttachments.
 */
package toolbar2;

import android.view.View;

import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;

import kotlin.reflect.KProperty;

public final class ToolbarClickHandler implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final ToolbarAttachment toolbar;

    public ToolbarClickHandler(ToolbarAttachment toolbarAttachment, int i) {
        mode = i;
        this.toolbar = toolbarAttachment;
    }

    @Override
    public final void onClick(View view) {
        final int i = mode;
        final ToolbarAttachment toolbarAttachment = toolbar;
        switch (i) {
            case 0:
                ToolbarAttachment.openFilePicker(toolbarAttachment);
                return;
            // Every mode other than 0 lands here, so an unexpected mode value replaces the
            // attachments instead of opening the picker.
            default:
                KProperty[] properties = ToolbarAttachment.propertyReferences;
                kr.c_2.o(toolbarAttachment, "this$0");
                toolbarAttachment.setAttachments(kotlin.collections.s_2.a);
                return;
        }
    }
}
