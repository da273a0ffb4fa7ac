package tests.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDeleteTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** From the Messages tab: the inbox's message swiped to the start edge shows Delete; tapped, the portal deletes it (once) and the row goes, on the main thread. */
    @Test
    public void aSwipedMessageIsDeletedByItsButton() throws Exception {
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        MainActivity activity = MessageSingleTest.openTheInbox();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        swipe(rows, row);
        tap(activity, rows, row.itemView);
        SignedIn.untilTimed(() -> session.server.asked.contains("DELETE messages") && rows.getAdapter().getItemCount() == 0);
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10)); // a second delete or a failed removal would come by now
        RxJavaPlugins.reset();
        long deletes = session.server.asked.stream().filter("DELETE messages"::equals).count();
        assertTrue(session.server.asked + " " + failures, deletes == 1 && failures.isEmpty() && rows.getAdapter().getItemCount() == 0);
    }

    /** What ItemTouchHelper does for a row swiped fully to the start edge: draws it (with its buttons) and reports the swipe. */
    public static void swipe(RecyclerView rows, RecyclerView.ViewHolder row) throws Exception {
        ItemTouchHelper helper = null;
        for (int i = 0; i < rows.getItemDecorationCount(); i++) {
            if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) rows.getItemDecorationAt(i);
        }
        java.lang.reflect.Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        Canvas canvas = new Canvas(Bitmap.createBitmap(rows.getWidth(), rows.getHeight(), Bitmap.Config.ARGB_8888));
        callback.onChildDraw(canvas, rows, row, -row.itemView.getWidth(), 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        callback.onSwiped(row, ItemTouchHelper.START);
    }

    /** A tap near the end of the swiped row, where its button is drawn. */
    public static void tap(android.app.Activity activity, RecyclerView rows, View itemView) throws InterruptedException {
        Rect shown = new Rect();
        itemView.getGlobalVisibleRect(shown);
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        float x = at[0] + rows.getWidth() - 5, y = shown.centerY();
        long now = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
