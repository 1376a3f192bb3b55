/*
 * Chapter record in which novelId and sectionId are required, and every other field is nullable.
 */
package app.comic2

data class ChapterEntity(val novelId: String, val sectionId: Int, val sectionName: String?, val sectionCover: String?, val creationTime: String?, val newChapterStatus: Int?, val isAd: Int?, val checkedStatus: Int?, val `index`: Int?, val nature: Int?, val exhibitionType: Int?, val status: Int?, val chapterUrl: String?, val content: String?)
