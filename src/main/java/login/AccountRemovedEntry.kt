package login

/** The sign-in step went through. */
object AccountRemovedEntry : AccountEntry()
