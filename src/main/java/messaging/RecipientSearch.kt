package messaging

/** A RecipientSearch as the JSON entities hand it on. */
interface RecipientSearch
