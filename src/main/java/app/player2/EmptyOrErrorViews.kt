package app.player2

import android.view.ViewGroup
import app.reporting.ReportingUtils
import com.ixnolor.android.core.application.util.view.EmptyOrErrorViewStyle

/**
 * Adds an empty-or-error view filling [container], fully transparent until its alpha is raised:
 * [image], [message], a retry button titled [additionalMessage] running [emptyOrErrorViewClickListener].
 */
internal fun createEmptyOrErrorView(
    container: ViewGroup,
    image: Int? = null,
    message: String? = null,
    additionalMessage: String? = null,
    emptyOrErrorViewClickListener: (() -> Unit)? = null,
    style: EmptyOrErrorViewStyle = EmptyOrErrorViewStyle.Default
): EmptyOrErrorView = ReportingUtils.createEmptyOrErrorView(
    container, image, message, additionalMessage, emptyOrErrorViewClickListener, style, 0
)
