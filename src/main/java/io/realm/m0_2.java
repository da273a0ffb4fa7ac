package io.realm;

/**
 * Marker interface.
 */
public interface m0_2 { }
