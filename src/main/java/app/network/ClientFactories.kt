package app.network

import app.service.AppService
import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the network module for [AppService] (kind 0): built on the unqualified
 * Ktorfit instance.
 */
class ClientFactories(val kind: Int) : (Scope, ParametersHolder) -> AppService {
    override fun invoke(scope: Scope, params: ParametersHolder): AppService =
        AppService(scope.get<Ktorfit>(Ktorfit::class, null))
}
