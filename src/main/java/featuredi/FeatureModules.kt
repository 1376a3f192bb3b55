package featuredi

import app.di.SetupLambda
import app.dispatch2.LambdaDispatcher
import app.reader.state.ReaderStateHolder
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Koin module of the network: the ktor HttpClient, the two Ktorfit instances (plain and
 * "Report"), ComicApi, AdApiContract, RemoteService and AppService; body: dispatch2
 * LambdaDispatcher kind 28.
 */
object ApiModules {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module: Module = module(moduleDeclaration = LambdaDispatcher(28) as ModuleDeclaration)
}

/** Koin module of the local database: ComicDatabase and its three DAOs (DebugSettingsHandler 28). */
object RepositoryModules {
    @JvmField
    val module: Module = ReaderStateHolder.cachedValue
}

/** Koin module of the view models (SetupLambda kind 9, ServiceDefinition 5 to 26). */
object ViewModelModules {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module: Module = module(moduleDeclaration = SetupLambda(9) as ModuleDeclaration)
}

/**
 * Koin module of the data sources the view models use: SearchRequest (factory), SearchState,
 * FeedRepository and ApiState (SetupLambda kind 8, ServiceDefinition 1 to 4).
 */
object UseCaseModules {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module: Module = module(moduleDeclaration = SetupLambda(8) as ModuleDeclaration)
}
