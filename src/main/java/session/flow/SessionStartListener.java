/*
 * On each session change, takes an Executor from the serializers producer and hands it an m_2 task
 * built with the executor producer and both sessions.
 */
package session.flow;

import androidx.emoji2.text.m_2;

import functions.Producer;
import app.rx.factory.Observables;
import drawing.ServiceProvider;

import app.session.model.SessionModel;

import java.util.concurrent.Executor;

public final class SessionStartListener implements app.session.SessionStartListener {
    public final Producer serializers;
    public final Producer executor;

    public SessionStartListener(Observables serializers, ServiceProvider executor) {
        this.serializers = serializers;
        this.executor = executor;
    }

    @Override
    public final void onNewSessionStarted(SessionModel oldSession, SessionModel newSession) {
    	Producer serializers = this.serializers;
    	
    	// The provided value is cast to Executor, so the producer must yield one.
    	Executor executor2 = (Executor) serializers.provide();
    	executor2.execute(new m_2(9, this.executor, oldSession, newSession));
    }
}
