package config

/** The terminations settings: how long after its snapshot a session may still be validated, in ms. */
class TerminationsConfigProvider(@JvmField var validationThreshold: Long)
