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
import app.feedback.ButtonModel
import app.messagestate.UnitInfoMessageFragment
import app.question.order.ViewModelProvider
import subjects.AnswerSubject
import app.ui.base2.BaseFragment
import app.ui.base.BaseUnitFragment
import app.ui.binding.FragmentUnifiedFileViewerBinding
import app.units.video.PlaybackController
import com.engineeringacademy.android.R
import io.reactivex.rxjava3.functions.Consumer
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

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider<FileViewerViewModel>() }
    private val binding by viewBinding(FragmentUnifiedFileViewerBinding::bind)

    private val dataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinProvider<DataSource>() }
    private val urlValidator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinProvider<UrlValidator>() }
    private val dialogProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinProvider<DialogProvider>() }
    private val permissionsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinProvider<PermissionsManager>() }
    private val ribbonProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinProvider<RibbonProvider>() }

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
     * Public so hosted viewers can use them. viewerEvents feeds viewerStream, and
     * buttonEnabledSubject mirrors every setButtonsEnabled call.
     */
    val viewerEvents = AnswerSubject.create<ViewerEvent>()
    val buttonEnabledSubject = AnswerSubject.create<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the (possibly restored) file details to the UI.
        viewModel.state.file?.let { file ->
            binding.buttonOpen.apply {
                // Offered only when the URL validator does not support the file's URL (see
                // canOpenExternally).
                visibility = if (canOpenExternally()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            binding.toolbar.apply {
                title = file.name
            }

            // In an embedded state, force the toolbar and the bottom toolbar off.
            // Also, force the main body to sit flush within its parent container.
            viewModel.state.embeddedOptions?.let { embeddedOptions ->
                binding.apply {
                    toolbar.visibility = View.GONE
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

        binding.toolbar.leftButton.setOnClickListener {
            onBackPressed()
        }

        binding.buttonDownload.setOnClickListener {
            checkStoragePermission()
        }

        binding.buttonOpen.setOnClickListener {
            openExternally()
        }

        (dialogProvider as DefaultDialogProvider).onPositiveClick = {
            openAppSettings()
        }

        // Update the UI based on the latest buttons state.
        setButtonsEnabled(!viewModel.state.buttonsDisabled)

        // Initialize the viewer based on the file details.
        viewModel.viewerStream(
            eventStream = viewerEvents.toObservable()
        ).also {
            // These subscriptions are created on every onViewCreated, so a recreated view
            // subscribes again to a fresh stream.
            disposables.add(it.loading.subscribe(LoadingConsumer()))
            disposables.add(it.success.subscribe(SuccessConsumer()))
            disposables.add(it.dialog.subscribe(DialogConsumer()))
        }
    }

    override fun onResume() {
        super.onResume()

        // If we tried to download a file before and lacked the WRITE permission,
        // it should be granted at this point if the user accepted it.
        // We will therefore now attempt to launch the download.
        viewModel.state.apply {
            if (pendingDownload) {
                // The flag is cleared before the permission check. If the user denied the
                // permission, the download is not retried on later resumes.
                pendingDownload = false

                if ((permissionsManager as DefaultPermissionsManager).hasPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    startDownload()
                }
            }
        }
    }

    fun startDownload() {
        // Disabled before the attempt, whatever its result. The shown code turns the buttons back
        // on only through a finished playback.
        setButtonsEnabled(false)

        // Any exception from parsing the URL or enqueueing is caught and reported as a failed
        // download. A missing context, file or DownloadManager also counts as a failure.
        val downloadInitiated = runCatching {
            val context = context ?: return@runCatching false
            val file = viewModel.state.file ?: return@runCatching false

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
        (ribbonProvider as DefaultRibbonProvider).listener = FloatingNotificationListener {
            reference.get()?.openHomeScreen()
        }

        if (downloadInitiated) {
            ribbonProvider.showBanner(
                message = getString(R.string.unified_file_viewer_download_started),
                iconResId = R.drawable.ic_ribbon_completed
            )
        } else {
            ribbonProvider.showBanner(
                message = getString(R.string.error_download_manager_uri),
                iconResId = R.drawable.ic_ribbon_not_passed
            )
        }
    }

    /**
     * True only when a file is present and its URL is not supported by the validator. With no
     * file, the result is false.
     */
    fun canOpenExternally(): Boolean {
        viewModel.state.file?.let { file ->
            return urlValidator.isSupported(file.url).not()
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
        (ribbonProvider as DefaultRibbonProvider).listener = FloatingNotificationListener { }
    }

    private fun checkStoragePermission() {
        val sdkVersion = Build.VERSION.SDK_INT

        // On Q and above no WRITE permission is checked, so the download starts directly.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            // No WRITE permission is requested on Q+, so the download starts directly.
            startDownload()
        } else {
            val manager = permissionsManager as DefaultPermissionsManager
            val hasPermission = manager.hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // Versions lower than Q require WRITE permission in order to save
            // the file in its destination.
            if (hasPermission.not()) {
                if (manager.shouldShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The request key is set before launching, so it is already in place when the
                    // result comes back.
                    manager.requestKey = viewModel.requestKey
                    manager.permissionLauncher?.launch(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    // Keep track of the requested permission.
                    manager.deniedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // This dialog's positive click was wired in onViewCreated to open the app
                    // settings.
                    dialogProvider.showDialog(
                        message = getString(R.string.unified_file_viewer_permission_error),
                        title = getString(R.string.error_permissions_title),
                        fragmentTag = "DialogPermissions",
                        buttonArray = listOf(
                            ButtonModel(
                                text = getString(R.string.dialog_action_cancel),
                                tag = "ButtonCancel"
                            ),
                            ButtonModel(
                                text = getString(R.string.dialog_action_app_settings),
                                tag = "ButtonAppSettings"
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
        val url = viewModel.state.file?.url
        url?.let {
            val context = binding.root.context
            IntentUriHandler(context).handleUri(it)
        }
    }

    private fun setContentHeight(height: Int?) {
        viewModel.state.embeddedOptions?.apply {
            // A null height is stored as -1, the value of MATCH_PARENT, so the container fills its
            // parent.
            contentHeight = height ?: -1
        }

        binding.container.apply {
            layoutParams.height = height ?: -1
            requestLayout()
        }
    }

    private fun setButtonsEnabled(isEnabled: Boolean) {
        viewModel.state.buttonsDisabled = isEnabled.not()
        binding.buttonDownload.isEnabled = isEnabled

        // Notify any potential listeners for the updated state.
        buttonEnabledSubject.onNext(isEnabled)
    }

    private fun showViewer(viewer: BaseUnitFragment) {
        // The bottom toolbar is hidden in embedded mode and for info-message viewers.
        val hideBottomToolbar = viewModel.state.embeddedOptions != null || viewer is UnitInfoMessageFragment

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

        // Attach a listener to receive playback finish updates.
        if (viewer is PlaybackController) {
            // For playable viewers, the buttons are enabled only once playback finishes.
            viewer.onPlaybackFinished = { setButtonsEnabled(true) }
        }
    }

    private inner class LoadingConsumer : Consumer<Boolean> {
        override fun accept(isLoading: Boolean) {
            binding.progressBar.setVisible(isLoading)
        }
    }

    private inner class SuccessConsumer : Consumer<Unit> {
        override fun accept(unit: Unit) {
            val state = viewModel.state

            when (state.viewer) {
                ViewerType.INVALID -> {
                    // No viewer is shown for INVALID. The view model is asked to validate the
                    // viewer instead.
                    viewModel.validateViewer()
                }
                ViewerType.IMAGE -> {
                    showViewer(ImageViewerFragment())
                }
                ViewerType.PDF -> {
                    showViewer(PdfViewerFragment())
                }
                ViewerType.VIDEO -> {
                    showViewer(VideoViewerFragment())
                }
                ViewerType.AUDIO -> {
                    showViewer(AudioViewerFragment())
                }
                ViewerType.PDF_HTML -> {
                    showViewer(PdfHtmlViewerFragment())
                }
                ViewerType.OPEN_EXTERNALLY -> {
                    // This path bypasses showViewer. It uses no tag, leaves currentViewer and the
                    // bottom toolbar unchanged, and makes no preload or display calls.
                    childFragmentManager.commit {
                        setReorderingAllowed(true)
                        replace(binding.container.id, ExternalViewerFragment())
                    }
                }
                ViewerType.ATTACHMENT_ERROR -> {
                    showViewer(AttachmentErrorMessageFragment())
                }
                ViewerType.UNSUPPORTED_FILE_MESSAGE -> {
                    showViewer(UnsupportedFileMessageFragment())
                }
                ViewerType.VIEWER_ERROR_MESSAGE -> {
                    showViewer(ViewerErrorMessageFragment())
                }
                else -> {
                    (dialogProvider as DefaultDialogProvider).showDialog(
                        message = getString(R.string.error_message_unknown),
                        title = getString(R.string.error_title_unknown),
                        fragmentTag = "DIALOG"
                    )
                }
            }
        }
    }

    private inner class DialogConsumer : Consumer<DialogModel> {
        override fun accept(dialog: DialogModel) {
            (dialogProvider as? DefaultDialogProvider)?.let { provider ->
                provider.showDialog(
                    message = dialog.message,
                    title = dialog.title,
                    fragmentTag = dialog.fragmentTag,
                    buttonArray = listOf(
                        ButtonModel(
                            text = dialog.buttonText,
                            tag = dialog.buttonTag
                        )
                    ),
                    isCancelable = dialog.isCancelable
                )
            }
        }
    }
}
