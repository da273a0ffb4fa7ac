// Stands in for AndroidX's ActivityResultCallback under the obfuscated name the code implements (its method is a); hands on to ActivityResultCallback.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
