/*
 * Callback over a Pair2 of a directory and a file found in it. When the file is null, it
 * recursively deletes the directory. It returns Unit in every case.
 */
package crashes;

import kotlin.Unit;
import base.Pair2;

import kotlin.io.FilesKt;

import functions.Callback1;

import java.io.File;

import lambdas.LambdaBase;

public final class DeleteFileAction extends LambdaBase implements Callback1 {
    public static final DeleteFileAction INSTANCE = new DeleteFileAction();

    public DeleteFileAction() {
        super(1);
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        File file = (File) pair.first;
        // a directory without a matching file is removed
        if (pair.second == null) {
            // Recursive deletion removes the directory's contents along with the directory itself.
            FilesKt.deleteRecursively(file);
        }
        return Unit.INSTANCE;
    }
}
