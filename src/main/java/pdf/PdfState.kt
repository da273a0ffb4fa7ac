package pdf

/** The document a PDF unit shows: its file's path under the app's files, the page it opens at and its scroll offset. */
class PdfState(val path: String?) {
    var defaultPage: Int = 0
    var scrollY: Float = 0f
}
