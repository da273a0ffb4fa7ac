/*
 * Exposes reads and writes of a view model's ViewerState as small one-argument functions, selected
 * by kind; every branch ignores the argument. Kinds 0, 1, 3 and 4 read the error flag, whether a
 * file is set, the file wrapped in an Optional, and whether this is an error-free first
 * appearance. Kind 2 marks an error, and any other kind clears the first-appearance flag.
 */
package app.fileviewer;

import kotlin.Unit;

import optional.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewerStateFunction extends Lambda implements Function1 {
    public final int kind;
    public final FileViewerViewModel viewModel;

    public ViewerStateFunction(FileViewerViewModel fileViewerViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = fileViewerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // result starts true, and the branches that need it only ever switch it to false.
        boolean result = true;
        FileViewerViewModel fileViewerViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(fileViewerViewModel.state.didEncounterError);
            case 1:
                if (fileViewerViewModel.state.fileDetails == null) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 2:
                fileViewerViewModel.state.didEncounterError = true;
                return unit;
            case 3:
                // The file may still be null here, so callers must handle an empty Optional.
                return new Optional(fileViewerViewModel.state.fileDetails);
            case 4:
                ViewerState viewerState = fileViewerViewModel.state;
                // With no error and a first appearance this returns true. After the default branch
                // clears isFirstAppearance, or after kind 2 sets an error, it returns false.
                if (viewerState.didEncounterError || !viewerState.isFirstAppearance) {
                    result = false;
                }
                return Boolean.valueOf(result);
            default:
                // Kinds 5 and above, and negative kinds, all land here.
                fileViewerViewModel.state.isFirstAppearance = false;
                return unit;
        }
    }
}
