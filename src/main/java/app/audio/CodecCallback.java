/*
 * Forwards a MediaCodec's asynchronous callbacks to the owning AudioEncoder's listener, cast to
 * ErrorListener. It passes on errors, output buffers by index with their BufferInfo, and format
 * changes together with the owner. The listener is read afresh on each callback, so replacing or
 * clearing it applies from the next event.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import encoding.ErrorListener;

public final class CodecCallback extends MediaCodec.Callback {
	public final AudioEncoder owner;

	public CodecCallback(AudioEncoder owner) {
		this.owner = owner;
	}

	@Override
	public final void onError(MediaCodec codec, MediaCodec.CodecException error) {
		ErrorListener listener = (ErrorListener)this.owner.listener;
		// With no listener the event is dropped, and nothing is queued for later.
		if (listener != null) {
			listener.onError(error);
		}
	}

	@Override
	public final void onInputBufferAvailable(MediaCodec codec, int index) {
		// Input buffers need no handling here.
	}

	@Override
	public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
		ErrorListener listener = (ErrorListener)this.owner.listener;
		if (listener != null) {
			listener.onOutputBuffer(index, info);
		}
	}

	@Override
	public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
		ErrorListener listener = (ErrorListener)this.owner.listener;
		if (listener != null) {
			listener.onFormatChanged(this.owner, format);
		}
	}
}
