/*
 * Declares the `ComicApi` calls as suspending functions. Each one sends its request through a
 * single shared `KtorfitConverterHelper` and returns the result as a `BasicBean` of the declared
 * type. Every method follows the same path: it captures the full generic return type with
 * `typeInfo`, wraps it in `TypeData`, and builds a request object that receives `this` plus the
 * call's arguments and a small selector number. It then awaits `converterHelper.suspendRequest`
 * and asserts the result non-null with `!!`. The methods share no mutable state and need no
 * particular call order; what differs between them is only the request class, the selector, and
 * the expected payload type.
 */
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
import io.ktor.util.reflect.typeInfo

class ComicApi2(override val ktorfit: Ktorfit) : ComicApi {

  /**
   * Built once per instance from the constructor's `ktorfit` and reused by every method, so all
   * calls go through the same `Ktorfit` configuration. It overrides the `ComicApi` property, so it
   * must stay non-private.
   */
  override val converterHelper =
    KtorfitConverterHelper(ktorfit)

  /**
   * `typeInfo` is reified and inline, so it keeps the full `BasicBean<ReadMangaUserInfo>` type,
   * including generic arguments that erasure would otherwise drop, for the converter. The trailing
   * `!!` throws `NullPointerException` if `suspendRequest` yields null, so callers never see a
   * null bean.
   */
  override
  suspend fun fetchUserInfoByToken(token: String): BasicBean<ReadMangaUserInfo> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaUserInfo>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = token,
        variant = 10
      )
    )!!
  }

  /**
   * `PagedQuery` is used with selectors 0, 1 and 2 across `fetchChapterColumns`,
   * `fetchColumnListByRange` and this method. Keeping the number matched to the method matters
   * more than the argument names, since all three pass a string id, page and size.
   */
  override
  suspend fun fetchColumnListPage(page: Int, size: Int, id: String): BasicBean<List<ReadMangaColumnList>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaColumnList>>>()),
      PagedQuery(
        target = this@ComicApi2,
        id = id,
        page = page,
        size = size,
        variant = 2
      )
    )!!
  }

  /**
   * Across this class, `SimplePostAction` is used with each selector from 0 to 18 exactly once, so
   * adding a call with a reused number would duplicate an existing request. This one uses 16 and
   * expects a list payload.
   */
  override
  suspend fun fetchHomeList(): BasicBean<List<ReadMangaHome>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaHome>>>()),
      SimplePostAction(
        target = this@ComicApi2,
        variant = 16
      )
    )!!
  }

  /**
   * The `?` inside the type argument tells the converter that the wrapped payload may be null. The
   * `!!` still applies only to the outer `BasicBean`, so a response with an empty payload is
   * returned, not thrown.
   */
  override
  suspend fun fetchHomePopUp(): BasicBean<ReadMangaHomePopUp?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaHomePopUp?>>()),
      SimplePostAction(
        target = this@ComicApi2,
        variant = 11
      )
    )!!
  }

  override
  suspend fun fetchInitData(): BasicBean<ReadMangaInitData> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaInitData>>()),
      SimplePostAction(
        target = this@ComicApi2,
        variant = 5
      )
    )!!
  }

  /**
   * The arguments here are positional and follow the parameter order seen in
   * `fetchReadingChapter`: `user` fills `comicIdOrEmail`, `password` fills `chapterIdOrPassword`,
   * and the final 1 is `mode`. Swapping `user` and `password` would still compile, because both
   * are `String`.
   */
  override
  suspend fun fetchUserInfoByCredentials(user: String, password: String): BasicBean<ReadMangaUserInfo?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaUserInfo?>>()),
      ComicChapterOrLoginRequest(this@ComicApi2, user, password, 1)
    )!!
  }

  /**
   * `ApiRequestAction` takes a single string in its `token` parameter even when the method calls
   * it `id` or `sub`. In this class each selector from 0 to 14 is used exactly once with it; this
   * call uses 7.
   */
  override
  suspend fun fetchRawStatus(id: String): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = id,
        variant = 7
      )
    )!!
  }

  /**
   * All four text values may be null and are passed straight into `FormParamsPoster` as `first` to
   * `fourth`. `submitRating` reuses the same class with selector 1, so selector 0 is what
   * separates this call from that one.
   */
  override
  suspend fun submitReadingRecord(eIds: String?, chapterId: String?, ciName: String?, chapter: String?): BasicBean<String?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<String?>>()),
      FormParamsPoster(
        client = this@ComicApi2,
        first = eIds,
        second = chapterId,
        third = ciName,
        fourth = chapter,
        selector = 0
      )
    )!!
  }

  override
  suspend fun fetchPing(): BasicBean<Any> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any>>()),
      SimplePostAction(target = this@ComicApi2, variant = 1)
    )!!
  }

  /**
   * This call uses the same request class as `fetchUserInfoByCredentials`, but with `mode` 0. The
   * comic `id` goes into `comicIdOrEmail` and `chapter` into `chapterIdOrPassword`.
   */
  override
  suspend fun fetchReadingChapter(id: String, chapter: String): BasicBean<ReadMangaReadingChapter> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaReadingChapter>>()),
      ComicChapterOrLoginRequest(
        api = this@ComicApi2,
        comicIdOrEmail = id,
        chapterIdOrPassword = chapter,
        mode = 0
      )
    )!!
  }

  /**
   * The names are remapped on the way in: `ciName` becomes `chapterName` and the `Int` `chapter`
   * becomes `readIndex`. No selector is passed, unlike most other calls here.
   */
  override
  suspend fun reportReadingProgress(
    comicId: String,
    chapterId: String,
    ciName: String,
    chapter: Int
  ): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      ReadProgressRequest(
        api = this@ComicApi2,
        comicId = comicId,
        chapterId = chapterId,
        chapterName = ciName,
        readIndex = chapter
      )
    )!!
  }

  /**
   * Every payment field, including `cost` and `disableCoupon`, is passed as a `String` with no
   * conversion or checks in this method. Selector 1 is given explicitly alongside them.
   */
  override
  suspend fun submitChapterPayment(
    chapterId: String,
    disableCoupon: String,
    cost: String,
    id: String,
    token: String
  ): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      ChapterPaymentRequest(
        target = this@ComicApi2,
        chapterId = chapterId,
        disableCoupon = disableCoupon,
        cost = cost,
        id = id,
        token = token,
        variant = 1
      )
    )!!
  }

  /**
   * Named arguments let the selector come first here without changing which parameter receives
   * what. `id`, `session` and `token` go through unchanged, with selector 10.
   */
  override
  suspend fun fetchUserInfoWithSession(id: String, session: String, token: String): BasicBean<ReadMangaUserInfo?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaUserInfo?>>()),
      MultiActionLambda(
        variant = 10,
        id = id,
        session = session,
        token = token,
        target = this@ComicApi2
      )
    )!!
  }

  override
  suspend fun fetchPlainResult(id: String): BasicBean<Any> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = id,
        variant = 6
      )
    )!!
  }

  /**
   * These arguments are positional in `FormParamsPoster`'s order: `potpuri` fills `first`,
   * `bomboclat` fills `second`, `id` fills `third`, `token` fills `fourth`, and 1 is the
   * `selector`. Reordering them would still compile, since all four are strings.
   */
  override
  suspend fun submitRating(potpuri: String, bomboclat: String, id: String, token: String): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      FormParamsPoster(this@ComicApi2, potpuri, bomboclat, id, token, 1)
    )!!
  }

  /**
   * Unlike the other `PagedQuery` calls, this one passes the string as `sortId` and gives no
   * `variant`. It therefore depends on the constructor handling that named form, not the
   * `id`/`variant` form.
   */
  override
  suspend fun fetchColumnListBySort(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaColumnList>>>()),
      PagedQuery(
        target = this@ComicApi2,
        page = page,
        size = size,
        sortId = sortId
      )
    )!!
  }

  /**
   * The `sub` value is forwarded as `token` with selector 4, and the payload is typed `Any?`, so
   * callers get whatever the converter produces for an untyped value.
   */
  override
  suspend fun fetchSubscriptionState(sub: String): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = sub,
        variant = 4
      )
    )!!
  }

  /**
   * `id` may be null and is forwarded as is. `fetchMarkerResult` sends the same class with `mode`
   * 1, so the mode is the only difference between the two requests apart from the declared result
   * type.
   */
  override
  suspend fun fetchIdResult(id: Int?): BasicBean<Any> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any>>()),
      IdParamRequest(
        api = this@ComicApi2,
        id = id,
        mode = 0
      )
    )!!
  }

  override
  suspend fun fetchSignInList(): BasicBean<ReadMangaSignInList?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaSignInList?>>()),
      SimplePostAction(
        target = this@ComicApi2,
        variant = 4
      )
    )!!
  }

  /**
   * Selector 10 also appears with `ApiRequestAction` in `fetchUserInfoByToken`, but that call uses
   * another request class and expects a different payload type. The number is therefore only read
   * together with its class.
   */
  override
  suspend fun fetchCoinBalance(): BasicBean<String?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<String?>>()),
      SimplePostAction(target = this@ComicApi2, variant = 10)
    )!!
  }

  override
  suspend fun fetchTaskItems(): BasicBean<List<ReadMangaTaskItem>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaTaskItem>>>()),
      SimplePostAction(
        target = this@ComicApi2,
        variant = 3
      )
    )!!
  }

  override
  suspend fun fetchMarkerResult(id: Int?): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      IdParamRequest(
        api = this@ComicApi2,
        id = id,
        mode = 1
      )
    )!!
  }

  /**
   * This sends `ApiRequestAction` with selector 1 and the caller's `id` as `token`. The payload is
   * typed `Any`, so a null payload is not declared as allowed.
   */
  override
  suspend fun fetchCheckInResult(id: String): BasicBean<Any> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = id,
        variant = 1
      )
    )!!
  }

  override
  suspend fun fetchUserInfoDefault(): BasicBean<ReadMangaUserInfo> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaUserInfo>>()),
      SimplePostAction(
        target = this@ComicApi2,
        variant = 2
      )
    )!!
  }

  override
  suspend fun fetchSignInStatus(): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      SimplePostAction(target = this@ComicApi2, variant = 8)
    )!!
  }

  override
  suspend fun fetchChargeReturn(): BasicBean<ReadMangaChargeReturn?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaChargeReturn?>>()),
      SimplePostAction(target = this@ComicApi2, variant = 9)
    )!!
  }

  /**
   * The parameter named `sortId` is passed as the request's `id` with selector 0.
   * `fetchColumnListByRange` does the same with selector 1, so those two calls differ only by that
   * number.
   */
  override
  suspend fun fetchChapterColumns(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaColumnList>>>()),
      PagedQuery(
        target = this@ComicApi2,
        id = sortId,
        page = page,
        size = size,
        variant = 0
      )
    )!!
  }

  override
  suspend fun fetchCoinString(id: String): BasicBean<String?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<String?>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = id,
        variant = 0
      )
    )!!
  }

  override
  suspend fun fetchAuthorToken(id: String): BasicBean<Any> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = id,
        variant = 11
      )
    )!!
  }

  override
  suspend fun fetchDetailLog(sub: String): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = sub,
        variant = 8
      )
    )!!
  }

  /**
   * These arguments are positional in the order `sortId`, `type`, `page`, `size`.
   * `fetchDetailChapters` calls the same class with `page` first, so the argument types decide
   * which constructor runs; for example, `(this, "5", "a", 1, 20)` here against `(this, 1, "5",
   * "a", 20)` there.
   */
  override
  suspend fun fetchRankingDetail(
    page: Int,
    size: Int,
    sortId: String,
    type: String
  ): BasicBean<List<ReadMangaColumnList>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaColumnList>>>()),
      FilteredListQuery(this@ComicApi2, sortId, type, page, size)
    )!!
  }

  override
  suspend fun fetchStringList(): BasicBean<List<String>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<String>>>()),
      SimplePostAction(
        target = this@ComicApi2,
        variant = 15
      )
    )!!
  }

  override
  suspend fun fetchNotice(sub: String): BasicBean<Any> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = sub,
        variant = 13
      )
    )!!
  }

  override
  suspend fun fetchAdQuery(id: String): BasicBean<ComicAdQuery?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ComicAdQuery?>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = id,
        variant = 9
      )
    )!!
  }

  /**
   * The positional order here puts the `Int` `page` before `sortId` and `type`, which is unlike
   * `fetchRankingDetail`. This order must stay matched to the constructor that accepts that
   * parameter sequence. The payload is a single `ReadMangaDetailChapters`, not a list.
   */
  override
  suspend fun fetchDetailChapters(
    page: Int,
    size: Int,
    sortId: String,
    type: String
  ): BasicBean<ReadMangaDetailChapters> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaDetailChapters>>()),
      FilteredListQuery(this@ComicApi2, page, sortId, type, size)
    )!!
  }

  /**
   * Selector 17 returns at most one `ReadMangaColumnList`, declared nullable, in contrast to the
   * list-typed column calls above.
   */
  override
  suspend fun fetchColumnListNullable(): BasicBean<ReadMangaColumnList?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaColumnList?>>()),
      SimplePostAction(target = this@ComicApi2, variant = 17)
    )!!
  }

  override
  suspend fun fetchRankings(): BasicBean<ReadMangaRanking?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaRanking?>>()),
      SimplePostAction(
        target = this@ComicApi2,
        variant = 0
      )
    )!!
  }

  override
  suspend fun fetchSearchTags(sub: String): BasicBean<Any> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = sub,
        variant = 12
      )
    )!!
  }

  /**
   * `sub` may be null here, and `fetchChapterCharge` also passes a nullable value.
   * `ApiRequestAction`'s `token` therefore accepts null, and this method sends it without a check.
   */
  override
  suspend fun fetchComics(sub: String?): BasicBean<ReadMangaComics> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaComics>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = sub,
        variant = 14
      )
    )!!
  }

  override
  suspend fun fetchComicsByTag(id: String): BasicBean<ReadMangaComics> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaComics>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = id,
        variant = 5
      )
    )!!
  }

  /**
   * The sort value is passed as `id` with selector 1; `fetchChapterColumns` does the same with
   * selector 0. The paging values `page` and `size` go through unchanged.
   */
  override
  suspend fun fetchColumnListByRange(page: Int, size: Int, sortId: String): BasicBean<List<ReadMangaColumnList>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaColumnList>>>()),
      PagedQuery(
        target = this@ComicApi2,
        id = sortId,
        page = page,
        size = size,
        variant = 1
      )
    )!!
  }

  override
  suspend fun fetchAdStatus(): BasicBean<Any> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any>>()),
      SimplePostAction(target = this@ComicApi2, variant = 18)
    )!!
  }

  override
  suspend fun fetchUserAccount(sub: String): BasicBean<Any?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<Any?>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = sub,
        variant = 2
      )
    )!!
  }

  /**
   * Both the list and the bean's payload are declared nullable, so an absent list comes back as
   * null inside a non-null `BasicBean`.
   */
  override
  suspend fun fetchFeedbackList(): BasicBean<List<ReadMangaFeedbackList>?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaFeedbackList>?>>()),
      SimplePostAction(target = this@ComicApi2, variant = 7)
    )!!
  }


  /**
   * This is the only use of `IntParamRequest`. It passes a non-null `Int` as `chapterId` with
   * selector 3 and expects a non-null `String` payload.
   */
  override
  suspend fun fetchChapterString(chapterId: Int): BasicBean<String> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<String>>()),
      IntParamRequest(
        target = this@ComicApi2,
        chapterId = chapterId,
        variant = 3
      )
    )!!
  }


  /**
   * The nullable `sub` is forwarded as `token` with selector 3, and the response is typed as a
   * `ReadMangaChapterCharge`.
   */
  override
  suspend fun fetchChapterCharge(sub: String?): BasicBean<ReadMangaChapterCharge> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaChapterCharge>>()),
      ApiRequestAction(
        target = this@ComicApi2,
        token = sub,
        variant = 3
      )
    )!!
  }


  override
  suspend fun fetchChapterContents(): BasicBean<List<ReadMangaChapterContent>?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaChapterContent>?>>()),
      SimplePostAction(target = this@ComicApi2, variant = 6)
    )!!
  }


  /**
   * Selector 12 is used here; the payload is nullable, so a missing marker object does not trigger
   * the `!!`.
   */
  override suspend fun fetchHomeTabRed(): BasicBean<ReadMangaHomeTabRed?> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaHomeTabRed?>>()),
      SimplePostAction(target = this@ComicApi2, variant = 12)
    )!!
  }


  override suspend fun fetchReadingAd(): BasicBean<ReadMangaReadingAdModel> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<ReadMangaReadingAdModel>>()),
      SimplePostAction(target = this@ComicApi2, variant = 14)
    )!!
  }


  /**
   * Selector 13 completes the `SimplePostAction` range used in this class. A new call would need a
   * number not already taken from 0 to 18.
   */
  override suspend fun fetchRechargeItems(): BasicBean<List<ReadMangaRechargeItem>> {
    return converterHelper.suspendRequest(
      TypeData.createTypeData(typeInfo = typeInfo<BasicBean<List<ReadMangaRechargeItem>>>()),
      SimplePostAction(target = this@ComicApi2, variant = 13)
    )!!
  }
}
