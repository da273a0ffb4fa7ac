/*
 * Produces the message fragments shown in place of a unit when it cannot be opened: a download
 * failure, a network failure or an access status. Each method picks or builds an HTML string and
 * hands it to UnitInfoMessageFragment.createHtmlMessage, so the text may carry markup. Access text
 * comes from CourseAccessMessages, and the fixed texts come from string resources on the held
 * Context.
 */
package app.unit2;

import android.content.Context;

import com.engineeringacademy.android.R;

import app.navigation.CourseAccessMessages;
import app.course2.SessionBootstrap;
import platform.FileUtil;
import app.serialization.JsonSerialization;
import server.WebServer;
import app.unit.model.AccessDeniedPrerequisitesRule;

import app.unit.model.AvailabilityState;
import app.messagestate.UnitInfoMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UnitErrorMessages {
    public final Context context;
    public final FileUtil fileUtil;
    public final JsonSerialization jsonSerialization;
    public final SessionBootstrap profileUseCase;
    public final CourseAccessMessages unitAccessStatusHelper;
    public final WebServer webServer;

    /**
     * Each dependency is checked for null up front, so a missing one fails here with its parameter
     * name rather than later when a message is requested.
     */
    public UnitErrorMessages(Context context, JsonSerialization jsonSerialization, FileUtil fileUtil, WebServer webServer, CourseAccessMessages unitAccessStatusHelper, SessionBootstrap profileUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jsonSerialization, "jsonSerialization");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(webServer, "webServer");
        Intrinsics.checkNotNullParameter(unitAccessStatusHelper, "unitAccessStatusHelper");
        Intrinsics.checkNotNullParameter(profileUseCase, "profileUseCase");
        this.context = context;
        this.jsonSerialization = jsonSerialization;
        this.fileUtil = fileUtil;
        this.webServer = webServer;
        this.unitAccessStatusHelper = unitAccessStatusHelper;
        this.profileUseCase = profileUseCase;
    }

    public final UnitInfoMessageFragment getDownloadErrorMessage() {
        UnitInfoMessageFragment.Companion launchTracer = UnitInfoMessageFragment.Companion;
        String string = this.context.getString(R.string.unit_error_could_not_download);
        // Throws a NullPointerException carrying this text if the resource lookup yields null, so
        // a fragment is never built from a null string.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…error_could_not_download)");
        launchTracer.getClass();
        return UnitInfoMessageFragment.createHtmlMessage(string);
    }

    /**
     * Starts from the access text for characterSubset. Only an AccessDeniedPrerequisitesRule adds
     * anything to it.
     */
    public final UnitInfoMessageFragment getErrorMessage(AvailabilityState characterSubset) {
        Intrinsics.checkNotNullParameter(characterSubset, "status");
        CourseAccessMessages accessMessages = this.unitAccessStatusHelper;
        String str = accessMessages.getAccessMessage(characterSubset);
        if (characterSubset instanceof AccessDeniedPrerequisitesRule) {
            // The prerequisite learning paths go on a new line in bold. For example, an access
            // text of Locked with paths formatted as A, B becomes Locked<br><b>A, B</b>.
            str = (str + "<br><b>" + accessMessages.formatLearningPaths(((AccessDeniedPrerequisitesRule) characterSubset).getPrerequisites())) + "</b>";
        }
        UnitInfoMessageFragment.Companion launchTracer = UnitInfoMessageFragment.Companion;
        launchTracer.getClass();
        return UnitInfoMessageFragment.createHtmlMessage(str);
    }

    public final UnitInfoMessageFragment getNetworkErrorMessage() {
        UnitInfoMessageFragment.Companion launchTracer = UnitInfoMessageFragment.Companion;
        String string = this.context.getString(R.string.unit_error_network);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.unit_error_network)");
        launchTracer.getClass();
        return UnitInfoMessageFragment.createHtmlMessage(string);
    }
}
