/*
 * Shows a course's completion rules in a pull-to-refresh list inside a CourseDetailsFragment. It
 * merges reloads from refreshSubject with swipe gestures into one stream handled by the parent,
 * then fires one reload at once. Without that parent, no stream, view model or pending action is
 * set up.
 */
package app.cytator

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.course.CourseUnitViewModel
import app.coursedetails.BaseRefreshFragment
import app.coursedetails.CourseDetailsFragment
import app.coursedetails.CourseDetailsHandler
import app.binding.viewBinding
import app.navigation3.DependencyProvider
import app.rx.mergeStreams
import subjects.AnswerSubject
import com.engineeringacademy.android.R
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import app.ui.binding.SwipeRefreshBinding as FragmentCourseCompletionRulesBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CourseCompletionRulesFragment :
    BaseRefreshFragment(R.layout.fragment_course_completion_rules) {

    val binding by viewBinding(FragmentCourseCompletionRulesBinding::bind)
    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout

    /**
     * Created on first access under a lock, so concurrent first reads get one instance.
     */
    @JvmField val lazyAdapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 14))
    @JvmField val adapter = lazy { RuleAdapter(this) }
    /**
     * Stays null unless the parent is a CourseDetailsFragment, in which case onViewCreated takes
     * it from the parent.
     */
    @JvmField var viewModel: CourseUnitViewModel? = null

    private val refreshSubject = AnswerSubject.create<Unit>()

    override fun applyInsets(view: View, otherView: View?) {
        // Intentionally does nothing for this screen.
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? CourseDetailsFragment)?.addPendingAction("RULES") {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getRecyclerView().adapter = adapter.value

        val parent = parentFragment as? CourseDetailsFragment
        if (parent != null) {
            viewModel = parent.getViewModel<CourseUnitViewModel>()

            // The !! makes a null result from either mapper throw inside the stream instead of
            // passing null downstream.
            val reloads = refreshSubject.map { ActionDispatcher(0, this).apply(it)!! }
            val pulls = binding.refreshLayout.refreshes().map { CytaTorTransform(this, 5).invoke(it)!! }

            val disposable = mergeStreams(reloads, pulls)
                .subscribe { CourseDetailsHandler(parent, 6).invoke(it) }
            disposables.add(disposable)

            parent.addPendingAction("RULES") { CytaTorTransform(this, 4).invoke(it) }
            // Sent after subscribing, so this first reload reaches the handler and loads the rules
            // without a pull gesture.
            refreshSubject.onNext(Unit)
        }
        attachCallback?.invoke(this)
    }

    override fun handleBackPress(): Boolean {
        val fragment = parentFragment as? CourseDetailsFragment
        if (fragment != null) {
            return fragment.handleBackPress()
        }
        // Without such a parent the base handling runs, but the press is reported as consumed
        // whatever its outcome.
        super.handleBackPress()
        return true
    }
}
