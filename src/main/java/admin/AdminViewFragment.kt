package admin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.engineeringacademy.android.R
import combiners.ContentFunctions
import combiners.PairFunctions
import consumers.FragmentConsumer
import app.ui.binding.AdminViewBinding
import app.player2.EmptyOrErrorView
import functions.LoadFunction
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import loading.LoadingTracker
import mappers.StatisticsMappers
import org.koin.android.ext.android.inject
import placeholders.create
import kf.asStream as toSource
import sources.just
import sources.merge
import app.rx.observable.SharedStream as Source
import stream.SourceSubject
import tracking.track
import viewbinding.viewBinding
import viewclicks.clicks
import views.RefreshConfig
import views.StatisticsRequest
import app.attachment.capture.SwipeRefreshPresenter

class AdminFragment :
    BaseStatusBarFragment(R.layout.fragment_admin_view) {

    private val viewModel: AdminPresenter by inject()

    val binding: AdminViewBinding by viewBinding(AdminViewBinding::bind)

    lateinit var viewsHandler: SwipeRefreshPresenter

    var hasLoaded = false

    private fun setButtonContainerVisible(visible: Boolean, animate: Boolean) {
        // A zero duration makes the change take effect at once, which is how the container starts
        // hidden in onViewCreated.
        val duration = if (animate) resources.getInteger(R.integer.profile_admin_animation_duration).toLong() else 0L
        val alpha = if (visible) 1f else 0f
        // The container is made visible before a fade-in starts and made invisible only after a
        // fade-out ends, so the alpha change can be seen both ways. Invisible rather than gone
        // keeps its layout space.
        binding.buttonContainer.animate()
            .setDuration(duration)
            .alpha(alpha)
            .withStartAction { binding.buttonContainer.isVisible = visible }
            .withEndAction { binding.buttonContainer.isInvisible = !visible }

        // While the buttons show, the refresh layout is shifted down and given a bottom margin
        // equal to the container height. Both return to 0 when hidden.
        val translationY = if (visible) resources.getDimension(R.dimen.admin_view_users_button_container_height) else 0f
        binding.swipeRefreshLayout.animate()
            .translationY(translationY)
            .setDuration(0L)

        (binding.swipeRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The params are assigned back so the layout picks up the new margin.
            bottomMargin = translationY.toInt()
        }.also { binding.swipeRefreshLayout.layoutParams = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets(binding.statsScrollView, null)
        setButtonContainerVisible(visible = false, animate = false)
        binding.statisticsContainer.isGone = true
        val unavailableView = EmptyOrErrorView.create(
            binding.root,
            2131231257,
            getString(R.string.domain_statistics_unavailable)
        )
        val networkErrorView = EmptyOrErrorView.create(
            binding.root,
            R.drawable.vd_error_statistics_network,
            getString(R.string.domain_statistics_network_error)
        )
        viewsHandler = SwipeRefreshPresenter(
            unavailableView,
            networkErrorView,
            binding.swipeRefreshLayout,
            getString(R.string.tap_to_retry),
            disposables
        )

        // One-shot flag: read once, then cleared
        val firstLoad = viewModel.firstLoad
        // Both content consumers below receive the value read above, not the cleared one.
        viewModel.firstLoad = false

        // A single Unit starts the first load at once instead of waiting for a refresh event.
        val reload = Source.just(Unit)
        val refreshes = Source.merge(viewsHandler.refreshEvents(), reload)
        val viewUsersClicks = binding.viewUsersButton.clicks().toSource()
        val closeClicks = binding.toolbar.leftButton.clicks().toSource()

        val loadingTracker = LoadingTracker()
        val statusSubject = SourceSubject()
        val repository = viewModel.repository
        val users = l0_2(repository.loadUsers(true), ResponseMappers.forUsers, 0)
        val statisticsResponses = l0_2(
            repository.remote.statistics.request(StatisticsRequest.DEFAULT),
            StatisticsMappers.TO_RESPONSE,
            0
        )
        val statistics = loadingTracker.track(l0_2(statisticsResponses, ResponseMappers.forStatistics, 0))

        // Users and statistics are loaded again on every refresh
        val content = refreshes.switchMap(LoadFunction(3, users, statistics, statusSubject))
        // Clicks that arrive before content has emitted anything are dropped by withLatestFrom.
        val viewUsersEvents = viewUsersClicks
            .withLatestFrom(content, PairFunctions.latestValue)
            .doOnNext(AdminPresenterActions(viewModel, 1))
            .map(ContentFunctions.clickMapper)
        val closeEvents = closeClicks.map(AdminPresenterActions(viewModel, 0))
        val loading = loadingTracker.toSource()
        val statuses = statusSubject.asSource()

        disposables.add(content.subscribe(AdminContentConsumer(this, firstLoad, 0)))
        disposables.add(viewUsersEvents.subscribe())
        disposables.add(content.doOnNext(AdminContentConsumer(this, firstLoad, 1)).subscribe())

        // The count starts at 1 so the handler has a value before anything loads. After that, only
        // loaded content updates it.
        val itemCount = content
            .filter(ContentFunctions.loadedFilter)
            .map(ContentFunctions.countMapper)
            .startWithItem(1)
        viewsHandler.onRetry = AdminRetryCallback(0, this)
        viewsHandler.bindSources(Source.just(RefreshConfig()), itemCount, loading, statuses)

        disposables.add(closeEvents.subscribe(FragmentConsumer(13, this)))
    }
}
