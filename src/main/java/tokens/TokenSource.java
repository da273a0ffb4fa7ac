package tokens;

import app.network3.AppTokenProvider;
import config.TokenMappingConfig;

/** Kind 27 (target: the RequestBuilder it serves): the token each SDK request carries, the mapped one when mapping is on. */
public final class TokenSource implements AppTokenProvider {
    public final int kind;
    public final Object target;

    public TokenSource(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String getAppToken() {
        return TokenMappingConfig.INSTANCE.getAppToken();
    }
}
