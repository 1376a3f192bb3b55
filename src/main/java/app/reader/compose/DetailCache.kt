package app.reader.compose

import app.comic2.ChapterEntity
import app.comic2.ComicInfoEntity
import app.util.JsonEncoder
import com.google.gson.reflect.TypeToken
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComics

// Rows of the Room cache of the detail screen. The list fields of a comic (tags, imgs) are kept
// as JSON text.

private val stringListType = object : TypeToken<List<String>>() {}.type

/** The cache row of this comic under id. */
fun ReadMangaComics.toEntity(id: String): ComicInfoEntity = ComicInfoEntity(
    id, name, cover, desc, tags?.let { JsonEncoder.toJson(it) }, comicUpdateTime, collectFlag, trace, aspectRatio,
    order, readScheduleId, showScheduleId, comicStar, tagBgColor, tagFontColor, tagText, sectionCount, sectionName,
    buttonText, lastNumber, showSchedulId, chapterSubscribeStatus, eighteenPopStatus,
    imgs?.let { JsonEncoder.toJson(it) },
)

/** The comic a cache row holds. */
fun ComicInfoEntity.toComics(): ReadMangaComics = ReadMangaComics(
    aspectRatio = aspectRatio, collectFlag = collectFlag, comicUpdateTime = comicUpdateTime, cover = cover, desc = desc, id = id,
    imgs = imgs?.let { JsonEncoder.fromJson<List<String>>(it, stringListType) }, name = name,
    readScheduleId = readScheduleId, showScheduleId = showScheduleId, tagBgColor = tagBgColor,
    tagFontColor = tagFontColor, tagText = tagText,
    tags = tags?.let { JsonEncoder.fromJson<List<String>>(it, stringListType) }, trace = trace,
    sectionCount = sectionCount, comicStar = comicStar, order = order, sectionName = sectionName,
    buttonText = buttonText, lastNumber = lastNumber, showSchedulId = showSchedulId,
    chapterSubscribeStatus = chapterSubscribeStatus, eighteenPopStatus = eighteenPopStatus,
)

/** The cache row of this chapter of comic novelId; null when the chapter has no id. */
fun ReadMangaChapterItem.toEntity(novelId: String, exhibitionType: Int?): ChapterEntity? = sectionId?.let {
    ChapterEntity(novelId, it, sectionName, sectionCover, creationTime, newChapterStatus, isAd, checkedStatus, index,
        nature, exhibitionType, null, null, null)
}

/** The chapter a cache row holds. */
fun ChapterEntity.toChapterItem(): ReadMangaChapterItem = ReadMangaChapterItem(
    checkedStatus = checkedStatus, creationTime = creationTime, index = index, nature = nature,
    newChapterStatus = newChapterStatus, sectionCover = sectionCover, sectionId = sectionId,
    sectionName = sectionName, isAd = isAd,
)
