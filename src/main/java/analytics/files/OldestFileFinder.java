/*
 * Picks the least recently modified file from a file source, but only when the source holds more
 * than 100 files; otherwise it returns null.
 */
package analytics.files;

import java.util.Iterator;
import java.util.List;

public final class OldestFileFinder implements FileSelector {
    @Override
    public Object apply(Object input){
        FileSource fileSource = (FileSourceBase) input;
        List<Directory> files = fileSource.getFiles();

        // Example: 100 files give null, while 101 files give the oldest of the 101.
        if(files.size() <= 100){
            files = null;
        }

        List<Directory> sortedFiles = files;

        if(sortedFiles != null){
            Directory oldest;

            Iterator iterator = sortedFiles.iterator();
            if(!iterator.hasNext()){
                oldest = null;
            }else{
                Directory oldestFile = (Directory) iterator.next();
                if(!iterator.hasNext()){
                    oldest = oldestFile;
                }else{
                    long oldestTime = oldestFile.lastModified();
                    do{
                        Directory currentFile = (Directory) iterator.next();
                        long currentTime = currentFile.lastModified();
                        // The strict comparison keeps the earlier file when times are equal, so
                        // ties go to the first in list order. File.lastModified returns 0 for a
                        // missing file, which makes that file the oldest.
                        if(oldestTime > currentTime){
                            oldestFile = currentFile;
                            oldestTime = currentTime;
                        }
                    }while (iterator.hasNext());
                    oldest = oldestFile;
                }
            }

            return oldest;
        }else{
            return null;
        }
    }
}
