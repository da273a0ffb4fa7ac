package app.fillgaps;

import app.unit.model.AnswerOption;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import java.util.ArrayList;
import java.util.List;
import schedulers.SchedulerProvider;

/**
 * Finds the gaps of a fill-the-gaps text, written "[correct|other|...]", and fills in the picked answers.
 * Answers are numbered across the whole text in the order written; an answer's value is that number.
 */
public final class FillGapsHelper {
    public final SchedulerProvider config;
    public final ArrayList<FillGap> gaps = new ArrayList<>();

    public FillGapsHelper(SchedulerProvider config) {
        this.config = config;
    }

    /** Parses the text off the main thread and emits this helper, its gaps found, on the observing scheduler. */
    public o0_2 analyze(String text) {
        Observable<FillGapsHelper> parsed = Observable.fromCallable(() -> parse(text)).subscribeOn(config.subscribeScheduler());
        return new o0_2(parsed, config.observeScheduler());
    }

    public FillGapsHelper parse(String text) {
        gaps.clear();
        int number = 0;
        int start = text.indexOf('[');
        while (start >= 0) {
            int end = text.indexOf(']', start + 1);
            if (end < 0) {
                break;
            }
            int nested = text.lastIndexOf('[', end);
            if (nested > start) {
                start = nested;
                continue;
            }
            ArrayList<es.h_2> options = new ArrayList<>();
            for (String answer : text.substring(start + 1, end).split("\\|", -1)) {
                options.add(new es.h_2(number++, answer.trim()));
            }
            // Shown by text, so the correct answer (written first) is not always on top.
            options.sort((a, b) -> ((String) a.b).compareToIgnoreCase((String) b.b));
            gaps.add(new FillGap(start, end + 1, text.substring(start, end + 1), options));
            start = text.indexOf('[', end + 1);
        }
        return this;
    }

    /** The number of each gap's correct answer (the one written first, so the lowest of its gap), in gap order. */
    public List<String> getValues() {
        ArrayList<String> values = new ArrayList<>();
        for (FillGap gap : gaps) {
            int first = Integer.MAX_VALUE;
            for (es.h_2 option : gap.options) {
                first = Math.min(first, (Integer) option.a);
            }
            values.add(String.valueOf(first));
        }
        return values;
    }

    /** Puts the text of each picked answer in its gap: the i-th answer's value is the number of the i-th gap's pick. */
    public FillGapsHelper fill(List<? extends AnswerOption> answers) {
        for (int i = 0; i < gaps.size(); i++) {
            FillGap gap = gaps.get(i);
            String value = answers != null && i < answers.size() ? answers.get(i).getValue() : "";
            gap.answer = "";
            for (es.h_2 option : gap.options) {
                if (String.valueOf(option.a).equals(value)) {
                    gap.answer = (String) option.b;
                }
            }
        }
        return this;
    }
}
