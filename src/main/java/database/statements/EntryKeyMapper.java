/*
 * Turns an SdkEventKey into text by appending a space to its key and running the result through
 * IBGLogger.transformer, exposing one shared instance.
 */
package database.statements;

import sdk.event.SdkEventKey;
import logging.IBGLogger;
import qs.m_2;
import text.TextTransformer;

public final class EntryKeyMapper extends m_2 implements ps.b_2 {

    public static final EntryKeyMapper instance = new EntryKeyMapper();

    public EntryKeyMapper() {
        super(1);
    }

    @Override
    public final Object b(Object item) {
        SdkEventKey entry = (SdkEventKey) item;
        kr.c_2.o(entry, "it");
        TextTransformer transformer = IBGLogger.transformer;
        String key = entry.key;
        kr.c_2.o(key, "<this>");
        // A key of "id" becomes "id " before it is transformed.
        String keyWithSpace = key.concat(" ");
        return IBGLogger.transformer.transform(keyWithSpace);
    }
}
