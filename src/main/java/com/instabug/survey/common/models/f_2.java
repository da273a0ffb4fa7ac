package com.instabug.survey.common.models;

/** Where a survey's or announcement's answer is in reaching the server, stored by its name: none given yet, given and
 * not yet there (a submit refused or failed is sent again at the next start), there. */
public enum f_2 {
    NOT_ANSWERED,
    READY_TO_SEND,
    SYNCED
}
