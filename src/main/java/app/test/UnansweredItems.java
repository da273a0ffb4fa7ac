/*
 * Wraps the list of unanswered question numbers carried by Incomplete.
 */
package app.test;

import java.util.List;

public final class UnansweredItems {
   public final List items;

   public UnansweredItems(List list) {
      this.items = list;
   }
}
