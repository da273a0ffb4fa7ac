package model;

import lifecycle.AppState;

/** The app is in use: setting it makes session.ReportStateManager post events.ActiveStateEvent. */
public class ActiveState implements AppState {
}
