package com.ixnolor.android.core.application.ui.units.types.assignment;

/** How the learner is answering an assignment: not yet, waiting, by text, file, camera or audio. */
public enum AssignmentUnitViewModel$EditingState {
    NONE,
    PENDING,
    TEXT,
    FILE,
    CAMERA,
    AUDIO
}
