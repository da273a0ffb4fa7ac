/*
 * A value consumer whose branch is picked by the integer kind fixed at construction, with three
 * untyped slots whose meaning depends on that kind. Kind 0 takes a kotlin.Unit signal, builds
 * FileDetails from the String in first and the course title of the MessageListItem in second, and
 * sends the router of the fragment's view model (third) to the unified file viewer. Kind 1
 * receives loaded UnitContent for the download task in first and either starts a download from its
 * URL or finishes or fails on the emitter in third. Every other kind takes a Throwable and writes
 * first and third into the DomainStore of the DomainManager in second.
 */
package app.message.single;

import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.domain.entities.app.Phase;
import app.download.DownloadProgress;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.content.UnitContentExtraInfo;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import app.config.FileIo;
import app.download.ActiveDownloadThrowable;
import app.download.DownloadErrorType;
import app.fileviewer.FileDetails;
import app.flow.store.FlowTask;
import app.messages3.MessageListItem;
import app.navigation2.BaseScreen;
import app.network5.DomainManager;
import app.network5.DomainStore;
import io.reactivex.rxjava3.core.FlowableEmitter;
import consumers.ValueConsumer;
import app.unit6.UnitContent;
import app.unit.model.Unit;
import app.unit.util.UnitUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageActionConsumer implements ValueConsumer {
   /**
    * Only 0 and 1 have their own cases in accept; every other value, including the 2 set by the
    * three-argument constructor, runs the default branch.
    */
   public final int kind;
   /**
    * The casts applied to first, second and third depend on kind, so slots that do not match the
    * kind throw ClassCastException inside accept.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public MessageActionConsumer(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter((kotlin.Unit)value, "it");
            String courseTitle = ((MessageListItem)this.second).courseTitle;
            // A missing course title becomes an empty string, so FileDetails is never given null
            // for it.
            FileDetails fileDetails = new FileDetails((String)this.first, courseTitle == null ? "" : courseTitle);
            MessageSingleFragment messageSingleFragment = (MessageSingleFragment)this.third;
            FileIo.navigate(((MessageSingleViewModel) messageSingleFragment.getMessageViewModel().getValue()).router, new BaseScreen(Ids.UNIFIED_FILE_VIEWER, new FlowTask(21, fileDetails)));
            return;
         }
         case 1: {
            UnitContent unitContent = (UnitContent)value;
            Intrinsics.checkNotNullParameter(unitContent, "content");
            UnitContentDownloadTask task = (UnitContentDownloadTask)this.first;
            // The task is marked loaded and given the content before anything is emitted, on both
            // the download and the no-URL paths.
            task.contentLoaded = true;
            task.unitContent = unitContent;
            String string = unitContent.url;
            // Only a non-null, non-empty URL starts a download; a null or empty one means there is
            // nothing to fetch, and the unit's type decides the outcome.
            if (string != null && string.length() != 0) {
               DownloadProgress progressState = task.progress;
               // The old current URL moves to previousData before the new one is set.
               String previousUrl = progressState.data;
               progressState.data = string;
               progressState.previousData = previousUrl;
               FlowableEmitter emitter = (FlowableEmitter)this.third;
               // Progress carrying the new URL is emitted before startDownload is called.
               task.emitProgress(emitter);
               UnitContentDownloadTask.startDownload(task, emitter, string);
            } else {
               Unit unit = (Unit)this.second;
               FlowableEmitter emitter;
               ActiveDownloadThrowable error;
               failure: {
                  // A SCORM or document unit without the cannot-be-viewed marker ends as
                  // unrecoverable with ExpiredError; one with the marker falls through to the
                  // vimeo check below.
                  if (UnitUtils.getType(unit) == UnitType.scorm || UnitUtils.getType(unit) == UnitType.document) {
                     if (!unitContent.extraInfo.contains(UnitContentExtraInfo.DOCUMENT_UNIT_THAT_CANNOT_BE_VIEWED_ON_ANDROID)) {
                        task.progress.updatePhase(Phase.ERROR_UNRECOVERABLE);
                        emitter = (FlowableEmitter)this.third;
                        error = new ActiveDownloadThrowable(DownloadErrorType.ExpiredError);
                        break failure;
                     }
                  }
                  // Any unit that is not vimeo, including a marked document, completes by emitting
                  // progress and then statuses, with no error.
                  if (UnitUtils.getType(unit) != UnitType.vimeo) {
                     FlowableEmitter completeEmitter = (FlowableEmitter)this.third;
                     task.emitProgress(completeEmitter);
                     task.emitStatuses(completeEmitter);
                     return;
                  }
                  // A vimeo unit with no URL is also unrecoverable, but its error type is
                  // RetryableError, not ExpiredError.
                  task.progress.updatePhase(Phase.ERROR_UNRECOVERABLE);
                  emitter = (FlowableEmitter)this.third;
                  error = new ActiveDownloadThrowable(DownloadErrorType.RetryableError);
               }
               task.emitError(emitter, error);
            }
            return;
         }
         default: {
            // value must be a Throwable here; it is only null-checked and its contents are not
            // read.
            Intrinsics.checkNotNullParameter((Throwable)value, "it");
            DomainManager domainManager = (DomainManager)this.second;
            DomainStore store = (DomainStore)domainManager.networkParameters;
            String domain = (String)this.first;
            // The cast assumes networkParameters holds a DomainStore; the domain is written first
            // and then the branch from third.
            store.setDomainValue(domain);
            String baseUrl = (String)this.third;
            ((DomainStore)domainManager.networkParameters).setBranch(baseUrl);
            return;
         }
      }
   }

   /**
    * Sets kind 2, which accept handles in its default branch.
    */
   public MessageActionConsumer(DomainManager domainManager, String domain, String baseUrl) {
      this.kind = 2;
      this.second = domainManager;
      this.first = domain;
      this.third = baseUrl;
   }
}
