/*
 * FileFilter whose test is chosen by type. Types 0 and 1 match the exact names trace-bl.txt and
 * trace-vld.txt, and 2 matches a directory named bg_anr. Types 3 to 5 match names ending in -sst,
 * -vld or -osd, and any other type matches names ending in -bl.
 */
package app.anr2;

import java.io.File;
import java.io.FileFilter;

import app.kotlin.checks.Intrinsics;

import kotlin.text.StringsKt;

public final class TraceFileFilter implements FileFilter {
    public final int type;

    public TraceFileFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File file) {
        switch (type) {
            case 0:
                return Intrinsics.areEqual(file.getName(), "trace-bl.txt");
            case 1:
                return Intrinsics.areEqual(file.getName(), "trace-vld.txt");
            case 2:
                // Only this case checks that the file is a directory; the others accept files and
                // directories alike.
                return file.isDirectory() && Intrinsics.areEqual(file.getName(), "bg_anr");
            case 3:
                String name = file.getName();
                Intrinsics.checkExpression(name, "file.name");
                // The false argument makes the suffix test case-sensitive, so a name ending in
                // -SST is rejected.
                return StringsKt.endsWith(name, "-sst", false);
            case 4:
                String name2 = file.getName();
                Intrinsics.checkExpression(name2, "file.name");
                return StringsKt.endsWith(name2, "-vld", false);
            case 5:
                String name3 = file.getName();
                Intrinsics.checkExpression(name3, "file.name");
                return StringsKt.endsWith(name3, "-osd", false);
            default:
                String name4 = file.getName();
                Intrinsics.checkExpression(name4, "file.name");
                return StringsKt.endsWith(name4, "-bl", false);
        }
    }
}
