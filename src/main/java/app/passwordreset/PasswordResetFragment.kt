package app.passwordreset

import android.os.Bundle
import android.view.View
import app.analytics.Analytics
import app.binding.viewBinding
import app.databinding.FragmentPasswordResetBinding
import app.navigation.Navigator
import app.observable.ObservableFactory
import app.rx.toMutableStream
import app.rx.toMutableStreamStartingWith
import app.settings.Settings
import app.ui.base2.BaseFragment
import app.widget.clicks
import app.widget.textChanges
import com.engineeringacademy.android.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tablets keep free rotation; every other device has its orientation locked.
 */
class PasswordResetFragment : BaseFragment(R.layout.fragment_password_reset) {
    private val binding by viewBinding(FragmentPasswordResetBinding::bind)

    private val settings: Settings by inject()
    private val navigator: Navigator by inject()
    private val analytics: Analytics by inject()
    private val viewModel: PasswordResetViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orientationLocked = !settings.isTablet
    }

    override fun onStart() {
        super.onStart()

        binding.buttonBack.setOnClickListener {
            navigator.navigate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each email value is paired with the latest click below, so send always uses the email
        // shown at click time.
        val emailChangeMutableStream = binding.editEmail.textChanges().map { it.toString() }
        val startMutableStream = ObservableFactory.just(Unit).toMutableStream()
        val emailChangedMutableStream = emailChangeMutableStream.toMutableStream()
        val sendMutableStream = binding.buttonSend.clicks().toMutableStream()
        // A click that comes before any email value carries nothing. onEmailChanged runs only
        // while this chain is subscribed further down.
        val sendRequestResult = sendMutableStream
            .withLatestFrom(
                emailChangedMutableStream.doOnNext(viewModel::onEmailChanged),
                { _, email -> email }
            )
            .map(viewModel::resetPassword)
            .doOnNext(viewModel::onResetResult)
        // Starting with false leaves send enabled until the view model reports otherwise; true
        // disables it.
        val stateObservable = viewModel.resultHolder.toMutableStreamStartingWith(false)
        // A single Unit start lets observeEmail fill the field once when the view is created.
        disposables.add(
            startMutableStream
                .switchMap(viewModel::observeEmail)
                .subscribe { binding.editEmail.setText(it) }
        )
        disposables.add(
            stateObservable.subscribe { binding.buttonSend.isEnabled = !it }
        )
        disposables.add(
            sendRequestResult.subscribe { navigator.handleResult(it) }
        )
    }
}
