/*
 * One-argument function that casts its argument to ConfigData and returns its key; any other
 * argument type fails with a ClassCastException.
 */
package app.sessions.filter;

import functions.ErrorMapper;
import lambdas.LambdaBase;
import app.sessions.model.ConfigData;

public final class KeyExtractor extends LambdaBase implements ErrorMapper {
    public static final KeyExtractor INSTANCE = new KeyExtractor();

    public KeyExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigData configData = (ConfigData) obj;
        return configData.key;
    }
}
