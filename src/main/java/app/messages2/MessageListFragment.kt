/*
 * Hosts a two-tab pager for the inbox and sent folders, with swiping turned off. Selecting a tab
 * asks the MessageListScreen to change folder. An initial emission plus every screen event reloads
 * the folders, and each result sets pendingRefresh. The next onStart consumes that flag by moving
 * the pager back to its first page. Clicks on the header's right button are sent to a
 * MessageListCallback.
 */
package app.messages2

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import app.ui.binding.FragmentMessageListBinding
import com.engineeringacademy.android.R
import com.google.android.material.tabs.TabLayout
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import com.jakewharton.rxbinding4.view.clicks
import app.binding.viewBinding
import app.navigation3.DispatchLambda
import app.units.screens.ScreenKind
import rx.observeOnMain
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.rx.mergeStreams as merge
import io.reactivex.rxjava3.core.Observable.just as observableOf
import app.feedback.RatingContract as RatingPresenter
import app.ui.base2.BaseFragment
import app.async.scope.MainDispatcher
import app.tabs.TabConfig
import app.tabs.TabPagerAdapter
import java.lang.ref.WeakReference

class MessageListFragment : BaseFragment(R.layout.fragment_message_list) {
    private val viewModel: MessageListScreen by viewModel()

    val binding by viewBinding(FragmentMessageListBinding::bind)

    @JvmField var pendingRefresh: Boolean = false

    /**
     * The order here must match the tabs list, because onTabSelected indexes this list by tab
     * position: position 0 is inbox and position 1 is sent.
     */
    private val folders = listOf(MessageFolder.inbox, MessageFolder.sent)

    private val ratingPresenter: RatingPresenter by inject()

    override fun onStart() {
        super.onStart()
        ratingPresenter.setActive(false)
        // When a folder state arrived since the last start, the pager jumps to page 0 without
        // animation, and then the flag is cleared so this happens once per refresh.
        if (pendingRefresh) {
            MainDispatcher.runOnMain { binding.messagesFolderViewPager.setCurrentItem(0, false) }
            pendingRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup tabs
        val tabs = listOf(
            TabConfig(getString(R.string.messages_inbox), ScreenKind.INBOX),
            TabConfig(getString(R.string.messages_sent), ScreenKind.SENT)
        )

        // Swiping is disabled, so pages change only through the tabs.
        binding.messagesFolderViewPager.isUserInputEnabled = false
        val pagerAdapter = TabPagerAdapter(this@MessageListFragment, tabs)
        setupTabs(
            binding.messagesFolderViewPager,
            pagerAdapter,
            binding.tabs,
            R.style.IxnoLorTheme2_Messages_Tabs_Text
        )

        val tabLayout = binding.tabs
        // The listener is added at the first pre-draw, so tab selections made while setupTabs runs
        // do not reach actionChangeFolder.
        tabLayout.doOnPreDraw {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.actionChangeFolder(folders[tab.position])
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        // Connect Subscribers
        val initialLoad = observableOf(Unit)
        val composeClicks = binding.header.rightButton.clicks().observeOnMain()

        val screen = viewModel
        // The callback only holds the screen weakly so the registration cannot leak it
        val reference = WeakReference(screen)
        screen.router.registerResultListener(MessageListScreen.tag, DispatchLambda(reference, 5)::invoke)

        // The single initial Unit makes the folders load right away, and each later screen event
        // loads them again. Because flatMap merges the inner loads, results from overlapping loads
        // may arrive in any order.
        val folderStates = merge(initialLoad, screen.events.observeOnMain())
            .flatMap { screen.loadFolders() }
            .map { screen.toFolderState(it) }
        // The doOnNext side effect runs only because the stream is subscribed below.
        val composeRequests = composeClicks.doOnNext { MessageListCallback(screen, 2).invoke(Unit) }

        // The folder state itself is not used; each emission only sets pendingRefresh.
        compositeDisposable.add(folderStates.subscribe { pendingRefresh = true })
        compositeDisposable.add(composeRequests.subscribe())
    }
}
