/*
 * Bundles thirty small one-argument functions, KIND_0 to KIND_29, into one class whose invoke
 * switches on kind. Some kinds answer inline, such as unwrapping an Optional, passing a value
 * through or returning Unit; the rest delegate to typed helpers, whose own switch on the same kind
 * picks a variant. A helper's default branch covers every kind routed to it that has no case of
 * its own, so changing how invoke routes a kind can silently change which variant runs.
 */
package app.discussion;

import app.discussions.RefreshParams;

import kotlin.Unit;
import base.Pair2;

import app.kotlin.checks.Intrinsics;

import events.UpdateEvent;


import functions.ErrorMapper;

import java.util.List;

import app.login.ForceSignOutNotification;
import app.login.LoginInfo;
import app.login.LoginState;

import app.discussion.list.DiscussionPostItem;
import app.discussion.list.PostListRow;

import login.AccountEntry;
import login.RequestError;
import login.LoginFailure;

import lambdas.LambdaBase;

import services.FeedbackEvent;

import app.rx.observable.SharedStream;

import optional.Optional;

/**
 * Small one-argument mapping functions for the discussion streams; {@link #kind} selects which one runs.
 */
public final class DiscussionMapper extends LambdaBase implements ErrorMapper
{
    /**
     * Preset instances, one per kind; each holds nothing but its kind, so they can be shared.
     */
    public static final DiscussionMapper KIND_0 = new DiscussionMapper(0);
    public static final DiscussionMapper KIND_1 = new DiscussionMapper(1);
    public static final DiscussionMapper KIND_2 = new DiscussionMapper(2);
    public static final DiscussionMapper KIND_3 = new DiscussionMapper(3);
    public static final DiscussionMapper KIND_4 = new DiscussionMapper(4);
    public static final DiscussionMapper KIND_5 = new DiscussionMapper(5);
    public static final DiscussionMapper KIND_6 = new DiscussionMapper(6);
    public static final DiscussionMapper KIND_7 = new DiscussionMapper(7);
    public static final DiscussionMapper KIND_8 = new DiscussionMapper(8);
    public static final DiscussionMapper KIND_9 = new DiscussionMapper(9);
    public static final DiscussionMapper KIND_10 = new DiscussionMapper(10);
    public static final DiscussionMapper KIND_11 = new DiscussionMapper(11);
    public static final DiscussionMapper KIND_12 = new DiscussionMapper(12);
    public static final DiscussionMapper KIND_13 = new DiscussionMapper(13);
    public static final DiscussionMapper KIND_14 = new DiscussionMapper(14);
    public static final DiscussionMapper KIND_15 = new DiscussionMapper(15);
    public static final DiscussionMapper KIND_16 = new DiscussionMapper(16);
    public static final DiscussionMapper KIND_17 = new DiscussionMapper(17);
    public static final DiscussionMapper KIND_18 = new DiscussionMapper(18);
    public static final DiscussionMapper KIND_19 = new DiscussionMapper(19);
    public static final DiscussionMapper KIND_20 = new DiscussionMapper(20);
    public static final DiscussionMapper KIND_21 = new DiscussionMapper(21);
    public static final DiscussionMapper KIND_22 = new DiscussionMapper(22);
    public static final DiscussionMapper KIND_23 = new DiscussionMapper(23);
    public static final DiscussionMapper KIND_24 = new DiscussionMapper(24);
    public static final DiscussionMapper KIND_25 = new DiscussionMapper(25);
    public static final DiscussionMapper KIND_26 = new DiscussionMapper(26);
    public static final DiscussionMapper KIND_27 = new DiscussionMapper(27);
    public static final DiscussionMapper KIND_28 = new DiscussionMapper(28);
    public static final DiscussionMapper KIND_29 = new DiscussionMapper(29);
    /**
     * Chooses the function; 29 and any value outside 0 to 28 fall to invoke's default branch,
     * which expects a LoginState.
     */
    public final int kind;

    public DiscussionMapper(final int n) {
        super(1);
        this.kind = n;
    }

