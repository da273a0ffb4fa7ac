package com.instabug.survey.common.models;

/** Where a survey's or announcement's answer is in reaching the server, stored by its name. */
public enum f_2 {
    READY_TO_SEND,
    SYNCED
}
