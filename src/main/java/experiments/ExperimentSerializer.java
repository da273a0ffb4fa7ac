package experiments;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.function.Codec;

/**
 * The APM's experiments as their table keeps them (a BLOB): the text ExperimentsSerializer makes, each experiment
 * Base64-encoded and joined by commas, as UTF-8 bytes.
 */
public final class ExperimentSerializer implements Codec {
    @Override
    public Object encode(Object experiments) {
        StringBuilder text = new StringBuilder();
        for (Object experiment : (List) experiments) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(ExperimentsSerializer.INSTANCE.encode((String) experiment));
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object decode(Object stored) {
        String text = stored == null ? null : new String((byte[]) stored, StandardCharsets.UTF_8);
        return new ArrayList<>(ExperimentsSerializer.INSTANCE.deserialize(text));
    }
}
