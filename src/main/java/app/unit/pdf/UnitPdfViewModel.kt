package app.unit.pdf

import app.ui.base.BaseViewModel
import pdf.PdfState

/** View model of a PDF unit: the document its page was given (state.info). */
class UnitPdfViewModel : BaseViewModel() {
    class State {
        @JvmField var info: PdfState? = null
    }

    @JvmField val state = State()

    /** The document; without one, a document with no file. */
    val document: PdfState get() = state.info ?: PdfState(null)
}
