package app.selfcontained

import android.net.Uri
import app.fileviewer.FileDetails
import app.fileviewer.UnifiedFileViewerFragment
import app.fileviewer.ViewerState

/** The file at [path] under [displayName] (its last path segment when empty); null for a blank path. */
fun fileDetailsFromPath(path: String, displayName: String): FileDetails? =
    if (path.isBlank()) null else FileDetails(path, displayName.ifEmpty { Uri.parse(path).lastPathSegment ?: path })

/** A file viewer that opens [fileDetails], in the embedded mode of [state] when given. */
fun UnifiedFileViewerFragment.Companion.instance(fileDetails: FileDetails, state: ViewerState?): UnifiedFileViewerFragment =
    UnifiedFileViewerFragment().also { fragment ->
        fragment.pendingJob = {
            fragment.viewModel.state.fileDetails = fileDetails
            state?.let { fragment.viewModel.state.embeddedModeOptions = it.embeddedModeOptions }
        }
    }
