package app.rx.factory;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

/**
 * A merged class: instances pick their job by the kind they are made with; its static side holds
 * helpers for links in text and file extensions.
 */
public final class Observables implements functions.Producer, config.InstanceFactory, producers.Producer {

    /** The instance shared by the feature-request screens. */
    public static Observables instance;

    public final int kind;

    public Observables(int kind) {
        this.kind = kind;
    }

    public Observables(int kind, int unused) {
        this(kind);
    }

    /** As a Producer: kind 10 gives the app flows' executor (session.flow.SessionStartListener runs the flows' session move on it). */
    @Override
    public Object provide() {
        switch (kind) {
            case 10:
                return app.callbacks.AppUtils.getAppFlowExecutor();
            default:
                throw new IllegalStateException("Observables kind " + kind + " gives nothing");
        }
    }

    /**
     * As a screen loading metric producer: kind 14, the recorder of API 29 and up
     * (app.instabug.InstabugSdkHelper kind 16), builds the metric from the same eleven marks as
     * the kind-14 helper used below API 29.
     */
    @Override
    public apm.UiLoadingMetric buildMetrics(androidx.emoji2.text.w_2[] marks) {
        switch (kind) {
            case 14:
                return new app.instabug.InstabugSdkHelper(14).buildMetrics(marks);
            default:
                throw new IllegalStateException("Observables kind " + kind + " builds no metric");
        }
    }

    private static app.battery.BatteryLevelReceiver batteryLevelReceiver;

    /** Kind 18: the UI traces' activity callback (frames, battery, power-save), made for each start; null without a context. */
    @Override
    public Object create() {
        switch (kind) {
            case 18: {
                android.content.Context context = config.DatabaseProvider.getContext();
                if (context == null) {
                    return null;
                }
                synchronized (Observables.class) {
                    if (batteryLevelReceiver == null) {
                        batteryLevelReceiver = new app.battery.BatteryLevelReceiver(context);
                    }
                }
                drawing.ServiceProvider powerSave = new drawing.ServiceProvider(20);
                return new app.ui.monitor.MilaTiaMonitor(batteryLevelReceiver,
                        (app.battery.PowerSaveModeReceiver) powerSave.create(), powerSave,
                        app.config.FileIo.getApmConfigurationProvider(), app.config.FileIo.getApmLogger());
            }
            default:
                throw new IllegalStateException("Observables kind " + kind + " makes no instance");
        }
    }

    /** Kind 1, an edit text's emoji helper (text.EditTextHelper's impl): its edit text, and whether it processes emoji. */
    private android.widget.EditText emojiEditText;
    private boolean emojiEnabled = true;

