/*
 * Applies the discussion list view model's actions: new refresh parameters, a request to write a
 * topic, or a tap on a topic. The classId given at construction fixes which branch runs. Only the
 * first branch changes state; the other two hand a screen to the router.
 */
package app.discussions;

import app.flow.store.FlowTask;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.ui.Ids;

import app.config.FileIo;

import functions.ErrorMapper;

import lambdas.LambdaBase;

import kotlin.Unit;

import app.navigation2.BaseScreen;

import app.navigation.AppSettingsStore;

import app.units.screens.ScreenKind;

import session3.PreferenceStore;

import app.discussion2.DiscussionSummary;

public final class DiscussionListEventHandler extends LambdaBase implements ErrorMapper {
    public final int classId;
    public final DiscussionListViewModel viewModel;

    public DiscussionListEventHandler(DiscussionListViewModel discussionListViewModel, int i) {
        super(1);
        this.classId = i;
        this.viewModel = discussionListViewModel;
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DiscussionListViewModel discussionListViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                // New parameters replace the whole refreshParams object in state, and then the
                // sort is saved as its enum name through the preference store, together with the
                // settings.discussion_list_sort string.
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams, "it");
                discussionListViewModel.state.getClass();
                discussionListViewModel.state.refreshParams = refreshParams;
                DiscussionListSort sort = refreshParams.sort;
                AppSettingsStore appSettingsStore = (AppSettingsStore) discussionListViewModel.settingsManager;
                appSettingsStore.getClass();
                Intrinsics.checkNotNullParameter(sort, "value");
                String name = sort.name();
                ((PreferenceStore) appSettingsStore.keyValueStore).save(name, "settings.discussion_list_sort");
                // Emitted after state is updated so that subscribers reading state see the new
                // sort; the value is read back from state, which equals sort at this point.
                discussionListViewModel.sortSubject.onNext(discussionListViewModel.state.refreshParams.sort);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Opens the topic editor with no topic attached.
                FileIo.navigate(discussionListViewModel.router, new BaseScreen(Ids.DISCUSSION_EDIT, ScreenKind.DISCUSSION_EDIT));
                break;
            default:
                DiscussionSummary discussionSummary = (DiscussionSummary) obj;
                Intrinsics.checkNotNullParameter(discussionSummary, "discussion");
                // Opens the chosen topic with the summary carried inside the FlowTask, and returns
                // the summary itself instead of Unit.
                FileIo.navigate(discussionListViewModel.router, new BaseScreen(Ids.DISCUSSION_SINGLE, new FlowTask(16, discussionSummary)));
                return discussionSummary;
        }
        return unit;
    }
}
