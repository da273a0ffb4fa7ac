/*
 * A single Comparator whose kind, fixed at construction, picks both the element type expected and
 * the key compared: numeric answer keys, zip entry paths, method names, symbol labels, element
 * descriptor names, constructor parameter counts or string tails. Most kinds reduce each side to a
 * key and pass the pair to WebViewUtils.compareValues, while kind 7 walks the characters itself.
 * Objects of a type other than the one the kind expects fail with ClassCastException.
 */
package app.session4;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Comparator;

import app.descriptors.ElementDescriptors;
import app.elements.Element;
import app.unit.model.AnswerOption;
import zip.ZipEntry;
import reflection.Labeled;
import app.symbols.Symbol;
import kotlin.text.StringsKt;
import app.mask.WebViewUtils;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                AnswerOption o = (AnswerOption) o1;
                // Keys are compared as numbers, so "10" against "9" compares 10 with 9 rather than
                // the strings; a key that does not parse, such as "x", counts as 0.
                Integer numK0 = StringsKt.toIntOrNull(o.getKey());
                int iN = numK0 != null ? numK0.intValue() : 0;
                AnswerOption option2 = (AnswerOption) o2;
                Integer numK02 = StringsKt.toIntOrNull(option2.getKey());
                return WebViewUtils.compareValues(iN, numK02 != null ? numK02.intValue() : 0);
            case 1:
            // Kind 1 and any kind not listed compare zip entry paths.
            default:
                return WebViewUtils.compareValues(((ZipEntry) o1).getPath(), ((ZipEntry) o2).getPath());
            case 2:
                Method method = (Method) o1;
                return WebViewUtils.compareValues(method.getName(), ((Method) o2).getName());
            case 3:
                // The object is cast to Symbol and then to Labeled, so it must be both.
                Labeled labeled = (Labeled) (Symbol) o1;
                return WebViewUtils.compareValues(labeled.getLabel(), ((Labeled) (Symbol) o2).getLabel());
            case 4:
                return WebViewUtils.compareValues(ElementDescriptors.describe((Element) o1).getName(),
                        ElementDescriptors.describe((Element) o2).getName());
            // Kinds 4 and 5 compare the same key.
            case 5:
                return WebViewUtils.compareValues(ElementDescriptors.describe((Element) o1).getName(),
                        ElementDescriptors.describe((Element) o2).getName());
            case 6:
                Constructor constructor = (Constructor) o1;
                // The arguments go in o2 first, which reverses the result of comparing o1's
                // parameter count with o2's.
                return WebViewUtils.compareValues(((Constructor) o2).getParameterTypes().length, constructor.getParameterTypes().length);
            case 7:
                String str = (String) o1;
                String str2 = (String) o2;
                kr.c_2.o(str, "a");
                kr.c_2.o(str2, "b");
                int iMin = Math.min(str.length(), str2.length());
                // The first four characters are not compared.
                int i = 4;
                while (true) {
                    if (i < iMin) {
                        char cCharAt = str.charAt(i);
                        char cCharAt2 = str2.charAt(i);
                        if (cCharAt != cCharAt2) {
                            // Only the sign of kr.c_2.s is used, so any difference becomes -1 or
                            // 1. Example: "abcdX1" against "wxyzX2" skips the first four
                            // characters, finds X equal, then decides on 1 against 2.
                            return kr.c_2.s(cCharAt, cCharAt2) < 0 ? -1 : 1;
                        }
                        i++;
                    } else {
                        // When every compared character matches, length decides: the shorter
                        // string comes first and equal lengths give 0. Strings of four characters
                        // or fewer compare on length alone, so "abcd" and "wxyz" are equal.
                        int length = str.length();
                        int length2 = str2.length();
                        if (length == length2) {
                            return 0;
                        }
                        if (length >= length2) {
                            break;
                        }
                        return -1;
                    }
                }
                return 1;
        }
    }
}
