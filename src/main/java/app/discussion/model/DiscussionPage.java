/*
 * Read-only contract for paging data: next link, page number and totals.
 */
package app.discussion.model;

public interface DiscussionPage {
    String getNextUrl();

    Integer getPageNumber();

    Integer getTotalCount();

    Integer getTotalPages();
}
