/*
 * Contract exposing two raw lists, children and items, of unstated element type.
 */
package app.discussion.model;

import java.util.ArrayList;

public interface DiscussionTopicChildren {
    ArrayList getChildren();

    ArrayList getItems();
}
