package tests.identity;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.ixnolor.android.core.application.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.identity.UserIdentity;
import database.DatabaseHolder;
import tests.SignedIn;
import server.LearningServer;

/** The SDK's user row: the user's uuid, made as the program starts, is stored in the table user by that uuid
 * (app.util3.FileTask, queued on user-actions-executor as the uuid is first cached). */
@RunWith(RobolectricTestRunner.class)
public class UserRowTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void theStartStoresTheUsersRowByItsUuid() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            SignedIn.until(() -> UserIdentity.cachedUuid != null && rows(UserIdentity.cachedUuid) == 1);
            assertEquals(1, rows(UserIdentity.cachedUuid));
        } finally {
            server.stop();
        }
    }

    private static int rows(String uuid) {
        try (Cursor cursor = DatabaseHolder.getInstance().openDatabase().database
                .rawQuery("SELECT uuid FROM user WHERE uuid = ?", new String[]{uuid})) {
            return cursor.getCount();
        }
    }
}
