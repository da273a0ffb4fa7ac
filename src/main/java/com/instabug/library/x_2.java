package com.instabug.library;

/**
 * The SDK's own activities as the lifecycle and UI-trace code checks for them (InternalActivity under the name those
 * checks use): screens of these activities are not traced.
 */
public interface x_2 extends InternalActivity {
}
