/*
 * Sends tagged messages to the LogTrees forest at info, warning, debug or error level. Each method
 * first calls setContextTag, which writes the tag into every tree's explicitTag, and only then
 * logs the message.
 */
package app.diagnostics2;

import app.kotlin.checks.Intrinsics;

import logtree.LogTree;
import logtree.LogTrees;

import logging.Logger2;

public final class LogImpl implements Logger2 {
   public static void setContextTag(String tag) {
      // A null tag leaves each tree's previous explicitTag unchanged, so the message carries
      // whatever tag was set before.
      if (tag != null) {
         LogTree[] trees = LogTrees.trees;
         int index = 0;

         for(int count = trees.length; index < count; ++index) {
            LogTree tree = trees[index];
            tree.explicitTag.set(tag);
         }

         LogTree[] treesAfter = LogTrees.trees;
      }
   }

   public void logInfo(String message, String tag) {
      Intrinsics.checkNotNullParameter(message, "message");
      setContextTag(tag);
      LogTrees.forest.info(message, new Object[0]);
   }

   public void logWarning(String message, String tag) {
      Intrinsics.checkNotNullParameter(message, "message");
      setContextTag(tag);
      LogTrees.forest.warn(message, new Object[0]);
   }

   public void logDebug(String message, String tag) {
      Intrinsics.checkNotNullParameter(message, "message");
      setContextTag(tag);
      LogTrees.forest.debug(message, new Object[0]);
   }

   public void error(String message, String tag) {
      Intrinsics.checkNotNullParameter(message, "message");
      setContextTag(tag);
      LogTrees.forest.error(message, new Object[0]);
   }
}