    /** An edit text's emoji helper (kind 1): while enabled, typed text gets EmojiCompat's emoji spans. */
    public Observables(android.widget.EditText editText) {
        this(1);
        this.emojiEditText = editText;
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (before <= count && text instanceof android.text.Spannable) {
                    processEmoji(text, start, start + count);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
            }
        });
    }

    /** Runs text[start, end) through EmojiCompat when enabled and EmojiCompat has loaded. */
    private void processEmoji(CharSequence text, int start, int end) {
        if (!emojiEnabled || emojiEditText.isInEditMode() || !androidx.emoji2.text.EmojiCompat.isConfigured()) {
            return;
        }
        androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
        if (emojiCompat.getLoadState() == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED) {
            emojiCompat.process(text, start, end);
        }
    }

    /** Kind 1: turns emoji processing on or off; turning it on processes the text already there. */
    public final void setEnabled(boolean enabled) {
        if (emojiEnabled == enabled) {
            return;
        }
        emojiEnabled = enabled;
        if (enabled) {
            android.text.Editable text = emojiEditText.getEditableText();
            if (text != null) {
                processEmoji(text, 0, text.length());
            }
        }
    }

    /** Kind 1: the input connection that deletes an emoji whole (and tells the keyboard EmojiCompat's version). */
    public final android.view.inputmethod.InputConnection wrapConnection(android.view.inputmethod.InputConnection connection,
            android.view.inputmethod.EditorInfo info) {
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            androidx.emoji2.text.EmojiCompat.get().updateEditorInfo(info);
        }
        return new android.view.inputmethod.InputConnectionWrapper(connection, false) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                return androidx.emoji2.text.EmojiCompat.handleDeleteSurroundingText(this, emojiEditText.getEditableText(), beforeLength, afterLength, false)
                        || super.deleteSurroundingText(beforeLength, afterLength);
            }

            @Override
            public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
                return androidx.emoji2.text.EmojiCompat.handleDeleteSurroundingText(this, emojiEditText.getEditableText(), beforeLength, afterLength, true)
                        || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
            }
        };
    }

    /** Kind 1: the key listener whose delete key removes an emoji whole; a listener already wrapped is kept. */
    public final android.text.method.KeyListener wrapKeyListener(android.text.method.KeyListener listener) {
        return listener == null || listener instanceof EmojiKeyListener ? listener : new EmojiKeyListener(listener);
    }

    /** Hands every key to its listener after EmojiCompat has had a chance at the delete keys. */
    private static final class EmojiKeyListener implements android.text.method.KeyListener {
        private final android.text.method.KeyListener listener;

        EmojiKeyListener(android.text.method.KeyListener listener) {
            this.listener = listener;
        }

        @Override
        public int getInputType() {
            return listener.getInputType();
        }

        @Override
        public boolean onKeyDown(android.view.View view, android.text.Editable content, int keyCode, android.view.KeyEvent event) {
            return androidx.emoji2.text.EmojiCompat.handleOnKeyDown(content, keyCode, event) || listener.onKeyDown(view, content, keyCode, event);
        }

        @Override
        public boolean onKeyUp(android.view.View view, android.text.Editable content, int keyCode, android.view.KeyEvent event) {
            return listener.onKeyUp(view, content, keyCode, event);
        }

        @Override
        public boolean onKeyOther(android.view.View view, android.text.Editable content, android.view.KeyEvent event) {
            return listener.onKeyOther(view, content, event);
        }

        @Override
        public void clearMetaKeyState(android.view.View view, android.text.Editable content, int states) {
            listener.clearMetaKeyState(view, content, states);
        }
    }

    /** The crash reports' upload limit, kept in the SDK's preferences: when the last upload started and until when uploads wait. */
    private static final prefs.SettingValue crashesLastRequestTime = new prefs.SettingValue("crashes_last_request_started_at", 0L);
    private static final prefs.SettingValue crashesLimitedUntil = new prefs.SettingValue("crashes_limited_until", 0L);
    private static Observables settingsInstance;

    /** The instance the crash reports' upload limit is read and set through. */
    public static synchronized Observables getInstance() {
        if (settingsInstance == null) {
            settingsInstance = new Observables(0);
        }
        return settingsInstance;
    }

    /** Whether crash uploads still wait for the server's limit to pass. */
    public final boolean isRateLimited() {
        return System.currentTimeMillis() < ((Number) crashesLimitedUntil.getValue(null, null)).longValue();
    }

    /** An upload starts now (milliseconds). */
    public final void setLastRequestTime(long time) {
        crashesLastRequestTime.setValue(time, null);
    }

    /** The server limited uploads for period seconds from the last upload's start. */
    public final void setLimitPeriod(int period) {
        setLimitedUntil(((Number) crashesLastRequestTime.getValue(null, null)).longValue() + period * 1000L);
    }

    /** Uploads wait until then (milliseconds); 0 lifts the limit. */
    public final void setLimitedUntil(long time) {
        crashesLimitedUntil.setValue(time, null);
    }

    /** The clickable span under the touch, or null. */
    public static ClickableSpan getClickedSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }


    /** A stream a screen drives its views from (app.rx's asDriver). */
    public static <T> app.rx.observable.SharedStream<T> toDriver(io.reactivex.rxjava3.core.Observable<T> source) {
        return new app.rx.observable.SharedStream<>(app.rx.StreamsKt.asDriver(source));
    }

    /** The same, with an error replaced by the given item. */
    public static <T> app.rx.observable.SharedStream<T> toDriverOrDefault(io.reactivex.rxjava3.core.Observable<T> source, T onErrorItem) {
        return new app.rx.observable.SharedStream<>(app.rx.StreamsKt.asDriver(source, onErrorItem));
    }

    /** A driver's items through the mapper. */
    public static <T, R> app.rx.observable.SharedStream<R> mapDriver(app.rx.observable.SharedStream<T> driver, kotlin.jvm.functions.Function1<? super T, ? extends R> mapper) {
        return driver.map(mapper);
    }

    /** A driver of the flowable, delivered on the main thread; a failure goes to the error mapper and ends the stream. */
    public static <T> app.rx.observable.SharedStream<T> toMappedDriver(org.reactivestreams.Publisher<T> source, kotlin.jvm.functions.Function1<? super Throwable, ?> errorMapper) {
        return new app.rx.observable.SharedStream<>(io.reactivex.rxjava3.core.Flowable.fromPublisher(source)
                .onErrorResumeNext(error -> {
                    errorMapper.invoke(error);
                    return io.reactivex.rxjava3.core.Flowable.empty();
                })
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), app.rx.observable.SharingStrategy.DEFAULT);
    }

    /** What a failed branch switch ends with in place of its error: a sign-in failure for the Fallback reason. */
    public static login.AccountEntry errorFallback() {
        return new login.LoginFailure(submit.Fallback.INSTANCE);
    }

    /** The extension of the file a URL names, or null when it has none. */
    public static String fileExtension(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension == null || extension.isEmpty() ? null : extension;
    }

    /** Pairs of the latest values of both streams, once each has emitted. */
    public static <A, B> app.rx.observable.SharedStream<kotlin.Pair<A, B>> combineLatest(app.rx.observable.SharedStream<A> a, app.rx.observable.SharedStream<B> b) {
        return app.rx.observable.SharedStream.combineLatest(a, b, (x, y) -> new kotlin.Pair<>(x, y));
    }

    /** Triples of the latest values of the three streams, once each has emitted. */
    public static <A, B, C> app.rx.observable.SharedStream<kotlin.Triple<A, B, C>> combineLatest(app.rx.observable.SharedStream<A> a, app.rx.observable.SharedStream<B> b, app.rx.observable.SharedStream<C> c) {
        return app.rx.observable.SharedStream.combineLatest(a, b, c, (x, y, z) -> new kotlin.Triple<>(x, y, z));
    }

    /** A stream of the one given refresh parameters. */
    public static <T> io.reactivex.rxjava3.core.Observable<T> fromParams(T params) {
        return io.reactivex.rxjava3.core.Observable.just(params);
    }

    /** The items of both streams, as each comes. */
    public static <T> io.reactivex.rxjava3.core.Observable<T> combine(io.reactivex.rxjava3.core.Observable<? extends T> first, io.reactivex.rxjava3.core.Observable<? extends T> second) {
        return io.reactivex.rxjava3.core.Observable.merge(first, second);
    }

    /** The items of both streams, as each comes. */
    @SuppressWarnings("unchecked")
    public static <T> app.rx.observable.SharedStream<T> combine(io.reactivex.rxjava3.core.Observable<? extends T> first, app.rx.observable.SharedStream<? extends T> second) {
        return app.rx.observable.SharedStream.merge(new app.rx.observable.SharedStream<T>((io.reactivex.rxjava3.core.Observable<T>) first), second);
    }

    /** The items of both streams, as each comes. */
    @SuppressWarnings("unchecked")
    public static <T> app.rx.observable.SharedStream<T> combine(app.rx.observable.SharedStream<? extends T> first, io.reactivex.rxjava3.core.Observable<? extends T> second) {
        return app.rx.observable.SharedStream.merge(first, new app.rx.observable.SharedStream<T>((io.reactivex.rxjava3.core.Observable<T>) second));
    }

    /** A stream that ends at once, with no item. */
    public static app.rx.observable.SharedStream<Object> empty() {
        return app.rx.observable.SharedStream.empty();
    }

    /** A stream of the one item. */
    public static <T> app.rx.observable.SharedStream<T> just(T item) {
        return app.rx.observable.SharedStream.just(item);
    }

    /** The same, under the name the SCORM page's loader calls. */
    public static <T> app.rx.observable.SharedStream<T> of(T item) {
        return just(item);
    }

    /** The three streams' items as they come (at most maxConcurrency of them subscribed at once: all three here). */
    public static <T> app.rx.observable.SharedStream<T> merge(app.rx.observable.SharedStream<? extends T> a, app.rx.observable.SharedStream<? extends T> b,
            app.rx.observable.SharedStream<? extends T> c, int maxConcurrency) {
        // The callers pass null for a stream they leave out (the Kotlin default's mask in maxConcurrency).
        return c == null ? app.rx.observable.SharedStream.merge(a, b) : app.rx.observable.SharedStream.merge(a, b, c);
    }

    /** Each item of the second stream joined with the latest item of the first (none before the first has one). */
    public static <A, B, R> app.rx.observable.SharedStream<R> combine(app.rx.observable.SharedStream<A> latest, app.rx.observable.SharedStream<B> items,
                                                                        kotlin.jvm.functions.Function2<? super A, ? super B, ? extends R> combiner) {
        return items.withLatestFrom(latest, (item, last) -> combiner.invoke(last, item));
    }

    /** The stored form of a discussion reply; one already stored is kept as it is. */
    public static app.storage.model.CachedItem toRealmPost(app.discussion.model.DiscussionPost post) {
        if (post instanceof app.storage.model.CachedItem) {
            return (app.storage.model.CachedItem) post;
        }
        app.storage.model.CachedItem db = new app.storage.model.CachedItem();
        db.cacheId = post.getId();
        db.slug = post.getUpdatedAt();
        db.name = post.getContent();
        db.url = post.getBody();
        db.endTime = post.getParentId();
        db.startTime = post.getViewCount();
        db.summary = post.getCreatedAt();
        db.position = post.getReplyCount();
        db.score = post.getScore();
        db.completed = post.isEdited();
        db.owner = toRealmSender(post.getAuthorInfo());
        db.media = toRealmAttachment(post.getAttachments());
        return db;
    }

    /** The stored form of a post's attachment (null for none), in the fields its table keeps; one already stored is kept as it is. */
    public static records.TitledRecord toRealmAttachment(io.TitledEntity attachment) {
        if (attachment == null || attachment instanceof records.TitledRecord) {
            return (records.TitledRecord) attachment;
        }
        records.TitledRecord db = new records.TitledRecord();
        db.itemId = attachment.getId();
        db.itemTitle = attachment.getTitle();
        db.itemDescription = attachment.getName();
        return db;
    }

    /** The stored form of a post's author (null for none); one already stored is kept as it is. */
    public static model.MessageSenderDb toRealmSender(authors.AuthorInfo author) {
        if (author == null || author instanceof model.MessageSenderDb) {
            return (model.MessageSenderDb) author;
        }
        model.MessageSenderDb db = new model.MessageSenderDb();
        db.id = author.getId();
        db.nameFormatted = author.getFullName();
        db.firstName = author.getFirstName();
        db.lastName = author.getLastName();
        db.avatar = author.getAvatarUrl();
        return db;
    }

    /**
     * One row group of an instructor-led unit's session list: the session's first date as the row, its other dates
     * as linked rows, the session's multiname over them; null for a session without dates (ReportingUtils leaves
     * it out). Each row carries the unit's grade status; a date is full when its registered users reach its
     * capacity (-1: no limit), concluded once it is over (UnitRules.isCompleted); a missing or unreadable day
     * colour is light grey.
     */
    public static app.ilt.unit.SessionItemModel toSessionItem(courses.IltSession session, app.ilt.unit.GradeStatus status) {
        java.util.List<courses.SessionAttendance> dates = session.getAttendances();
        if (dates == null || dates.isEmpty()) {
            return null;
        }
        java.util.ArrayList<app.ilt.unit.SessionItemModel> linked = new java.util.ArrayList<>();
        for (int i = 1; i < dates.size(); i++) {
            linked.add(toSessionRow(dates.get(i), status, null, new java.util.ArrayList<>()));
        }
        return toSessionRow(dates.get(0), status, session.getMultiname(), linked);
    }

    private static app.ilt.unit.SessionItemModel toSessionRow(courses.SessionAttendance date, app.ilt.unit.GradeStatus status,
            String multisessionName, java.util.List<app.ilt.unit.SessionItemModel> linked) {
        Integer capacity = date.getCapacity();
        Integer registered = date.getRegisteredUsers();
        boolean full = capacity != null && capacity != -1 && registered != null && registered >= capacity;
        int dayColor;
        try {
            dayColor = android.graphics.Color.parseColor(date.getColor());
        } catch (RuntimeException e) {
            dayColor = android.graphics.Color.LTGRAY;
        }
        app.ilt.unit.SessionItemModel row = new app.ilt.unit.SessionItemModel(status, multisessionName, linked, date.getId(), date.getUnitId(),
                date.getSessionType() == com.ixnolor.android.core.domain.entities.unit.ILTSessionType.webinar,
                date.getEarliestJoinTimestamp(), date.getLocation(), date.getStartTimestamp(), date.getDurationMinutes(),
                capacity, registered, date.getName(), date.getDescription(), date.getInstructorName(),
                date.getInstructorAvatar(), dayColor, full, unitrules.UnitRules.isCompleted(date));
        row.label = date.getWebinarUrl(); // the join address (IltSessionActionHandler 4)
        return row;
    }
}
