/*
 * Gathers many small one-argument functions into one class. Each static instance carries a code in
 * t, and b switches on that code to pick a body, casting its Object argument to the type the body
 * expects. Several codes share helpers: 5, 6, 11, 13 and 15 test whether an Optional holds a
 * value, 17 to 19 pass a BottomSheet to consume, and 22 and 23 go to the pair test. Bodies return
 * the input itself, Boolean or Integer results, kotlin.Unit or new wrapper objects. A code without
 * a case of its own falls to the default, which treats the argument as a SheetEvent.
 */
package app.login;

import app.feedback.BottomSheet;
import app.feedback.SheetEvent;
import app.message.single.MessageAndReplyBody;
import app.messages2.MessagesRefreshParams;
import app.navigation3.DomainAndUsername;
import app.profile.Identifiable;
import app.rx.factory.Observables;
import app.state.Empty;
import optional.Optional;
import app.messages3.MessageListItem;
import com.ixnolor.android.core.domain.entities.message.Message;
import java.util.List;
import messages.MessageToSend;

/**
 * t is fixed at construction, so an instance always runs the same body, and the same instance can
 * be reused across calls.
 */
public final class LoginLambda extends qs.m_2 implements ps.b_2 {

    // selects which lambda body b() runs
    public final int t;

    /**
     * The number in each ENTRY name equals the code it passes.
     */
    public static final LoginLambda ENTRY_1 = new LoginLambda(1);
    public static final LoginLambda ENTRY_2 = new LoginLambda(2);
    public static final LoginLambda ENTRY_3 = new LoginLambda(3);
    public static final LoginLambda ENTRY_4 = new LoginLambda(4);
    public static final LoginLambda ENTRY_6 = new LoginLambda(6);
    public static final LoginLambda ENTRY_8 = new LoginLambda(8);

    public static final LoginLambda ENTRY_5 = new LoginLambda(5);
    public static final LoginLambda ENTRY_9 = new LoginLambda(9);
    public static final LoginLambda ENTRY_10 = new LoginLambda(10);
    public static final LoginLambda ENTRY_11 = new LoginLambda(11);
    public static final LoginLambda ENTRY_13 = new LoginLambda(13);
    public static final LoginLambda ENTRY_15 = new LoginLambda(15);
    public static final LoginLambda ENTRY_22 = new LoginLambda(22);
    public static final LoginLambda ENTRY_23 = new LoginLambda(23);
    /**
     * ON_DISMISS_1 and ON_DISMISS_2 carry codes 17 and 18, both of which route to consume.
     */
    public static final LoginLambda ON_DISMISS_1 = new LoginLambda(17);
    public static final LoginLambda ON_DISMISS_2 = new LoginLambda(18);
    public static final LoginLambda ENTRY_19 = new LoginLambda(19);
    public static final LoginLambda ENTRY_24 = new LoginLambda(24);
    public static final LoginLambda ENTRY_25 = new LoginLambda(25);

    public static final LoginLambda ENTRY_20 = new LoginLambda(20);
    public static final LoginLambda ENTRY_21 = new LoginLambda(21);
    public static final LoginLambda ENTRY_0 = new LoginLambda(0);
    public static final LoginLambda ENTRY_7 = new LoginLambda(7);
    public static final LoginLambda ENTRY_12 = new LoginLambda(12);
    public static final LoginLambda ENTRY_14 = new LoginLambda(14);
    public static final LoginLambda ENTRY_16 = new LoginLambda(16);

    public static final LoginLambda ENTRY_26 = new LoginLambda(26);
    public static final LoginLambda ENTRY_28 = new LoginLambda(28);
    public static final LoginLambda ENTRY_27 = new LoginLambda(27);
    /**
     * Code 29 has no case in b, so ENTRY_29 runs the default SheetEvent body.
     */
    public static final LoginLambda ENTRY_29 = new LoginLambda(29);
    /**
     * UNWRAP_RESULT and TO_MESSAGE carry codes 30 and 31.
     */
    public static final LoginLambda UNWRAP_RESULT = new LoginLambda(30);
    public static final LoginLambda TO_MESSAGE = new LoginLambda(31);

