package app.contentrecords;

/** The stored form of an entity's ContentInfo (TitledRecord.content); ContentMappers.toRecord makes it. */
public class ContentRecord {
}
