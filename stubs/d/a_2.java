// Stands in for AndroidX's ActivityResultContracts under an obfuscated name: kind 0 opens a document (MIME types to uri), kind 2 asks for a permission (name to granted); hands on to those contracts.
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 extends ActivityResultContract {
    public final ActivityResultContract contract;

    public a_2(int kind) {
        this.contract = kind == 2 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.OpenDocument();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
