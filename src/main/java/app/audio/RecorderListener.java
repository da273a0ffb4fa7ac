/*
 * Callbacks for a recording: failure or stop, progress, and finish.
 */
package app.audio;

public interface RecorderListener {
	void onError2(Throwable error);

	void onProgress(long progress);

	void onFinish();
}
