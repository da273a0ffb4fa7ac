/*
 * Converts between UTF-8 bytes of comma-separated text and a list of strings: encode turns bytes
 * into the list, and decode turns a list back into bytes.
 */
package app.csv;

import app.function.Codec;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.n_2;
import kotlin.collections.q_2;
import kotlin.collections.s_2;

import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class CsvConverter implements Codec {

    /**
     * Splits at a comma not preceded by a backslash, or at a comma preceded by \/\, so "a\,b,c"
     * gives "a\,b" and "c".
     */
    public static final Regex separatorPattern = new Regex("((?<!\\\\),)|((?<=\\\\/\\\\),)");

    // Splits on commas that are not escaped, then unescapes each value.
    @Override
    public Object encode(Object t) {
        byte[] bytes = (byte[]) t;
        // Empty input returns early without running the regex.
        if (bytes.length == 0) {
            return s_2.a;
        }
        Iterable parts = separatorPattern.split(new String(bytes, Charsets.UTF_8), 0);
        ArrayList list = new ArrayList<>(n_2.n0(parts));
        for (String part : (Iterable<String>) parts) {
            list.add(su.s_2.W0(su.s_2.W0(part, "\\,", ",", false), "\\/\\", "\\", false));
        }
        return list;
    }

    @Override
    public Object decode(Object input) {
        List type = (List) input;
        kr.c_2.o(type, "type1");
        // Elements are joined with "," through an adapter bound to this converter before encoding
        // to UTF-8.
        return q_2.J0(type, ",", null, null, new FunctionReferenceAdapter(0, this), 30).getBytes(Charsets.UTF_8);
    }
}
