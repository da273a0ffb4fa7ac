package views;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.common.TraceConfig;
import app.rx.observable.SharedStream;
import io.reactivex.rxjava3.core.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** View and stream helpers that the screens call and no other helper class gives. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The observable's items as a shared stream; the int is the callers' flags word (0: none), unused. */
    public static <T> SharedStream<T> toStream(Observable<T> source, int flags) {
        return new SharedStream<>(source);
    }

    /** The value, once the source completes (its items are dropped). */
    public static <T> CompletionValue<T> andReturn(io.reactivex.rxjava3.core.ObservableSource<?> source, T value) {
        return new CompletionValue<>(source, value);
    }

    /** The stream of results as an obfuscated-name observable, item for item. */
    public static <T> pq.l_2<T> toResult(Observable<T> source) {
        return pq.l_2.from(source);
    }

    /** Colours the view's badge: its shape background takes the colour, any other view is filled with it. */
    public static void setColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /**
     * The shown activity's views as a report's state keeps them (the screen under "title", its
     * views under "view", each with its type, id, frame, visibility and child nodes, as
     * ViewInspector writes them), or null with no activity shown. A hang's reporter reads them
     * off the main thread, so a tree that changes while it is read gives null too.
     */
    public static String getViewHierarchy() {
        Activity activity = TraceConfig.instance.getCurrentActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window == null) {
            return null;
        }
        try {
            return new JSONObject().put("title", activity.getClass().getName()).put("view", viewToJson(window.getDecorView())).toString();
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    private static JSONObject viewToJson(View view) throws JSONException {
        JSONObject json = new JSONObject().put("type", view.getClass().getName()).put("id", view.getId())
                .put("frame", new JSONObject().put("x", view.getLeft()).put("y", view.getTop()).put("w", view.getWidth()).put("h", view.getHeight()))
                .put("visible", view.getVisibility() == View.VISIBLE);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            JSONArray children = new JSONArray();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.put(viewToJson(group.getChildAt(i)));
            }
            json.put("nodes", children);
        }
        return json;
    }

    /**
     * A profile as its stored form (topic entity; the entity's Profile getters name its fields): every field, save those
     * named in leftOut (by their field names). A stored profile copied out of storage shares its links (as
     * DiagnosticsJson.copyCourse); a server profile (UserProfileJson) keeps none but its permissions (toStoredFlags), its other parts not being stored forms.
     */
    public static app.discussion.store.DiscussionTopicEntity toDiscussionTopic(app.profile.Profile entity,
            java.util.List<String> leftOut) {
        app.discussion.store.DiscussionTopicEntity copy = new app.discussion.store.DiscussionTopicEntity();
        if (leftOut == null || !leftOut.contains("id")) copy.id = entity.getId();
        if (leftOut == null || !leftOut.contains("name")) copy.name = entity.getName();
        if (leftOut == null || !leftOut.contains("title")) copy.title = entity.getAvatarUrl();
        if (leftOut == null || !leftOut.contains("url")) copy.url = entity.getBio();
        if (leftOut == null || !leftOut.contains("code")) copy.code = entity.getPhone();
        if (leftOut == null || !leftOut.contains("summary")) copy.summary = entity.getDescription();
        if ((leftOut == null || !leftOut.contains("owner")) && entity.getStats() instanceof app.domain.gamification.GamificationStats) copy.owner = (app.domain.gamification.GamificationStats) entity.getStats();
        if (leftOut == null || !leftOut.contains("slug")) copy.slug = entity.getTimezone();
        if ((leftOut == null || !leftOut.contains("parent")) && entity.getAccount() instanceof course.db.Dimensions) copy.parent = (course.db.Dimensions) entity.getAccount();
        if (leftOut == null || !leftOut.contains("replyCount")) copy.replyCount = entity.getRank();
        if (leftOut == null || !leftOut.contains("body")) copy.body = entity.getEmail();
        if (leftOut == null || !leftOut.contains("authorName")) copy.authorName = entity.getLocale();
        if (leftOut == null || !leftOut.contains("viewCount")) copy.viewCount = entity.getAge();
        if ((leftOut == null || !leftOut.contains("meta")) && entity.getSettings() != null) copy.meta = toStoredFlags(entity.getSettings());
        if (leftOut == null || !leftOut.contains("locked")) copy.locked = entity.isPremium();
        if (leftOut == null || !leftOut.contains("pinned")) copy.pinned = entity.isVerified();
        return copy;
    }

    /** The profile's permissions in their stored form, each flag in the field its stored getter reads (a stored one is
     * copied too: it outlives its Realm), so that what reads the stored profile (the admin button, DialogCallback 9) sees them. */
    static app.discussion.store.DiscussionTopicPermissions toStoredFlags(app.profile.ProfileFlags flags) {
        app.discussion.store.DiscussionTopicPermissions stored = new app.discussion.store.DiscussionTopicPermissions();
        stored.canAttach = flags.isMuted();
        stored.canReport = flags.isHidden();
        stored.canPin = flags.isLocked();
        stored.canReply = flags.isArchived();
        stored.canEdit = flags.isPinned();
        stored.canModerate = flags.isBlocked();
        stored.canEditTitle = flags.isPublic();
        stored.canShare = flags.isFollowing();
        stored.canSubscribe = flags.isTrusted();
        stored.canDelete = flags.isFavorite();
        stored.canLock = flags.isSubscribed();
        stored.canVote = flags.isMonitored();
        stored.canMove = flags.isDeleted();
        return stored;
    }

    /** A PixelCopy screenshot of the activity: the app's private views (app.capture.PrivateViewMatcher's set) shown in it are painted over. */
    public static void processScreenshot(Activity activity, android.graphics.Bitmap bitmap) {
        View decor = activity.getWindow().getDecorView();
        int[] origin = new int[2];
        decor.getLocationOnScreen(origin);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(android.graphics.Color.BLACK);
        for (View view : android.support.v4.media.d_2.p().t) {
            if (view == null || !view.isShown() || view.getRootView() != decor) {
                continue;
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0] - origin[0];
            int top = location[1] - origin[1];
            canvas.drawRect(left, top, left + view.getWidth(), top + view.getHeight(), paint);
        }
    }
}
