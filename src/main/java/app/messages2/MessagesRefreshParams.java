/*
 * Immutable refresh request for a message folder, carrying whether to reload, whether the user
 * triggered it, the folder, and an optional message id to highlight. It hands reload and
 * triggeredByUser to the PlaybackOptions parent and answers isLooping and getMode from its own
 * fields. Equality and hashing cover all four fields, with the folder compared by identity.
 */
package app.messages2;

import app.attachment.capture.PlaybackOptions;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

public final class MessagesRefreshParams extends PlaybackOptions {
   public final boolean reload;
   public final boolean triggeredByUser;
   public final MessageFolder folder;
   public final Integer messageIdToFlash;

   /**
    * Shorthand for an automatic reload of the folder with nothing highlighted: reload true,
    * triggeredByUser false and messageIdToFlash null.
    */
   public MessagesRefreshParams(MessageFolder folder) {
      this(true, false, folder, null);
   }

   public MessagesRefreshParams(boolean reload, boolean triggeredByUser, MessageFolder folder, Integer messageIdToFlash) {
      super(reload, triggeredByUser);
      kr.c_2.o(folder, "folder");
      this.reload = reload;
      this.triggeredByUser = triggeredByUser;
      this.folder = folder;
      this.messageIdToFlash = messageIdToFlash;
   }

   @Override
   public final boolean isLooping() {
      return this.triggeredByUser;
   }

   @Override
   public final int getMode() {
      MessageFolder folder = this.folder;
      // Only the sent folder maps to mode 2; inbox, all and every other folder give 1.
      return folder == MessageFolder.sent ? 2 : 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessagesRefreshParams)) {
         return false;
      } else {
         MessagesRefreshParams params = (MessagesRefreshParams) other;
         if (this.reload != params.reload) {
            return false;
         } else if (this.triggeredByUser != params.triggeredByUser) {
            return false;
         } else if (this.folder != params.folder) {
            return false;
         } else {
            return kr.c_2.f(this.messageIdToFlash, params.messageIdToFlash);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Worked example: reload true and triggeredByUser false give (1 * 31 + 0) * 31 = 961. That
      // becomes (folderHash + 961) * 31, plus the id's hash, or 0 when the id is null.
      int reloadHash = this.reload ? 1 : 0;
      int result = reloadHash * 31;
      int triggeredHash = this.triggeredByUser ? 1 : 0;
      result = (result + triggeredHash) * 31;
      result = (this.folder.hashCode() + result) * 31;
      Integer messageIdToFlash = this.messageIdToFlash;
      return result + (messageIdToFlash == null ? 0 : messageIdToFlash.hashCode());
   }

   @Override
   public final String toString() {
      return "MessagesRefreshParams(reload=" + this.reload + ", triggeredByUser=" + this.triggeredByUser + ", folder=" + this.folder + ", messageIdToFlash=" + this.messageIdToFlash + ')';
   }
}
