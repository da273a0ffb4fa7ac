package web

/** Why a web view's page failed to load, as the app's web view client tells its error listener. */
sealed class FeedbackAction

/** The link's scheme has no handler here and no other app took it. */
class UnknownScheme : FeedbackAction()

object NoConnection : FeedbackAction()

object GenericError : FeedbackAction()
