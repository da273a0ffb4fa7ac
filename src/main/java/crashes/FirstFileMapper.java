/*
 * Maps a directory to a Pair2 of that directory and one entry picked from the files that pass a
 * ModeFileFilter. The second element is null when the listing is unavailable. Other callbacks in
 * this package read that null.
 */
package crashes;

import base.Pair2;

import fileops.CrashFileOps;

import filters.ModeFileFilter;

import functions.Callback1;

import java.io.File;

import kotlin.collections.ArraysKt;

import lambdas.LambdaBase;

public final class FirstFileMapper extends LambdaBase implements Callback1 {
    public static final FirstFileMapper INSTANCE = new FirstFileMapper();

    public FirstFileMapper() {
        super(1);
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        File file = (File) obj;
        CrashFileOps ops = CrashFilesWatcher.sharedOps;
        File[] listFiles = file.listFiles(new ModeFileFilter(3));
        // File.listFiles returns null when the path is not a readable directory, and that case
        // leaves the second element null.
        File first = listFiles != null ? (File) ArraysKt.J0(listFiles) : null;
        return new Pair2(file, first);
    }
}
