/*
 * Supplies, by its kind, one value from a no-argument invoke: Unit, a tiny bitmap, a built object,
 * a JSON adapter, a map, an RxJava scheduler, Object.class or response trailers. The static
 * instances give fixed kinds names. invoke switches on kind and hands kinds 7 to 13 to scheduler,
 * 6 and 15 to createMap and 16 to 18 to trailers, each of which switches on kind again to pick its
 * result.
 */
package app.rx.init;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;


import br.NamedThreadFactory;
import br.SerialScheduler;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import attachment.AttachmentConfigurationJson;

import base.Pair2;
import kotlin.Unit;

import holders.SchedulerHolder;


import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.n_2;
import kotlin.text.CharDirectionality;

import app.kotlin.checks.Intrinsics;

import app.json.JsonSerializer;

import app.scheduler.HandlerScheduler;
import app.scheduler.Schedulers;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;


public final class ScormSourceProvider extends LambdaBase implements Function0 {
    /**
     * Kind 0 supplies Unit; the pop-up handler passes this instance to WebViews.configure.
     */
    public static final ScormSourceProvider IO_SOURCE = new ScormSourceProvider(0);
    public static final ScormSourceProvider BACKGROUND_SERIAL_MESSAGE = new ScormSourceProvider(1);
    public static final ScormSourceProvider BACKGROUND_SERIAL_COURSES = new ScormSourceProvider(2);
    public static final ScormSourceProvider BACKGROUND_SERIAL_DOWNLOADER = new ScormSourceProvider(3);
    public static final ScormSourceProvider BITMAP_SOURCE = new ScormSourceProvider(4);
    /**
     * Kind 14 supplies Object.class; kind 5, the JSON adapter, has no named instance here.
     */
    public static final ScormSourceProvider CLASS_SOURCE = new ScormSourceProvider(14);
    /**
     * Kind 8 builds a new serial scheduler whose threads are named RxBackgroundSerial.
     */
    public static final ScormSourceProvider DOWNLOADS_SOURCE = new ScormSourceProvider(8);
    public static final ScormSourceProvider ATTACHMENT_LIMITS = new ScormSourceProvider(6);
    /**
     * Kind 7 supplies RxJava's shared io scheduler.
     */
    public static final ScormSourceProvider ENTRY_MAP_SOURCE = new ScormSourceProvider(7);
    public static final ScormSourceProvider SOURCE_9 = new ScormSourceProvider(9);
    public static final ScormSourceProvider SOURCE_10 = new ScormSourceProvider(10);
    public static final ScormSourceProvider SOURCE_11 = new ScormSourceProvider(11);
    public static final ScormSourceProvider SOURCE_12 = new ScormSourceProvider(12);
    public static final ScormSourceProvider SOURCE_13 = new ScormSourceProvider(13);
    public static final ScormSourceProvider SOURCE_15 = new ScormSourceProvider(15);
    public static final ScormSourceProvider SOURCE_16 = new ScormSourceProvider(16);
    public static final ScormSourceProvider SOURCE_17 = new ScormSourceProvider(17);
    public static final ScormSourceProvider SOURCE_18 = new ScormSourceProvider(18);
    /**
     * Chooses the branch in every method below; the named instances use 0 to 18 except 5.
     */
    public final int kind;