    /**
     * Any int is accepted. A code that b does not list runs its default body.
     */
    public LoginLambda(int i) {
        super(1);
        this.t = i;
    }

    /**
     * Every branch does the same test, so the result depends only on whether the Optional's value
     * field is non-null, never on t. For example, an Optional built with null, as code 14
     * produces, gives false.
     */
    public final Boolean hasValue(Optional it) {
        switch (t) {
            case 5:
                kr.c_2.o(it, "it");
                return it.value != null;
            case 6:
                kr.c_2.o(it, "it");
                return it.value != null;
            case 11:
                kr.c_2.o(it, "it");
                return it.value != null;
            case 13:
                kr.c_2.o(it, "it");
                return it.value != null;
            default:
                kr.c_2.o(it, "it");
                return it.value != null;
        }
    }

    /**
     * Every branch makes the same call with the sheet and returns; nothing on the sheet is read or
     * changed here.
     */
    public final void consume(BottomSheet it) {
        switch (t) {
            case 17:
                kr.c_2.o(it, "it");
                return;
            case 18:
                kr.c_2.o(it, "it");
                return;
            default:
                kr.c_2.o(it, "it");
                return;
        }
    }

    /**
     * Only code 22 runs the test; every other code, 23 included, returns false. For code 22, both
     * components a and b are read as Number and must each be at least 0: (0, 3) gives true and
     * (-1, 3) gives false. A component that is not a Number throws ClassCastException.
     */
    public final Boolean isPairNonNegative(es.h_2 it) {
        switch (t) {
            case 22:
                kr.c_2.o(it, "it");
                return ((Number) it.a).intValue() > -1 && ((Number) it.b).intValue() > -1;
            default:
                kr.c_2.o(it, "it");
                return false;
        }
    }

