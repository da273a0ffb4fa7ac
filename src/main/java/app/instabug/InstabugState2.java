/*
 * Holds process-wide SDK settings and runtime flags as public fields on one shared instance, with
 * defaults set by field initializers and the constructor. Callers read and write the fields
 * directly. Only creation through getInstance is synchronized; the class adds no locking around
 * field access.
 */
package app.instabug;

import androidx.appcompat.widget.m_2;

import com.instabug.library.Feature;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.util.InstabugVideoRecordingButtonPosition;
import com.instabug.library.t_2;
import com.instabug.library.ui.onboarding.WelcomeMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public final class InstabugState2 {

   public static InstabugState2 instance;
   /**
    * Insertion-ordered, so attachments come back in the order they were added.
    */
   public LinkedHashMap fileAttachments = new LinkedHashMap();
   public m_2 themeHolder;
   public Locale locale;
   public int primaryColor = -15893761;
   public final InstabugColorTheme colorTheme;
   public boolean enabled;
   /**
    * Final and fixed by the constructor at -2, as are maxAttachments (2) and recordingLimit (1),
    * so none of these three can change after construction.
    */
   public final int sessionLimit;
   public boolean initialized;
   public boolean debugEnabled;
   /** The SDK's logcat level: 0 none, 1 errors, 2 up to debug, 3 verbose. */
   public int logLevel;
   public boolean crashReportingEnabled;
   public boolean screenshotEnabled;
   public boolean chatEnabled;
   public boolean replayEnabled;
   /** Whether screenshots may be taken through MediaProjection (off unless turned on). */
   public boolean mediaProjectionEnabled;
   public boolean welcomeShown;
   public long lastUpdateTime;
   public boolean autoStartEnabled;
   public final Feature.State featureState;
   /**
    * A set view over a WeakHashMap: members are held weakly, so a listener nothing else references
    * can drop out of the set without being removed.
    */
   public final Set listeners;
   public boolean promptEnabled;
   public String localeTag;
   /** The app token the SDK was built with. */
   public String appToken;
   /** The platform the SDK runs on: 2 is native Android (the manifest's ibg_platform may say another). */
   public int platform = 2;
   public String configString;
   public final int maxAttachments;
   public boolean shakeEnabled;
   public final int recordingLimit;
   public boolean floatingButtonEnabled;
   /** Set once the app's UI was hidden (trim memory at TRIM_MEMORY_UI_HIDDEN). */
   public boolean backgroundFlag;
   public Locale previousLocale;
   public float fontScale;
   public int invocationIndex;
   public InstabugVideoRecordingButtonPosition buttonPosition;
   public InstabugInvocationEvent[] invocationEvents;
   public final ArrayList messageList;
   public final LinkedHashMap attributeMap;
   public t_2 invocationListener;


   public InstabugState2() {
      this.colorTheme = InstabugColorTheme.InstabugColorThemeLight;
      WelcomeMessage.State welcomeMessageState = WelcomeMessage.State.LIVE;
      // Of all the boolean fields, only enabled and promptEnabled start true; the rest start
      // false, either here or by default.
      this.enabled = true;
      this.sessionLimit = -2;
      this.debugEnabled = false;
      this.crashReportingEnabled = false;
      this.screenshotEnabled = false;
      this.chatEnabled = false;
      this.replayEnabled = false;
      this.welcomeShown = false;
      this.autoStartEnabled = false;
      this.featureState = Feature.State.DISABLED;
      this.listeners = Collections.newSetFromMap(new WeakHashMap());
      this.promptEnabled = true;
      this.localeTag = null;
      this.maxAttachments = 2;
      this.shakeEnabled = false;
      this.recordingLimit = 1;
      this.floatingButtonEnabled = false;
      this.fontScale = 1.0F;
      this.invocationIndex = -1;
      this.buttonPosition = InstabugVideoRecordingButtonPosition.BOTTOM_RIGHT;
      this.invocationEvents = null;
      this.messageList = new ArrayList();
      // Capacity 3 only sizes the initial table; the map still grows as needed and keeps insertion
      // order.
      this.attributeMap = new LinkedHashMap(3);
   }

   /**
    * Synchronized, so two first callers cannot each create an instance. Once made, the instance is
    * kept and returned to every later caller.
    */
   public static synchronized InstabugState2 getInstance() {
      InstabugState2 state = instance;
      if (state == null) {
         state = new InstabugState2();
         instance = state;
      }

      return state;
   }
}
