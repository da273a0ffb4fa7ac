/*
 * Shows a unit's PDF document in a PDFView that is created at runtime and added to the fragment's
 * root. loadPdf runs from both onViewCreated and onResume, and the pdfLoaded flag makes only the
 * first call that gets past the load step do the loading. onDestroyView recycles the view and
 * clears the flag, so a recreated view loads again. The spinner is shown when the view is created
 * and hidden on load, page change or error.
 */
package app.unit.pdf

import android.os.Bundle
import android.view.View
import app.logging.ArgumentListsKt
import logging.Logger2 as Logger
import platform.FileUtil as FileStore
import app.ui.base.BaseUnitFragment
import app.binding.viewBinding
import com.engineeringacademy.android.R
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.ixnolor.android.application.databinding.FragmentUnitPdfBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnitPdfFragment : BaseUnitFragment(R.layout.fragment_unit_pdf) {

    private val binding by viewBinding(FragmentUnitPdfBinding::bind)

    private val baseViewModel: UnitPdfViewModel by viewModel()
    override fun getViewModel(): UnitPdfViewModel = baseViewModel

    private val logger by inject<Logger>()
    private val fileStore by inject<FileStore>()

    private var pdfView: PDFView? = null
    private var pdfLoaded = false

    private fun loadPdf() {
        if (pdfLoaded) return
        // A document without a path is passed on as an empty name.
        val file = fileStore.getFile(baseViewModel.document.path ?: "")
        // When the file is absent, the method returns with pdfLoaded still false and the spinner
        // still showing, so the next onResume tries again.
        if (file == null || !file.exists()) return
        try {
            val view = PDFView(requireContext(), null)
            pdfView = view
            binding.root.addView(view)
            view.fromFile(file)
                .enableAntialiasing(true)
                .enableDoubletap(true)
                .autoSpacing(false)
                .enableSwipe(true)
                .pageSnap(true)
                .enableAnnotationRendering(true)
                .defaultPage(baseViewModel.document.defaultPage)
                .linkHandler(DefaultLinkHandler(view))
                .onLoad { binding.progressSpinner.visibility = View.GONE }
                .onPageChange { _, _ -> binding.progressSpinner.visibility = View.GONE }
                .onError { binding.progressSpinner.visibility = View.GONE }
                .pageFitPolicy(FitPolicy.BOTH)
                .load()
            // Set before the scroll is restored, and that step's own failure is swallowed, so a
            // failed scroll never reaches the outer catch or causes a reload.
            pdfLoaded = true
            try {
                view.setScrollY(baseViewModel.document.scrollY.toInt())
            } catch (_: Throwable) {}
        } catch (e: Throwable) {
            // Failures while building or loading the view are only logged; if they happen before
            // pdfLoaded is set, the next onResume tries again.
            ArgumentListsKt.logThrowable(logger, e, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pdfView?.recycle()
        pdfView = null
        pdfLoaded = false
    }

    override fun onResume() {
        super.onResume()
        loadPdf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressSpinner.visibility = View.VISIBLE
        loadPdf()
    }

    override fun stop() {}

    companion object
}