    /**
     * Each case casts obj to its own type, so calling an instance with an argument of the wrong
     * type for its code throws ClassCastException.
     */
    @Override
    public final Object b(Object obj) {
        // Shared return value for bodies that produce no result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (t) {
            case 0: {
                Identifiable it = (Identifiable) obj;
                kr.c_2.o(it, "it");
                return unit;
            }
            case 1: {
                // Code 1 unboxes the argument and returns it unchanged. The inner switch has only
                // a default, so it always copies the input, and a null argument fails on unboxing.
                boolean keyboardIsShown = (boolean) obj;
                final Boolean value;
                switch (t) {
                    default:
                         value = keyboardIsShown;
                        break;
                }
                return value;
            }
            case 2: {
                kr.c_2.o((kotlin.Unit) obj, "it");
                // Code 2 maps any Unit event to the Empty state object.
                return Empty.INSTANCE;
            }
            case 3: {
                kr.c_2.o((Throwable) obj, "it");
                // Code 3 drops the throwable and returns what Observables.errorFallback supplies
                // in its place.
                return Observables.errorFallback();
            }
            case 4: {
                // Code 4 behaves exactly like code 1.
                final boolean keyboardIsShown = (boolean) obj;
                final Boolean value;
                switch (t) {
                    default:
                        value = keyboardIsShown;
                        break;
                }
                return value;
            }
            case 5:
                return hasValue((Optional) obj);
            case 6:
                return hasValue((Optional) obj);
            case 7: {
                final Optional domainChoiceState = (Optional) obj;
                kr.c_2.o(domainChoiceState, "it");
                // Code 7 reads the Optional's value and casts it to DomainAndUsername, so a value
                // of another type throws ClassCastException.
                final Object a = domainChoiceState.value;
                kr.c_2.l(a);
                return (DomainAndUsername) a;
            }
            case 8: {
                final MessagesRefreshParams it = (MessagesRefreshParams) obj;
                kr.c_2.o(it, "it");
                // Code 8 returns its argument unchanged.
                return it;
            }
            case 9: {
                final List list = (List) obj;
                kr.c_2.o(list, "it");
                // Code 9 returns the list's size, boxed as an Integer; an empty list gives 0.
                return list.size();
            }
            case 10: {
                kr.c_2.o((kotlin.Unit) obj, "it");
                // Code 10 maps any Unit to true.
                return true;
            }
            case 11:
                return hasValue((Optional) obj);
            case 12: {
                final Optional view = (Optional) obj;
                kr.c_2.o(view, "it");
                // Code 12 does the same unwrapping as code 7, but casts the value to
                // MessageToSend.
                final Object a = view.value;
                kr.c_2.l(a);
                return (MessageToSend) a;
            }
            case 13:
                return hasValue((Optional) obj);
            case 14: {
                final kotlin.Unit it = (kotlin.Unit) obj;
                // Code 14 ignores its argument and always returns a new Optional holding null.
                return new Optional(null);
            }
            case 15:
                return hasValue((Optional) obj);
            case 16: {
                final MessageAndReplyBody messageAndReplyBody = (MessageAndReplyBody) obj;
                kr.c_2.o(messageAndReplyBody, "messageAndReplyBody");
                // True only when the reply text has at least one character, and whitespace counts,
                // so " " gives true and "" gives false.
                return messageAndReplyBody.reply.text.length() > 0;
            }
            case 17: {
                consume((BottomSheet) obj);
                return unit;
            }
            case 18: {
                consume((BottomSheet) obj);
                return unit;
            }
            case 19: {
                consume((BottomSheet) obj);
                return unit;
            }
            case 20: {
                // Code 20 passes the event on and returns Unit; both inner branches do the same.
                final SheetEvent chooseOption = (SheetEvent) obj;
                switch (t) {
                    case 20:
                        kr.c_2.o(chooseOption, "it");
                        break;
                    default:
                        kr.c_2.o(chooseOption, "it");
                        break;
                }
                return unit;
            }
            case 21: {
                // Codes 21, 26, 27 and 28 ignore the throwable and return Unit.
                final Throwable th = (Throwable) obj;
                return unit;
            }
            case 30:
                // Code 30 returns the raw value, which is null when the Optional is empty.
                return ((Optional) obj).value;
            case 31:
                // Code 31 wraps each Message in a new MessageListItem.
                return new MessageListItem((Message) obj);
            case 22:
                return isPairNonNegative((es.h_2) obj);
            case 23:
                return isPairNonNegative((es.h_2) obj);
            case 24: {
                final List discardOptions = (List) obj;
                final Boolean value;
                switch (t) {
                    case 24:
                        kr.c_2.o(discardOptions, "it");
                        // Codes 24 and 25 always return false, whatever the list holds.
                        value = Boolean.FALSE;
                        break;
                    default:
                        kr.c_2.o(discardOptions, "it");
                        value = Boolean.FALSE;
                }
                return value;
            }
            case 25: {
                final List it = (List) obj;
                final Boolean value;
                switch (t) {
                    case 24:
                        kr.c_2.o(it, "it");
                        value = false;
                        break;
                    default:
                        kr.c_2.o(it, "it");
                        value = false;
                }
                return value;
            }
            case 26: {
                final Throwable th = (Throwable) obj;
                return unit;
            }
            case 27: {
                final Throwable th = (Throwable) obj;
                return unit;
            }
            case 28: {
                final Throwable th = (Throwable) obj;
                return unit;
            }
            default: {
                // The default body does the same as code 20, and it is reached by code 29.
                final SheetEvent chooseOption = (SheetEvent) obj;
                switch (t) {
                    case 20:
                        kr.c_2.o(chooseOption, "it");
                        break;
                    default:
                        kr.c_2.o(chooseOption, "it");
                        break;
                }
                return unit;
            }
        }
    }
}
