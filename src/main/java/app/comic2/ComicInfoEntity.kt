/*
 * Comic summary data class with value equality over all its fields, and only id is non-null.
 * showScheduleId and showSchedulId are separate fields that equals compares independently.
 */
package app.comic2

data class ComicInfoEntity(val id: String, val name: String?, val cover: String?, val desc: String?, val tags: String?, val comicUpdateTime: String?, val collectFlag: Int?, val trace: String?, val aspectRatio: Float?, val order: Int?, val readScheduleId: Int?, val showScheduleId: Int?, val comicStar: Int?, val tagBgColor: String?, val tagFontColor: String?, val tagText: String?, val sectionCount: Int?, val sectionName: String?, val buttonText: String?, val lastNumber: Int?, val showSchedulId: Int?, val chapterSubscribeStatus: Int?, val eighteenPopStatus: Int?, val imgs: String?)
