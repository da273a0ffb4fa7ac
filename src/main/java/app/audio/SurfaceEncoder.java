/*
 * Configures an H.264 (video/avc) encoder that takes its input from a Surface instead of byte
 * buffers. createFormat builds the format from the VideoConfig, and onCodecCreated keeps the
 * codec's input surface. release frees that surface and then the codec, nulling each field so a
 * repeated release skips what is already gone.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import app.bugreport.BugReportState;

import logging.Logger;

import recording.VideoConfig;

public final class SurfaceEncoder extends AbstractEncoder {

  public final VideoConfig videoConfig;

  public Surface inputSurface;

  public SurfaceEncoder(VideoConfig videoConfig) {
    super(videoConfig.callback);
    BugReportState.getInstance();
    this.videoConfig = videoConfig;
  }

  @Override
  public final MediaFormat createFormat() {
    VideoConfig videoConfig = this.videoConfig;
    videoConfig.getClass();
    BugReportState.getInstance();
    Logger.log("IBG-Core", "Custom Video Encoder Config: null");
    // Round the height down to a multiple of 16
    int height = videoConfig.height;
    int blocks = height / 16;
    // Integer division truncates, so a height of 1080 gives 67 blocks and an encoded height of
    // 1072; the width is passed through unaligned.
    int alignedHeight = blocks * 16;
    MediaFormat format = MediaFormat.createVideoFormat("video/avc", videoConfig.width, alignedHeight);
    // Surface input color format
    format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    format.setInteger("bitrate", 8000000);
    format.setInteger("frame-rate", 30);
    // Bitrate is in bits per second and the key-frame interval is in seconds, so at 30 fps a key
    // frame is requested every 150 frames.
    format.setInteger("i-frame-interval", 5);
    return format;
  }

  @Override
  public final void onCodecCreated(MediaCodec mediaCodec) {
    this.inputSurface = mediaCodec.createInputSurface();
  }

  public final void release() {
    Surface surface = this.inputSurface;
    if (surface != null) {
      surface.release();
      this.inputSurface = null;
    }
    MediaCodec mediaCodec = (MediaCodec) this.codec;
    if (mediaCodec != null) {
      mediaCodec.release();
      this.codec = null;
    }
  }

}
