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
}
