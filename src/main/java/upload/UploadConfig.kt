package upload

/** Where and how the SDK uploads files. */
class UploadConfig(@JvmField val baseUrl: String?)
