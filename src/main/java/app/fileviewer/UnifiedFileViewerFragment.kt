package app.fileviewer

import android.Manifest
import android.app.DownloadManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.getSystemService
import androidx.fragment.app.commit
import app.contentviewer.ContentViewerDependencies
import app.feedback.ButtonContent
import app.feedback.ButtonModel
import app.messagestate.UnitInfoMessageFragment
import app.question.order.ViewModelProvider
import subjects.AnswerSubject
import app.ui.base2.BaseFragment
import app.ui.base.BaseUnitFragment
import app.binding.viewBinding
import app.config.FileIo
import app.dialog.DialogPresenter
import app.notification.FloatingNotificationPresenter
import app.player2.IntentUriHandler
import app.ui.binding.FragmentUnifiedFileViewerBinding
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.AndroidUtil
import app.attachment.capture.CaptureLauncher
import errors.ErrorMapper
import functions.ButtonListener
import server.WebServer
import org.koin.android.ext.android.get
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

/**
 * A Fragment that picks a viewer for the current file and hosts it as a child [BaseUnitFragment].
 *
 * The hosted viewer is preloaded and displayed when it is shown, and suspended and destroyed
 * when the user navigates back.
 */
class UnifiedFileViewerFragment : BaseFragment(R.layout.fragment_unified_file_viewer) {

