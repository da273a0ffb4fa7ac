/*
 * Implements AudioRecorder on top of a bound service. start stores the target file and the sample
 * interval, then binds RecorderAndroidService with BIND_AUTO_CREATE; later calls go through the
 * RecorderBinder reached via serviceRef. Listeners get state changes through stateObservable, and
 * stopRecording unbinds, stops the binder's recording and drops the reference.
 */
package com.ixnolor.android.core.application.util.impl;

import android.content.Context;
import android.content.Intent;

import audio.AudioRecorder;

import app.kotlin.checks.Intrinsics;

import connections.ServiceCallback;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

import subjects.AnswerSubject;

// Purpose: Controller over service
// An application connection set of methods to communicate and activate a service
public final class RecorderServiceConnection implements AudioRecorder {
	public final Context appContext;
	public final AnswerSubject stateSubject;
	public final Observable<Boolean> stateObservable;
	/**
	 * Starts as an empty weak reference, so getService returns null and isRecording returns false
	 * until the reference is replaced; stopRecording empties it again.
	 */
	public WeakReference<RecorderBinder> serviceRef;
	public File recordingFile;
	public Long recordedAt;
	public final ServiceCallback serviceConnection;

	public RecorderServiceConnection(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.appContext = context;
		this.stateSubject = new AnswerSubject();
		// Callers receive stateSubject through hide() and never get the subject itself.
		this.stateObservable = this.stateSubject.hide();
		this.serviceRef = new WeakReference<>(null);
		this.serviceConnection = new ServiceCallback(3, this);
	}

	/** Binds the recorder's service; once bound, it records into the file (see ServiceCallback). */
	@Override
	public final void start(File file, long sampleIntervalMs) {
		this.recordingFile = file;
		// recordedAt holds the sample interval in milliseconds, not a time of day.
		this.recordedAt = sampleIntervalMs;
		appContext.bindService(new Intent(appContext, RecorderAndroidService.class), serviceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public final Observable<Boolean> getStateObservable() {
		return stateObservable;
	}

	@Nullable
	public final RecorderBinder getService() {
		return (RecorderBinder)serviceRef.get();
	}

	public final boolean isRecording() {
		RecorderBinder service = this.getService();
		// When there is no binder the left side is null, which never equals RECORDING, so an
		// unbound connection reports false.
		return (service != null ? service.recorderState : null) == RecorderAndroidService.MediaRecorderState.RECORDING;
	}

	@Nullable
	public final File stopRecording() {
		// When no bound binder is recording, this returns null and neither unbinds nor stops
		// anything.
		if (!isRecording()) return null;

		File recording = null;

		if ((this.getService()) != null) {
			// The binder is read again after unbinding; its recording is stopped only if the weak
			// reference still resolves, and otherwise the result stays null.
			appContext.unbindService(this.serviceConnection);
			RecorderBinder service = this.getService();
			if (service != null) {
				recording = service.stopRecording();
			}
		}
		// Emptied even when the binder was already gone, so isRecording reports false from here on
		// until the reference is replaced.
		serviceRef = new WeakReference<>(null);
		return recording; // Nullable file
	}
}
