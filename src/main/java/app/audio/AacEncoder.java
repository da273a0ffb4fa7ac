/*
 * Configures an AudioEncoder for AAC by passing config.b to the superclass and building a fixed
 * format of 44100 Hz, two channels and 80000 bits per second.
 */
package app.audio;

import android.media.MediaFormat;

import com.google.common.base.o_2;

public final class AacEncoder extends AudioEncoder {
	public final o_2 config;

	public AacEncoder(o_2 config) {
		super(config.b);
		this.config = config;
	}

	@Override
	public final MediaFormat createFormat() {
		this.config.getClass();
		MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
		format.setInteger("aac-profile", 1);
		format.setInteger("bitrate", 80000);
		return format;
	}
}
