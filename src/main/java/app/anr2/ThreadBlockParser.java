/*
 * Parses one thread block of a text thread dump. toJson pulls name, priority, tid, state and
 * thread group out with regexes. isMainThread tests group 1 of the Matcher held in attrsMatcher.
 * readStackTrace joins items from StackTraceFlow into text up to a limit and returns how far a
 * shared counter ran past that limit.
 */
package app.anr2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import base.Pair2;
import base.Results;
import es.l_2;

import uiactions.CallbackDispatcher;

import app.kotlin.checks.Intrinsics;

import coroutines.CoroutineUtils;

import java.util.Iterator;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.flow.store.FlowTask;

import kotlin.text.StringsKt;

public final class ThreadBlockParser {
    public final String threadBlock;
    /**
     * Holds the Matcher that isMainThread reads; its value comes from the FlowTask given this
     * parser.
     */
    public final l_2 attrsMatcher;

    public ThreadBlockParser(String str) {
        Intrinsics.checkParameter(str, "threadBlock");
        this.threadBlock = str;

        FlowTask flowTask = new FlowTask(1, this);

        this.attrsMatcher = new l_2(flowTask);
    }

    /**
     * Defaults are chosen by a bitmask: bit 1 means no limit (Integer.MAX_VALUE) and bit 2 means
     * no header line. For example, mask 3 ignores both i and str.
     */
    public static Pair2 readStackTrace(ThreadBlockParser parser, int i, String str, int i2) {
        if ((i2 & 1) != 0) {
            i = Integer.MAX_VALUE;
        }
        if ((i2 & 2) != 0) {
            str = null;
        }
        IntRef sanitizationOption = new IntRef();
        StringBuilder sb = new StringBuilder();
        // An optional header goes first, followed by a newline.
        if (str != null) {
            sb.append(str).append('\n');
        }

        // Items flow from StackTraceFlow through an onEach step that shares sanitizationOption,
        // then through a filter that keeps them while that counter is at most i.
        Sequence b12 = SequencesKt.sequence(new StackTraceFlow(parser, null));

        Sequence filtered = SequencesKt.onEach(b12, new CallbackDispatcher(3, sanitizationOption));

        Sequence grouped = SequencesKt.filter(filtered, new MultiCaseAction(sanitizationOption, i, 0));

        Iterator iterator = grouped.iterator();
        while (iterator.hasNext()) {
            // Only the first element of each kept pair is appended.
            sb.append((String) ((Pair2) iterator.next()).first);
        }
        // Overflow is the counter minus the limit, clamped at 0. Counter 12 with limit 10 gives 2,
        // and counter 8 gives 0. With the default limit and a non-negative counter it is always 0.
        Integer valueOf = sanitizationOption.element - i;
        if (!(valueOf.intValue() > 0)) {
            valueOf = null;
        }
        int intValue = valueOf != null ? valueOf.intValue() : 0;
        String sbB = sb.toString();
        Intrinsics.checkExpression(sbB, "stacktraceBuilder.toString()");
        Integer valueOf2 = intValue;
        // Returns a pair of (trace text, overflow count).
        return new Pair2(sbB, valueOf2);
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // Expects the block to open with a quoted name, optionally followed by daemon, prio=, tid=
        // and a letters-only state. Example: "main" prio=5 tid=1 Native gives name main, priority
        // 5, tid 1 and state Native.
        Pattern patternCompile = Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*", 0);
        Intrinsics.checkExpression(patternCompile, "compile(this, flags)");
        Matcher matcherMatcher = patternCompile.matcher(this.threadBlock);
        // The result of find is not checked. When nothing matches, group throws
        // IllegalStateException, the catch absorbs it, and the JSON lacks these fields.
        matcherMatcher.find();
        try {
            String strGroup = matcherMatcher.group(1);
            if (strGroup != null) {
                jSONObject.put("threadName", strGroup);
            }
            // Group 3 is tid and group 2 is prio, so threadId comes before threadPriority. Values
            // that fail to parse as numbers are left out.
            String strGroup2 = matcherMatcher.group(3);
            if (strGroup2 != null) {
                Long lA0 = StringsKt.toLongOrNull(strGroup2);
                if (lA0 != null) {
                    jSONObject.put("threadId", lA0.longValue());
                }
            }
            String strGroup3 = matcherMatcher.group(2);
            if (strGroup3 != null) {
                Integer integerZ0 = StringsKt.toIntOrNull(strGroup3);
                if (integerZ0 != null) {
                    jSONObject.put("threadPriority", integerZ0.intValue());
                }
            }
            String strGroup4 = matcherMatcher.group(4);
            if (strGroup4 != null) {
                jSONObject.put("threadState", strGroup4);
            }
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
        }

        // Not anchored, so it may match anywhere in the block. Because .* is greedy, the name runs
        // to the last quote on that line.
        Pattern patternCompile2 = Pattern.compile("group=\"(.*)\"", 0);
        Intrinsics.checkExpression(patternCompile2, "compile(this, flags)");
        Matcher matcherMatcher2 = patternCompile2.matcher(this.threadBlock);
        matcherMatcher2.find();
        try {
            String strGroup5 = matcherMatcher2.group(1);
            JSONObject jSONObject2 = null;
            if (strGroup5 != null) {
                jSONObject2 = new JSONObject();
                jSONObject2.put("name", strGroup5);
            }
            // Put even when the group is null; org.json removes the key for a null value, so
            // threadGroup is then absent.
            jSONObject.put("threadGroup", jSONObject2);
        } catch (Throwable th2) {
            CoroutineUtils.createFailure(th2);
        }
        return jSONObject;
    }

    public final boolean isMainThread() {
        Object objX;
        Object value = this.attrsMatcher.getValue();
        Intrinsics.checkExpression(value, "<get-attrsMatcher>(...)");
        try {
            // Counts as the main thread only when group 1 equals main, ignoring case. A null group
            // or any exception gives false.
            String strGroup = ((Matcher) value).group(1);
            if (strGroup != null) {
                objX = Boolean.valueOf(StringsKt.equals(strGroup, "main", true));
            } else {
                objX = Boolean.FALSE;
            }
        } catch (Throwable th) {
            objX = CoroutineUtils.createFailure(th);
        }
        if (Results.exceptionOrNull(objX) != null) {
            objX = Boolean.FALSE;
        }
        return ((Boolean) objX).booleanValue();
    }
}
