package tasks;

import android.database.Cursor;

import database.CacheDatabase;
import database.DatabaseHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import utils.SurveyUtils;

/**
 * A read run on an executor, picked by its kind. Kind 18: the time-triggered surveys (stored with
 * an empty trigger event, so no event shows them), read from surveys_table; a list, empty when none.
 */
public final class IndexedCallable implements Callable {
    public final int kind;

    public IndexedCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        ArrayList surveys = new ArrayList();
        CacheDatabase database = DatabaseHolder.getInstance().getCacheDatabase();
        Cursor cursor = database.query("surveys_table", null, "surveyTriggerEvent=? ", new String[]{""}, null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                surveys.add(SurveyUtils.surveyFromCursor(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return surveys;
    }
}
