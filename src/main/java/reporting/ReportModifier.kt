package reporting

import model.State
import spans.SpanSelector
import java.util.concurrent.Future

/** Changes a report's state before it is sent; prepare starts the change and gives its future. */
interface ReportModifier {
    fun prepare(state: State, spanSelector: SpanSelector?): Future<*>
}
