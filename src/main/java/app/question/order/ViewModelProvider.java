/*
 * Supplies a ViewModel for a ViewModelStoreOwner as a zero-argument function, with the view model
 * class picked by the index fixed at construction. invoke forwards every index to
 * provideViewModel. That method turns the chosen Java class into a Kotlin class with
 * Reflection.getOrCreateKotlinClass and asks ArgumentListsKt.getViewModel for it on the owner.
 * Indices 0 to 19 each name one class, and any other index, negative ones included, falls to the
 * default class.
 */
package app.question.order;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ilt.unit.SessionListViewModel;
import app.logging.ArgumentListsKt;
import app.question2.MultipleChoiceViewModel;
import app.selfcontained.FileViewerViewModel;
import app.errormessage.ViewerViewModel;
import app.terms.TermsViewModel;
import app.test.UnitCompletionViewModel;
import app.testreport.TestReportViewModel;
import app.unifiedsearch.SearchViewModel;
import app.unit.ui.UnitContainerViewModel;
import app.unit4.UnitViewModel;
import app.units.video.AudioPlaybackViewModel;
import app.craft.CraftUnitViewModel;
import app.assignment.AssignmentContentViewModel;
import app.messagestate.MessageFragment;
import app.rx.init.ScormWebController;
import test.unit.UnitTestViewModel;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends LambdaBase implements Function0 {

    public final int index;
    /**
     * The owner is held for the provider's lifetime and passed to every lookup.
     */
    public final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner, int index) {
        // Arity zero matches Function0, since invoke takes no argument.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every branch here makes the same call, so the class choice lives only in
        // provideViewModel. A new index needs a case there alone, because this default already
        // forwards it.
        switch (this.index) {
            case 0:
                return provideViewModel();
            case 1:
                return provideViewModel();
            case 2:
                return provideViewModel();
            case 3:
                return provideViewModel();
            case 4:
                return provideViewModel();
            case 5:
                return provideViewModel();
            case 6:
                return provideViewModel();
            case 7:
                return provideViewModel();
            case 8:
                return provideViewModel();
            case 9:
                return provideViewModel();
            case 10:
                return provideViewModel();
            case 11:
                return provideViewModel();
            case 12:
                return provideViewModel();
            case 13:
                return provideViewModel();
            case 14:
                return provideViewModel();
            case 15:
                return provideViewModel();
            case 16:
                return provideViewModel();
            case 17:
                return provideViewModel();
            case 18:
                return provideViewModel();
            case 19:
                return provideViewModel();
            default:
                return provideViewModel();
        }
    }

    // Resolves the view model class chosen by this provider's index for the owner.
    public final ViewModel provideViewModel() {
        // The index is read on each call but never changes, so one provider always resolves the
        // same class. For example, index 6 gives app.fileviewer.FileViewerViewModel, and index 25
        // or -1 gives app.unit5.YoutubeUnitViewModel.
        switch (this.index) {
            case 0:
                // Index 0 resolves the QuestionOrderViewModel of this package, the one
                // AnswersMapper resolves answers against and writes into.
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(QuestionOrderViewModel.class), null);
            case 1:
                // MultipleChoiceViewModel comes from app.question2, not from the app.question
                // package that holds QuestionOrderViewModel's parent class.
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(MultipleChoiceViewModel.class), null);
            case 2:
                // The FileViewerViewModel here is the imported app.selfcontained class; case 6
                // names a different class with the same simple name.
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(FileViewerViewModel.class), null);
            case 3:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(TermsViewModel.class), null);
            case 4:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(UnitCompletionViewModel.class), null);
            case 5:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(TestReportViewModel.class), null);

            case 6:
                // Written fully qualified because the simple name FileViewerViewModel already
                // refers to the app.selfcontained import used by case 2.
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(app.fileviewer.FileViewerViewModel.class), null);
            case 7:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(ViewerViewModel.class), null);
            case 8:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null);
            case 9:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(UnitContainerViewModel.class), null);
            case 10:
                // This class, the one in case 15 and the default one are written fully qualified
                // because none of them is imported.
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(app.unit.ui.SingleUnitViewModel.class), null);
            case 11:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(AssignmentContentViewModel.class), null);

            case 12:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(CraftUnitViewModel.class), null);
            case 13:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(SessionListViewModel.class), null);
            case 14:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(MessageFragment.class), null);
            case 15:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(app.unit.pdf.UnitPdfViewModel.class), null);
            case 16:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(ScormWebController.class), null);
            case 17:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(UnitTestViewModel.class), null);
            case 18:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(AudioPlaybackViewModel.class), null);
            case 19:
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(UnitViewModel.class), null);
            default:
                // Reached for every index outside 0 to 19, so an out-of-range index resolves this
                // class rather than throwing.
                return ArgumentListsKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(app.unit5.YoutubeUnitViewModel.class), null);
        }
    }
}
