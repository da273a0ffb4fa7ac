package updates;

import app.attachment.capture.UnitUpdater;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;

import util.TextTrimmer;

import java.util.List;

/**
 * The unit updater's update as its callers make it (Kotlin's updateUnit with default arguments): the unit's update
 * (status, score, time spent, answers, reply, the SCORM or craft page's extra), stamped with the time it is sent, handed
 * to the updater.
 */
public final class UnitUpdaterExtensions {
    private UnitUpdaterExtensions() {
    }

    public static void updateUnit(UnitUpdater updater, int unitId, int courseId, UnitUpdateStatus status, Float score,
            Long totalTime, List<QuestionUpdateJson> questions, String reply, ScormExtraJson scormExtra,
            CraftExtraJson craftExtra) {
        UnitUpdateJson json = new UnitUpdateJson();
        json.setId(unitId);
        json.setCourseId(courseId);
        json.setTime(TextTrimmer.now());
        json.setStatus(status);
        json.setScore(score);
        json.setTotalTime(totalTime);
        json.setQuestions(questions);
        json.setReply(reply);
        // Only a page that reports an extra sends one.
        if (scormExtra != null || craftExtra != null) {
            ExtraJson extra = new ExtraJson();
            extra.set_scorm_extra(scormExtra);
            extra.set_craft_extra(craftExtra);
            json.setExtra(extra);
        }
        updater.updateUnit(json);
    }

    /**
     * As Kotlin calls it with default arguments: bit i of defaults set means argument i (the updater being 0) was left
     * out; every argument that can be left out defaults to none, as null is passed for it.
     */
    public static void updateUnit$default(UnitUpdater updater, int unitId, int courseId, UnitUpdateStatus status,
            Float score, Long totalTime, List<QuestionUpdateJson> questions, String reply, ScormExtraJson scormExtra,
            CraftExtraJson craftExtra, int defaults) {
        updateUnit(updater, unitId, courseId, status, score, totalTime, questions, reply, scormExtra, craftExtra);
    }
}
