package app.util2

object UrlParser {
    /**
     * 截取 ".com" 后第 5 个字符起、到 "?"（没有则到末尾）为止的部分；
     * 截取失败时返回 null。
     */
    fun String.extractPathFromUrl(): String? = runCatching {
        val comIndex = indexOf(".com").takeIf { it != -1 } ?: return@runCatching null
        // Missing ".com" or bad ranges yield null.
        val start = comIndex + 5
        val end = indexOf("?").takeIf { it != -1 } ?: length
        substring(start, end)
    }.getOrNull()
}
