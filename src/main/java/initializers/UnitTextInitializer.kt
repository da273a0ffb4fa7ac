package initializers

import html.HtmlText
import test.unit.UnitTestBeginEndFragment

/** Lazily made texts of a unit's page; kind 8: the test's description (its instructions) on the begin/end screen. */
class UnitTextInitializer(private val kind: Int, private val owner: Any) : () -> String {
    override fun invoke(): String = when (kind) {
        else -> (owner as UnitTestBeginEndFragment).getViewModel().unit?.unitContent?.instructions?.let { HtmlText.normalize(it) } ?: ""
    }
}
