/*
 * One callback class covers three jobs, chosen by kind. Kind 0 turns MessagesRefreshParams into a
 * stream of a folder's messages for a MessageListPresenterBase. Kind 1 fills a UnitProgress record
 * after a unit content download. Any other kind applies UnitUpdate results to matching units from
 * a realm and records a response per unit. The five Object fields mean something different in each
 * kind, so their types are known only from the branch that casts them.
 */
package app.messages2;

import androidx.fragment.app.y_2;

import app.cytator.PresenterCallback;
import app.storage.MessageRepository;
import app.storage.UnitRepository;
import app.model2.AssignmentReply;
import app.model2.Holder;
import app.model2.LinkedItem;
import app.model2.UnitDb;
import app.model2.UnitDetailsDb;
import app.download.ActiveDownload;
import app.unit6.UnitContent;
import app.course.CourseAction;
import app.json.JsonSerializer;
import app.textview.EditorActionObservable;
import app.model2.Course;
import app.model2.UnitProgress;
import app.unit.model.ReplyContent;
import app.unit.model.UnitDetails;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateExtra;
import app.ui.animation.AppUtils;
import model.ValueHolder;
import app.domain.users.RetryErrorPredicate;
import app.support.SupportUtils;
import app.rx.observable.SourcePublisher;
import app.mask.WebViewUtils;
import app.sync.FolderMerger;
import app.sync.FolderSaver;
import app.sync.MessageStore;
import app.text.TextFormatter;
import app.unit.util.UnitUtils;
import app.course2.MessageSender;
import util.TextTrimmer;
import util.ViewUtils;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.realm.t0_2;
import io.realm.v_2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lambdas.RetrySettings;
import kotlin.jvm.internal.Ref;

public final class UnitSyncAction extends qs.m_2 implements ps.b_2 {
   public final int kind;
   /**
    * Kind 1 holds the status to write here; the last kind holds the UnitRepository to query.
    */
   public final Object downloadStatus;
   /**
    * Kind 1 holds the ActiveDownload, read as a UnitContentDownloadTask for its unitId; the last
    * kind holds the list of ids to query.
    */
   public final Object source;
   /**
    * Kind 1 holds a ValueHolder with the downloaded local path; the last kind holds the Map that
    * receives one response per updated unit.
    */
   public final Object folderHolder;
   /**
    * Kind 1 holds the UnitContentDownloader whose serializer writes the metadata; the last kind
    * holds the list of UnitUpdate values to match.
    */
   public final Object cache;
   /**
    * Kind 1 holds a ValueHolder with the UnitContent; the last kind holds the List collecting the
    * ids of updated units.
    */
   public final Object holder;

   /**
    * Constructor for kind 1 only; it stores each argument under the field its download role needs.
    */
   public UnitSyncAction(UnitDownloadStatusEnum status, ActiveDownload download, ValueHolder pathHolder, UnitContentDownloader downloader, ValueHolder infoHolder) {
      super(1);
      this.kind = 1;
      this.downloadStatus = status;
      this.source = download;
      this.folderHolder = pathHolder;
      this.cache = downloader;
      this.holder = infoHolder;
   }

