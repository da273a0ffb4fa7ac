package app.logging;

import com.instabug.library.Feature;
import com.instabug.library.d0_2;
import com.instabug.library.logging.InstabugLog$LogLevel;

import app.velnetra.ThrowingTask;
import app.network3.AppTokenProvider;
import di.providers.AppContainer;

import app.common.ui.DiagnosticsJson;

import io.reactivex.rxjava3.internal.operators.observable.i_2;

import kotlin.collections.c0_2;
import kotlin.text.RegexOption;

import logs.LogSink;
import logs.LogStore;

import reactive.EmitterSource;

import optional.Optional;

/** Extracts an embedded media URL from HTML, or logs the text as an Instabug log entry. */
public final class MediaUrlExtractor implements ThrowingTask, AppTokenProvider, EmitterSource
{
    public final int mode;
    public final String html;

    /**
     * @param html The original passed-in HTML.
     * @param mode Use 0 to log at error level; any other value logs at info level.
     */
    public MediaUrlExtractor(String html, int mode)
    {
        this.mode = mode;
        this.html = html;
    }

    /** {@inheritDoc} */
    @Override
    public void subscribe(i_2 emitter)
    {
        final String html = this.html;
        // The first iframe src wins. The flags let tags span lines and ignore case, and group 1 is
        // the value between single or double quotes.
        String result = DiagnosticsJson.findGroup(html, "<iframe.*?src\\s*=\\s*[\"'](.*?)[\"'].*?<\\/iframe>", 1, c0_2.J(new RegexOption[] { RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL }), null, 24);
        if (result == null)
        {
            // The audio src is tried only when no iframe matched.
            result = DiagnosticsJson.findGroup(html, "<audio.*?src\\s*=\\s*[\"'](.*?)[\"'].*?<\\/audio>", 1, c0_2.J(new RegexOption[] { RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL }), null, 24);
        }

        // The result may be null when neither tag matched; one value is emitted either way, then
        // completion.
        emitter.onNext(new Optional(result));
        emitter.onComplete();
    }

    @Override
    public String getAppToken()
    {
        // The token is the html field itself.
        return this.html;
    }

    @Override
    public void run()
    {
        // Mode 0 logs at error level straight into the sink; every other mode logs at info level
        // through addLog.
        switch (mode)
        {
            case 0:
            {
                // Only log while Instabug logs aren't disabled.
                Feature.State feature = d0_2.h().f("INSTABUG_LOGS");
                if (feature != Feature.State.DISABLED)
                {
                    LogEntry logEntry = new LogEntry();
                    logEntry.setMessage(html);
                    logEntry.level = InstabugLog$LogLevel.E;
                    logEntry.timestamp = System.currentTimeMillis();

                    // And post to the log sink.
                    synchronized (ArgumentListsKt.class)
                    {
                        // The sink is read and written under the ArgumentListsKt class lock, and
                        // the cast requires it to be a LogStore.
                        LogSink sink = AppContainer.logSink.getValue();
                        ((LogStore) sink).write(logEntry);
                    }
                }

                break;
            }

            default:
            {
                // Only log while Instabug logs aren't disabled.
                Feature.State feature = d0_2.h().f("INSTABUG_LOGS");
                if (feature != Feature.State.DISABLED)
                {
                    LogEntry logEntry = new LogEntry();
                    logEntry.setMessage(html);
                    logEntry.level = InstabugLog$LogLevel.I;
                    logEntry.timestamp = System.currentTimeMillis();

                    // And post to the log sink.
                    ArgumentListsKt.addLog(logEntry);
                }

                break;
            }
        }
    }
}
