package od

/**
 * The R8 names of the chapter-charge classes (a0.f_2 kind 28, DelegatingLambda kinds 21 and 22):
 * g_2 is the view model (b() = uiState, c(reducer) = updateState), c_2 the intent and d_2 the
 * state (a = charge, static a(..) = ChapterChargeState.copyOf).
 */
typealias g_2 = ReadChapterState

typealias c_2 = chapter.ChapterChargeIntent

typealias d_2 = chapter.ChapterChargeState
