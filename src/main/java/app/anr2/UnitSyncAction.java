/*
 * A single-argument function whose integer kind decides what it does with its argument and the
 * list it was built with. Kind 0 gathers non-null info timestamps from SessionTiming values into
 * the list, and kinds 1 to 4 write the list into a Realm passed in; both return Unit. Kind 5, 6 or
 * any higher value turns the list into request bodies, calls the matching ApiService method and
 * returns that call's result. The list's element type must match the kind: ILT registration
 * requests for 5, UnitUpdate for 6, UnitUpdate2 above 6 and UnitProgress for 4.
 */
package app.anr2;

import app.api.ApiService;
import app.kotlin.checks.Intrinsics;
import kotlin.Unit;
import functions.ErrorMapper;
import lambdas.LambdaBase;
import app.mask.WebViewUtils;
import app.model2.UnitProgress;
import pq.l_2;
import utils.SurveyUtils;
import unitmodel.CraftExtra;
import model.QuestionUpdate;
import app.unit.model.UnitDetails;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateExtra;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import app.unit.model.UnitUpdate2;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationRequestJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson;
import com.ixnolor.android.core.platform.data.entities.unit.UnitUpdateRequestJson;
import io.realm.Realm;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UnitSyncAction extends LambdaBase implements ErrorMapper {
    public final int kind;
    /**
     * Kept by reference, not copied; kind 0 appends to it, so it must be mutable there, while the
     * other kinds only read it.
     */
    public final List items;

    public UnitSyncAction(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    /**
     * Any kind other than 5 and 6 takes the default viewed-units branch, including kinds 0 to 4 if
     * this is called directly.
     */
    public final l_2 buildRequest(ApiService apiService) {
        l_2 observable2;
        int currentKind = this.kind;
        List list = this.items;
        switch (currentKind) {
            case 5:
                Intrinsics.checkNotNullParameter(apiService, "it");
                Iterable iterable = (Iterable) list;
                // collectionSizeOrDefault presizes the list to the collection's size, or 10 when
                // the iterable reports no size; a list of 3 requests gives capacity 3.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ILTRegistrationRequestJson iLTRegistrationRequestJson = (ILTRegistrationRequestJson) it.next();
                    Intrinsics.checkNotNullParameter(iLTRegistrationRequestJson, "<this>");
                    // Each request is rebuilt as a fresh object holding only the unit id, event id
                    // and action, so no other field of the source is sent.
                    ILTRegistrationRequestJson requestCopy = new ILTRegistrationRequestJson();
                    requestCopy.setUnitId(iLTRegistrationRequestJson.getUnitId());
                    requestCopy.setEventId(iLTRegistrationRequestJson.getEventId());
                    requestCopy.setAction(iLTRegistrationRequestJson.getAction());
                    arrayList.add(requestCopy);
                }
                // The API call's result is returned as it is, with no error handling here.
                observable2 = apiService.postIltSession(arrayList);
                return observable2;
            case 6:
                Intrinsics.checkNotNullParameter(apiService, "it");
                UnitUpdateRequestJson unitUpdateRequestJson = new UnitUpdateRequestJson();
                // Elements are cast to UnitUpdate as they are iterated, so an element of another
                // type fails with a ClassCastException.
                Iterable<UnitUpdate> iterable2 = list;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (UnitUpdate unitUpdate : iterable2) {
                    Intrinsics.checkNotNullParameter(unitUpdate, "<this>");
                    UnitUpdateJson unitUpdateJson = new UnitUpdateJson();
                    unitUpdateJson.setId(unitUpdate.getId());
                    // The course id is taken from getAttempt, and the score below from
                    // getProgress.
                    unitUpdateJson.setCourseId(unitUpdate.getAttempt());
                    unitUpdateJson.setTime(unitUpdate.getTimestamp());
                    unitUpdateJson.setTotalTime(unitUpdate.getTotalTime());
                    unitUpdateJson.setStatus(unitUpdate.getStatus());
                    unitUpdateJson.setScore(unitUpdate.getProgress());
                    Iterable answers = unitUpdate.getAnswers();
                    ExtraJson extraJson = null;
                    List questions;
                    // Null answers stay null in the request rather than becoming an empty list;
                    // otherwise each answer is converted to its JSON form and collected into a
                    // mutable list.
                    if (answers != null) {
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(answers, 10));
                        for (Object add : answers) {
                            arrayList3.add(WebViewUtils.toAnswerJson((QuestionUpdate) add));
                        }
                        questions = CollectionsKt.toMutableList((Collection) arrayList3);
                    } else {
                        questions = null;
                    }
                    unitUpdateJson.setQuestions(questions);
                    UnitUpdateExtra record = unitUpdate.getRecord();
                    ExtraJson extraJson2;
                    // Without a record the extra is null; with one, an ExtraJson is always sent,
                    // and its scorm and craft parts are each null when their source is missing.
                    if (record != null) {
                        extraJson2 = new ExtraJson();
                        UnitDetails completionRules = record.getCompletionRules();
                        ScormExtraJson scormExtraJson;
                        if (completionRules != null) {
                            scormExtraJson = WebViewUtils.toScormExtraJson(completionRules);
                        } else {
                            scormExtraJson = null;
                        }
                        if (!(scormExtraJson instanceof ScormExtraJson)) {
                            scormExtraJson = null;
                        }
                        extraJson2.set_scorm_extra(scormExtraJson);
                        CraftExtra status = record.getStatus();
                        CraftExtraJson craftExtraJson;
                        if (status != null) {
                            craftExtraJson = new CraftExtraJson();
                            // The craft extra carries only the status code and state.
                            craftExtraJson.setCode(status.getCode());
                            craftExtraJson.setState(status.getState());
                        } else {
                            craftExtraJson = null;
                        }
                        if (!(craftExtraJson instanceof CraftExtraJson)) {
                            craftExtraJson = null;
                        }
                        extraJson2.set_craft_extra(craftExtraJson);
                    } else {
                        extraJson2 = null;
                    }
                    // Only a non-null extra passes this test, so a missing record leaves the extra
                    // null.
                    if (extraJson2 instanceof ExtraJson) {
                        extraJson = extraJson2;
                    }
                    unitUpdateJson.setExtra(extraJson);
                    unitUpdateJson.setReplyType(unitUpdate.getReplyType());
                    unitUpdateJson.setReply(unitUpdate.getReplyText());
                    unitUpdateJson.setAttachmentId(unitUpdate.getDuration());
                    arrayList2.add(unitUpdateJson);
                }
                // All converted updates go into one request body, so one call submits the whole
                // list, and an empty list submits a body with no units.
                unitUpdateRequestJson.setUnits(arrayList2);
                observable2 = apiService.submitUnits(unitUpdateRequestJson);
                return observable2;
            default:
                Intrinsics.checkNotNullParameter(apiService, "it");
                // Elements are cast to UnitUpdate2 as they are iterated, and each becomes one
                // viewed-unit entry.
                Iterable<UnitUpdate2> iterable3 = list;
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                for (UnitUpdate2 unitUpdate2 : iterable3) {
                    Intrinsics.checkNotNullParameter(unitUpdate2, "<this>");
                    UnitViewedUpdateJson unitViewedUpdateJson = new UnitViewedUpdateJson();
                    // The course id comes from getIndex and the unit id from getCount.
                    unitViewedUpdateJson.setCourseId(unitUpdate2.getIndex());
                    unitViewedUpdateJson.setUnitId(unitUpdate2.getCount());
                    unitViewedUpdateJson.setViewedTimestamp(unitUpdate2.getTimestamp());
                    arrayList4.add(unitViewedUpdateJson);
                }
                observable2 = apiService.submitUnitsViewed(arrayList4);
                return observable2;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        List list = this.items;
        switch (currentKind) {
            case 0:
                // Called once per session; a null timestamp adds nothing, so over three calls with
                // timestamps 10, null and 30 the list gains 10 and 30.
                SessionTiming migratableSessionInfo = (SessionTiming) obj;
                Intrinsics.checkNotNullParameter(migratableSessionInfo, "it");
                Long timeStamp = migratableSessionInfo.getInfoTimeStamp();
                if (timeStamp != null) {
                    list.add(timeStamp);
                    return unit;
                }
                return unit;
            case 1:
                // Kinds 1 to 4 all go to writeToRealm, which treats kind 4 differently from the
                // rest.
                writeToRealm((Realm) obj);
                return unit;
            case 2:
                writeToRealm((Realm) obj);
                return unit;
            case 3:
                writeToRealm((Realm) obj);
                return unit;
            case 4:
                writeToRealm((Realm) obj);
                return unit;
            case 5:
                // For kinds 5 and above the ApiService result is returned instead of Unit.
                return buildRequest((ApiService) obj);
            case 6:
                return buildRequest((ApiService) obj);
            default:
                return buildRequest((ApiService) obj);
        }
    }

    /**
     * As with any Realm write, the caller must have a write transaction open on this Realm.
     */
    public final void writeToRealm(Realm realm) {
        int currentKind = this.kind;
        List list = this.items;
        switch (currentKind) {
            case 1:
                Intrinsics.checkNotNullParameter(realm, "realm");
                // Kinds 1 to 3 pass the list straight through, so its elements must already be
                // Realm objects.
                realm.insertOrUpdate(list);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.insertOrUpdate(list);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.insertOrUpdate(list);
                return;
            default:
                // Reached from invoke by kind 4: each UnitProgress is converted with a null second
                // argument, and the converted list is written in one insertOrUpdate call.
                Intrinsics.checkNotNullParameter(realm, "realm");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(SurveyUtils.toVideoDownloadEntity((UnitProgress) it.next(), null));
                }
                realm.insertOrUpdate(arrayList);
                return;
        }
    }
}
