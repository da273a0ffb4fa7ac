// Stands in for the audio-waveform library's pending output: get hands the result or the failure to the callbacks.
package linc.com.amplituda;

import linc.com.amplituda.callback.AmplitudaErrorListener;
import linc.com.amplituda.callback.AmplitudaSuccessListener;
import linc.com.amplituda.exceptions.AmplitudaException;

public final class AmplitudaProcessingOutput<T> {
    private final AmplitudaResult<T> result;
    private final AmplitudaException error;

    AmplitudaProcessingOutput(AmplitudaResult<T> result, AmplitudaException error) {
        this.result = result;
        this.error = error;
    }

    public void get(AmplitudaSuccessListener<T> success, AmplitudaErrorListener failure) {
        if (error != null) {
            failure.onError(error);
        } else {
            success.onSuccess(result);
        }
    }
}
