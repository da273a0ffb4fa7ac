// Stands in for the audio-waveform library (a native decoder): reads 16-bit PCM WAV audio from a file, path or URL and averages
// its samples into amplitudes (0-255); other formats fail with AmplitudaException.
package linc.com.amplituda;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import linc.com.amplituda.exceptions.AmplitudaException;

/**
 * Decodes only 16-bit PCM WAV in plain Java, where the library decodes many audio formats
 * natively, and always averages each window of samples into one amplitude whatever kind of
 * compression the library would be asked for.
 */
public final class Amplituda {
    public Amplituda(Context context) {
    }

    public AmplitudaProcessingOutput<File> processAudio(File file, Compress compress) {
        return process(file, file.getPath(), compress);
    }

    public AmplitudaProcessingOutput<String> processAudio(String pathOrUrl, Compress compress) {
        return process(pathOrUrl, pathOrUrl, compress);
    }

    private static <T> AmplitudaProcessingOutput<T> process(T input, String source, Compress compress) {
        try (InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(source)) {
            return new AmplitudaProcessingOutput<>(new AmplitudaResult<>(input, decode(in, compress)), null);
        } catch (IOException | RuntimeException e) {
            return new AmplitudaProcessingOutput<>(null, new AmplitudaException("Could not process audio " + source, e));
        }
    }

    private static List<Integer> decode(InputStream raw, Compress compress) throws IOException {
        DataInputStream in = new DataInputStream(raw);
        byte[] tag = new byte[4];
        in.readFully(tag);
        if (!"RIFF".equals(new String(tag, "US-ASCII"))) throw new IOException("not a WAV file");
        in.skipBytes(4);
        in.readFully(tag);
        int channels = 1, sampleRate = 8000, bits = 16;
        while (true) {
            in.readFully(tag);
            int size = Integer.reverseBytes(in.readInt());
            String id = new String(tag, "US-ASCII");
            if (id.equals("fmt ")) {
                int format = Short.reverseBytes(in.readShort());
                channels = Short.reverseBytes(in.readShort());
                sampleRate = Integer.reverseBytes(in.readInt());
                in.skipBytes(6);
                bits = Short.reverseBytes(in.readShort());
                in.skipBytes(size - 16);
                if (format != 1 || bits != 16) throw new IOException("only 16-bit PCM is read");
            } else if (id.equals("data")) {
                int window = Math.max(1, sampleRate / compress.preferredSamplesPerSecond) * channels;
                List<Integer> amplitudes = new ArrayList<>();
                long sum = 0;
                int count = 0;
                for (int i = 0; i < size / 2; i++) {
                    sum += Math.abs((int) Short.reverseBytes(in.readShort()));
                    if (++count == window) {
                        amplitudes.add((int) (sum / count * 255 / 32768));
                        sum = 0;
                        count = 0;
                    }
                }
                if (count > 0) amplitudes.add((int) (sum / count * 255 / 32768));
                return amplitudes;
            } else {
                in.skipBytes(size);
            }
        }
    }
}
