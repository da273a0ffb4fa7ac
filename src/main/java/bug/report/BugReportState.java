/*
 * Plain mutable holder for one bug report draft: its step counter, attachments, JSON extras and
 * metadata, screenshot bitmap and URI with crop and highlight rectangles, and an optional parent
 * state. It has no behaviour, and callers read and write the public fields directly.
 */
package bug.report;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BugReportState {
    public int currentStep = 1;
    public final ArrayList attachments = new ArrayList();
    public JSONObject extras;
    public JSONObject metadata;
    public boolean hasScreenshot;
    public String title;
    public String subtitle;
    public String category;
    public boolean isAnnotated;
    public Bitmap screenshot;
    public Uri screenshotUri;
    public Rect cropRect;
    public View anchorView;
    public Rect highlightRect;
    /**
     * Holds another BugReportState, so states can be linked into a chain.
     */
    public BugReportState parent;
}
