/*
 * Holds the mutable state of an assignment reply screen: the loaded unit, the chosen reply mode,
 * and the text, attachment and audio being prepared. It also holds the camera media type asked
 * for, the WebView and the open sheet. AssignmentViewModelAction writes these fields as events
 * arrive and reads them back to validate and submit a reply. equals, hashCode and toString cover
 * all nine fields, so states compare by content.
 */
package app.assignment;

import android.webkit.WebView;

import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$ActiveSheetContent;
import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;
import com.ixnolor.android.core.application.util.AndroidUtil;

import app.upload.AttachedFileInfo;

public final class AssignmentUnitState {
    /**
     * Null until a file is chosen or an upload finishes, and set back to null when the reply is
     * cleared.
     */
    public AttachedFileInfo attachment;
    /**
     * Replaced as a whole, since AudioFileAndState has only final fields. A reply in audio mode
     * counts as complete only when this is ready and holds a file.
     */
    public AudioFileAndState audioFileAndState;
    /**
     * Starts as PHOTO and is paired with the permission result when one is reported.
     */
    public AndroidUtil.MediaType cameraRequestedMediaType;
    public AssignmentUnitViewModel$ActiveSheetContent activeSheetContent;
    /**
     * Starts as NONE. Its value decides which of text, attachment or audio is checked before
     * submitting, and how the submission proceeds.
     */
    public AssignmentUnitViewModel$EditingState editingState;
    /**
     * Starts true; toString prints it under the label shouldRequestAudioRecordPermissions.
     */
    public boolean requestAudioPermissions;
    /**
     * Starts as an empty string rather than null, and clearing the reply sets it back to empty.
     */
    public String textReply;
    /**
     * Null at construction; equals and hashCode accept it being null.
     */
    public UnitInfo unitInfo;
    public WebView webView;

    public AssignmentUnitState(WebView webView) {
        AssignmentUnitViewModel$EditingState assignmentUnitViewModel$EditingState = AssignmentUnitViewModel$EditingState.NONE;
        AudioFileAndState audioFileAndState = new AudioFileAndState(null, false);
        AndroidUtil.MediaType androidUtil$MediaType = AndroidUtil.MediaType.PHOTO;
        AssignmentUnitViewModel$ActiveSheetContent assignmentUnitViewModel$ActiveSheetContent = AssignmentUnitViewModel$ActiveSheetContent.NONE;
        kr.c_2.o(assignmentUnitViewModel$EditingState, "editingState");
        kr.c_2.o(androidUtil$MediaType, "cameraRequestedMediaType");
        kr.c_2.o(assignmentUnitViewModel$ActiveSheetContent, "activeSheetContent");
        this.unitInfo = null;
        this.editingState = assignmentUnitViewModel$EditingState;
        this.textReply = "";
        this.attachment = null;
        this.requestAudioPermissions = true;
        this.audioFileAndState = audioFileAndState;
        this.cameraRequestedMediaType = androidUtil$MediaType;
        this.webView = webView;
        this.activeSheetContent = assignmentUnitViewModel$ActiveSheetContent;
    }

    /**
     * Compares enums by identity and the other fields through kr.c_2.f. Every field is mutable, so
     * two states equal now may differ after the next update.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignmentUnitState)) {
            return false;
        }
        AssignmentUnitState assignmentUnitState = (AssignmentUnitState) obj;
        return kr.c_2.f(this.unitInfo, assignmentUnitState.unitInfo) && this.editingState == assignmentUnitState.editingState && kr.c_2.f(this.textReply, assignmentUnitState.textReply) && kr.c_2.f(this.attachment, assignmentUnitState.attachment) && this.requestAudioPermissions == assignmentUnitState.requestAudioPermissions && kr.c_2.f(this.audioFileAndState, assignmentUnitState.audioFileAndState) && this.cameraRequestedMediaType == assignmentUnitState.cameraRequestedMediaType && kr.c_2.f(this.webView, assignmentUnitState.webView) && this.activeSheetContent == assignmentUnitState.activeSheetContent;
    }

    /**
     * Folds the fields in the order unitInfo, editingState, textReply, attachment,
     * requestAudioPermissions, audioFileAndState, cameraRequestedMediaType, webView,
     * activeSheetContent. It multiplies by 31 at each step, and a null or false counts as 0.
     * Because the hash follows the mutable fields, a state must not be changed while it is stored
     * as a hash key.
     */
    @Override
    public final int hashCode() {
        UnitInfo unitInfo = this.unitInfo;
        // textReply goes into android.support.v4.media.d_2.c together with the running total for
        // unitInfo and editingState and the multiplier 31.
        int hashWithSeed = android.support.v4.media.d_2.c(this.textReply, (this.editingState.hashCode() + ((unitInfo == null ? 0 : unitInfo.hashCode()) * 31)) * 31, 31);
        AttachedFileInfo attachedFileInfo = this.attachment;
        int hashCode = (this.cameraRequestedMediaType.hashCode() + ((this.audioFileAndState.hashCode() + (((this.requestAudioPermissions ? 1 : 0) + ((hashWithSeed + (attachedFileInfo == null ? 0 : attachedFileInfo.hashCode())) * 31)) * 31)) * 31)) * 31;
        WebView webView = this.webView;
        return this.activeSheetContent.hashCode() + ((hashCode + (webView != null ? webView.hashCode() : 0)) * 31);
    }

    /**
     * Lists the fields in the same order as hashCode; only requestAudioPermissions appears under a
     * different label.
     */
    @Override
    public final String toString() {
        UnitInfo unitInfo = this.unitInfo;
        AssignmentUnitViewModel$EditingState assignmentUnitViewModel$EditingState = this.editingState;
        String str = this.textReply;
        AttachedFileInfo attachedFileInfo = this.attachment;
        boolean requestAudio = this.requestAudioPermissions;
        AudioFileAndState audioFileAndState = this.audioFileAndState;
        AndroidUtil.MediaType androidUtil$MediaType = this.cameraRequestedMediaType;
        WebView webView = this.webView;
        AssignmentUnitViewModel$ActiveSheetContent assignmentUnitViewModel$ActiveSheetContent = this.activeSheetContent;
        StringBuilder sb = new StringBuilder("State(unitInfo=");
        sb.append(unitInfo);
        sb.append(", editingState=");
        sb.append(assignmentUnitViewModel$EditingState);
        sb.append(", textReply=");
        sb.append(str);
        sb.append(", attachment=");
        sb.append(attachedFileInfo);
        sb.append(", shouldRequestAudioRecordPermissions=");
        sb.append(requestAudio);
        sb.append(", audioFileAndState=");
        sb.append(audioFileAndState);
        sb.append(", cameraRequestedMediaType=");
        sb.append(androidUtil$MediaType);
        sb.append(", webView=");
        sb.append(webView);
        sb.append(", activeSheetContent=");
        sb.append(assignmentUnitViewModel$ActiveSheetContent);
        sb.append(")");
        return sb.toString();
    }
}
