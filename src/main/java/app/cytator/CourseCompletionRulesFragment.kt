package app.cytator

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.DefaultCourseActions
import app.course.CourseUnitViewModel
import app.coursedetails.BaseRefreshFragment
import app.coursedetails.CourseDetailsFragment
import app.coursedetails.CourseDetailsHandler
import app.factory.InstanceFactory
import app.logging.resolveViewModel
import app.navigation3.DependencyProvider
import app.rx.factory.Observables
import subjects.AnswerSubject
import com.engineeringacademy.android.R
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import app.ui.binding.SwipeRefreshBinding as FragmentCourseCompletionRulesBinding
import kotlin.LazyThreadSafetyMode

/**
 * Hosts the course completion rules list. Loading only runs when the parent is a
 * CourseDetailsFragment.
 */
class CourseCompletionRulesFragment :
    BaseRefreshFragment(R.layout.fragment_course_completion_rules) {

    val binding by binding(FragmentCourseCompletionRulesBinding::bind)
    override val recyclerView: RecyclerView get() = binding.recyclerView
    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.refreshLayout

    private val unitsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 14))
    private val adapter by lazy(InstanceFactory(22, this))
    private var viewModel: CourseUnitViewModel? = null

    private val refreshSubject = AnswerSubject.create<Unit>()

    override fun applyInsets(view: View, otherView: View?) {
        // Intentionally does nothing for this screen.
    }

    /**
     * Runs after onViewCreated, so this registration under "RULES" always follows the one made
     * there.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? CourseDetailsFragment)?.addPendingAction(
            "RULES",
            DefaultCourseActions.NONE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the factory yields any other adapter type.
        recyclerView.adapter = adapter as CytaTorAdapter

        // Without a CourseDetailsFragment parent, viewModel stays null and no refresh streams are
        // set up.
        val parent = parentFragment as? CourseDetailsFragment
        if (parent != null) {
            viewModel = parent.resolveViewModel<CourseUnitViewModel>()

            val reloads = refreshSubject.map(RulesRefreshMapper(0, this))
            val pulls = binding.refreshLayout.refreshes().map(CytaTorActions(this, 5))

            // Both manual reloads and pull-to-refresh feed the same handler on the parent. The
            // subscription is released with disposables.
            val disposable = Observables.combine(reloads, pulls)
                .subscribe(CourseDetailsHandler(parent, 6))
            disposables.add(disposable)

            parent.addPendingAction(
                "RULES",
                CytaTorActions(this, 4)
            )
            // Fired only after the subscription exists, so the first load reaches the handler.
            refreshSubject.onNext(Unit)
        }
        // Invoked whether or not a parent was found.
        attachCallback?.invoke(this)
    }

    /**
     * The parent decides when present. Otherwise base handling runs and the press is always
     * reported as consumed.
     */
    override fun handleBackPress(): Boolean {
        val fragment = parentFragment as? CourseDetailsFragment
        if (fragment != null) {
            return fragment.handleBackPress()
        }
        super.handleBackPress()
        return true
    }
}
