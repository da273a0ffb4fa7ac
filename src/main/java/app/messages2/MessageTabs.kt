package app.messages2

import android.view.Gravity
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.tabs.TabConfig
import app.tabs.TabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Puts the adapter's pages in the pager and a tab for each in tabs, titled by its TabConfig, its text in the given appearance. */
fun setupTabs(pager: ViewPager2, adapter: TabPagerAdapter, tabs: TabLayout, textAppearance: Int) {
    pager.adapter = adapter
    TabLayoutMediator(tabs, pager) { tab, position ->
        tab.customView = TextView(tabs.context).apply {
            TextViewCompat.setTextAppearance(this, textAppearance)
            gravity = Gravity.CENTER
            text = (adapter.tabs[position] as TabConfig).title
        }
    }.attach()
}
