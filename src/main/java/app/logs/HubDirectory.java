package app.logs;

import java.io.File;

import analytics.files.ChildFile;

/** The SDK's data hub directory, which holds the log folders and the stores' operation files. */
public class HubDirectory extends ChildFile {

    public HubDirectory(File parent, String name) {
        super(parent, name);
    }
}
