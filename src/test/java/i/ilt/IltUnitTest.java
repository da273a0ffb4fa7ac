package i.ilt;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.errormessage.DispatchingLambda;
import app.ilt.unit.IltUnitFragment;
import app.ilt.unit.IltUnitInfo;
import app.ilt.unit.SessionItemModel;
import com.engineeringacademy.android.R;
import e.Screens;

/** The ILT unit lists the sessions that the unit player hands it (the player's argument kind 7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IltUnitTest {
    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheUnitsSessions() {
        SessionItemModel session = new SessionItemModel(null, null, Collections.emptyList(), 7, 3, false, null, "Room 1",
                System.currentTimeMillis() / 1000 + 3600, 60, 10, 2, "Kick-off", "First meeting", "Ann", null, 0xFF2255AA, false, false);
        IltUnitInfo info = new IltUnitInfo(Collections.singletonList(session), 1, 3, null, null);
        IltUnitFragment unit = Screens.show(() -> {
            IltUnitFragment f = new IltUnitFragment();
            f.argumentsInitializer = new DispatchingLambda(7, f, info);
            return f;
        });
        RecyclerView list = unit.requireView().findViewById(R.id.recycler_view_ilt);
        assertEquals(info, unit.getViewModel().pending.unitInfo);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
