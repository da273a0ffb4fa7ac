// Stands in for media3's subtitle decoders under the names the code uses: hands each call on to the decoder media3's default factory makes for the MIME type.
package decoder;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.text.SubtitleDecoderFactory;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.Collections;
import java.util.List;

public class FormatDecoder implements SubtitleDecoder {
    private final SubtitleDecoder delegate;

    public FormatDecoder(SubtitleDecoder delegate) {
        this.delegate = delegate;
    }

    public FormatDecoder(String mimeType, List<byte[]> initData) {
        this(SubtitleDecoderFactory.DEFAULT.createDecoder(new Format.Builder().setSampleMimeType(mimeType)
                .setInitializationData(initData == null ? Collections.emptyList() : initData).build()));
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public void setOutputStartTimeUs(long outputStartTimeUs) {
        delegate.setOutputStartTimeUs(outputStartTimeUs);
    }

    @Override
    public void setPositionUs(long positionUs) {
        delegate.setPositionUs(positionUs);
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        return delegate.dequeueInputBuffer();
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        delegate.queueInputBuffer(inputBuffer);
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        return delegate.dequeueOutputBuffer();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void release() {
        delegate.release();
    }
}
