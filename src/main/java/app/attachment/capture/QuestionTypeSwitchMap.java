package app.attachment.capture;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

/**
 * The number each question type has in the test report's switch (UnitResultMapper): 1 single
 * choice, 2 order, 3 fill the gaps (drag and drop), 4 match, 5 and 6 free text, 7 a question of
 * statements (Likert scale, one child each), 8 no analysis (random).
 */
public final class QuestionTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType;

    static {
        int[] mapping = new int[QuestionType.values().length];
        mapping[QuestionType.MultipleOne.ordinal()] = 1;
        mapping[QuestionType.Order.ordinal()] = 2;
        mapping[QuestionType.DragAndDrop.ordinal()] = 3;
        mapping[QuestionType.Match.ordinal()] = 4;
        mapping[QuestionType.FreeText.ordinal()] = 5;
        mapping[QuestionType.ExtendedFreeText.ordinal()] = 6;
        mapping[QuestionType.LikertScale.ordinal()] = 7;
        mapping[QuestionType.Random.ordinal()] = 8;
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType = mapping;
    }

    private QuestionTypeSwitchMap() {
    }
}
