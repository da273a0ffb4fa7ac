package web

/** Why a web view's page failed to load, as the app's web view client tells its error listener. */
sealed class WebLoadError

/** The link's scheme has no handler here and no other app took it. */
class UnknownScheme : WebLoadError()

object NoConnection : WebLoadError()

object GenericError : WebLoadError()
