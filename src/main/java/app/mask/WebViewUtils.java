package app.mask;

import android.app.ActivityManager;
import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.model2.AnswersDb;
import app.model2.ContentRef;
import app.model2.Profile;
import app.model2.QuestionUpdateDb;
import app.model2.UnitDetailsDb;
import app.unit.model.LearningPathCourse;
import app.unit.model.NamedEntity;
import app.unit.model.UnitDetails;
import com.ixnolor.android.core.domain.entities.unit.Prerequisite;
import com.ixnolor.android.core.domain.entities.unit.TerseUnit;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InteractionsJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ObjectivesJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.PrerequisiteJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.TerseUnitJson;
import model.QuestionUpdate;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Small helpers shared by the app and the SDK: null-safe comparisons, comparators with a tie
 * breaker, the low-memory state and the coroutine scope of a lifecycle owner.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /**
     * Readies a discussion from the server for storing: its local-only text (the body as stored and
     * shown) is its HTML content as plain text, as a message's title is (Message.prepare).
     */
    public static void prepareForRealm(app.discussion.model.DiscussionTopic topic) {
        String content = topic.getContent();
        topic.setBody(content == null ? null : androidx.core.text.HtmlCompat.fromHtml(content, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
    }

    /** Compares two values; null comes first. */
    public static int compareValues(Comparable<?> a, Comparable<?> b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Orders by the first comparator, and by the second where the first finds them equal. */
    public static <T> Comparator<T> combine(Comparator<? super T> first, Comparator<? super T> second) {
        return (a, b) -> {
            int result = first.compare(a, b);
            return result != 0 ? result : second.compare(a, b);
        };
    }

    /**
     * Whether a view capture of the activity is skipped: it is finishing or already destroyed, so
     * its views are going away (background.TaskRunnable kind 0 then captures nothing more).
     */
    public static boolean shouldSkipCapture(android.app.Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Whether the system reports that it runs low on memory. */
    /** A view-hierarchy node read from its view (bug.report.ConfigTask kind 0): its details as JSON and the view's bounds on screen. */
    public static void processState(bug.report.BugReportState state) {
        android.view.View view = state.anchorView;
        if (view == null) {
            return;
        }
        state.metadata = inspector.ViewInspector.toJson(state);
        android.graphics.Rect bounds = new android.graphics.Rect();
        view.getGlobalVisibleRect(bounds);
        state.cropRect = bounds;
    }

    public static boolean isLowMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.lowMemory;
    }

    /** The coroutine scope that ends when the owner's lifecycle is destroyed. */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /**
     * The stored form of an answer update and its nested updates; a key in selectedKeys leaves its
     * field unset, a null list copies everything. Answers already in stored form are kept.
     */
    public static QuestionUpdateDb toQuestionUpdate(QuestionUpdate update, List<String> selectedKeys) {
        QuestionUpdateDb db = new QuestionUpdateDb();
        if (selectedKeys == null || !selectedKeys.contains("id")) {
            db.setId(update.getId());
        }
        if ((selectedKeys == null || !selectedKeys.contains("answers")) && update.getOptions() instanceof AnswersDb) {
            db.setAnswer((AnswersDb) update.getOptions());
        }
        if ((selectedKeys == null || !selectedKeys.contains("child_answers")) && update.getChildren() != null) {
            List<QuestionUpdate> children = new ArrayList<>();
            for (QuestionUpdate child : update.getChildren()) {
                children.add(toQuestionUpdate(child, null));
            }
            db.setChildAnswers(children);
        }
        return db;
    }

    /** The stored form of a unit's SCORM details, under the same skip rule as toQuestionUpdate. */
    public static UnitDetailsDb toUnitDetailsDb(UnitDetails details, List<String> selectedKeys) {
        UnitDetailsDb db = new UnitDetailsDb();
        if (selectedKeys == null || !selectedKeys.contains("code")) {
            db.setType(details.getCode());
        }
        if (selectedKeys == null || !selectedKeys.contains("title")) {
            db.setTitle3(details.getTitle());
        }
        if (selectedKeys == null || !selectedKeys.contains("url")) {
            db.setDescription(details.getUrl());
        }
        if (selectedKeys == null || !selectedKeys.contains("slug")) {
            db.setSlug2(details.getSlug());
        }
        if (selectedKeys == null || !selectedKeys.contains("order")) {
            db.setPosition(details.getOrder());
        }
        if ((selectedKeys == null || !selectedKeys.contains("objectives")) && details.getItems() != null) {
            CollectionsKt.filterIsInstanceTo(details.getItems(), db.getObjectives(), ContentRef.class);
        }
        if ((selectedKeys == null || !selectedKeys.contains("interactions")) && details.getChildren() != null) {
            CollectionsKt.filterIsInstanceTo(details.getChildren(), db.getInteractions(), Profile.class);
        }
        return db;
    }

    /** A stored prerequisite rule as its JSON form. */
    public static PrerequisiteJson toPrerequisiteJson(Prerequisite prerequisite) {
        LearningPathCourse course = (LearningPathCourse) prerequisite;
        return new PrerequisiteJson(course.getMinValue(), course.getMaxValue(), course.getLabel());
    }

    /** A stored unit reference (id and name) as its JSON form. */
    public static TerseUnitJson toTerseUnitJson(TerseUnit unit) {
        NamedEntity entity = (NamedEntity) unit;
        TerseUnitJson json = new TerseUnitJson();
        json.setId(entity.getId());
        json.setName(entity.getName());
        return json;
    }

    /** The JSON form of an answer update and its nested updates; answers already in JSON form are kept. */
    public static QuestionUpdateJson toAnswerJson(QuestionUpdate update) {
        QuestionUpdateJson json = new QuestionUpdateJson();
        json.setId(update.getId());
        if (update.getOptions() instanceof AnswersJson) {
            json.set_answers((AnswersJson) update.getOptions());
        }
        if (update.getChildren() != null) {
            List<QuestionUpdate> children = new ArrayList<>();
            for (QuestionUpdate child : update.getChildren()) {
                children.add(toAnswerJson(child));
            }
            json.setChildAnswers(children);
        }
        return json;
    }

    /** The JSON form of a unit's SCORM details, as ScormExtraJson reads them back. */
    public static ScormExtraJson toScormExtraJson(UnitDetails details) {
        ScormExtraJson json = new ScormExtraJson();
        json.setCodeValue(details.getCode());
        json.setHref(details.getTitle());
        json.setScormType(details.getUrl());
        json.setMaxScore(details.getOrder());
        json.setVersion(details.getSlug());
        if (details.getItems() != null) {
            json.set_objectives(CollectionsKt.filterIsInstance(details.getItems(), ObjectivesJson.class));
        }
        if (details.getChildren() != null) {
            json.set_interactions(CollectionsKt.filterIsInstance(details.getChildren(), InteractionsJson.class));
        }
        return json;
    }

    /**
     * Keeps what only this device knows of a stored topic (its plain-text body, kept as stored)
     * on the incoming topic that will replace it.
     */
    public static void copyLocalState(app.discussion.model.DiscussionTopic topic, app.storage.model.DiscussionTopicDb stored) {
        if (topic.getBody() == null) {
            topic.setBody(stored.getBody());
        }
    }

    /** Writes an incoming topic's own fields onto its stored copy (its links and replies stay). */
    public static void updateFrom(app.storage.model.DiscussionTopicDb stored, app.discussion.model.DiscussionTopic topic) {
        stored.setTopicTitle(topic.getTitle());
        stored.setAuthorName2(topic.getUpdatedAt());
        stored.setBody2(topic.getContent());
        stored.setLocked(topic.isLocked());
        stored.setCreatedTime(topic.getViewCount());
        stored.setExcerpt(topic.getCreatedAt());
        stored.setCreatedAt2(topic.getPosterId());
        stored.setUpdatedBy(topic.getUrl());
        stored.setReplyCount2(topic.getReplyCount());
        stored.setNote(topic.getBody());
        stored.setNote2(topic.getParentId());
    }

    /** A buffered source reading from source (Okio's buffer). */
    public static okio.BufferedSource buffer(okio.Source source) {
        return okio.Okio.buffer(source);
    }

    /**
     * kotlin-reflect's findNonGenericClassAcrossDependencies (merged in here): the class of that id in the module or its
     * dependencies, else a stand-in class made with the not-found classes' storage manager.
     */
    public static kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor resolveClass(
            kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module, kotlin.reflect.jvm.internal.impl.name.b_2 classId,
            javaresolve.StorageSource notFoundClasses) {
        return kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt.findNonGenericClassAcrossDependencies(module,
                classId.classId, new kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses(notFoundClasses.storageManager(), module));
    }

    /** The app store's in-app review manager: a stand-in, as no store app is bound here (every flow ends in its error). */
    public static review.ReviewClient getReviewManager(Context context) {
        return new review.StoreReviewClient();
    }
}
