/*
 * A named child folder under a HubDirectory parent.
 */
package app.logs;

import analytics.files.ChildFile;

public final class LogDirectory
    extends ChildFile {
    public LogDirectory(HubDirectory parent, String name) {
        super(parent, name);
    }
}
