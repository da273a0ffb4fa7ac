// Interface of the app's stored models, with the members its implementers override.
package app.unit.model

/** A unit's assignment as stored: the learner's reply and its file. */
interface Assignment : FileReply
