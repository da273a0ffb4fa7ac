// Stands in for AppCompat's AppCompatActivity under the name the code extends; hands on to AppCompatActivity.
package apm.store;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
