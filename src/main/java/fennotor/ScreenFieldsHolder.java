/*
 * Holds the fields screen's view and resets the value of each TextOption in the ServiceProvider
 * attachments list to null.
 */
package fennotor;

import bugreport.steps.TextOption;

import drawing.ServiceProvider;

import events.EventPoster;

import java.util.List;

public final class ScreenFieldsHolder extends EventPoster {

    public ScreenFieldsHolder(final FieldsHost mvpView) {
        super(mvpView);
    }

    public final void clearTexts() {
        final List<TextOption> plugins = ServiceProvider.getInstance().getAttachments();
        for (final TextOption field : plugins) {
            field.value = null;
        }
    }
}
