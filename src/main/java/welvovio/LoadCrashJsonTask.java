/*
 * Producer acting on the crash file for one id in a RallaTorStore's directory. Mode 0 runs
 * FileOperation in its mode 1 on that file. Any other mode parses the file into a JSONObject. Both
 * modes first resolve and cache the store's directory. When the directory is unavailable, mode 0
 * does nothing and returns Unit, and the other mode returns null.
 */
package welvovio;

import kotlin.Unit;

import files.DirectoryUtils;

import functions.Producer;

import lambdas.LambdaBase;

import operations.ComposedOperation;

import org.json.JSONObject;

import parsing.JsonParser;

import analytics.files.FileOperation;

public final class LoadCrashJsonTask extends LambdaBase implements Producer {
    public final int mode;
    public final RallaTorStore store;
    public final String id;

    public LoadCrashJsonTask(RallaTorStore rallaTorStore, String str, int i) {
        super(0);
        this.mode = i;
        this.store = rallaTorStore;
        this.id = str;
    }

    @Override // functions.Producer
    public final Object invoke() {
        int i = this.mode;
        String str = this.id;
        RallaTorStore rallaTorStore = this.store;
        switch (i) {
            case 0:
                if (rallaTorStore.cachedDir == null) {
                    rallaTorStore.cachedDir = rallaTorStore.storage.provide();
                }
                WelvoVioDir welvoVioDir = rallaTorStore.cachedDir;
                if (welvoVioDir != null) {
                    WelvoVioDir welvoVioDir2 = (WelvoVioDir) DirectoryUtils.existingOrNull(welvoVioDir);
                    if (welvoVioDir2 != null) {
                        // IdFileFactory resolves the cached directory again on its own and builds
                        // the same id-based path, so id "7" targets 7.txt.
                        new FileOperation(new IdFileFactory(rallaTorStore, str), 1).execute(welvoVioDir2);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (rallaTorStore.cachedDir == null) {
                    rallaTorStore.cachedDir = rallaTorStore.storage.provide();
                }
                WelvoVioDir welvoVioDir3 = rallaTorStore.cachedDir;
                // A missing directory returns null here, just as a parse that yields null does
                // below, so callers cannot tell these cases apart.
                if (welvoVioDir3 == null) {
                    return null;
                }
                WelvoVioDir welvoVioDir4 = (WelvoVioDir) DirectoryUtils.existingOrNull(welvoVioDir3);
                if (welvoVioDir4 == null) {
                    return null;
                }
                // The parser is the same JsonParser(26, 0) used for the newest-file lookup, so
                // both paths read crash files the same way.
                return (JSONObject) new ComposedOperation(new IdFileFactory(rallaTorStore, str), new JsonParser(26, 0)).execute(welvoVioDir4);
        }
    }
}
