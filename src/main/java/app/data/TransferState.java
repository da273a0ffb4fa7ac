/*
 * Mutable record of a transfer's details, starting with an empty item list, totalBytes of -1, an
 * empty note and zero attempts.
 */
package app.data;

import crash.CrashUserData;

import java.util.ArrayList;

public final class TransferState
{
    public ArrayList items = new ArrayList<>();
    public String checksum;
    public long totalBytes = -1L;
    public CrashUserData error;
    public int priority;
    public String title;
    public String path;
    public String tag;
    public String note = "";
    public String etag;
    public int attempts = 0;
}
