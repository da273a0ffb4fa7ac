/*
 * Base view model that creates long-running task models. All of them share one disposable
 * container that this model owns and disposes when it is cleared.
 */
package app.ui.base2;

import androidx.lifecycle.ViewModel;

import com.ixnolor.android.core.application.ui.base.BaseViewModel;

import app.viewmodel.LongRunningTaskViewModel;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import qq.a_2;

public abstract class LongRunningViewModel extends ViewModel {

    public final a_2 disposables;
    public long lastTaskId;

    // Creates a task using Mode.FLAT_MAP
    public static LongRunningTaskViewModel flatMapTask(
            LongRunningViewModel vm,
            ErrorMapper taskHandler
    ) {
        // Shortcut for runTask with the flat-map mode; the handler is passed through unchanged.
        return vm.runTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, taskHandler);
    }

    public LongRunningViewModel() {
        super();
        this.disposables = new a_2();
    }

    // Creates a task with the given mode that shares this model's disposables
    public final LongRunningTaskViewModel runTask(
            BaseViewModel.LongRunningTask.Mode mode,
            ErrorMapper taskMapper) {

        Intrinsics.o(mode, "mode");
        // Each call makes a new task object, and every one receives the same disposables instance,
        // so the single dispose in onCleared covers the container every task was handed.
        return new LongRunningTaskViewModel(mode, taskMapper, this.disposables);
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
