package app.screenrecording;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import app.audio.ProjectionStopCallback;
import app.audio.RecorderListener;
import app.network3.RequestCallbacks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records the screen into a video file: the screen is mirrored through the granted media
 * projection onto a MediaRecorder's surface. Its work runs on its own thread, where submit puts
 * the service's other recording jobs too. A failure to start goes to the listener's onError2,
 * the end of a recording to its onFinish.
 */
public final class RecordingExecutor {
    /** The video file's path (read as recording by the bug reporter). */
    public final String outputPath;
    public final String recording;
    public final RecordingServiceHolder serviceHolder;

    private final int resultCode;
    private final Intent projectionData;
    private final RecorderListener listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The executor whose recorder runs now (null when no screen recording is under way). */
    private static volatile RecordingExecutor current;

    private MediaProjection projection;
    private MediaRecorder recorder;
    private VirtualDisplay display;

    public RecordingExecutor(RecordingServiceHolder serviceHolder, int resultCode, Intent projectionData, String outputPath,
            RecorderListener listener) {
        this.serviceHolder = serviceHolder;
        this.resultCode = resultCode;
        this.projectionData = projectionData;
        this.outputPath = outputPath;
        this.recording = outputPath;
        this.listener = listener;
    }

    public void start() {
        executor.execute(() -> {
            try {
                begin();
            } catch (Throwable t) {
                release();
                listener.onError2(t);
            }
        });
    }

    private synchronized void begin() throws Exception {
        Service service = serviceHolder.service;
        MediaProjectionManager manager = (MediaProjectionManager) service.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        projection = manager == null || projectionData == null ? null : manager.getMediaProjection(resultCode, projectionData);
        if (projection == null) {
            throw new IllegalStateException("The screen capture was not granted");
        }
        DisplayMetrics metrics = service.getResources().getDisplayMetrics();
        // Video encoders want even sizes
        int width = metrics.widthPixels & ~1;
        int height = metrics.heightPixels & ~1;
        recorder = new MediaRecorder();
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(width, height);
        recorder.setVideoFrameRate(30);
        recorder.setVideoEncodingBitRate(5 * width * height);
        recorder.setOutputFile(outputPath);
        recorder.prepare();
        projection.registerCallback(new ProjectionStopCallback(0, this), new Handler(Looper.getMainLooper()));
        display = projection.createVirtualDisplay("screen-recording", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
        recorder.start();
        current = this;
    }

    /** Whether a screen recording is under way (a recorder started and not yet stopped). */
    public static boolean isRecording() {
        return current != null;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }

    /**
     * A recording job given as a callback (the service's event and stop-action handlers): it is
     * told on the recording thread, through onResponse with no error.
     */
    public void submit(RequestCallbacks job) {
        executor.execute(() -> job.onResponse(null));
    }

    /** Ends the recording; the file keeps what was recorded. */
    public synchronized void stop() {
        boolean wasRecording = recorder != null;
        release();
        if (wasRecording) {
            listener.onFinish();
        }
    }

    private synchronized void release() {
        if (current == this) {
            current = null;
        }
        executor.shutdown();
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any frame was recorded
            }
            recorder.release();
            recorder = null;
        }
        if (display != null) {
            display.release();
            display = null;
        }
        if (projection != null) {
            MediaProjection ended = projection;
            projection = null;
            ended.stop();
        }
    }
}
