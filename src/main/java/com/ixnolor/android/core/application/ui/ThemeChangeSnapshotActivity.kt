/*
 * Covers the screen with the bitmap MainActivity captured before a theme change while MainActivity
 * recreates. On resume it applies the stored appearance mode as the local night mode of the
 * MainActivity in Instances.helper and sets onThemeApplied to finish itself. MainActivity's
 * pre-draw listener calls onThemeApplied once the new layout is about to draw, and onDestroy
 * clears that callback and the cached bitmap.
 */
package com.ixnolor.android.core.application.ui

import android.os.Bundle
import android.widget.ImageView
import app.instances.Instances
import app.ui.base2.RotationAwareActivity
import com.engineeringacademy.android.R
import java.lang.ref.WeakReference
import app.navigation.AppSettingsProvider
import org.koin.android.ext.android.inject

class ThemeChangeSnapshotActivity : RotationAwareActivity(R.layout.activity_theme_change_snapshot) {

    val themeProvider: AppSettingsProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutFullscreen(true)

        val helper = Instances.helper
        val capturedBitmap = helper.cachedBitmap ?: return

        val targetView = findViewById<ImageView>(R.id.image_last_state) ?: return
        targetView.setImageBitmap(capturedBitmap)
    }

    override fun onDestroy() {
        super.onDestroy()
        val helper = Instances.helper
        helper.onThemeApplied = null
        helper.cachedBitmap = null
    }

    override fun onResume() {
        super.onResume()
        val helper = Instances.helper
        val hostActivity = helper.activityRef.get() as? MainActivity ?: return

        val ref = WeakReference(this)
        // A weak reference keeps the shared helper from holding this activity after it ends.
        helper.onThemeApplied = { ref.get()?.finish() }

        val isDark = themeProvider.appearanceMode.mode
        hostActivity.delegate.localNightMode = isDark

        overridePendingTransition(0, R.anim.fade_out_instant)
    }
}
