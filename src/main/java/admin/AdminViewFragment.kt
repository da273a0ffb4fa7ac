/*
 * Builds the admin statistics screen: it shows the signed-in profile and the domain statistics,
 * reloads both on pull-to-refresh or retry, and hands loading, error and item-count state to a
 * SwipeRefreshPresenter. Profile and statistics loads each fill one half of ProfileAndStats and
 * are merged into one content stream. That stream drives the screen updates, the view-users
 * navigation and the item count. setButtonContainerVisible fades the view-users button bar and
 * shifts the refresh layout to make room for it. The one-shot active flag on the presenter is read
 * before any stream is built.
 */
package admin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.engineeringacademy.android.R
import app.ui.binding.AdminViewBinding
import app.player2.EmptyOrErrorView
import app.attachment.capture.ScopedLambdaFunction
import app.binding.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import app.rx.observable.SharedStream as Source
import app.attachment.capture.SwipeRefreshPresenter
import app.attachment.capture.ReloadRefreshParams
import functions.StateHolder
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import util.asStream as toSource
import optional.Optional
import org.koin.android.ext.android.inject

class AdminViewFragment :
    BaseStatusBarFragment(R.layout.fragment_admin_view) {

    private val viewModel: AdminPresenter by inject()

    val binding: AdminViewBinding by viewBinding(AdminViewBinding::bind)

    /**
     * Created in onViewCreated, so it must not be touched before the view exists.
     */
    lateinit var viewsHandler: SwipeRefreshPresenter

    @JvmField
    var hasLoaded = false

    /**
     * With animate false the duration is 0, so the end action still runs and the visibility is set
     * at once.
     */
    fun setButtonContainerVisible(visible: Boolean, animate: Boolean) {
        val duration = if (animate) resources.getInteger(R.integer.profile_admin_animation_duration).toLong() else 0L
        val alpha = if (visible) 1f else 0f
        val container = binding.viewUsersButtonContainer
        // The start action shows the container before a fade-in, and the end action hides it only
        // after a fade-out finishes. While hidden the view stays invisible, not gone, so it keeps
        // its layout space.
        binding.viewUsersButtonContainer.animate()
            .setDuration(duration)
            .alpha(alpha)
            .withStartAction { if (visible) container.isVisible = true }
            .withEndAction { container.isInvisible = !visible }

        // When shown, the refresh layout moves down by the container height; when hidden it moves
        // back to 0. The same amount is then written as the bottom margin.
        val translationY = if (visible) resources.getDimension(R.dimen.admin_view_users_button_container_height) else 0f
        binding.swipeRefreshLayout.animate()
            .translationY(translationY)
            .setDuration(0L)

        (binding.swipeRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = translationY.toInt()
        }.also { binding.swipeRefreshLayout.layoutParams = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets(binding.statsScrollView, null)
        // Starts hidden without animation, so there is no fade when the screen first appears.
        setButtonContainerVisible(visible = false, animate = false)
        binding.statisticsContainer.isGone = true
        val unavailableView = EmptyOrErrorView.create(
            binding.root,
            R.drawable.ic_empty_results,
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
        val firstLoad = viewModel.active
        viewModel.active = false

        // A single Unit makes the first load start at once, without waiting for a refresh event
        // from the views handler.
        val reload = Source.just(Unit)
        @Suppress("UNCHECKED_CAST")
        val refreshes = Source.merge(viewsHandler.lazyValue as Source<Unit>, reload)
        val viewUsersClicks = binding.viewUsersButton.clicks().toSource()
        val closeClicks = binding.toolbar.leftButton.clicks().toSource()

        val useCase = viewModel.useCase
        val loading = BehaviorSubject.createDefault(false)
        val errors = BehaviorSubject.createDefault(Optional<Throwable>(null))
        // The profile and the statistics are loaded again on every refresh; each fills its half of
        // ProfileAndStats. A failed statistics load ends as the error the views handler shows.
        val profile = refreshes.switchMap {
            // A failed user load becomes an empty Optional, so the profile stream keeps going
            // after an error. switchMap drops any load still running when a new refresh arrives.
            useCase.observeUser(false).onErrorReturnItem(Optional(null)).map { DataMapper.PROFILE_ONLY.apply(it) }
        }
        val statistics = refreshes.switchMap {
            useCase.usersRepository.service.request(ScopedLambdaFunction.FETCH_DOMAIN_STATISTICS).observeOn(AndroidSchedulers.mainThread())
                .map { DataMapper.STATS_ONLY.apply(it as DomainStatisticsResponseJson) }
                .doOnSubscribe { loading.onNext(true); errors.onNext(Optional(null)) }
                .doOnError { errors.onNext(Optional(it as Throwable)) }
                .onErrorResumeNext { Observable.empty<ProfileAndStats>() }
                .doFinally { loading.onNext(false) }
        }
        @Suppress("UNCHECKED_CAST")
        val content = Source.merge(profile as Source<ProfileAndStats>, statistics as Source<ProfileAndStats>)
        val viewUsersEvents = viewUsersClicks
            .withLatestFrom(content) { _, latest -> latest }
            .map { UsersNavigationHandler(viewModel, 1).b(true) }
        val closeEvents = closeClicks.map { UsersNavigationHandler(viewModel, 0).b(it) }

        disposables.add(content.subscribe { StatisticsUpdater(this, firstLoad, 0).b(it) })
        disposables.add(viewUsersEvents.subscribe())
        disposables.add(content.doOnNext { StatisticsUpdater(this, firstLoad, 1).b(it) }.subscribe())

        // Only content the first ModuleDefinitions check accepts is counted, using the Int the
        // second returns. startWithItem(1) gives the handler a count of 1 before any content
        // arrives.
        val itemCount = content
            .filter { app.di.ModuleDefinitions(1).b(it) as Boolean }
            .map { app.di.ModuleDefinitions(2).b(it) as Int }
            .startWithItem(1)
        viewsHandler.stateListener = StateHolder { config, count, isLoading, error -> UpdateCallbacks(0, this).invoke(config, count, isLoading, error) }
        // loading and errors are BehaviorSubjects, so the handler gets their current values as
        // soon as it binds.
        viewsHandler.bind(Source.just(ReloadRefreshParams()), itemCount, Source(loading), Source(errors))

        disposables.add(closeEvents.subscribe())
    }
}
