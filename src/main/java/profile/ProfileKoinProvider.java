/*
 * Supplies dependencies on demand. invoke asks the container that Intrinsics.getKoin returns for
 * the held ComponentCallbacks for one instance of the type named by classId, and returns it as
 * Object for the caller to cast. Ids 0 to 28 each name a type, and every other id falls to the
 * default, which resolves ServiceRegistry. Several ids resolve the same type; ButtonContent, for
 * instance, comes from 0, 5, 8, 10, 15 and 21, so the id tells call sites apart rather than types.
 * Nothing is cached in this object, so each call makes a new lookup.
 */
package profile;

import android.content.ComponentCallbacks;

import app.attachment.capture.KoinHolder;
import app.contentviewer.ContentViewerDependencies;
import app.download.AppConfig;
import app.kotlin.checks.Intrinsics;
import app.navigation.CourseAccessMessages;
import app.player2.HtmlSource;
import app.question.ui.QuestionHandlerFactory;
import app.unit2.UnitErrorMessages;
import crash.CrashLog;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import app.storage.ProfileRepository;
import app.feedback.ButtonContent;
import app.feedback.ErrorMessageMapper;
import app.feedback.RatingContract;
import ui.ResourceHelper;
import services.ServiceRegistry;
import app.feedback.WebViewUtil;

public final class ProfileKoinProvider extends LambdaBase implements Function0 {
    /**
     * Fixed at construction, so one provider object always asks for the same type.
     */
    public final int classId;
    /**
     * The lookup context; any component implementing ComponentCallbacks works, and this field
     * keeps a reference to it for as long as the provider lives.
     */
    public final ComponentCallbacks componentCallbacks;

    public ProfileKoinProvider(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.classId = i;
        this.componentCallbacks = componentCallbacks;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // Every case passes null as the first and third arguments of get; only the requested class
        // changes from case to case.
        switch (this.classId) {
            case 0:
                // Reflection.getOrCreateKotlinClass turns the Java class into the Kotlin class
                // object that the lookup takes as its key.
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
            case 1:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(KoinHolder.class), null);
            // RatingContract is requested by ids 2 and 3, and again by 18 and 28.
            case 2:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
            case 3:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
            case 4:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(HtmlSource.class), null);
            case 5:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
            // WebViewUtil is resolved for ids 6, 7 and 12.
            case 6:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(WebViewUtil.class), null);
            case 7:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(WebViewUtil.class), null);
            case 8:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
            // ResourceHelper is resolved for 9, 17 and 27, and KoinHolder for 1, 11 and 25.
            case 9:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ResourceHelper.class), null);
            case 10:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
            case 11:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(KoinHolder.class), null);
            case 12:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(WebViewUtil.class), null);
            case 13:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ContentViewerDependencies.class), null);
            case 14:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null);
            case 15:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
            case 16:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null);
            case 17:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ResourceHelper.class), null);
            case 18:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
            case 19:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null);
            case 20:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(CourseAccessMessages.class), null);
            case 21:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
            case 22:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(UnitErrorMessages.class), null);
            case 23:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(CrashLog.class), null);
            case 24:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(QuestionHandlerFactory.class), null);
            case 25:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(KoinHolder.class), null);
            case 26:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), null);
            case 27:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ResourceHelper.class), null);
            case 28:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
            // Ids 29 and above, and any negative id, land here and resolve ServiceRegistry, the
            // same type as id 16.
            default:
                return Intrinsics.getKoin(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null);
        }
    }
}
