package chat;

import java.io.Serializable;

/** A file attached to a chat message: its name, local path, type (for example "extra_image") and upload state. */
public final class Attachment implements Serializable {
    public String name;
    public String localPath;
    public String type;
    public String state;
}