   @Override
   public final Object b(Object value) {
      kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      switch (kind) {
      case 0: {
         MessagesRefreshParams params = (MessagesRefreshParams) value;
         kr.c_2.o(params, "params");
         // For kind 0, downloadStatus is the presenter, source holds flag a, cache the progress
         // tracker, holder the error publisher and folderHolder the last folder shown.
         MessageListPresenterBase presenter = (MessageListPresenterBase) downloadStatus;
         // A load is built when reload is requested or the presenter holds no items yet; otherwise
         // presenter.items go to pq.l_2.n. For example, reload false with five items reuses them,
         // while reload false with none still loads.
         boolean empty = presenter.items.isEmpty();
         boolean reload = params.reload;
         boolean shouldLoad = reload || empty;
         MessageFolder folder = params.folder;
         pq.l_2 messages;
         if (shouldLoad) {
            MessageSender useCase = presenter.useCase;
            useCase.getClass();
            kr.c_2.o(folder, "folder");
            MessageStore sync = useCase.messagesRepository;
            sync.getClass();
            // flag is handed to both RetryErrorPredicate and FolderMerger, so the retry check and
            // the local merge share one object for this load.
            RetrySettings flag = new RetrySettings();
            ValueHolder requestHolder = new ValueHolder(3);
            MessageFolder remoteFolder;
            // The all folder is requested from the server as inbox, while saving and the local
            // observation still use the requested folder. Any folder other than inbox, all or sent
            // throws y_2.
            switch (folder) {
               case inbox:
               case all:
                  remoteFolder = MessageFolder.inbox;
                  break;
               case sent:
                  remoteFolder = MessageFolder.sent;
                  break;
               default:
                  throw new y_2(12, 0);
            }

            pq.l_2 remote = sync.folderService.getFolderMessages(remoteFolder).k(new FolderSaver(sync, folder, 1));
            RetryErrorPredicate retryPredicate = new RetryErrorPredicate(flag, 3);
            io.reactivex.rxjava3.internal.operators.observable.y_2 remoteWithRetry = new io.reactivex.rxjava3.internal.operators.observable.y_2(remote, retryPredicate, 1);
            MessageRepository repository = sync.dbMessages;
            repository.getClass();
            pq.l_2 local = repository.observeFolder(folder, null).k(new FolderMerger(requestHolder, flag, reload, remoteWithRetry, 1));
            // With reload true, the local and retried remote streams are both passed to pq.l_2.b.
            // Without it, only the local stream is used, and the remote one is reachable solely
            // through FolderMerger.
            io.reactivex.rxjava3.internal.operators.observable.s_2 combined = (reload ? pq.l_2.b(local, remoteWithRetry) : local)
                  .h(new CourseAction(4, sync, folder));
            // The progress tracker in cache is passed only while the flag in source is false, and
            // null is passed when it is true. Errors are reported through the SourcePublisher in
            // holder.
            io.reactivex.rxjava3.internal.operators.observable.s_2 scheduled = SupportUtils.applyErrorTracking(
                  AppUtils.applyOptionalSource(((Ref.BooleanRef) source).element ? null : (EditorActionObservable) cache, combined), (SourcePublisher) holder);
            PresenterCallback callback = new PresenterCallback(11, presenter);
            messages = new l0_2(scheduled, callback, 0);
         } else {
            messages = pq.l_2.n(presenter.items);
         }

         ((Ref.BooleanRef) source).element = false;
         // The flag in source has just been cleared on both paths. The stored folder is compared
         // by identity before being overwritten, so for repeated calls with one folder only the
         // first can see a change.
         ValueHolder lastFolder = (ValueHolder) folderHolder;
         boolean folderChanged = lastFolder.value != folder;
         lastFolder.value = folder;
         // The same empty list is the first emission after a folder switch and also the value
         // handed to withFallback.
         kotlin.collections.s_2 emptyList = kotlin.collections.s_2.a;
         // a folder switch first clears the list before the new messages arrive
         return ViewUtils.withFallback(folderChanged ? pq.l_2.b(pq.l_2.n(emptyList), messages) : messages, emptyList);
      }
      case 1: {
         UnitProgress record = (UnitProgress) value;
         kr.c_2.o(record, "downloadStatusToUpdate");
         // Status and sort order are written for every record, whether or not a local path exists;
         // the sort order is the task's unitId.
         record.setStatus((UnitDownloadStatusEnum) downloadStatus);
         record.setSortOrder(((UnitContentDownloadTask) (ActiveDownload) source).unitId);
         ValueHolder pathHolder = (ValueHolder) folderHolder;
         String path = (String) pathHolder.value;
         // The remaining fields are written only for a non-null, non-empty path. An empty path
         // leaves duration, pinned, local path, url and checksum untouched.
         if (path != null && path.length() > 0) {
            UnitContentDownloader downloader = (UnitContentDownloader) cache;
            downloader.getClass();
            record.setDuration((long) TextTrimmer.now());
            record.setPinned(Boolean.TRUE);
            record.setLocalPath((String) pathHolder.value);
            Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            UnitContent info = (UnitContent) ((ValueHolder) holder).value;
            Map extras;
            // Without UnitContent, the url is left as it was and the metadata falls back to an
            // empty map, so the checksum becomes that map's JSON unless serialization throws.
            if (info != null) {
               extras = info.metadata;
               record.setUrl(info.url);
            } else {
               extras = null;
            }

            String metadata = null;
            try {
               Map map = extras != null ? extras : emptyMap;
               metadata = downloader.jsonSerializer.toJson2(map);
            } catch (Throwable ignored) {
               // a failed serialization leaves the metadata empty
            }
            // setChecksum runs even after a failed serialization, writing null.
            record.setChecksum(metadata);
         }
         return kotlinUnit;
      }
      default: {
         v_2 realm = (v_2) value;
         kr.c_2.o(realm, "realm");
         // Units are queried from the repository in downloadStatus, using the realm and the id
         // list in source, and are then walked one by one.
         t0_2 units = UnitRepository.queryEnrollmentsByIds((UnitRepository) downloadStatus, realm, (List) source).d();
         io.realm.internal.q_2 unitIterator = new io.realm.q_2(units);
         while (unitIterator.hasNext()) {
            UnitDb unit = (UnitDb) unitIterator.next();
            // For each unit, the update list is scanned from the start until an update with the
            // same id turns up. If none matches, update ends as null and the unit is skipped
            // entirely. When two updates share an id, only the first is applied.
            Iterator updates = ((List) cache).iterator();
            UnitUpdate update;
            do {
               if (!updates.hasNext()) {
                  update = null;
                  break;
               }
               update = (UnitUpdate) updates.next();
            } while (unit.getId() != update.getId());

            if (update != null) {
               kr.c_2.n(unit, "unit");
               UnitUpdateStatus status = update.getStatus();
               // A completed update marks the unit completed and skips all of the type-specific
               // handling below.
               if (status != null && status == UnitUpdateStatus.completed) {
                  unit.setCompletionStatus(UnitCompletionStatus.completed);
               } else {
                  // For a SCORM unit, a failed update gives failed and any other status gives
                  // incomplete. Every other type is set to failed here, though an assignment gets
                  // its status set again just below.
                  if (UnitUtils.getType(unit) == UnitType.scorm) {
                     unit.setCompletionStatus(update.getStatus() == UnitUpdateStatus.failed ? UnitCompletionStatus.failed
                           : UnitCompletionStatus.incomplete);
                     UnitUpdateExtra updateRecord = update.getRecord();
                     UnitDetails content;
                     if (updateRecord != null) {
                        content = updateRecord.getCompletionRules();
                     } else {
                        content = null;
                     }

                     // The completion rules are converted once to a UnitDetailsDb, and parts of it
                     // are copied into the Course referenced from the unit's completion holder.
                     // The details go to setParentCourse, getTitle3 to the subtitle, getType to
                     // the slug and getDescription to the description. The holder is fetched again
                     // before each write, and a missing holder or reference skips only that write.
                     if (content != null) {
                        UnitDetailsDb details = WebViewUtils.toUnitDetailsDb(content, null);
                        Holder detailsHolder = unit.getCompletion();
                        Course course;
                        if (detailsHolder != null) {
                           course = ((Holder) detailsHolder).fetchReference();
                        } else {
                           course = null;
                        }
                        if (course != null) {
                           course.setParentCourse(details);
                        }

                        Holder locationHolder = unit.getCompletion();
                        Course locationCourse;
                        if (locationHolder != null) {
                           locationCourse = ((Holder) locationHolder).fetchReference();
                        } else {
                           locationCourse = null;
                        }
                        if (locationCourse != null) {
                           String location = details.getTitle3();
                           locationCourse.setSubtitle(location);
                        }

                        Holder suspendDataHolder = unit.getCompletion();
                        Course suspendDataCourse;
                        if (suspendDataHolder != null) {
                           suspendDataCourse = ((Holder) suspendDataHolder).fetchReference();
                        } else {
                           suspendDataCourse = null;
                        }
                        if (suspendDataCourse != null) {
                           String suspendData = details.getType();
                           suspendDataCourse.setSlug(suspendData);
                        }

                        Holder entryHolder = unit.getCompletion();
                        Course entryCourse;
                        if (entryHolder != null) {
                           entryCourse = ((Holder) entryHolder).fetchReference();
                        } else {
                           entryCourse = null;
                        }
                        if (entryCourse != null) {
                           String entry = details.getDescription();
                           entryCourse.setDescription(entry);
                        }
                     }
                  } else {
                     unit.setCompletionStatus(UnitCompletionStatus.failed);
                  }

                  // An assignment without a reply gets a new AssignmentReply linked when its
                  // settings exist. Its status then depends only on the completion method: upload
                  // gives completed, and any other method gives pending, including a null one read
                  // as unknown.
                  if (UnitUtils.getType(unit) == UnitType.assignment) {
                     LinkedItem replyHolder = unit.getSettings();
                     if ((replyHolder != null ? ((LinkedItem) replyHolder).getReply() : null) == null) {
                        LinkedItem emptyHolder = unit.getSettings();
                        if (emptyHolder != null) {
                           AssignmentReply newReply = new AssignmentReply();
                           ((LinkedItem) emptyHolder).setLink(newReply);
                        }
                     }

                     UnitCompletionMethod method = unit.getCompletionMethod();
                     if (method == null) {
                        method = UnitCompletionMethod.unknown;
                     }
                     unit.setCompletionStatus(method == UnitCompletionMethod.upload ? UnitCompletionStatus.completed
                           : UnitCompletionStatus.pending);

                     LinkedItem typeHolder = unit.getSettings();
                     ReplyContent reply;
                     if (typeHolder != null) {
                        reply = ((LinkedItem) typeHolder).getReply();
                     } else {
                        reply = null;
                     }

                     if (reply != null) {
                        UnitUpdateAssignmentReplyType type = update.getReplyType();
                        AssignmentReplyType replyType;
                        // every reply type currently resolves to unknown
                        if (type != null) {
                           switch (type) {
                              case file:
                              case textbox: {
                                 AssignmentReplyType mapped = AssignmentReplyType.unknown;
                                 break;
                              }
                              default:
                                 break;
                           }
                           replyType = AssignmentReplyType.unknown;
                           if (replyType == null) {
                              replyType = AssignmentReplyType.unknown;
                           }
                        } else {
                           replyType = AssignmentReplyType.unknown;
                        }
                        ((AssignmentReply) reply).setTypeName(String.valueOf(replyType));
                     }

                     // The note becomes the formatted reply text, or null when the update has no
                     // text, so an existing note is replaced even then.
                     LinkedItem textHolder = unit.getSettings();
                     if (textHolder != null) {
                        ReplyContent textReply = ((LinkedItem) textHolder).getReply();
                        if (textReply != null) {
                           String text = update.getReplyText();
                           String formatted = text != null ? TextFormatter.format(text) : null;
                           ((AssignmentReply) textReply).setNote(formatted);
                        }
                     }
                  }
               }

               // Every matched unit reaches this point, whatever its type or status, and its
               // completion holder is written back through setCompletion before the success
               // response is built.
               unit.setCompletion(unit.getCompletion());
               UnitUpdateResponseJson json = new UnitUpdateResponseJson();
               json.setSuccess(true);
               // status and the completion date are read after the completion status has been set above.
               json.setUnitStatus(unit.getCompletionStatus());
               json.setMessage("");
               // The id is stored twice: for a unit with id 42, Integer 42 is added to the list in
               // holder, and the response is put under key "42" in the map in folderHolder.
               json.setCompletionDate(unit.getNotes());
               ((List) holder).add(Integer.valueOf(unit.getId()));
               ((Map) folderHolder).put(String.valueOf(unit.getId()), json);
            }
         }
         return kotlinUnit;
      }
      }
   }

   /**
    * General constructor that takes an explicit kind. Its arguments come in the order owner,
    * source, cache, holder, folderHolder, not in field declaration order, and owner is stored in
    * downloadStatus.
    */
   public UnitSyncAction(Object owner, Serializable source, Object cache, Object holder, Serializable folderHolder, int kind) {
      super(1);
      this.kind = kind;
      this.downloadStatus = owner;
      this.source = source;
      this.cache = cache;
      this.holder = holder;
      this.folderHolder = folderHolder;
   }
}
