// The app's merged lambda class under an obfuscated AndroidX name: kind picks the job, a holds what it works on.
package androidx.appcompat.widget;

import apm.log.ApmLogger;
import app.function2.Transformer;
import app.migration.Migration;
import app.serialization.ValueProvider;
import callback.ErrorCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.core.content.res.FontResourcesParserCompat;
import logging.InstabugLog;
import typeface.StyleReader;

public class m_2 implements Consumer, ObservableOnSubscribe, StyleReader, Transformer, app.survey.SurveyCallback {
    public final int kind;
    /** 23: the data disposal policies; 26: the user attributes migration; 27: the SessionProfiler; 28: the SurveyFetchHandler; 29: the rating fragment; 30: the APM logger; 31: the activity. */
    public final Object a;
    /** 25: the error callback told of a failed task. */
    public Object b;

    public m_2(int kind) {
        this(kind, null);
    }

    /** Kind 30: an app flow's name mapper, warning through the APM logger. */
    public m_2(ApmLogger logger) {
        this(30, logger);
    }

    /** Kind 32: the APM preferences (CoreProviderFactory's wrapper for the APM data handler). */
    public m_2(prefs.PreferenceReader preferences) {
        this(32, preferences);
    }

    /** Kind 31: a screenshot request's activity provider (g gives the activity). */
    public m_2(android.app.Activity activity) {
        this(31, activity);
    }

    public m_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    /** Kind 25: the task's value, or null when it throws (the error goes to b). */
    public Object w(ValueProvider task) {
        return x(task, null);
    }

    /** Kind 25: the task's value, or the fallback when it throws (the error goes to b). */
    public Object x(ValueProvider task, Object fallback) {
        try {
            return task.get();
        } catch (Exception e) {
            if (b != null) {
                ((ErrorCallback) b).onError(e);
            }
            return fallback;
        }
    }

    /** Kind 30: the flow's name without surrounding blanks, or null (with a warning) when nothing is left. */
    @Override
    public Object apply(Object name) {
        String trimmed = name == null ? "" : ((String) name).trim();
        if (trimmed.isEmpty()) {
            ((ApmLogger) a).logWarning("App flow name can't be empty");
            return null;
        }
        return trimmed;
    }

    /** Kind 27: a failed profiling sample stream. */
    @Override
    public void accept(Object error) {
        Throwable t = (Throwable) error;
        InstabugLog.logError("IBG-Core", "Session profiler stopped: " + t.getMessage(), t);
    }

    /** Kind 26: the user attributes migration, handed on once the migration is marked done. */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        Migration migration = (Migration) a;
        migration.migrate();
        emitter.onNext(migration);
        emitter.onComplete();
    }

    /** Kind 1: a font resource file's weight. */
    @Override
    public int getWeight(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).getWeight();
    }

    /** Kind 1: whether a font resource file is italic. */
    @Override
    public boolean isItalic(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).isItalic();
    }

    /** Kind 29, the custom store prompt's positive button (AppRatingFragment): to the store, as StoreRatingFragment's. */
    @Override
    public void onDismissAction() {
        app.survey.RatingPresenter presenter = (app.survey.RatingPresenter) ((app.survey.RealmObjectContext) a).presenter;
        if (presenter != null) {
            presenter.onRedirectToStore();
        }
    }

    /** Kind 29, its negative button: the positive answer without the store. */
    @Override
    public void onSecondaryAction() {
        app.survey.RatingPresenter presenter = (app.survey.RatingPresenter) ((app.survey.RealmObjectContext) a).presenter;
        if (presenter != null) {
            presenter.onPositiveAnswer();
        }
    }

    /** Kind 29, the prompt closed without an answer: the survey is dismissed (TypedHandler 29's). */
    @Override
    public void onPrimaryAction() {
        new app.dispatch3.TypedHandler(29, a).onPrimaryAction();
    }

    /** The activity held in a (a screenshot request's activity provider). */
    public android.app.Activity g() {
        return (android.app.Activity) a;
    }
}
