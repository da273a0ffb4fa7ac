package bugreport.steps;

import android.net.Uri;

import com.instabug.library.model.Attachment;

import crash.CrashUserData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/** A bug report being made: the path of its initial screenshot (G), whether its view hierarchy is inspected (C), its report categories. */
public class Bug {
    public String token;
    public model.State state;
    public String viewHierarchy;
    public com.instabug.bug.model.a$c viewHierarchyState;
    public String G;
    public boolean C;
    public List<String> reportCategories = new ArrayList<>();

    /** Its row in the bugs table, and what the server knows of it. */
    public String id;
    public String message;
    public String type;
    public String temporaryServerToken;
    public String connectionError;
    public List<String> actionableConsent;
    public Long initialFrustratingExperienceId;
    public String backendFrustratingExperienceId;
    /** Its upload stage (bug_state). */
    public com.instabug.bug.model.a$a bugState;
    /** Its attachments (the bugs store keeps them as its stamps, AttachmentsDb's rows of the report). */
    public CopyOnWriteArrayList<Attachment> stamps = new CopyOnWriteArrayList<>();
    public CrashUserData userData;
    /** The user step (event) the report was made on, and its name. */
    public long eventId;
    public String eventName;

    public void addReportCategory(String category) {
        reportCategories.add(category);
    }

    public void setCategories(JSONArray categories) throws JSONException {
        reportCategories = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            reportCategories.add(categories.getString(i));
        }
    }

    public JSONArray getCategoriesJson() {
        return new JSONArray(reportCategories);
    }

    public JSONArray getActionableConsentJson() {
        return new JSONArray(actionableConsent);
    }

    public List<Attachment> getStamps() {
        return stamps;
    }

    /** Adds the file at uri (its last segment the name); a null uri adds nothing. */
    public void addAttachment(Uri uri, Attachment.Type type, boolean inMemory) {
        if (uri == null) {
            return;
        }
        Attachment attachment = new Attachment();
        attachment.name = uri.getLastPathSegment();
        attachment.localPath = uri.getPath();
        attachment.type = type;
        attachment.inMemory = inMemory;
        stamps.add(attachment);
    }
}
