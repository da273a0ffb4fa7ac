package app.course;

import app.course2.CourseSearcher;
import app.course2.UnitContentRepository;
import app.diagnostics2.FileManager;
import app.discussion.list.DiscussionPostItem;
import app.discussion.list.PostListRow;
import app.dispatch.DispatchWork;
import app.download.RecentSearchSource;
import app.kotlin.checks.Intrinsics;
import app.network5.DomainManager;
import app.network5.DomainStore;
import app.sync.MessageStore;
import api.DomainValidation;
import functions.ErrorMapper;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import platform.FileUtil;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Ref.BooleanRef;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.network.NetworkParameters;
import schedulers.AppSchedulers;
import kotlin.text.StringsKt;
import usecase.UnitListUseCase;

/**
 * kind fixes both the action and the types of owner and payload: 0 view model/RefreshParams, 1
 * view model/Latch, 2 DiscussionPostItem/PostListRow, 3 UnitContentDownloader/file path, 4
 * MessageSyncer/MessageFolder, 5 DomainManager/branch string, any other CourseSearcher/term list.
 * A mismatch throws ClassCastException.
 */
public final class CourseAction implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CourseAction(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Always kind 1.
     */
    public CourseAction(BooleanRef latch, CourseUnitViewModel courseUnitViewModel) {
        this.kind = 1;
        this.payload = latch;
        this.owner = courseUnitViewModel;
    }

    public final void handleEvent(Unit event) {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "it");
                BooleanRef schedulerLatch = (BooleanRef) payload;
                // The latch limits the work to one run while it stays triggered; later events do
                // nothing.
                if (!schedulerLatch.element) {
                    schedulerLatch.element = true;
                    CourseUnitViewModel courseUnitViewModel = (CourseUnitViewModel) owner;
                    UnitListUseCase useCase = courseUnitViewModel.useCase;
                    // The course id is read when the event arrives, not when the action is built.
                    int navigationCourseId = courseUnitViewModel.state.courseId;
                    UnitContentDownloader unitContentDownloader = (UnitContentDownloader) ((UnitContentRepository) useCase).unitContentDownloader;
                    //noinspection CheckResult
                    ((AppSchedulers) unitContentDownloader.schedulers).downloadScheduler().scheduleDirect(new DispatchWork(unitContentDownloader, navigationCourseId, 5));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                UnitContentDownloader unitContentDownloader2 = (UnitContentDownloader) owner;
                // Deletes the payload file, then the fixed temp.html.
                FileUtil fileUtil = unitContentDownloader2.fileUtil;
                String filePath = (String) payload;
                ((FileManager) fileUtil).deleteFile(filePath);
                ((FileManager) unitContentDownloader2.fileUtil).deleteFile("temp.html");
                break;
        }
    }

    @Override
    public final void accept(Object event) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((CourseAndUnits) event, "it");
                CourseUnitViewModel courseUnitViewModel = (CourseUnitViewModel) owner;
                // The refresh params are stored before the optional content cache is notified.
                courseUnitViewModel.listState = (RefreshParams) payload;
                ErrorMapper errorMapper = courseUnitViewModel.eventHandler;
                if (errorMapper != null) {
                    errorMapper.map(((CourseAndUnits) event).course);
                }
                break;
            case 1:
                handleEvent((Unit) event);
                break;
            case 2:
                update(((Boolean) event).booleanValue());
                break;
            case 3:
                handleEvent((Unit) event);
                break;
            case 4:
                List list = (List) event;
                Intrinsics.checkNotNullParameter(list, "fetchedMessages");
                MessageStore messageSyncer = (MessageStore) owner;
                Integer numSyncMessages = MessageStore.countUnread(messageSyncer, list, (MessageFolder) payload);
                // A null count publishes nothing.
                if (numSyncMessages != null) {
                    messageSyncer.unreadCount.onNext(numSyncMessages);
                }
                break;
            case 5:
                DomainValidation branchValidation = (DomainValidation) event;
                Intrinsics.checkNotNullParameter(branchValidation, "branchValidation");
                // The branch is written only when validation reports it not valid.
                if (!branchValidation.isValid) {
                    NetworkParameters networkParameters = ((DomainManager) owner).networkParameters;
                    String branch = (String) payload;
                    ((DomainStore) networkParameters).setBranch(branch);
                }
                break;
            default:
                update(((Boolean) event).booleanValue());
                break;
        }
    }

    public final void update(boolean z) {
        int i = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (i) {
            case 2:
                // Acts only on false: flips liked and moves likes one step the other way, floored
                // at 0, then notifies cancelAction if set. For example, liked with 0 likes ends at
                // 0, not -1.
                if (!z) {
                    DiscussionPostItem postItem = (DiscussionPostItem) owner;
                    int i2 = postItem.likes;
                    postItem.likes = postItem.liked ? i2 - 1 : i2 + 1;
                    postItem.liked = !postItem.liked;
                    int i3 = postItem.likes;
                    if (i3 < 0) {
                        i3 = 0;
                    }
                    postItem.likes = i3;
                    PostListRow postListRow = (PostListRow) payload;
                    ErrorMapper cancelAction = postListRow.cancelAction;
                    if (cancelAction != null) {
                        cancelAction.map(postListRow);
                    }
                }
                break;
            default:
                CourseSearcher courseSearchImpl = (CourseSearcher) owner;
                List list = (List) payload;
                // Replaces searchableCourses, so repeated calls narrow the list further. Terms
                // match case-insensitively, and an empty term list keeps no course.
                Iterable searchableCourses = (Iterable) courseSearchImpl.searchableCourses;
                ArrayList destination = new ArrayList();
                for (Object element : searchableCourses) {
                    RecentSearchSource course = (RecentSearchSource) element;
                    Iterator it = list.iterator();
                    // A course is kept as soon as one term is missing from its search text
                    while (it.hasNext()) {
                        if (!StringsKt.contains(course.getSearchText(), (String) it.next(), true)) {
                            destination.add(element);
                            break;
                        }
                    }
                }

                courseSearchImpl.searchableCourses = CollectionsKt.toList(destination);
                break;
        }
    }
}
