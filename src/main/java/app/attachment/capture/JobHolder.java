/*
 * Keeps one ErrorMapper job, fixed at construction.
 */
package app.attachment.capture;

import functions.ErrorMapper;

public final class JobHolder {
    public final ErrorMapper job;

    public JobHolder(ErrorMapper errorMapper) {
        this.job = errorMapper;
    }
}
