package app.requestcallbacks;

import app.network3.RequestCallbacks;
import app.terminationsync.AttachmentDecryptor;

import incident.TerminationIncident;

import java.io.IOException;

import logging.InstabugLog;

/**
 * A request's outcome, the job picked by kind. Kind 18: a termination's report (DispatchRunnable kind 5); once
 * sent, the incident is past its first attempt and its owner takes the next step.
 */
public final class TerminationCallback implements RequestCallbacks {
    public final int kind;
    public final AttachmentDecryptor owner;
    public final TerminationIncident incident;

    public TerminationCallback(int kind, AttachmentDecryptor owner, TerminationIncident incident) {
        this.kind = kind;
        this.owner = owner;
        this.incident = incident;
    }

    @Override
    public void onFailed(IOException error) {
    }

    @Override
    public void onResponse(Object error) {
        InstabugLog.error("IBG-CR", "Failed to report termination " + incident.id, (Throwable) error);
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSucceeded(Object response) {
        InstabugLog.d("IBG-CR", "Termination " + incident.id + " reported");
        incident.attempts++;
        owner.process(incident);
    }
}
