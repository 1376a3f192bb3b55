package appdi

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the app core: UserInfoManager and AdShowHelper (created at start) and
 * ReadingProgressTracker singletons. Its body is dispatch2 LambdaDispatcher kind 27
 * (`module(moduleDeclaration = LambdaDispatcher(27) as ModuleDeclaration)`); until
 * app/dispatch2/LambdaDispatcher.kt compiles, the module holds no definitions.
 */
object AppModules {
    @JvmField
    val module: Module = module { }
}
