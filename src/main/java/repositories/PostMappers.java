package repositories;

import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;

import io.reactivex.rxjava3.functions.Function;

/** Turns the server's answer to deleting a discussion's topic or one of its replies into whether it went through. */
public final class PostMappers implements Function<SimpleSuccessResponseJson, Boolean> {
    public static final PostMappers MAIN_TOPIC = new PostMappers();
    public static final PostMappers REPLY = new PostMappers();

    @Override
    public Boolean apply(SimpleSuccessResponseJson response) {
        return response.getSuccess();
    }
}
