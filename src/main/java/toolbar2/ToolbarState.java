/*
 * Mutable toolbar state pairing an attached file with its category, both null at first. It has
 * value equality, a matching hash and a State(...) string.
 */
package toolbar2;

import app.upload.AttachedFileInfo;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

public final class ToolbarState {
    public AttachedFileInfo attachment;
    public AttachmentCategory attachmentCategory;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarState)) {
            return false;
        }
        ToolbarState toolbarState = (ToolbarState) obj;
        // Category uses ==, so two states match only when they hold the same category instance.
        return kr.c_2.f(this.attachment, toolbarState.attachment) && this.attachmentCategory == toolbarState.attachmentCategory;
    }

    public final int hashCode() {
        AttachedFileInfo attachedFileInfo = this.attachment;
        // Null fields count as 0. A fresh state hashes to 0, and with only the category set the
        // hash is the category's own hashCode.
        int hashCode = (attachedFileInfo == null ? 0 : attachedFileInfo.hashCode()) * 31;
        AttachmentCategory attachmentCategory = this.attachmentCategory;
        return hashCode + (attachmentCategory != null ? attachmentCategory.hashCode() : 0);
    }

    public final String toString() {
        AttachedFileInfo attachedFileInfo = this.attachment;
        AttachmentCategory attachmentCategory = this.attachmentCategory;
        // A fresh state prints as State(attachment=null, attachmentCategory=null).
        StringBuilder sb = new StringBuilder("State(attachment=");
        sb.append(attachedFileInfo);
        sb.append(", attachmentCategory=");
        sb.append(attachmentCategory);
        sb.append(")");
        return sb.toString();
    }

    public ToolbarState() {
        this.attachment = null;
        this.attachmentCategory = null;
    }
}
