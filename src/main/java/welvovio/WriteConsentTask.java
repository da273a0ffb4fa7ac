/*
 * Producer that writes a crash JSON object to the id-named .txt file in a RallaTorStore's
 * directory. It creates the directory first when it does not exist. The directory is resolved and
 * cached as in the other store tasks, and the task does nothing but return Unit when no directory
 * is provided.
 */
package welvovio;

import kotlin.Unit;

import files.DirectoryUtils;

import functions.Producer;

import lambdas.LambdaBase;

import operations.ComposedOperation;

import org.json.JSONObject;

import analytics.files.FileAction;
import analytics.files.FileOperation;

import app.kotlin.checks.PayloadHolder;

public final class WriteConsentTask extends LambdaBase implements Producer {
    public final RallaTorStore store;
    public final long crashId;
    public final JSONObject crashJson;

    public WriteConsentTask(RallaTorStore rallaTorStore, long j, JSONObject jSONObject) {
        super(0);
        this.store = rallaTorStore;
        // The id becomes the file name through String.valueOf, so id 42 is written to 42.txt.
        this.crashId = j;
        this.crashJson = jSONObject;
    }

    @Override // functions.Producer
    public final Object invoke() {
        RallaTorStore rallaTorStore = this.store;
        if (rallaTorStore.cachedDir == null) {
            rallaTorStore.cachedDir = rallaTorStore.storage.provide();
        }
        WelvoVioDir welvoVioDir = rallaTorStore.cachedDir;
        if (welvoVioDir != null) {
            // the directory is created when it does not exist yet
            if ((welvoVioDir.exists() ? welvoVioDir : null) == null) {
                DirectoryUtils.create(welvoVioDir);
            }
            // A single IdFileFactory is shared by the file operation and the write, so both act on
            // the same file.
            IdFileFactory idFileFactory = new IdFileFactory(rallaTorStore, String.valueOf(this.crashId));
            PayloadHolder holder = new PayloadHolder(new FileOperation(idFileFactory, 0));
            // FileOperation mode 0 and the JSON write are combined into one operation, which is
            // applied to the directory on the next line.
            ComposedOperation write = new ComposedOperation(idFileFactory, this.crashJson);
            ((FileAction) new PayloadHolder(new ComposedOperation((FileAction) holder.payload, write)).payload).apply(welvoVioDir);
        }
        return Unit.INSTANCE;
    }
}
