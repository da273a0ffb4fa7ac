/*
 * A File subclass built from a parent directory and a child name.
 */
package analytics.files;

import java.io.File;

public class ChildFile extends File {
    public ChildFile(File parent, String str) {
        super(parent, str);
        kr.c_2.o(parent, "parent");
    }
}