    /**
     * Kind 13 asks whether both halves of the pair are non-null; kind 12 instead returns the first
     * half cast to Boolean, so its first element must be a Boolean, and a null first element
     * yields a null result.
     */
    public final Boolean checkPair(final Pair2 pair) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair.first != null && pair.second != null;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(pair, "it");
                return (Boolean)pair.first;
            }
        }
    }

    /**
     * Kind 11 expects the Optional to hold a DiscussionPostItem directly, kind 9 a PostListRow
     * whose item is returned; either throws from checkNotNull on an empty Optional.
     */
    public final DiscussionPostItem extractModel(final Optional optional) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(optional, "it");
                final Object value = optional.value;
                Intrinsics.checkNotNull(value);
                return (DiscussionPostItem)value;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(optional, "it");
                final Object value2 = optional.value;
                Intrinsics.checkNotNull(value2);
                return ((PostListRow)value2).item;
            }
        }
    }

    /**
     * Reached by kinds 0, 6, 8, 10, 14, 15 and 27; all but 14 test for a present value, and 27
     * gets there through the default branch.
     */
    public final Boolean hasValue(final Optional optional) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(optional, "it");
                return optional.value != null;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(optional, "it");
                // Kind 14 trace: an empty Optional gives true; an item with canEdit and expired
                // both true gives true; canEdit true with expired false gives false.
                final DiscussionPostItem discussionPostItem = (DiscussionPostItem)optional.value;
                boolean b2;
                final boolean b = b2 = true;
                if (discussionPostItem != null) {
                    if (discussionPostItem.canEdit && discussionPostItem.expired) {
                        b2 = b;
                    }
                    else {
                        b2 = false;
                    }
                }
                return b2;
            }
            case 6: {
                // Kind 6 skips the non-null check on the Optional, so a null argument throws from
                // the field access rather than from checkNotNullParameter.
                return optional.value != null;
            }
            case 8:
            case 10:
            case 15: {
                Intrinsics.checkNotNullParameter(optional, "it");
                return optional.value != null;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(optional, "it");
                return optional.value != null;
            }
        }
    }

    /**
     * Kind 25 only needs a non-empty domain; kind 24 needs domain, username and password all
     * non-empty. Example: domain "a", username "", password "p" gives true for 25 and false for
     * 24.
     */
    public final Boolean isValid(final LoginInfo loginInfo) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(loginInfo, "it");
                return loginInfo.domain.length() > 0;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(loginInfo, "it");
                if (loginInfo.domain.length() > 0 && loginInfo.username.length() > 0) {
                    if (loginInfo.password.length() > 0) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Kinds 3 and 5 both return the list's size boxed as an Integer; the two branches do the same
     * thing.
     */
    public final Integer size(final List list) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size();
            }
            case 3: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size();
            }
        }
    }

    /**
     * Kinds 20 and 21 both wrap the error in a RequestError inside a LoginFailure and hand it to
     * SharedStream.just, so the failure becomes a value on the stream rather than a thrown error.
     */
    public final SharedStream toErrorResult(final Throwable throwable) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(throwable, "error");
                final int bufferSize = SharedStream.BUFFER_SIZE;
                return SharedStream.just(new LoginFailure(new RequestError(throwable)));
            }
            case 20: {
                Intrinsics.checkNotNullParameter(throwable, "error");
                final int bufferSize = SharedStream.BUFFER_SIZE;
                return SharedStream.just(new LoginFailure(new RequestError(throwable)));
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // Unit is the result for kinds that only signal that something happened: 17, 18, 29 and
        // the default.
        final Unit a = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter((LoginState)o, "it");
                return a;
            }
            case 29: {
                Intrinsics.checkNotNullParameter((LoginState)o, "it");
                return a;
            }
            case 28: {
                // Kinds 28, 7 and 1 unwrap an Optional and throw from checkNotNull when it is
                // empty, so they belong only after a filter such as one of the hasValue kinds.
                Intrinsics.checkNotNullParameter((Optional)o, "it");
                final Object value = ((Optional)o).value;
                Intrinsics.checkNotNull(value);
                return (ForceSignOutNotification)value;
            }
            case 27: {
                return this.hasValue((Optional)o);
            }
            case 26: {
                // Kinds 26, 4 and 2 pass their argument through unchanged after the null check,
                // whose cast also enforces the stated type.
                Intrinsics.checkNotNullParameter((String)o, "it");
                return (String)o;
            }
            case 25: {
                return this.isValid((LoginInfo)o);
            }
            case 24: {
                return this.isValid((LoginInfo)o);
            }
            case 23: {
                Intrinsics.checkNotNullParameter((Pair2)o, "it");
                // Kind 23 takes the account back out of a pair, the reverse of kind 22, which
                // pairs an account with false.
                return (AccountEntry)((Pair2)o).first;
            }
            case 22: {
                Intrinsics.checkNotNullParameter((AccountEntry)o, "it");
                return new Pair2(o, false);
            }
            case 21: {
                return this.toErrorResult((Throwable)o);
            }
            case 20: {
                return this.toErrorResult((Throwable)o);
            }
            case 19: {
                Intrinsics.checkNotNullParameter((String)o, "it");
                // Kind 19 maps a string to whether it is non-empty, so "" gives false.
                return ((String)o).length() > 0;
            }
            case 18: {
                Intrinsics.checkNotNullParameter((FeedbackEvent)o, "it");
                return a;
            }
            case 17: {
                return a;
            }
            case 16: {
                // Kind 16 ignores its argument and yields a new empty Optional each time.
                return new Optional(null);
            }
            case 15: {
                return this.hasValue((Optional)o);
            }
            case 14: {
                return this.hasValue((Optional)o);
            }
            case 13: {
                return this.checkPair((Pair2)o);
            }
            case 12: {
                return this.checkPair((Pair2)o);
            }
            case 11: {
                return this.extractModel((Optional)o);
            }
            case 10: {
                return this.hasValue((Optional)o);
            }
            case 9: {
                return this.extractModel((Optional)o);
            }
            case 8: {
                return this.hasValue((Optional)o);
            }
            case 7: {
                final PostListRow postListRow = (PostListRow)((Optional)o).value;
                Intrinsics.checkNotNull(postListRow);
                return postListRow;
            }
            case 6: {
                return this.hasValue((Optional)o);
            }
            case 5: {
                return this.size((List)o);
            }
            case 4: {
                Intrinsics.checkNotNullParameter((RefreshParams)o, "it");
                return o;
            }
            case 3: {
                return this.size((List)o);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((UpdateEvent)o, "it");
                return o;
            }
            case 1: {
                final Optional optional = (Optional)o;
                Intrinsics.checkNotNullParameter(optional, "it");
                final Object value = optional.value;
                Intrinsics.checkNotNull(value);
                return (Throwable)value;
            }
            case 0: {
                return this.hasValue((Optional)o);
            }
        }
    }
}
