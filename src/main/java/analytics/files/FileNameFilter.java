/*
 * Keeps only those files of a file source whose bare names appear in a fixed allow-list, and
 * returns them in the source's order.
 */
package analytics.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileNameFilter implements FileFilterStep {
    public final List<String> allowedNames;

    public FileNameFilter(List<String> allowedNames){
        this.allowedNames = allowedNames;
    }

    @Override
    public final Object apply(Object input){
        // The input must be a FileSourceBase; any other type throws ClassCastException here.
        FileSource fileSource = (FileSourceBase) input;
        List<Directory> source = fileSource.getFiles();
        Iterable listx = (Iterable) source;
        ArrayList filtered = new ArrayList();

        Iterator iterator = listx.iterator();
        while(iterator.hasNext()){
            Object element = iterator.next();
            File file = (Directory) element;
            // List.contains uses equals, so a name must match exactly and without a path; an empty
            // allow-list yields an empty list, and repeated files in the source are all kept.
            if(allowedNames.contains(file.getName())){
                filtered.add(element);
            }
        }

        return (List<Object>) filtered;
    }
}