    companion object

    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this, 6).invoke() as FileViewerViewModel }
    private val binding by viewBinding(FragmentUnifiedFileViewerBinding::bind)

    @JvmField
    val dataSource: Lazy<ContentViewerDependencies> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val dialogProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ButtonContent>() }
    private val permissionsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AndroidUtil>() }
    private val ribbonProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FloatingNotificationPresenter>() }

    /**
     * Held weakly because the child fragment manager owns the viewer. get() returns null once it
     * is gone, so back handling then skips the suspend and destroy calls.
     */
    private var currentViewer = WeakReference<BaseUnitFragment?>(null)
    /**
     * Every viewer added through showViewer uses this same tag, so each replace swaps out the
     * previous viewer under it.
     */
    private val viewerTag: String by lazy { javaClass.name }

    /**
     * Public so hosted viewers can use them. buttonEnabledSubject mirrors every setButtonsEnabled
     * call.
     */
    @JvmField
    val viewerEvents = AnswerSubject.create<Unit>()
    val buttonEnabledSubject = AnswerSubject.create<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the (possibly restored) file details to the UI.
        viewModel.state.fileDetails?.let { file ->
            binding.buttonOpen.apply {
                // Offered only when the URL validator does not support the file's URL (see
                // canOpenExternally).
                visibility = if (canOpenExternally()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            binding.toolbarTop.apply {
                title = file.name
            }

            // In an embedded state, force the toolbar and the bottom toolbar off.
            // Also, force the main body to sit flush within its parent container.
            viewModel.state.embeddedModeOptions?.let { embeddedOptions ->
                binding.apply {
                    toolbarTop.visibility = View.GONE
                    toolbarBottom.visibility = View.GONE
                    (container.layoutParams as? FrameLayout.LayoutParams)?.apply {
                        topMargin = 0
                        bottomMargin = 0
                    }
                }
                // Written back into the embedded options, so a restored view keeps the same
                // height.
                setContentHeight(embeddedOptions.contentHeight)
            }
        }

        binding.toolbarTop.leftButton.setOnClickListener(ViewClickDispatcher(this, 0))
        binding.buttonDownload.setOnClickListener(ViewClickDispatcher(this, 2))
        binding.buttonOpen.setOnClickListener(ViewClickDispatcher(this, 1))

        (dialogProvider as DialogPresenter).onPositiveClick = ButtonListener<Any?, Any?, Unit> { _, _ ->
            permissionsManager.openAppSettings()
        }

        // Update the UI based on the latest buttons state.
        setButtonsEnabled(!viewModel.state.wasDownloaded)

        // The viewer for the file is picked on the first appearance only: a recreated view keeps
        // the one the child fragment manager restores. A granted write permission starts the
        // download; subscribed again on every new view.
        val state = viewModel.state
        if (state.isFirstAppearance && !state.didEncounterError) {
            state.isFirstAppearance = false
            state.fileDetails?.let { ViewerActionFunction(this, 0).invoke(it) }
        }
        disposables.add(viewModel.subscriptions.subscribe { ViewerActionFunction(this, 2).invoke(it) })
    }

    fun onBackClicked() {
        activity?.onBackPressed()
    }

    fun onOpenClicked() = openExternally()

    fun onDownloadClicked() = checkStoragePermission()

    override fun onResume() {
        super.onResume()

        // If we tried to download a file before and lacked the WRITE permission,
        // it should be granted at this point if the user accepted it.
        // We will therefore now attempt to launch the download.
        viewModel.state.apply {
            if (awaitingWritePermissionResult) {
                // The flag is cleared before the permission check. If the user denied the
                // permission, the download is not retried on later resumes.
                awaitingWritePermissionResult = false

                if (permissionsManager.hasPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    startDownload()
                }
            }
        }
    }

    fun startDownload() {
        // Disabled before the attempt, whatever its result; turned back on when the ribbon that
        // reports it is hidden.
        setButtonsEnabled(false)

        // Any exception from parsing the URL or enqueueing is caught and reported as a failed
        // download. A missing context, file or DownloadManager also counts as a failure.
        val downloadInitiated = runCatching {
            val context = context ?: return@runCatching false
            val file = viewModel.state.fileDetails ?: return@runCatching false

            val fileName = file.name
            val uri = Uri.parse(file.url)
            val request = DownloadManager.Request(uri).also {
                it.setTitle(fileName)
                it.setDescription(getString(R.string.attachment_download_started))
                it.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file is saved under its own name in the public Downloads directory.
                it.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            }

            context.getSystemService<DownloadManager>()?.let { dm ->
                dm.enqueue(request)
                true
            } ?: false
        }.getOrNull() ?: false

        // Pass a weak reference to the current Fragment to the ribbon's action.
        val reference = WeakReference(this)
        ribbonProvider.listener = ErrorMapper {
            reference.get()?.let { if (it.view?.isAttachedToWindow == true) it.setButtonsEnabled(true) }
        }

        if (downloadInitiated) {
            ribbonProvider.showNotification(getString(R.string.unified_file_viewer_download_started), R.drawable.ic_ribbon_completed)
        } else {
            ribbonProvider.showNotification(getString(R.string.error_download_manager_uri), R.drawable.ic_ribbon_not_passed)
        }
    }

    /**
     * True only when a file is present and its URL is not one of the local web server's. With no
     * file, the result is false.
     */
    fun canOpenExternally(): Boolean {
        viewModel.state.fileDetails?.let { file ->
            return (dataSource.value.webServer as WebServer).isLocalUrl(file.url).not()
        }
        return false
    }

    override fun handleBackPress(): Boolean {
        // Suspend runs before destroy, the reverse of the preload-then-display order used in
        // showViewer.
        FileIo.clearState(requireActivity())
        currentViewer.get()?.onUnitSuspend()
        currentViewer.get()?.onUnitDestroy()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reset the floating ribbon listener to remove its reference.
        ribbonProvider.listener = ErrorMapper { }
    }

    fun checkStoragePermission() {
        val sdkVersion = Build.VERSION.SDK_INT

        // On Q and above no WRITE permission is checked, so the download starts directly.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            // No WRITE permission is requested on Q+, so the download starts directly.
            startDownload()
        } else {
            val manager = permissionsManager as CaptureLauncher
            val hasPermission = manager.hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // Versions lower than Q require WRITE permission in order to save
            // the file in its destination.
            if (hasPermission.not()) {
                if (manager.shouldShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The request key is set before launching, so it is already in place when the
                    // result comes back.
                    manager.label = viewModel.requestKey
                    manager.permissionLauncher?.launch(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    // Keep track of the requested permission.
                    manager.deniedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // This dialog's positive click was wired in onViewCreated to open the app
                    // settings.
                    dialogProvider.showMessage(
                        getString(R.string.unified_file_viewer_permission_error),
                        getString(R.string.error_permissions_title),
                        true,
                        "DialogPermissions",
                        null,
                        false,
                        null,
                        listOf(
                            ButtonModel(
                                text = getString(R.string.dialog_action_cancel),
                                id = "ButtonCancel"
                            ),
                            ButtonModel(
                                text = getString(R.string.dialog_action_app_settings),
                                id = "ButtonAppSettings"
                            )
                        )
                    )
                }
            } else {
                startDownload()
            }
        }
    }

    fun openExternally() {
        val url = viewModel.state.fileDetails?.url
        url?.let {
            val context = binding.root.context
            IntentUriHandler(context, 0).handleUri(it)
        }
    }

    fun setContentHeight(height: Int?) {
        viewModel.state.embeddedModeOptions?.apply {
            // A null height is stored as -1, the value of MATCH_PARENT, so the container fills its
            // parent.
            contentHeight = height ?: -1
        }

        binding.container.apply {
            layoutParams.height = height ?: -1
            requestLayout()
        }
    }

    fun setButtonsEnabled(isEnabled: Boolean) {
        viewModel.state.wasDownloaded = isEnabled.not()
        binding.buttonDownload.isEnabled = isEnabled

        // Notify any potential listeners for the updated state.
        buttonEnabledSubject.onNext(isEnabled)
    }

    fun showViewer(viewer: BaseUnitFragment) {
        // The bottom toolbar is hidden in embedded mode and for info-message viewers.
        val hideBottomToolbar = viewModel.state.embeddedModeOptions != null || viewer is UnitInfoMessageFragment

        binding.toolbarBottom.visibility = if (hideBottomToolbar) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // commit() only schedules the transaction. The preload and display calls below therefore
        // run before the child is necessarily attached.
        childFragmentManager.commit {
            setReorderingAllowed(true)
            replace(binding.container.id, viewer, viewerTag)
        }

        currentViewer = WeakReference(viewer)
        viewer.onUnitPreload()
        viewer.onUnitDisplay()
    }
}
