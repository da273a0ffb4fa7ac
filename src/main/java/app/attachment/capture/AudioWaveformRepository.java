/*
 * Holds an Amplituda decoder created from the context and an LruCache with room for 4 entries,
 * together with two static helpers for waveform sampling. AudioProcessingCallable reads the
 * amplituda field directly to run extractions. countSamples turns a track duration into a
 * per-second sample count, reading the duration from media metadata when the caller has none.
 * trimToMaxSize shortens an oversized sample list.
 */
package app.attachment.capture;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import schedulers.SchedulerProvider;
import linc.com.amplituda.Amplituda;
import app.feedback.WaveformRepository;

public final class AudioWaveformRepository implements WaveformRepository {
    public final SchedulerProvider schedulers;
    public final Amplituda amplituda;
    public final LruCache cache;

    public AudioWaveformRepository(Context context, SchedulerProvider schedulers) {
        kr.c_2.o(context, "context");
        kr.c_2.o(schedulers, "schedulers");
        this.schedulers = schedulers;
        this.amplituda = new Amplituda(context);
        this.cache = new LruCache<>(4);
    }

    // Samples per second so that the whole track yields about 200000 / duration, never below one.
    // Bits 2 and 4 of the mask drop the file and url arguments.
    public static int countSamples(AudioWaveformRepository repository, Long durationMs, File file,
            String url, int mask) {
        try {
            if ((mask & 2) != 0) {
                file = null;
            }
            if ((mask & 4) != 0) {
                url = null;
            }
            // A caller-supplied duration skips metadata reading entirely. Only a null duration
            // opens a MediaMetadataRetriever.
            if (durationMs == null) {
                Long extracted = null;
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    Uri uri;
                    // The file takes priority over the URL. When neither is available, the method
                    // returns 1 without extracting anything, and the finally block still releases
                    // the retriever.
                    if (file == null || (uri = Uri.fromFile(file)) == null) {
                        if (url != null) {
                            uri = Uri.parse(url);
                        } else {
                            uri = null;
                        }
                        if (uri == null) {
                            return 1;
                        }
                    }
                    String path = uri.getPath();
                    if (path == null) {
                        return 1;
                    }
                    retriever.setDataSource(path);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (duration != null) {
                        extracted = Long.parseLong(duration);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (retriever != null) {
                        retriever.release();
                    }
                }
                durationMs = extracted;
            }
            // A zero or missing duration returns 1 instead of dividing by zero.
            if (durationMs != null && durationMs.longValue() != 0L) {
                // The float numerator makes this a floating-point division. A 60000 ms track gives
                // about 3.33, which rounds to 3. A 500000 ms track gives 0.4, which rounds to 0
                // and is raised to 1. A negative duration also ends at 1.
                double ratio = (float) 200000 / durationMs.longValue();
                if (Double.isNaN(ratio)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                long rounded = Math.round(ratio);
                return (int) (rounded < 1L ? 1L : rounded);
            }
            return 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Removes random entries until at most 200 remain.
    public static void trimToMaxSize(List list) {
        // Lists of 200 entries or fewer are left untouched. Otherwise exactly size minus 200
        // removals follow, so 250 entries lead to 50 removals. The list must support remove(int).
        if (list.size() <= 200) {
            return;
        }
        int excess = list.size() - 200;
        for (int i = 0; i < excess; i++) {
            us.f_2 indices = xf.c_2.D((Collection) list);
            ss.c_2 random = ss.d_2.a;
            kr.c_2.o(random, "random");
            int index;
            try {
                // An IllegalArgumentException while picking an index is rethrown as
                // NoSuchElementException with the same message.
                index = n9.c_2.V(random, indices);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // index is an int, so this removes by position, not by value.
            list.remove(index);
        }
    }

    // release() may declare IOException; it is passed on unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
