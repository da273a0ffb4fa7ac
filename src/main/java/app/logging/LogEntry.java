/*
 * Holds one log line with its level, message and timestamp, and turns it into JSON for a log
 * store. setMessage caps the text at a configured limit for the entry's log type before storing
 * it.
 */
package app.logging;

import com.instabug.library.logging.InstabugLog$LogLevel;

import app.kotlin.checks.Intrinsics;
import app.settings.NorlaVoConfig;
import app.support.util.SupportHelpers;

import config.ConfigHolder;

import logging.InstabugLog;

import org.json.JSONException;
import org.json.JSONObject;

/** An Instabug log entry that serializes itself to JSON. */
public final class LogEntry implements serialization.JsonSerializable
{
    public InstabugLog$LogLevel level;
    public String message;
    public long timestamp;

    @Override
    public String getLogType()
    {
        return "IBG_LOG";
    }

    @Override
    public JSONObject toJson()
    {
        try
        {
            // Starts from the message fields and then adds log_type and timestamp, so the
            // timestamp appears both here and as log_message_date.
            JSONObject jsonObject = this.messageToJson();
            jsonObject.put("log_type", getLogType());
            jsonObject.put("timestamp", this.timestamp);
            return jsonObject;
        }
        catch (JSONException jsonEx)
        {
            SupportHelpers.logError("Failed to parse Instabug Log to JSON:", "IBG-Core", jsonEx);
            // When adding either top-level field fails, callers get null rather than a partial
            // object.
            return null;
        }
    }

    public JSONObject messageToJson()
    {
        JSONObject jsonObject = new JSONObject();

        try
        {
            jsonObject.put("log_message", this.message);
            // A null level is left out of the JSON rather than being written as a null value.
            if (this.level != null)
            {
                jsonObject.put("log_message_level", this.level.toString());
            }

            jsonObject.put("log_message_date", this.timestamp);
        }
        catch (JSONException jsonException)
        {
            // A failed put is logged, and the object built up to that point is still returned.
            InstabugLog.logError("IBG-Core", "Error while parsing instabug logs", jsonException);
        }

        return jsonObject;
    }

    public void setMessage(String value)
    {
        // Truncate the log message if it's too long.
        String target;
        // A null argument is stored as the four-letter text null, not as a null reference.
        if (value == null)
        {
            target = "null";
        }
        else
        {
            int maxLength;
            NorlaVoConfig config = (NorlaVoConfig) ConfigHolder.getConfig();
            String logType = getLogType();
            // This class is final and getLogType returns IBG_LOG, so the IBG logs limit is the one
            // that applies.
            if (Intrinsics.areEqual(logType, "IBG_LOG"))
            {
                maxLength = config.getIbgLogsLimit();
            }
            else if (Intrinsics.areEqual(logType, "NETWORK_LOG"))
            {
                maxLength = config.getNetworkLogLimit();
            }
            else
            {
                maxLength = Integer.MAX_VALUE;
            }

            if (value.length() > maxLength)
            {
                // Keeps the first maxLength characters and appends three dots, so the result can
                // run three characters past the limit: with a limit of 5, abcdefgh becomes abcde
                // followed by the dots.
                target = value.substring(0, maxLength) + "...";
            }
            else
            {
                target = value;
            }
        }

        message = target;
    }
}
