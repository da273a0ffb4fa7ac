/*
 * Producer over a RallaTorStore's directory, with the mode picking the task. Mode 0 clears the
 * directory. Mode 1 returns the base names of its entries. Any other mode returns the most
 * recently modified entry's base name paired with its parsed JSON. Each mode first resolves and
 * caches the directory and acts only when existingOrNull returns it. A missing directory therefore
 * gives Unit, an empty list or null, depending on the mode.
 */
package welvovio;

import kotlin.Unit;
import base.Pair2;

import files.DirectoryUtils;

import functions.Producer;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.EmptyList;

import lambdas.LambdaBase;

import operations.ComposedOperation;

import org.json.JSONObject;

import parsing.JsonParser;

import ranges.IndexIterator;
import ranges.IndexRange;

import text.FileNames;

public final class ListCrashFilesTask extends LambdaBase implements Producer {
    public final int mode;
    public final RallaTorStore store;

    public ListCrashFilesTask(RallaTorStore rallaTorStore, int i) {
        super(0);
        this.mode = i;
        this.store = rallaTorStore;
    }

    @Override // functions.Producer
    public final Object invoke() {
        Object result = null;
        int i = this.mode;
        RallaTorStore rallaTorStore = this.store;
        switch (i) {
            case 0:
                // The directory cache is filled the same way as in the other store tasks, and a
                // non-null provider result is reused afterwards.
                if (rallaTorStore.cachedDir == null) {
                    rallaTorStore.cachedDir = rallaTorStore.storage.provide();
                }
                WelvoVioDir welvoVioDir = rallaTorStore.cachedDir;
                if (welvoVioDir != null) {
                    WelvoVioDir welvoVioDir2 = (WelvoVioDir) DirectoryUtils.existingOrNull(welvoVioDir);
                    if (welvoVioDir2 != null) {
                        DirectoryUtils.clear(welvoVioDir2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (rallaTorStore.cachedDir == null) {
                    rallaTorStore.cachedDir = rallaTorStore.storage.provide();
                }
                WelvoVioDir welvoVioDir3 = rallaTorStore.cachedDir;
                if (welvoVioDir3 != null) {
                    WelvoVioDir welvoVioDir4 = (WelvoVioDir) DirectoryUtils.existingOrNull(welvoVioDir3);
                    if (welvoVioDir4 != null) {
                        File[] listFiles = welvoVioDir4.listFiles();
                        if (listFiles != null) {
                            // The list is sized to the number of entries, and each entry's name
                            // goes through FileNames.baseName, with the full name as the second
                            // argument too.
                            ArrayList arrayList = new ArrayList(listFiles.length);
                            result = arrayList;
                            for (File file : listFiles) {
                                String name = file.getName();
                                arrayList.add(FileNames.baseName(name, name));
                            }
                        }
                    }
                }
                // result stays null when there is no directory or no listing, and that case is
                // returned as an empty list. An empty directory gives an empty ArrayList.
                return result == null ? EmptyList.INSTANCE : result;
            default:
                if (rallaTorStore.cachedDir == null) {
                    rallaTorStore.cachedDir = rallaTorStore.storage.provide();
                }
                WelvoVioDir welvoVioDir5 = rallaTorStore.cachedDir;
                if (welvoVioDir5 != null) {
                    WelvoVioDir welvoVioDir6 = (WelvoVioDir) DirectoryUtils.existingOrNull(welvoVioDir5);
                    if (welvoVioDir6 != null) {
                        File[] listFiles2 = welvoVioDir6.listFiles();
                        File file2 = null;
                        // picks the most recently modified file
                        if (listFiles2 != null && listFiles2.length != 0) {
                            file2 = listFiles2[0];
                            int lastIndex = listFiles2.length - 1;
                            // With a single entry, lastIndex is 0 and that entry is used without
                            // any time comparison.
                            if (lastIndex != 0) {
                                long lastModified2 = file2.lastModified();
                                // The scan starts from index 1, because the file at index 0 is the
                                // starting best.
                                IndexIterator it = new IndexRange(1, lastIndex).iterator();
                                while (it.hasNext) {
                                    File file3 = listFiles2[it.nextIndex()];
                                    long lastModified = file3.lastModified();
                                    // Strict less-than keeps the earlier-listed file on a tie:
                                    // with times 5, 9, 9, the file at index 1 wins. lastModified
                                    // gives 0 for a file it cannot read, so such a file never
                                    // displaces another.
                                    if (lastModified2 < lastModified) {
                                        file2 = file3;
                                        lastModified2 = lastModified;
                                    }
                                }
                            }
                        }
                        if (file2 != null) {
                            // FixedFileProvider ignores its argument, so the parse reads the
                            // chosen file whatever directory is passed to execute.
                            ComposedOperation operation = new ComposedOperation(new FixedFileProvider(file2), new JsonParser(26, 0));
                            JSONObject jSONObject = (JSONObject) operation.execute(welvoVioDir6);
                            // If parsing yields null, the task returns null even though a newest
                            // file was found.
                            if (jSONObject != null) {
                                String name2 = file2.getName();
                                String baseName = FileNames.baseName(name2, name2);
                                result = new Pair2(baseName, jSONObject);
                            }
                        }
                    }
                }
                return result;
        }
    }
}
