package app.navigation;

import androidx.fragment.app.y_2;

import app.config.FileIo;
import app.course2.SessionBootstrap;
import app.download.AppConfig;
import app.flow.store.FlowTask;
import app.instances.DeepLinker;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import app.navigation.child.ChildRouterManager;
import app.navigation2.BaseScreen;
import app.navigation2.DashboardScreen;
import app.navigation2.IdentifiedScreen;
import app.navigation3.DialogLambda;
import app.navigation3.DomainFragmentFactory;
import app.network5.DomainManager;
import app.network5.DomainStore;

import app.course.config.CourseListConfig;

import com.ixnolor.android.core.application.ui.Ids;

import crash.CrashLog;

import welvovio.CrashActionTask;

import util.TextTrimmer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.n_2;

import kotlin.text.StringsKt;

/**
 * Queues course screens and opens them over the main tabs; asks for a login
 * when the domain of {@link #lastUrl} differs from the current one.
 */
public final class NavigationQueue implements DeepLinker {

    public final ChildRouterManager router;
    public final AppConfig config;
    public final CrashLog crashLog;
    public final SessionBootstrap profileUseCase;

    // ── State ────────────────────────────────────────────────────────────
    public final ArrayList<NavigationItem> pending = new ArrayList<>();
    /**
     * flushPending returns at once while this is false. reset always clears it.
     */
    public boolean isCheckPending;
    public boolean isLoginShown;
    public boolean isFlushing;
    public boolean wasLoggedIn;
    public boolean wasLoginShown;
    public String lastUrl;
    /**
     * Seconds since the epoch when the deep link came; flushPending drops the whole queue once
     * TextTrimmer.now() minus this value reaches 300. reset sets it back to 0.
     */
    public int lastFlushTimeMs;

    public NavigationQueue(
            ChildRouterManager router,
            AppConfig config,
            CrashLog crashLog,
            SessionBootstrap profileUseCase
    ) {
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(crashLog, "crashLog");
            Intrinsics.checkNotNullParameter(profileUseCase, "profileUseCase");
            
            this.router = router;
            this.config = config;
            this.crashLog = crashLog;
            this.profileUseCase = profileUseCase;

    }

    /**
     * Clears the queue state. When {@code skipProfile} is true, wasLoggedIn is kept
     * and wasLoginShown takes the current isLoginShown.
     */
    public final void reset(boolean skipProfile) {
        this.wasLoggedIn = skipProfile ? this.wasLoggedIn : false;
        // This must run before isLoginShown is cleared below. Otherwise reset(true) would always
        // store false here.
        this.wasLoginShown = skipProfile ? this.isLoginShown : false;
        this.isCheckPending = false;
        this.isLoginShown = false;
        this.isFlushing = false;
        this.lastUrl = null;
        this.lastFlushTimeMs = 0;
        this.pending.clear();
    }

    /**
     * Compares the {@link #firstSegment} of [url] (or of the current domain) with
     * the one of [lastUrl].
     */
    public final boolean hasDomainChanged(String url) {
        String domain = url;
        // A null url falls back to the current display domain, and to "" when that is null too.
        if (domain == null) {
            String currentDomain = ((DomainStore) ((DomainManager) this.profileUseCase.domainManager).networkParameters).getDisplayDomain();
            domain = currentDomain != null ? currentDomain : "";
        }
        String current = firstSegment(domain);
        // A null lastUrl compares as "".
        String last = this.lastUrl != null ? this.lastUrl : "";
        return !Intrinsics.areEqual(current, firstSegment(last));
    }

    /**
     * Compares the {@link #stripPrefix} result of [url] (or of the current domain)
     * with the one of [lastUrl].
     */
    public final boolean hasSubdomainChanged(String url) {
        String domain = url;
        if (domain == null) {
            String currentDomain = ((DomainStore) ((DomainManager) this.profileUseCase.domainManager).networkParameters).getDisplayDomain();
            domain = currentDomain != null ? currentDomain : "";
        }
        String current = stripPrefix(domain);
        String last = this.lastUrl != null ? this.lastUrl : "";
        return !Intrinsics.areEqual(current, stripPrefix(last));
    }

    /**
     * Leaves the current screen when a login was already handled, otherwise opens
     * the login pop-up for [lastUrl].
     */
    public final void requestLogin() {
        // Once a login was handled or the pop-up was shown before a reset(true), the current
        // screen is left. The pop-up is not opened again.
        if (this.wasLoggedIn) {
            FileIo.navigateBack(this.router);
            return;
        }
        if (this.wasLoginShown) {
            FileIo.navigateBack(this.router);
            return;
        }
        // This is set before opening the pop-up so flushPending returns early until the next
        // reset.
        this.isLoginShown = true;
        String url = this.lastUrl != null ? this.lastUrl : "";
        FileIo.navigate(this.router, new BaseScreen(Ids.LOGIN_POP_UP, new DomainFragmentFactory(url, 0)));
    }

