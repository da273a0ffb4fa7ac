package di

import datahub.DataHubController

/** The SDK core's shared services, made on first use (the data hub is the one AppContainer makes). */
object ServiceLocator {
    @JvmField
    val dataHubController: Lazy<DataHubController> = lazy { di.providers.AppContainer.dataHub.value as DataHubController }
}
