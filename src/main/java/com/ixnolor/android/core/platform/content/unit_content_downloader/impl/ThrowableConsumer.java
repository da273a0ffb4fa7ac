/*
 * A Consumer that binds an HtmlUnitDownloader and an emitter and reacts to a Throwable according
 * to $r8$classId. Id 0 treats the throwable only as a cue to emit progress and ignores its
 * content; any other id hands it to the downloader's handleError. accept casts whatever it
 * receives to Throwable, so a non-Throwable value raises ClassCastException.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableConsumer implements Consumer<Object> {
    public final int $r8$classId;
    public final HtmlUnitDownloader this$0;
    public final FlowableEmitter emitter;

    public ThrowableConsumer(HtmlUnitDownloader htmlUnitDownloader, FlowableEmitter emitter, int i) {
        this.$r8$classId = i;
        this.this$0 = htmlUnitDownloader;
        this.emitter = emitter;
    }

    public final void handle(Throwable th) {
        switch ($r8$classId){
            case 0:
                kr.c_2.o(th, "it");
                this.this$0.emitProgress(this.emitter);
                return;
            default:
                kr.c_2.o(th, "throwable");
                this.this$0.handleError(this.emitter, th);
                return;
        }
    }

    @Override
    public final void accept(Object t) {
        // Both branches are the same; the per-id choice happens inside handle.
        switch ($r8$classId){
            case 0:
                handle((Throwable) t);
                return;
            default:
                handle((Throwable) t);
                return;
        }

    }
}
