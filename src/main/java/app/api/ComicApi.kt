package app.api

import app.bean.BasicBean
import com.welbeno.en.flutter.comic_en.network.bean.ComicAdQuery
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterContent
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChargeReturn
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComics
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaDetailChapters
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaFeedbackList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomeTabRed
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaInitData
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRanking
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingAdModel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaSignInList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaTaskItem
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder

/**
 * The app's server API (Ktorfit style): every call is a form POST answering the
 * {"code","message","data"} envelope as a [BasicBean]. [ComicApi2] implements it.
 */
interface ComicApi {
  val ktorfit: Ktorfit
  val converterHelper: KtorfitConverterHelper

  /**
   * Runs one request on the Ktorfit client: the request object fills the builder, and the body is
   * read as [typeData]. Kept in the form the implementation calls it (type data first, then the
   * request object, which may be any function that takes the builder).
   */
  suspend fun <T> KtorfitConverterHelper.suspendRequest(
    typeData: TypeData,
    requestBuilder: (HttpRequestBuilder) -> Any?
  ): T? = suspendRequest<T>(ktorfit.httpClient, { requestBuilder(this) }, typeData.typeInfo, typeData.qualifiedName)

  suspend fun fetchUserInfoByToken(token: String): BasicBean<ReadMangaUserInfo>
  suspend fun fetchColumnListPage(page: Int, size: Int, id: String): BasicBean<List<ReadMangaColumnList>>
  suspend fun fetchHomeList(): BasicBean<List<ReadMangaHome>>
  suspend fun fetchHomePopUp(): BasicBean<ReadMangaHomePopUp?>
  suspend fun fetchInitData(): BasicBean<ReadMangaInitData>
  suspend fun fetchUserInfoByCredentials(user: String, password: String): BasicBean<ReadMangaUserInfo?>
  suspend fun fetchRawStatus(id: String): BasicBean<Any?>
  suspend fun submitReadingRecord(eIds: String, chapterId: String, ciName: String, chapter: String): BasicBean<String?>
  suspend fun fetchPing(): BasicBean<Any>
  suspend fun fetchReadingChapter(id: String, chapter: String): BasicBean<ReadMangaReadingChapter>
  suspend fun reportReadingProgress(comicId: String, chapterId: String, ciName: String, chapter: Int): BasicBean<Any?>
  suspend fun submitChapterPayment(chapterId: String, disableCoupon: String, cost: String, id: String, token: String): BasicBean<Any?>
  suspend fun fetchUserInfoWithSession(id: String, session: String, token: String): BasicBean<ReadMangaUserInfo?>
  suspend fun fetchPlainResult(id: String): BasicBean<Any>
  suspend fun submitRating(potpuri: String, bomboclat: String, id: String, token: String): BasicBean<Any?>
  suspend fun fetchColumnListBySort(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>>
  suspend fun fetchSubscriptionState(sub: String): BasicBean<Any?>
  suspend fun fetchIdResult(id: Int?): BasicBean<Any>
  suspend fun fetchSignInList(): BasicBean<ReadMangaSignInList?>
  suspend fun fetchCoinBalance(): BasicBean<String?>
  suspend fun fetchTaskItems(): BasicBean<List<ReadMangaTaskItem>>
  suspend fun fetchMarkerResult(id: Int?): BasicBean<Any?>
  suspend fun fetchCheckInResult(id: String): BasicBean<Any>
  suspend fun fetchUserInfoDefault(): BasicBean<ReadMangaUserInfo>
  suspend fun fetchSignInStatus(): BasicBean<Any?>
  suspend fun fetchChargeReturn(): BasicBean<ReadMangaChargeReturn?>
  suspend fun fetchChapterColumns(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>>
  suspend fun fetchCoinString(id: String): BasicBean<String?>
  suspend fun fetchAuthorToken(id: String): BasicBean<Any>
  suspend fun fetchDetailLog(sub: String): BasicBean<Any?>
  suspend fun fetchRankingDetail(page: Int, size: Int, sortId: String, type: String): BasicBean<List<ReadMangaColumnList>>
  suspend fun fetchStringList(): BasicBean<List<String>>
  suspend fun fetchNotice(sub: String): BasicBean<Any>
  suspend fun fetchAdQuery(id: String): BasicBean<ComicAdQuery?>
  suspend fun fetchDetailChapters(page: Int, size: Int, sortId: String, type: String): BasicBean<ReadMangaDetailChapters>
  suspend fun fetchColumnListNullable(): BasicBean<ReadMangaColumnList?>
  suspend fun fetchRankings(): BasicBean<ReadMangaRanking?>
  suspend fun fetchSearchTags(sub: String): BasicBean<Any>
  suspend fun fetchComics(sub: String): BasicBean<ReadMangaComics>
  suspend fun fetchComicsByTag(id: String): BasicBean<ReadMangaComics>
  suspend fun fetchColumnListByRange(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>>
  suspend fun fetchAdStatus(): BasicBean<Any>
  suspend fun fetchUserAccount(sub: String): BasicBean<Any?>
  suspend fun fetchFeedbackList(): BasicBean<List<ReadMangaFeedbackList>?>
  suspend fun fetchChapterString(chapterId: Int): BasicBean<String>
  suspend fun fetchChapterCharge(sub: String): BasicBean<ReadMangaChapterCharge>
  suspend fun fetchChapterContents(): BasicBean<List<ReadMangaChapterContent>?>
  suspend fun fetchHomeTabRed(): BasicBean<ReadMangaHomeTabRed?>
  suspend fun fetchReadingAd(): BasicBean<ReadMangaReadingAdModel>
  suspend fun fetchRechargeItems(): BasicBean<List<ReadMangaRechargeItem>>

  /** vip/list takes no fields, so [type] is not sent; the list is the same for every caller. */
  suspend fun fetchRechargeItems(type: Int): BasicBean<List<ReadMangaRechargeItem>> = fetchRechargeItems()

  /** Daily sign-in: the sign-in button passes the list's sign_in_id (cartoon/sign_in). */
  suspend fun fetchTask(taskId: Int): BasicBean<Any> = fetchIdResult(taskId)

  /** Removes comics from the shelf; ids joined with commas (cartoon/cancel_enshrine). */
  suspend fun removeItems(comicIds: String): BasicBean<Any> = fetchAuthorToken(comicIds)

  /** The init data carries evaluate_pop_status, which decides the rate-app pop-up (cartoon/init). */
  suspend fun checkPopStatus(): BasicBean<ReadMangaInitData> = fetchInitData()

  /** The user's shelf, newest first (cartoon/enshrine_list). */
  suspend fun getMeManga(currentPage: Int, pageSize: Int): BasicBean<List<ReadMangaColumnList>> =
    fetchColumnListByRange(currentPage, pageSize, "desc")

  /** Takes comics off the shelf (cartoon/cancel_enshrine). */
  suspend fun deleteMeManga(deleteIds: List<Any?>): BasicBean<Any> =
    fetchAuthorToken(deleteIds.joinToString(","))

  /** Reading history, newest first (cartoon/history). */
  suspend fun historyManga(currentPage: Int, pageSize: Int): BasicBean<List<ReadMangaColumnList>> =
    fetchColumnListPage(currentPage, pageSize, "desc")

  /** Re-reads the signed-in user's info (cartoon/user_info/get). Guess: nothing calls it with a code. */
  suspend fun checkVerifyCode(): BasicBean<ReadMangaUserInfo> = fetchUserInfoDefault()
}

/** The implementation under the name some callers use. */
typealias ComicApiImpl = ComicApi2
