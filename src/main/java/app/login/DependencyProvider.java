/*
 * Resolves one dependency from the Koin container of a ComponentCallbacks owner, choosing the type
 * by a fixed integer index. An instance is built with the owner and index and handed out as a
 * no-argument function. Each invoke call performs the lookup again and keeps nothing between
 * calls. Several indices map to the same type.
 */
package app.login;

import android.content.ComponentCallbacks;

import app.attachment.capture.KoinHolder;
import app.download.AppConfig;
import app.instances.DeepLinker;
import app.kotlin.checks.Intrinsics;
import app.player2.HtmlSource;
import app.feedback.ButtonContent;
import app.feedback.DatePrettyPrinter;
import app.feedback.ErrorMessageMapper;
import app.feedback.ImageLoader;
import navigation.Navigator;
import app.feedback.RatingContract;
import common.Tracker;
import app.feedback.WebViewUtil;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import app.event.EventBus;
import app.navigation.AppSettingsProvider;

/**
 * A Function0 of arity zero, matching the super(0) call. The index never changes after
 * construction, so one instance always asks for the same type.
 */
public final class DependencyProvider extends LambdaBase implements Function0 {
	/**
	 * Selects the type in invoke. The values 0 to 28 each name a type, and any other value,
	 * negative ones included, falls to the default branch.
	 */
	public final int index;
    /**
     * Owner whose Koin container is queried on every invoke; it is held strongly for the life of
     * this object.
     */
    public final ComponentCallbacks owner;
	
    public DependencyProvider(ComponentCallbacks owner, int index) {
        super(0);
		this.index = index;
        this.owner = owner;
    }

	@Override
    public final Object invoke() {

        // Types repeat across indices: Tracker at 0, 5, 7 and 16; Navigator at 3, 9, 17 and 20;
        // ButtonContent at 1, 18, 21 and 23; RatingContract at 4, 19 and 22. KoinHolder,
        // HtmlSource, ErrorMessageMapper and AppConfig each appear at two indices.
        switch(index){
			case 0:
				// Every branch passes null for the other two arguments, so the branches differ
				// only in the Kotlin class they ask for.
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(Tracker.class), null);
			case 1:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
			case 2:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(KoinHolder.class), null);
			case 3:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(Navigator.class), null);
			case 4:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
			case 5:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(Tracker.class), null);
			case 6:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(HtmlSource.class), null);
			case 7:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(Tracker.class), null);
			case 8:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), null);
			case 9:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(Navigator.class), null);
			case 10:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(DeepLinker.class), null);
			case 11:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(KoinHolder.class), null);
			case 12:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(WebViewUtil.class), null);
			case 13:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), null);
			case 14:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null);
			case 15:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(EventBus.class), null);
			case 16:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(Tracker.class), null);
			case 17:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(Navigator.class), null);
			case 18:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
			case 19:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
			case 20:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(Navigator.class), null);
			case 21:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
			case 22:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
			case 23:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(ButtonContent.class), null);
			case 24:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(ImageLoader.class), null);
			case 25:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(DatePrettyPrinter.class), null);
			case 26:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(HtmlSource.class), null);
			case 27:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null);
			case 28:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AppSettingsProvider.class), null);
			// Reached for any index outside 0 to 28, and yields ImageLoader, the same type as
			// index 24.
			default:
				return Intrinsics.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(ImageLoader.class), null);
		}
		
    }
}
