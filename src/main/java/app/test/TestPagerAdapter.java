/*
 * Feeds a ViewPager2 with one fragment per Question in items and looks up saved answers in the
 * test view model by the same position. Question pages come from QuestionHandlerFactory.create,
 * which also receives the isSurvey flag and whether the page is the last one. answersLazy is
 * created with SYNCHRONIZED mode from a KoinServiceProvider bound to this adapter, and getKoin
 * supplies the Koin container for this component.
 */
package app.test;

import adapter.WeakFragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.discussion.KoinServiceProvider;

import app.kotlin.checks.Intrinsics;

import app.question.ui.QuestionHandlerFactory;

import app.support.util.SupportHelpers;

import app.unit.model.AnswerList;
import app.unit.model.Question;

import kotlin.Lazy;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import kotlin.collections.q_2;

import filters.ExceptionFilter;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class TestPagerAdapter extends WeakFragmentStateAdapter implements KoinComponent {
    public final Lazy answersLazy;
    /**
     * Passed to each question page created after it is set; pages that already exist keep the
     * value they were built with.
     */
    public boolean isSurvey;
    public final ArrayList<Question> items;
    public final UnitCompletionViewModel testViewModel;

    public TestPagerAdapter(Fragment fragment, UnitCompletionViewModel testViewModel) {
        super(fragment);
        Intrinsics.o(fragment, "fragment");
        Intrinsics.o(testViewModel, "testViewModel");
        this.testViewModel = testViewModel;
        this.answersLazy = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 18));
        this.items = new ArrayList();
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring saved state until the adapter
        // has items, so a saved pager position is not applied before questions are loaded.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final Fragment createFragment(int position) {
        ArrayList arrayList = this.items;
        Question question = (Question) q_2.G0(position, arrayList);
        // A position with no question gets an empty placeholder Fragment instead of a question
        // page.
        if (question == null) {
            return new Fragment();
        }
        QuestionHandlerFactory questionHandlerFactory = (QuestionHandlerFactory) this.answersLazy.getValue();
        boolean filtered = this.isSurvey;
        // For example, with 5 items only position 4 counts as the last page.
        boolean isLast = arrayList.size() == position + 1;
        // The answer list is looked up by the same position as the question, so the two must stay
        // aligned.
        AnswerList answerList = (AnswerList) this.testViewModel.answersByPosition.get(position);
        return QuestionHandlerFactory.create(question, filtered, isLast, answerList);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.Y(this);
    }
}
