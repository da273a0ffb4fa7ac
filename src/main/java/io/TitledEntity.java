package io;

/**
 * An interface that defines an entity that contains at least name, id and title
 */
public interface TitledEntity {
    /**
     * Returns the name of the entity
     */
    String getName();

    /**
     * Returns the id of the entity
     */
    Integer getId();

    /**
     * Returns the title of the entity
     */
    String getTitle();

    // What CoreHelpers.toRecord copies onto a TitledRecord besides id and title; an entity that
    // carries none of it answers null.
    default String getDescription() { return null; }

    default authors.AuthorInfo getAuthor() { return null; }

    default String getCreatedAt() { return null; }

    default String getUpdatedAt() { return null; }

    default String getStatus() { return null; }

    default String getType() { return null; }

    default ContentInfo getContent() { return null; }

    default String getUrl() { return null; }

    default String getCategory() { return null; }

    default Integer getPosition() { return null; }
}
