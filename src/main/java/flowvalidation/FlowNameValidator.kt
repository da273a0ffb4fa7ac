package flowvalidation

import apm.log.ApmLogger
import app.function2.Predicate

/** An app flow's name is valid when not blank and at most 150 characters; a rejected one is logged. */
class FlowNameValidator(private val logger: ApmLogger?) : Predicate {
    override fun test(obj: Any?): Boolean {
        val name = (obj as String?)?.trim()
        if (name.isNullOrEmpty()) {
            logger?.logError("App flow name can't be null or empty string.")
            return false
        }
        if (name.length > 150) {
            logger?.logError("App flow name \"$name\" is too long. Please limit app flow names to 150 characters.")
            return false
        }
        return true
    }
}
