package chapter

/**
 * The reader's chapter-charge view model under the name the merged lambdas use; Koin builds it as
 * od.ReadChapterState (ServiceDefinition 8: api, user info, ad helper, comic id, chapter id).
 */
typealias ChapterChargeViewModel = od.ReadChapterState
