package net;

/** A network session; its callbacks run under its own monitor (synchronized on it). */
public class Session {
}
