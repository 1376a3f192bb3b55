package appdi

import app.dispatch2.LambdaDispatcher
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Koin module of the app core: UserInfoManager and AdShowHelper (created at start) and
 * ReadingProgressTracker singletons. Its body is dispatch2 LambdaDispatcher kind 27.
 */
object AppModules {
    @JvmField
    val module: Module = module(moduleDeclaration = LambdaDispatcher(27) as ModuleDeclaration)
}
