package chapter

/** Intents the chapter-charge view model handles. */
sealed class ChapterChargeIntent

/**
 * Try to unlock chapterId: it stays locked unless the charge lists it in freeChapterCount.
 */
class UnlockChapter(@JvmField val chapterId: Int) : ChapterChargeIntent() {
    override fun equals(other: Any?): Boolean = other is UnlockChapter && other.chapterId == chapterId

    override fun hashCode(): Int = chapterId

    override fun toString(): String = "UnlockChapter(chapterId=$chapterId)"
}
