package inspector

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import bug.report.BugReportState
import org.json.JSONObject
import java.lang.ref.WeakReference

/** Reads an activity's view hierarchy (class, id, bounds of each view) into JSON, unless cancelled. */
class ViewInspector {
    @JvmField @Volatile var isRunning = false
    @JvmField @Volatile var isCancelled = false
    @Volatile var result: JSONObject? = null
    private var activity: WeakReference<Activity>? = null

    fun start(activity: Activity) {
        this.activity = WeakReference(activity)
        isRunning = true
        try {
            val root = activity.window?.decorView ?: return
            val json = inspect(root)
            if (!isCancelled) result = json
        } finally {
            isRunning = false
        }
    }

    companion object {
        /** A captured node of the hierarchy as the report keeps it: its title and, when it has one, its view's tree. */
        @JvmStatic
        fun toJson(node: BugReportState): JSONObject {
            val json = JSONObject().put("title", node.title)
            val view = node.anchorView
            if (view != null) json.put("view", ViewInspector().inspect(view))
            return json
        }
    }

    private fun inspect(view: View): JSONObject {
        val json = JSONObject()
            .put("type", view.javaClass.name)
            .put("id", view.id)
            .put("frame", JSONObject().put("x", view.left).put("y", view.top).put("w", view.width).put("h", view.height))
            .put("visible", view.visibility == View.VISIBLE)
        if (view is ViewGroup && !isCancelled) {
            val children = org.json.JSONArray()
            for (i in 0 until view.childCount) children.put(inspect(view.getChildAt(i)))
            json.put("nodes", children)
        }
        return json
    }
}
