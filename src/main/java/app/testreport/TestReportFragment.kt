/*
 * Shows a test report: the toolbar's left button goes back through the activity, and once the view
 * exists the report is loaded, turned into items and handed to a FunctionReferenceAdapter.
 */
package app.testreport

import android.os.Bundle
import android.view.View
import app.binding.viewBinding
import app.ui.binding.FragmentTestReportBinding
import io.reactivex.rxjava3.core.Observable as MutableStream
import app.ui.base2.BaseFragment
import com.engineeringacademy.android.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestReportFragment : BaseFragment(R.layout.fragment_test_report) {
    val binding by viewBinding(FragmentTestReportBinding::bind)
    val viewModel: TestReportViewModel by viewModel()
    private val reportLauncher: ReportLauncher by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.leftButton.setOnClickListener {
            getActivity()?.onBackPressed()
        }
        // Each new view triggers one load; empty results are filtered out, so the adapter runs
        // only for a non-empty report.
        disposables.add(
            MutableStream.just(Unit)
                .switchMap(viewModel::loadReport)
                .filter { it.isNotEmpty() }
                .map(viewModel::toReportItems)
                .subscribe { app.csv.FunctionReferenceAdapter(27, this).invoke(it) }
        )
    }

    companion object
}
