/*
 * Runs the password reset screen. It locks orientation on phones, wires the back button and builds
 * Rx chains in onViewCreated: one fills the email field once, one forwards typed emails and send
 * clicks through numbered PasswordRecoveryHandler steps, and one relays view model results. Each
 * chain ends in a numbered PasswordResetObserver and its subscription is added to disposables.
 */
package app.passwordreset

import android.os.Bundle
import android.view.View
import app.binding.viewBinding
import app.databinding.FragmentPasswordResetBinding
import app.feedback.ErrorMessageMapper
import app.navigation.child.ChildRouterManager
import app.player.ActionClickListener
import app.attachment.capture.DeviceInfo
import app.ui.base2.BaseFragment
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.engineeringacademy.android.R
import app.notification.FloatingNotificationPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordResetFragment : BaseFragment(R.layout.fragment_password_reset) {
    val binding by viewBinding(FragmentPasswordResetBinding::bind)

    private val settings: DeviceInfo by inject()
    /**
     * This field and the next are public Lazy values rather than delegates, so Koin resolves each
     * instance only when its value is first read.
     */
    @JvmField val navigator: Lazy<ErrorMessageMapper> = inject()
    @JvmField val analytics: Lazy<FloatingNotificationPresenter> = inject()
    private val viewModel: PasswordResetViewModel by viewModel()
    /** The router the back button leaves this screen through (ActionClickListener kind 14). */
    val sharedViewModel: ChildRouterManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets keep free rotation; only non-tablet devices get a locked orientation.
        orientationLocked = !settings.isTablet
    }

    override fun onStart() {
        super.onStart()

        // Setting the listener in onStart reattaches it each time the fragment starts, replacing
        // any earlier one.
        binding.buttonBack.setOnClickListener(ActionClickListener(14, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RxBinding's textChanges emits the field's current text on subscription, then one string
        // per edit.
        val emailChangedMutableStream = binding.editEmail.textChanges().map { it.toString() }
        val startMutableStream = Observable.just(Unit)
        // Each click takes the latest email, and switchMap drops a pending earlier send once a new
        // click arrives. Results move to the main thread before step 3 and observer 2 see them.
        val sendMutableStream = binding.buttonSend.clicks()
        // A click that comes before any email value carries nothing. The email is stored on the
        // view model only while this chain is subscribed further down.
        val sendRequestResult = sendMutableStream
            .withLatestFrom(
                emailChangedMutableStream.doOnNext { PasswordRecoveryHandler(viewModel, 1).invoke(it) },
                { _, email -> email }
            )
            .switchMap { PasswordRecoveryHandler(viewModel, 2).invoke(it) as Observable<*> }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { PasswordRecoveryHandler(viewModel, 3).invoke(it) }
        // A single Unit start fills the field with the stored email once when the view is created.
        disposables.add(
            startMutableStream
                .map { PasswordRecoveryHandler(viewModel, 0).invoke(it) }
                .subscribe { PasswordResetObserver(this, 0).invoke(it) }
        )
        // Results held by the view model reach observer 1 on the main thread, separately from the
        // click chain.
        disposables.add(
            viewModel.resultHolder.observeOn(AndroidSchedulers.mainThread()).subscribe { PasswordResetObserver(this, 1).invoke(it) }
        )
        // The click and text streams start only with this subscription; until here
        // sendRequestResult is just an assembled chain.
        disposables.add(
            sendRequestResult.subscribe { PasswordResetObserver(this, 2).invoke(it) }
        )
    }
}
