package app.lifecycle2

import android.content.Context
import java.io.File
import model.State
import terminations.TerminationSnapshot

/** Checks past sessions' snapshots against the terminations settings and migrates the validated ones (Android R on). */
class TerminationValidator(
    @JvmField val context: Context?,
    @JvmField val stateContext: Context,
    @JvmField val terminationsStore: TerminationsStore,
    @JvmField val referenceTime: Long?,
    @JvmField val eligibilityChecker: EligibilityChecker
) {
    /** Holds the settings (a TerminationsConfigProvider) that decide a snapshot's eligibility. */
    class EligibilityChecker(@JvmField val a: Any)

    companion object {
        @JvmStatic fun readState(sessionDir: File): State? = TerminationMigrator.readState(sessionDir)
        @JvmStatic fun readSnapshot(sessionDir: File): TerminationSnapshot? = TerminationMigrator.readSnapshot(sessionDir)
        @JvmStatic fun listDetectionFiles(sessionDir: File): List<File> = TerminationMigrator.listDetectionFiles(sessionDir)
    }
}
