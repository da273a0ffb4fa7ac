/*
 * Stops a screen recording, cuts its video file down to its last limitMs milliseconds when it runs
 * longer, then ends the foreground recording service. run stops the executor before it touches the
 * file, then hands the file to trim. trim copies samples from a seek point into a temporary
 * ".trim" file with MediaExtractor and MediaMuxer, then swaps that file in. A failed trim is
 * logged and the full file is kept. The service is stopped after the trim, whether or not the trim
 * succeeded.
 */
package app.dispatch;

import android.app.Service;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

import app.screenrecording.RecordingExecutor;
import logging.InstabugLog;

/**
 * A screen recording job run off the recording thread. Kind 3 (the STOP_TRIM_KEEP action): ends
 * the recording, keeps only its last limitMs milliseconds in the video file, then stops the
 * recording service.
 */
public final class FragmentRecord implements Runnable {
    public final int kind;
    public final RecordingExecutor executor;
    public final int limitMs;

    public FragmentRecord(RecordingExecutor executor, int limitMs, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.limitMs = limitMs;
    }

    @Override
    public void run() {
        executor.stop();
        File file = new File(executor.recording);
        if (file.exists()) {
            try {
                // limitMs is in milliseconds and trim works in microseconds, so 30000 ms becomes
                // 30000000 µs.
                trim(file, limitMs * 1000L);
            } catch (Exception e) {
                // The whole recording is kept when it can't be cut
                InstabugLog.logWarning("IBG-Core", "Screen recording couldn't be trimmed: " + e.getMessage());
            }
        }
        // The service is stopped only after the file work, whether the trim succeeded or not.
        Service service = executor.serviceHolder.service;
        service.stopForeground(true);
        service.stopSelf();
    }

    /** Rewrites the video so that it holds its last limitUs microseconds (from the key frame before). */
    private static void trim(File file, long limitUs) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        File cut = new File(file.getPath() + ".trim");
        try {
            extractor.setDataSource(file.getPath());
            int trackCount = extractor.getTrackCount();
            long durationUs = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    // The longest track sets the duration; a track without a duration key leaves
                    // it unchanged.
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            // A recording no longer than the limit is left as it is; the finally block still
            // releases the extractor.
            if (durationUs <= limitUs) {
                return;
            }
            MediaMuxer muxer = new MediaMuxer(cut.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            try {
                int[] tracks = new int[trackCount];
                for (int i = 0; i < trackCount; i++) {
                    extractor.selectTrack(i);
                    tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
                }
                // A 50 s video with a 30 s limit seeks to 20 s and lands on the key frame at or
                // before it, so the kept part can run slightly over the limit.
                extractor.seekTo(durationUs - limitUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                long startUs = -1;
                // A single 1 MiB buffer is reused for every sample read.
                ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                muxer.start();
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    // Timestamps are rebased to the first sample kept: samples at 19.5 s and 20.5
                    // s are written at 0 s and 1 s.
                    if (startUs < 0) {
                        startUs = extractor.getSampleTime();
                    }
                    info.set(0, size, extractor.getSampleTime() - startUs, extractor.getSampleFlags());
                    muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                    extractor.advance();
                }
                muxer.stop();
            } finally {
                muxer.release();
            }
            // The original is deleted and the cut file renamed in its place; if either step fails,
            // the exception is caught and logged in run.
            if (!file.delete() || !cut.renameTo(file)) {
                throw new IllegalStateException("the trimmed file couldn't replace the recording");
            }
        } finally {
            extractor.release();
            // This removes the temporary file after an early return or a failure; after a
            // successful rename, no file is left at that path.
            cut.delete();
        }
    }
}