    /**
     * Handles the pending queue:
     * - on a domain change, asks for a login or resets;
     * - when the queue is empty or stale, resets;
     * - on the first call opens the main tabs, on the next one opens the queued
     *   course screens over them.
     */
    public final void flushPending() {
        if (!this.isCheckPending || this.isLoginShown) {
            return;
        }
        // The subdomain check runs first and its flag works the other way round. When
        // sharingEnabled is true the queue is dropped, otherwise a login is requested.
        if (hasSubdomainChanged(null)) {
            if (((CourseListConfig) this.config).sharingEnabled) {
                reset(false);
                return;
            } else {
                requestLogin();
                return;
            }
        }
        if (hasDomainChanged(null)) {
            // For a domain change, promptEnabled true asks for a login and false drops the queue.
            if (((CourseListConfig) this.config).retryPolicy.promptEnabled) {
                requestLogin();
            } else {
                reset(false);
            }
            return;
        }
        // Stale or empty queues are dropped. Because of this, pending is never empty past this
        // point.
        if (TextTrimmer.now() - this.lastFlushTimeMs >= 300 || this.pending.isEmpty()) {
            reset(false);
            return;
        }
        // The flush takes two calls. The first pushes MAIN_TABS and keeps the queue. The next call
        // turns the queued items into screens.
        if (this.isFlushing) {
            List<NavigationItem> items = this.pending;
            ArrayList screens = new ArrayList(n_2.n0(items));
            Iterator<NavigationItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                NavigationItem item = iterator.next();
                BaseScreen screen;
                if (item instanceof CourseDetails) {
                    int courseId = ((CourseDetails) item).courseId;
                    screen = new BaseScreen(Ids.COURSE_DETAILS, new CrashActionTask(courseId, null));
                } else {
                    // Only CourseDetails and CourseUnit are handled. Any other NavigationItem
                    // throws here.
                    if (!(item instanceof CourseUnit)) {
                        throw new y_2(12, 0);
                    }
                    CourseUnit courseUnit = (CourseUnit) item;
                    screen = new BaseScreen(Ids.COURSE_UNIT, new DialogLambda(courseUnit.courseId, courseUnit.unitId));
                }
                screens.add(screen);
            }
            // The array must be built before reset, because items is the same list that reset
            // clears.
            BaseScreen[] screenArray = (BaseScreen[]) screens.toArray(new BaseScreen[0]);
            reset(false);

            // screenArray is never empty here. The queue was non-empty, and each item either adds
            // one screen or throws.
            if (screenArray == null || screenArray.length == 0) {
                screenArray = null;
            }
            if (screenArray != null) {
                // Screens are passed in queue order, together with a MAIN_TABS screen.
                this.router.setScreens(Arrays.copyOf(screenArray, screenArray.length), new IdentifiedScreen(Ids.MAIN_TABS));
                return;
            }
            return;
        }
        this.isFlushing = true;
        this.router.pushScreen(new DashboardScreen(Ids.MAIN_TABS, new FlowTask(18, null)));
    }

    /**
     * True when the host has more than one label and its second-to-last label
     * is "exampleportal" (case-insensitive).
     */
    public static boolean isPortalHost(String host) {
        // Example: "a.exampleportal.com" splits into [a, exampleportal, com]. "exampleportal" is
        // second to last, so the result is true. A host without a dot gives one part and returns
        // false.
        List<String> items = StringsKt.split(host, new char[]{'.'}, false, 0);

        List<String> list = items.size() > 1 ? items : null;
        if (list == null) {
            return false;
        }
        String tld = (String) list.get(list.size() - 2);
        // Locale.ROOT keeps the lowercase result independent of the device language.
        tld = tld.toLowerCase(Locale.ROOT);

        Intrinsics.checkNotNullExpressionValue(tld, "toLowerCase(...)");
        return Intrinsics.areEqual(tld, "exampleportal");
    }

    /**
     * First part of the host, split by '-' on {@link #isPortalHost} hosts and by '.'
     * otherwise; empty unless there are more than 1 (or 3) parts.
     */
    public static String firstSegment(String host) {
        // 45 is '-' and 46 is '.'. Example: "acme-dev.exampleportal.com" splits on '-' into 2
        // parts, which is more than 1, so the result is "acme". "b.c.com" splits on '.' into 3
        // parts, not more than 3, so the result is "".
        int threshold = isPortalHost(host) ? 1 : 3;
        List parts = StringsKt.split(host, new char[]{(char) (isPortalHost(host) ? 45 : 46)}, false, 0);
        return parts.size() <= threshold ? "" : (String) parts.get(0);
    }

    /**
     * Second '-' part on {@link #isPortalHost} hosts; otherwise the host without its
     * first label when it has more than three labels.
     */
    public static String stripPrefix(String str) {
        String safe = str;
        if (isPortalHost(str)) {
            List<String> parts = StringsKt.split(safe, new char[]{'-'}, false, 0);
            // Example: "acme-dev.exampleportal.com" gives "dev.exampleportal.com". A portal host
            // with no '-' is returned whole.
            return 1 <= ArgumentListsKt.getLastIndex(parts) ? parts.get(1) : safe;
        }
        List<String> parts2 = StringsKt.split(safe, new char[]{'.'}, false, 0);
        if (parts2.size() <= 3) {
            return safe;
        }
        // Everything up to and including the first '.' is dropped. For example, "x.a.b.com"
        // becomes "a.b.com".
        int indexOf = StringsKt.indexOf(safe, '.', 0, false);
        return StringsKt.drop(safe, indexOf + 1);
    }
}
