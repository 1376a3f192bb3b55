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

  /** cartoon/google_login (token) */
  suspend fun fetchUserInfoByToken(token: String): BasicBean<ReadMangaUserInfo>
  /** cartoon/history (order=id, page, pageSize) */
  suspend fun fetchColumnListPage(page: Int, size: Int, id: String): BasicBean<List<ReadMangaColumnList>>
  /** cartoon/home */
  suspend fun fetchHomeList(): BasicBean<List<ReadMangaHome>>
  /** cartoon/home/pop_up */
  suspend fun fetchHomePopUp(): BasicBean<ReadMangaHomePopUp?>
  /** cartoon/init */
  suspend fun fetchInitData(): BasicBean<ReadMangaInitData>
  /** cartoon/login (email, passWord) */
  suspend fun fetchUserInfoByCredentials(user: String, password: String): BasicBean<ReadMangaUserInfo?>
  /** cartoon/subscribe (comic_id) */
  suspend fun fetchRawStatus(id: String): BasicBean<Any?>
  /** cartoon/pay_verify (package_name, product_Id, purchase_token, order_Id) */
  suspend fun submitReadingRecord(eIds: String?, chapterId: String?, ciName: String?, chapter: String?): BasicBean<String?>
  /** cartoon/quit (delete the account) */
  suspend fun fetchPing(): BasicBean<Any>
  /** cartoon/read_page (comicId, chapterId) */
  suspend fun fetchReadingChapter(id: String, chapter: String): BasicBean<ReadMangaReadingChapter>
  /** cartoon/progress/report (comicId, chapterId, chapterName, readIndex) */
  suspend fun reportReadingProgress(comicId: String, chapterId: String, ciName: String, chapter: Int): BasicBean<Any?>
  /** cartoon/content_report (the five values as fields; guess) */
  suspend fun submitChapterPayment(chapterId: String, disableCoupon: String, cost: String, id: String, token: String): BasicBean<Any?>
  /** cartoon/register (email, passWord, checkPassWord) */
  suspend fun fetchUserInfoWithSession(id: String, session: String, token: String): BasicBean<ReadMangaUserInfo?>
  /** cartoon/reddot_report (coord) */
  suspend fun fetchPlainResult(id: String): BasicBean<Any>
  /** cartoon/reset (email, authCode, checkPassWord, passWord) */
  suspend fun submitRating(potpuri: String, bomboclat: String, id: String, token: String): BasicBean<Any?>
  /** cartoon/seek (page, pageSize, key=sortId) */
  suspend fun fetchColumnListBySort(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>>
  /** cartoon/send/authCode (key = email) */
  suspend fun fetchSubscriptionState(sub: String): BasicBean<Any?>
  /** cartoon/sign_in (sign_in_id) */
  suspend fun fetchIdResult(id: Int?): BasicBean<Any>
  /** cartoon/sign_in/list */
  suspend fun fetchSignInList(): BasicBean<ReadMangaSignInList?>
  /** cartoon/sign_rule */
  suspend fun fetchCoinBalance(): BasicBean<String?>
  /** cartoon/task/list */
  suspend fun fetchTaskItems(): BasicBean<List<ReadMangaTaskItem>>
  /** cartoon/task/report (task_id) */
  suspend fun fetchMarkerResult(id: Int?): BasicBean<Any?>
  /** cartoon/push_token/report (token) */
  suspend fun fetchCheckInResult(id: String): BasicBean<Any>
  /** cartoon/user_info/get */
  suspend fun fetchUserInfoDefault(): BasicBean<ReadMangaUserInfo>
  /** cartoon/ad/exempt */
  suspend fun fetchSignInStatus(): BasicBean<Any?>
  /** api/adwatch/log */
  suspend fun fetchChargeReturn(): BasicBean<ReadMangaChargeReturn?>
  /** cartoon/block_list (columnId=sortId, page, pageSize) */
  suspend fun fetchChapterColumns(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>>
  /** cartoon/build_order (google_play_id) */
  suspend fun fetchCoinString(id: String): BasicBean<String?>
  /** cartoon/cancel_enshrine (comic_ids) */
  suspend fun fetchAuthorToken(id: String): BasicBean<Any>
  /** cartoon/cancel_Subscribe (comic_ids) */
  suspend fun fetchDetailLog(sub: String): BasicBean<Any?>
  /** cartoon/classify/list (label=sortId, orderType=type, page, pageSize) */
  suspend fun fetchRankingDetail(page: Int, size: Int, sortId: String, type: String): BasicBean<List<ReadMangaColumnList>>
  /** cartoon/classify/title */
  suspend fun fetchStringList(): BasicBean<List<String>>
  /** cartoon/enshrine (comic_id) */
  suspend fun fetchNotice(sub: String): BasicBean<Any>
  /** cartoon/ad/query (comic_id) */
  suspend fun fetchAdQuery(id: String): BasicBean<ComicAdQuery?>
  /** cartoon/chapter/list (page, comicId=sortId, order=type, pageSize) */
  suspend fun fetchDetailChapters(page: Int, size: Int, sortId: String, type: String): BasicBean<ReadMangaDetailChapters>
  /** cartoon/continue_read */
  suspend fun fetchColumnListNullable(): BasicBean<ReadMangaColumnList?>
  /** cartoon/customization/list */
  suspend fun fetchRankings(): BasicBean<ReadMangaRanking?>
  /** cartoon/del_history (comic_ids) */
  suspend fun fetchSearchTags(sub: String): BasicBean<Any>
  /** cartoon/detailedness (comicId) */
  suspend fun fetchComics(sub: String?): BasicBean<ReadMangaComics>
  /** cartoon/eighteen_pop/report (comicId) */
  suspend fun fetchComicsByTag(id: String): BasicBean<ReadMangaComics>
  /** cartoon/enshrine_list (order=sortId, page, pageSize) */
  suspend fun fetchColumnListByRange(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>>
  /** cartoon/exit (log out) */
  suspend fun fetchAdStatus(): BasicBean<Any>
  /** cartoon/couple_back (content) */
  suspend fun fetchUserAccount(sub: String): BasicBean<Any?>
  /** cartoon/couple_back/list */
  suspend fun fetchFeedbackList(): BasicBean<List<ReadMangaFeedbackList>?>
  /** cartoon/login_announcement (chapterId; guess) */
  suspend fun fetchChapterString(chapterId: Int): BasicBean<String>
  /** api/chapter/charge (comicId) */
  suspend fun fetchChapterCharge(sub: String?): BasicBean<ReadMangaChapterCharge>
  /** cartoon/content_report_type/get */
  suspend fun fetchChapterContents(): BasicBean<List<ReadMangaChapterContent>?>
  /** cartoon/reddot */
  suspend fun fetchHomeTabRed(): BasicBean<ReadMangaHomeTabRed?>
  /** cartoon/ad/read_frequencycontrol */
  suspend fun fetchReadingAd(): BasicBean<ReadMangaReadingAdModel>
  /** cartoon/vip/list */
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

  /** Deletes comics from the reading history, which deleteManga then reloads (cartoon/del_history). */
  suspend fun deleteMeManga(deleteIds: List<Any?>): BasicBean<Any> =
    fetchSearchTags(deleteIds.joinToString(","))

  /** Reading history, newest first (cartoon/history). */
  suspend fun historyManga(currentPage: Int, pageSize: Int): BasicBean<List<ReadMangaColumnList>> =
    fetchColumnListPage(currentPage, pageSize, "desc")

  /** Google login (LoginClickAction 1): the Google account's ID token to cartoon/google_login. */
  suspend fun checkVerifyCode(): BasicBean<ReadMangaUserInfo> =
    fetchUserInfoByToken(com.google.android.gms.auth.api.signin.GoogleSignIn.idToken())
}

/** The implementation under the name some callers use. */
typealias ComicApiImpl = ComicApi2
