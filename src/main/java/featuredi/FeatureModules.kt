package featuredi

import app.di.SetupLambda
import app.dispatch2.LambdaDispatcher
import app.reader.state.ReaderStateHolder
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Koin module of the network: the ktor HttpClient, the two Ktorfit instances (plain and
 * "Report"), ComicApi, AdApiContract, RemoteService and AppService. Its body is dispatch2
 * LambdaDispatcher kind 28.
 */
object ApiModules {
    @JvmField
    val module: Module = module(moduleDeclaration = LambdaDispatcher(28) as ModuleDeclaration)
}

/**
 * Koin module of the local database: ComicDatabase and its three DAOs. It is
 * `app.reader.state.ReaderStateHolder.cachedValue` (DebugSettingsHandler 28).
 */
object RepositoryModules {
    @JvmField
    val module: Module = ReaderStateHolder.cachedValue
}

/**
 * Koin module of the view models. Its body is app/di/ClientSetup SetupLambda kind 9
 * (ServiceDefinition 5 to 26).
 */
object ViewModelModules {
    @JvmField
    val module: Module = module(moduleDeclaration = SetupLambda(9) as ModuleDeclaration)
}

/**
 * Koin module of the data sources the view models use: SearchRequest (factory), SearchState,
 * FeedRepository and ApiState. Its body is app/di/ClientSetup SetupLambda kind 8
 * (ServiceDefinition 1 to 4).
 */
object UseCaseModules {
    @JvmField
    val module: Module = module(moduleDeclaration = SetupLambda(8) as ModuleDeclaration)
}
