package com.instabug.library.model;

/**
 * A file attached to a report: its name, where it lies on disk, its kind, its id in the attachments
 * cache (-1 while it has none) and whether it is kept in memory only.
 */
public class Attachment {
    public enum Type {
        EXTRA_IMAGE,
        ATTACHMENT_FILE,
        VISUAL_USER_STEPS
    }

    public long id = -1L;
    public String name;
    public String localPath;
    public Type type;
    public boolean inMemory;
}
