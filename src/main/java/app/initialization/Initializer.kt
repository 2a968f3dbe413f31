package app.initialization

import com.hyprmx.android.sdk.model.ParameterCollectorIf

/**
 * Initializes the SDK through the core script.
 */
internal interface Initializer {
    suspend fun initialize(
        initializationDelegator: InitializationDelegator,
        parameterCollector: ParameterCollectorIf
    ): InitResult

    /**
     * Passes the upgrade's error text on and, like initialize, yields an InitResult.
     */
    suspend fun reportUpgradeFailure(error: String): InitResult

    /** Receives the script's answers to an initialization. */
    interface InitializerCallback
}
