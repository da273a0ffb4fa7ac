package recipients

/** The recipients of a message, as MessageRecipientsJson hands them on (its lists come through RecipientSources). */
interface MessageRecipients
