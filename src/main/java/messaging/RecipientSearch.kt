package messaging

/** What MessageSearchRecipientsJson offers to its readers. */
interface RecipientSearch
