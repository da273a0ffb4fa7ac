package experiments

import android.util.Base64

/** Experiments are stored as one text: each one Base64-encoded, so that the joining comma never occurs inside one. */
object ExperimentsSerializer {
    fun encode(experiment: String): String = Base64.encodeToString(experiment.toByteArray(), Base64.NO_WRAP)

    fun deserialize(stored: String?): List<String> =
        if (stored.isNullOrEmpty()) emptyList() else stored.split(",").map { String(Base64.decode(it, Base64.NO_WRAP)) }
}
