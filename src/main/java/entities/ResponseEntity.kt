package entities

/** What UserEventsResponseJson offers to its readers. */
interface ResponseEntity
