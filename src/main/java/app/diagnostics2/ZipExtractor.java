/*
 * Unpacks a zip archive into a directory entry by entry, copying each file through a 1 KB buffer.
 * After every write it asks a progress callback whether to continue. resolveEntryFile keeps every
 * written path inside the target directory, and entries it rejects are skipped. A failure while
 * writing one entry is logged and extraction moves on to the next. A failure while reading the
 * next entry header closes the stream and is rethrown.
 */
package app.diagnostics2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.kotlin.checks.Intrinsics;

import app.logging.ArgumentListsKt;

import app.login.LoginActionHandler;

import logging.Logger2;

import text.StringMatching;

public final class ZipExtractor {
   public final Logger2 log;

   public ZipExtractor(Logger2 log) {
      Intrinsics.checkNotNullParameter(log, "log");
      this.log = log;
   }

   /**
    * Compares canonical paths so that ".." segments and symlinks are resolved first. The trailing
    * separator matters: with destDir /data/out, the entry "../out2/a" resolves to /data/out2/a,
    * which starts with "/data/out" but not with "/data/out/", so it is rejected.
    */
   public static File resolveEntryFile(File destDir, ZipEntry entry) throws IOException {
      File destFile = new File(destDir, entry.getName());
      String destDirPath = destDir.getCanonicalPath();
      String destFilePath = destFile.getCanonicalPath();
      Intrinsics.checkNotNullExpressionValue(destFilePath, "destFilePath");
      if (!StringMatching.startsWith(destFilePath, destDirPath + File.separator, false)) {
         throw new IOException("Zip Slip vulnerability guard! Attempted to write file outside of provided dir: " + entry.getName());
      } else {
         return destFile;
      }
   }

   public final void extract(File zipFile, File extractToDir, LoginActionHandler progress) throws IOException {
      FileInputStream fin = new FileInputStream(zipFile);
      FileChannel fc = fin.getChannel();
      ZipInputStream zin = new ZipInputStream(new BufferedInputStream(fin));
      byte[] buffer = new byte[1024];
      // Progress compares the file channel's position with the archive's size on disk. The
      // position counts compressed bytes consumed, including buffered read-ahead, not uncompressed
      // bytes written.
      long total = zipFile.length();

      while(true) {
         ZipEntry zipEntry;
         try {
            zipEntry = zin.getNextEntry();
         } catch (IOException error) {
            try {
               zin.close();
            } catch (IOException closeError) {
               error.addSuppressed(closeError);
            }
            throw error;
         }
         // End of the archive: the stream is closed and the method returns. Errors while closing
         // are only logged.
         if (zipEntry == null) {
            try {
               zin.closeEntry();
               zin.close();
            } catch (Throwable error) {
               ArgumentListsKt.logError(this.log, error, 4);
            }
            return;
         } else {
            File targetFile;
            try {
               targetFile = resolveEntryFile(extractToDir, zipEntry);
            } catch (Throwable error) {
               // An entry that resolves outside the directory, or fails to resolve, is skipped
               // without aborting the rest of the extraction.
               targetFile = null;
            }

            if (targetFile != null) {
               if (zipEntry.isDirectory()) {
                  targetFile.mkdirs();
               } else {
                  File parent = targetFile.getParentFile();
                  if (parent != null) {
                     parent.mkdirs();
                  }

                  BufferedOutputStream dest = null;
                  boolean stopped = false;

                  try {
                     dest = new BufferedOutputStream(new FileOutputStream(targetFile));

                     int count;
                     while((count = zin.read(buffer)) > 0) {
                        dest.write(buffer, 0, count);
                        long curPos = fc.position();
                        // The callback must return a non-null Boolean. A false return stops
                        // extraction and leaves the current file partly written.
                        if (Intrinsics.areEqual(((Boolean) progress.invoke(curPos, total)).booleanValue(), Boolean.FALSE)) {
                           // the progress callback asked to stop the extraction
                           dest.close();
                           try {
                              zin.closeEntry();
                              zin.close();
                           } catch (Throwable closeError) {
                              ArgumentListsKt.logError(this.log, closeError, 4);
                           }
                           stopped = true;
                           break;
                        }
                     }
                  } catch (Throwable error) {
                     try {
                        ArgumentListsKt.logError(this.log, error, 6);
                     } finally {
                        if (dest != null) {
                           dest.close();
                        }
                     }
                     // Moves on to the next entry, leaving any partly written file on disk.
                     continue;
                  }

                  dest.close();
                  // After a stop the zip stream is already closed, so the method returns instead
                  // of reading another entry.
                  if (stopped) {
                     return;
                  }
               }
            }
         }
      }
   }
}