    public ScormSourceProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Kinds 8 to 11 build a new scheduler, and so new threads, on every call; kinds 7 and 12
     * return RxJava's shared io scheduler; any other kind gets the main scheduler.
     */
    public final Scheduler scheduler() {
        Scheduler scheduler;
        switch (this.kind) {
            case 7:
                scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                Intrinsics.checkValueNotNull(scheduler, "io()");
                return scheduler;
            case 8:
                return new SerialScheduler(new NamedThreadFactory(5, 0, "RxBackgroundSerial", true));
            case 9:
                return new SerialScheduler(new NamedThreadFactory(5, 0, "RxBackgroundSerial-Courses", true));
            case 10:
                return new SerialScheduler(new NamedThreadFactory(5, 0, "RxBackgroundSerial-Downloader", true));
            case 11:
                // A freshly created HandlerThread is not alive, so start always runs here;
                // getLooper then waits until the thread has prepared its looper.
                HandlerThread handlerThread = new HandlerThread("RxDownloadsWatcher-Downloads");
                if (!handlerThread.isAlive()) {
                    handlerThread.start();
                }
                Looper looper = handlerThread.getLooper();
                Scheduler mainScheduler = Schedulers.mainScheduler;
                boolean async = false;
                if (looper != null) {
                    boolean asyncSupported = true;
                    // Before API 22, asynchronous messages are only used if the platform accepts them.
                    if (Build.VERSION.SDK_INT < 22) {
                        // Probes for setAsynchronous: a NoSuchMethodError leaves async false, and
                        // the message is recycled back to the pool either way.
                        Message message = Message.obtain();
                        try {
                            message.setAsynchronous(true);
                            async = true;
                        } catch (NoSuchMethodError unused) {
                        }
                        message.recycle();
                        asyncSupported = async;
                    }
                    return new HandlerScheduler(new Handler(looper), asyncSupported);
                }
                // Reached only if getLooper returned null, which happens when the thread is not
                // alive.
                throw new NullPointerException("looper == null");
            case 12:
                scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                Intrinsics.checkValueNotNull(scheduler, "io()");
                return scheduler;
            default:
                // Kind 13 ends here when reached through invoke.
                return Schedulers.getMainScheduler();
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                // A 1 × 1 ARGB_8888 bitmap, newly created on each call.
                Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                return createBitmap;
            case 3:
                return unit;
            case 4:
                wu.g0_2 builder = new wu.g0_2();
                builder.i = false;
                return new wu.h0_2(builder);
            case 5:
                // A Moshi adapter for plain Object values, taken from the shared serializer.
                return JsonSerializer.moshi.adapter(Object.class);
            case 6:
                return createMap();
            case 7:
                // Kinds 7 to 13 all defer to scheduler(), which switches on kind again.
                return scheduler();
            case 8:
                return scheduler();
            case 9:
                return scheduler();
            case 10:
                return scheduler();
            case 11:
                return scheduler();
            case 12:
                return scheduler();
            case 13:
                return scheduler();
            case 14:
                return Object.class;
            case 15:
                return createMap();
            case 16:
                // Kinds 16 to 18 defer to trailers(), which returns only for 16; 17 and 18 throw.
                return trailers();
            case 17:
                return trailers();
            default:
                return trailers();
        }
    }

    /**
     * Kind 16 gives an empty header set; every other kind throws IllegalStateException with the
     * same message.
     */
    public final wu.y_2 trailers() {
        switch (this.kind) {
            case 16:
                // Headers.of() with no arguments gives an empty header set.
                return new wu.y_2(okhttp3.Headers.of());
            case 17:
                throw new IllegalStateException("trailers not available".toString());
            default:
                break;
        }
        throw new IllegalStateException("trailers not available".toString());
    }

    /**
     * Kind 6 gives fixed attachment limits; any other kind, which is 15 when reached through
     * invoke, maps each CharDirectionality value to its entry.
     */
    public final Map createMap() {
        switch (this.kind) {
            case 6:
                // 10485760 is 10 × 1024 × 1024, 20971520 is 20 × 1024 × 1024 and 209715200 is 200
                // × 1024 × 1024, so the limits rise from message to discussion to assignment.
                return kotlin.collections.y_2.y0(new Pair2[]{new Pair2(AttachmentCategory.message, new AttachmentConfigurationJson(10485760L)), new Pair2(AttachmentCategory.discussion, new AttachmentConfigurationJson(20971520L)), new Pair2(AttachmentCategory.assignment, new AttachmentConfigurationJson(209715200L))});
            default:
                Iterable entries = CharDirectionality.getEntries();
                int capacity = Intrinsics.mapCapacity(n_2.n0(entries));
                // A computed capacity below 16 is raised to 16.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object next : entries) {
                    // Two entries with the same value leave the later entry stored under the key's
                    // first position.
                    linkedHashMap.put(((CharDirectionality) next).getValue(), next);
                }
                return linkedHashMap;
        }
    }
}
