/*
 * Wraps one MediaRecorder inside the Binder that a bound recorder service hands to its clients,
 * and reports start results as true or false on stateSubject. startRecording configures and starts
 * the recorder, records the start time, switches recorderState to RECORDING and launches an
 * AmplitudeSampleTask in the service's lifecycle scope. stopRecording cancels that job, stops and
 * resets the recorder, clears amplitudes and returns the output file. releaseRecorder frees the
 * recorder for good and can stop the service, so it belongs at the end of the binder's life
 * because the recorder field cannot be replaced.
 */
package com.ixnolor.android.core.application.util.impl;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;


import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import coroutines.CoroutineUtils;

import views.ErrorReporter;

import filters.ExceptionFilter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlinx.coroutines.Job;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mask.WebViewUtils;

import subjects.AnswerSubject;

import app.attachment.capture.AmplitudeSampleTask;

public final class RecorderBinder extends Binder implements KoinComponent {
	public final MediaRecorder recorder;
	public final WeakReference serviceRef;
	public final Context context;
	public Job recordingJob;
	public final LifecycleCoroutineScopeImpl scope;
	public long startTime;
	public long durationMs;
	public long pollIntervalMs;
	/**
	 * Cleared at every start and successful stop; RecordingListLoader reads this same list from
	 * the binder to draw the live waveform.
	 */
	public final ArrayList amplitudes;
	@NotNull
	public RecorderAndroidService.MediaRecorderState recorderState;
	public AnswerSubject stateSubject;
	public File outputFile;

	@Override
	@NotNull
	public final Koin getKoin() {
		return ExceptionFilter.scopeOf(this);
	}

	/**
	 * After release() the recorder cannot be used again, and because the field is final this
	 * binder cannot record after this call.
	 */
	public final void releaseRecorder(boolean alsoStopService) {
		this.recorder.release();
		Job job = this.recordingJob;
		if (job != null) {
			job.cancel(null);
		}

		// Clearing the job means a later stopRecording or release does not cancel a job that has
		// already been cancelled.
		this.recordingJob = (Job)null;
		if (alsoStopService) {
			// The service is held weakly, so if it has already been collected there is nothing to
			// stop and the call is skipped.
			RecorderAndroidService service = (RecorderAndroidService)this.serviceRef.get();
			if (service != null) {
				service.stopSelf();
			}
		}
	}

	public final void startRecording(@Nullable File destination, long sampleIntervalMs) {
		// A second start while recording does not restart or reconfigure anything; it only emits
		// false so the caller learns the start was refused.
		if (this.recorderState == RecorderAndroidService.MediaRecorderState.RECORDING) {
			AnswerSubject subject = this.stateSubject;
			if (subject != null) {
				subject.onNext(false);
			}
		} else {
			try {
				// A null destination gets a new temp file named recording_ plus a generated part
				// and the .mp3 suffix, inside the app's files directory.
				if (destination == null) {
					destination = File.createTempFile("recording_", ".mp3", this.context.getFilesDir());
				}

				this.outputFile = destination;
				// Kept on the binder for the sampling task; the constructor's default is 500 ms.
				this.pollIntervalMs = sampleIntervalMs;
				this.amplitudes.clear();
				// MediaRecorder needs this order: source, then output format, then encoder, then
				// output file, before prepare() and start() are called.
				this.recorder.setAudioSource(1);
				this.recorder.setOutputFormat(2);
				this.recorder.setAudioEncoder(3);
				File file = this.outputFile;
				String path;
				if (file != null) {
					path = file.getPath();
				} else {
					path = null;
				}

				String dest = path;
				if (path == null) {
					AnswerSubject subject = this.stateSubject;
					if (subject != null) {
						subject.onNext(false);
					}

					return;
				} else {
					this.recorder.setOutputFile(dest);
					this.recorder.prepare();
					this.recorder.start();
					// The start time is taken only after start() returns, so elapsed time is
					// counted from when the recording actually began.
					this.startTime = System.currentTimeMillis();
					this.recorderState = RecorderAndroidService.MediaRecorderState.RECORDING;
					AnswerSubject subject = this.stateSubject;
					if (subject != null) {
						subject.onNext(true);
					}

					LifecycleCoroutineScopeImpl lifecycleScope = this.scope;
					// The scope is null when the service was already gone at construction; then no
					// sampling job runs and amplitudes stays empty.
					this.recordingJob = lifecycleScope != null
							? new AmplitudeSampleTask(this).launchIn(lifecycleScope)
							: null;
				}
			} catch (Throwable throwable) {
				// Rethrows the original exception unchanged. recorderState is set to RECORDING
				// only after start() succeeds, so a failure before that leaves it unchanged.
				// reset() returns the recorder to its idle state so it can be configured again.
				this.recorder.reset();
				throw sneakyThrow(throwable);
			}
		}
	}

	@Nullable
	public final File stopRecording() {
		// When nothing is recording, null is returned and the recorder is not touched, because
		// calling stop() on a recorder that has not started throws IllegalStateException.
		if (this.recorderState != RecorderAndroidService.MediaRecorderState.RECORDING) {
			return null;
		} else {
			// The sampling job is cancelled first so that no job outlives the recording it
			// samples.
			Job job = this.recordingJob;
			if (job != null) {
				job.cancel(null);
			}

			this.recordingJob = (Job)null;
			this.recorder.stop();
			this.recorderState = RecorderAndroidService.MediaRecorderState.INITIALIZED;
			// reset() returns the recorder to its idle state so the next startRecording can
			// configure it again from scratch.
			this.recorder.reset();
			this.amplitudes.clear();
			// outputFile is not cleared here, so it still names the last recording until the next
			// start replaces it.
			return this.outputFile;
		}
	}

	public RecorderBinder(@NotNull Context context, WeakReference serviceRef) {
		super();
		this.context = context;
		this.serviceRef = serviceRef;
		RecorderAndroidService service = (RecorderAndroidService) serviceRef.get();
		// The lifecycle scope is captured once, here; a service that is later collected does not
		// change it.
		this.scope = service != null ? WebViewUtils.getLifecycleScope(service) : null;
		MediaRecorder mediaRecorder;
		// The MediaRecorder(Context) constructor exists only from API 31 on, so older devices use
		// the no-argument constructor.
		if (Build.VERSION.SDK_INT < 31) {
			mediaRecorder = new MediaRecorder();
		} else {
			mediaRecorder = new MediaRecorder(context);
		}

		this.recorder = mediaRecorder;
		this.pollIntervalMs = 500L;
		this.recorderState = RecorderAndroidService.MediaRecorderState.INITIALIZED;
		this.amplitudes = new ArrayList();
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
