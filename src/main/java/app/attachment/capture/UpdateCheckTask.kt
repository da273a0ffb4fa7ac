/*
 * After a one-second delay, creates the shared SDK component if it is missing, then asks its
 * service connection for update info about the app's package. If there is no connection, a failed
 * task with code -9 is used instead. Either way a listener that passes the result to the host's
 * callback on the main executor is attached, and the listeners are then notified.
 */
package app.attachment.capture

import app.domain.users.TransactionWrapper
import app.support.component.UpdateComponent as FontSet
import app.support.component.ComponentBuilder
import app.support.install.UpdateException
import app.support.internal.UpdateRequestRunnable
import app.support.util.ContextHandlerHolder
import app.support.util.ContextSupplier
import app.support.util.SupportHelpers
import app.support.util.UpdateService
import app.unit.ui.UnitStateLambda
import app.util5.InstabugUtils
import executor.CallbackDispatcher
import executor.ExecutorHolder
import executor.TaskSource
import kotlinx.coroutines.delay

class UpdateCheckTask(
    private val updateHost: AppUpdatePresenter,
) {

    /** Waits a second, then requests the app update info and hands it to the host's callback. */
    suspend fun run() {
        // The delay can be cancelled; cancelling during the wait stops the check before anything
        // runs.
        delay(1000)
        val callback = UnitStateLambda(9, updateHost)
        // If the host's activity has been collected, the task returns before creating any
        // component.
        val context = updateHost.activityRef.get() ?: return
        // The lock makes the null check and the assignment one step for callers that share it, so
        // only one instance is created.
        val sdk = synchronized(SupportHelpers::class.java) {
            if (SupportHelpers.sdkInstance == null) {
                val builder = ComponentBuilder()
                // The application context is preferred so that the long-lived singleton does not
                // hold the activity; the given context is used only when it is null.
                val contextSupplier = ContextSupplier(context.applicationContext ?: context)
                builder.contextModule = contextSupplier
                SupportHelpers.sdkInstance = FontSet(contextSupplier)
            }
            SupportHelpers.sdkInstance!!
        }
        val feedHolder = sdk.managerProvider.get() as ContextHandlerHolder
        val pkg = feedHolder.context.packageName
        val logger = UpdateService.logger
        val service = feedHolder.owner
        val manager = service.connection
        val task = if (manager == null) {
            logger.error("onError(%d)", -9)
            InstabugUtils.createTaskFuture(UpdateException(-9, 0))
        } else {
            logger.info("requestUpdateInfo(%s)", pkg)
            val balanceProvider = TaskSource()
            val session = UpdateRequestRunnable(service, balanceProvider, pkg, balanceProvider)
            // The second runnable wraps the first and is posted to the connection's handler; the
            // TaskSource's task is what the listener attaches to.
            val notifier = UpdateRequestRunnable(manager, balanceProvider, balanceProvider, session)
            manager.handler().post(notifier)
            balanceProvider.task
        }
        val listener = TransactionSubscriber(TransactionWrapper(2, callback))
        // Results are delivered on the main executor, so the host's callback can touch the UI.
        task.listeners.add(CallbackDispatcher(ExecutorHolder.mainExecutor, listener))
        // Notifying after the listener is added lets a result that is already on the task reach
        // it.
        task.notifyListeners()
    }
}
