/*
 * Turns an integer kind and one string argument into one of many small actions on the single
 * parameter p1, so one class serves as many different callbacks. Some kinds write logging fields
 * into a MutableMap and return Unit. Some label a Compose semantics node as an image. Most return
 * a copy of a UI state with one field replaced, at times parsed from JSON. Kind 26 compares
 * strings, and kind 27 and the fallback branch read Room entities from a SQLiteConnection. Each
 * kind fixes the type p1 must have, and a mismatch throws ClassCastException.
 */
package app.startup

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.comic2.ChapterEntity
import app.comic2.ComicInfoEntity
import feedback.FeedbackListType
import feedback.FeedbackUiState as FeedbackState
import app.forgotpassword.ForgotPasswordState
import googlepay.GooglePayState
import googlepay.RechargeItemListType
import app.home.DiscoverState
import app.home.ReadMangaHomeListType
import app.util.JsonEncoder
import app.login.LoginBottomSheetState as LoginState
import app.action.MineState
import search.ComposeListType
import app.ui.compose.UiState2
import signin.WelfareCenterState
import sort.SortTabListType
import sort.SortTabState

/**
 * argument is the only data the branches share: a value to store, a JSON payload, a comparison
 * operand or an SQL bind parameter. Any kind outside 0 to 27, negatives included, reaches the
 * ComicInfoEntity query in the final branch.
 */
class ActionDispatcher(
    val argument: String?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The kind is checked on every call, so one instance always performs the same action. Results
     * are Unit, a new state object from copy, a Boolean, a MutableList or a nullable entity, and
     * the caller must cast the Any? back to what its kind produces. State branches return the copy
     * rather than changing p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The map is cast without checking its generic types, so it must really accept
                // String keys and Any? values. The message embeds argument through a string
                // template, so a null argument is written as the text currentRoute=null.
                val dupe = p1 as MutableMap<String, Any?>
                dupe.put(
                    "error_msg",
                    "onPageEnter:currentRoute=$argument",
                )
                return Unit
            }
            1 -> {
                val scope = p1 as SemanticsPropertyReceiver
                // argument!! throws NullPointerException for a null argument before the role is
                // set. With a non-null value, accessibility services announce the node with that
                // text and the image role.
                scope.contentDescription = argument!!
                scope.role = Role.Image
                return Unit
            }
            2 -> {
                val dupe = p1 as DiscoverState
                // typeuwuA holds the generic list type from ReadMangaHomeListType, which fromJson
                // needs to build the element type. Its result goes into list directly, with no
                // empty-list fallback as in kind 3.
                val typeuwuA = ReadMangaHomeListType().type
                return dupe.copy(list = JsonEncoder.fromJson(argument, typeuwuA))
            }
            3 -> {
                val dupe = p1 as SortTabState
                val typeuwuA = SortTabListType().type
                // When fromJson yields null, sortTabList falls back to emptyList(), so the
                // returned state never carries a null tab list from this branch.
                return dupe.copy(sortTabList = JsonEncoder.fromJson(argument, typeuwuA) ?: emptyList())
            }
            4 -> {
                // Does exactly what kind 1 does: it sets the image role and uses argument as the
                // content description, throwing on a null argument.
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = argument!!
                scope.role = Role.Image
                return Unit
            }
            5 -> {
                val dupe = p1 as WelfareCenterState
                // signInRulesText takes argument unchanged, so a null argument sets it to null.
                return dupe.copy(signInRulesText = argument)
            }
            6 -> {
                // cacheSize takes argument unchanged, null included; kind 7 produces the same
                // result.
                val dupe = p1 as MineState
                return dupe.copy(cacheSize = argument)
            }
            7 -> {
                // Gives the same result as kind 6 for the same argument and state.
                val dupe = p1 as MineState
                return dupe.copy(cacheSize = argument)
            }
            8 -> {
                // content takes argument unchanged, so passing null clears the feedback text to
                // null.
                val dupe = p1 as FeedbackState
                return dupe.copy(content = argument)
            }
            9 -> {
                val dupe = p1 as FeedbackState
                // Works like kind 2, but parses with FeedbackListType's type and stores fromJson's
                // result in list without a fallback.
                val typeuwuA = FeedbackListType().type
                return dupe.copy(list = JsonEncoder.fromJson(argument, typeuwuA))
            }
            10 -> {
                val dupe = p1 as MutableMap<String, Any?>
                // toString() on a null String? returns the text null, so the product entry is
                // always a non-null String. Kind 11, by contrast, stores argument itself and may
                // store a null value.
                dupe.put("product", argument.toString())
                return Unit
            }
            11 -> {
                val dupe = p1 as MutableMap<String, Any?>
                // errorMsg is stored as is. A null argument leaves a key whose value is null,
                // which is different from the key being absent.
                dupe.put("errorMsg", argument)
                return Unit
            }
            12 -> {
                val dupe = p1 as GooglePayState
                // orderId uses an empty string in place of a null argument, so the state never
                // gets a null order id from here; kind 13 does the same.
                return dupe.copy(orderId = argument ?: "")
            }
            13 -> {
                // Gives the same result as kind 12.
                val dupe = p1 as GooglePayState
                return dupe.copy(orderId = argument ?: "")
            }
            14 -> {
                val dupe = p1 as GooglePayState
                // Parses the recharge item list with RechargeItemListType's type and stores the
                // result in list as returned.
                val typeuwuA = RechargeItemListType().type
                return dupe.copy(list = JsonEncoder.fromJson(argument, typeuwuA))
            }
            15 -> {
                val dupe = p1 as GooglePayState
                // announcement takes argument unchanged, null included.
                return dupe.copy(announcement = argument)
            }
            16 -> {
                val dupe = p1 as MutableMap<String, Any?>
                // Both entries are written on each call. pagerName is the fixed literal
                // SearchActivity, not taken from any class, so it does not follow a renamed
                // screen.
                dupe.put("text", argument)
                dupe.put("pagerName", "SearchActivity")
                return Unit
            }
            17 -> {
                val dupe = p1 as UiState2
                // showClear is true exactly when the text has at least one character: 'ab' gives
                // showClear true, and '' gives false. Arguments are evaluated in order, so a null
                // argument reaches argument!! and throws NullPointerException before copy returns
                // anything.
                return dupe.copy(searchText = argument, showClear = argument!!.length > 0)
            }
            18 -> {
                val dupe = p1 as UiState2
                // Parses the list with ComposeListType's type; list receives fromJson's result
                // directly.
                val typeuwuA = ComposeListType().type
                return dupe.copy(list = JsonEncoder.fromJson(argument, typeuwuA))
            }
            19 -> {
                // Kinds 19 to 22 each replace one ForgotPasswordState field and map a null
                // argument to an empty string, so the form fields stay non-null.
                val dupe = p1 as ForgotPasswordState
                return dupe.copy(password2 = argument ?: "")
            }
            20 -> {
                // The kind numbers do not follow field order: 19 sets password2, 20 email, 21
                // password1 and 22 code, so callers must pass the exact kind for the field.
                val dupe = p1 as ForgotPasswordState
                return dupe.copy(email = argument ?: "")
            }
            21 -> {
                val dupe = p1 as ForgotPasswordState
                return dupe.copy(password1 = argument ?: "")
            }
            22 -> {
                val dupe = p1 as ForgotPasswordState
                return dupe.copy(code = argument ?: "")
            }
            23 -> {
                // Kinds 23 to 25 do the same for LoginState: 23 sets password, 24 password2 and 25
                // email, each with an empty string for null.
                val dupe = p1 as LoginState
                return dupe.copy(password = argument ?: "")
            }
            24 -> {
                val dupe = p1 as LoginState
                return dupe.copy(password2 = argument ?: "")
            }
            25 -> {
                val dupe = p1 as LoginState
                return dupe.copy(email = argument ?: "")
            }
            // Returns a Boolean that is true when p1, cast to String?, equals argument by value.
            // Two nulls compare equal, and a non-String p1 throws ClassCastException.
            26 -> return (p1 as String?) == argument
            27 -> {
                // Returns every ChapterEntity row whose novel_id equals argument, as a MutableList
                // in the order step() yields rows. No match gives an empty list, not null.
                val _connection = p1 as SQLiteConnection
                // The statement must be closed after use, so everything after prepare runs inside
                // try, and finally closes it whether the read succeeds or throws.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM ChapterEntity WHERE novel_id = ?")
                try {
                    var _argIndex: Int = 1
                    // Bind indices start at 1 for the first ?. argument!! throws for a null
                    // argument, and since this is inside try, finally still closes the statement.
                    _stmt.bindText(_argIndex, argument!!)
                    // All column positions are resolved by name once before stepping, so a missing
                    // column fails here with an exception, not midway through the rows. SELECT *
                    // with lookup by name keeps the read correct even if the table's column order
                    // changes.
                    val _columnIndexOfNovelId: Int = getColumnIndexOrThrow(_stmt, "novel_id")
                    val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "section_id")
                    val _columnIndexOfSectionName: Int = getColumnIndexOrThrow(_stmt, "section_name")
                    val _columnIndexOfSectionCover: Int = getColumnIndexOrThrow(_stmt, "section_cover")
                    val _columnIndexOfCreationTime: Int = getColumnIndexOrThrow(_stmt, "creation_time")
                    val _columnIndexOfNewChapterStatus: Int = getColumnIndexOrThrow(_stmt, "new_chapter_status")
                    val _columnIndexOfIsAd: Int = getColumnIndexOrThrow(_stmt, "is_ad")
                    val _columnIndexOfCheckedStatus: Int = getColumnIndexOrThrow(_stmt, "checked_status")
                    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
                    val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
                    val _columnIndexOfExhibitionType: Int = getColumnIndexOrThrow(_stmt, "exhibition_type")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                    val _columnIndexOfChapterUrl: Int = getColumnIndexOrThrow(_stmt, "chapter_url")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _result: MutableList<ChapterEntity> = mutableListOf()
                    // step() advances to the next row and returns false after the last one; each
                    // pass builds one ChapterEntity.
                    while (_stmt.step()) {
                        val _item: ChapterEntity
                        val _tmpNovelId: String
                        // novel_id and section_id are read without an isNull check and fill the
                        // first two constructor arguments, which are non-null.
                        _tmpNovelId = _stmt.getText(_columnIndexOfNovelId)
                        val _tmpSectionId: Int
                        // INTEGER values come back as Long and are narrowed with toInt(), which
                        // keeps the low 32 bits, so 4294967297 becomes 1. The same narrowing
                        // applies to every Int column below.
                        _tmpSectionId = _stmt.getLong(_columnIndexOfSectionId).toInt()
                        // Each remaining column is checked with isNull first, so an SQL NULL
                        // becomes a Kotlin null instead of being read as text or a number.
                        val _tmpSectionName: String?
                        if (_stmt.isNull(_columnIndexOfSectionName)) {
                            _tmpSectionName = null
                        } else {
                            _tmpSectionName = _stmt.getText(_columnIndexOfSectionName)
                        }
                        val _tmpSectionCover: String?
                        if (_stmt.isNull(_columnIndexOfSectionCover)) {
                            _tmpSectionCover = null
                        } else {
                            _tmpSectionCover = _stmt.getText(_columnIndexOfSectionCover)
                        }
                        val _tmpCreationTime: String?
                        if (_stmt.isNull(_columnIndexOfCreationTime)) {
                            _tmpCreationTime = null
                        } else {
                            _tmpCreationTime = _stmt.getText(_columnIndexOfCreationTime)
                        }
                        val _tmpNewChapterStatus: Int?
                        if (_stmt.isNull(_columnIndexOfNewChapterStatus)) {
                            _tmpNewChapterStatus = null
                        } else {
                            _tmpNewChapterStatus = _stmt.getLong(_columnIndexOfNewChapterStatus).toInt()
                        }
                        val _tmpIsAd: Int?
                        if (_stmt.isNull(_columnIndexOfIsAd)) {
                            _tmpIsAd = null
                        } else {
                            _tmpIsAd = _stmt.getLong(_columnIndexOfIsAd).toInt()
                        }
                        val _tmpCheckedStatus: Int?
                        if (_stmt.isNull(_columnIndexOfCheckedStatus)) {
                            _tmpCheckedStatus = null
                        } else {
                            _tmpCheckedStatus = _stmt.getLong(_columnIndexOfCheckedStatus).toInt()
                        }
                        val _tmpIndex: Int?
                        if (_stmt.isNull(_columnIndexOfIndex)) {
                            _tmpIndex = null
                        } else {
                            _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
                        }
                        val _tmpNature: Int?
                        if (_stmt.isNull(_columnIndexOfNature)) {
                            _tmpNature = null
                        } else {
                            _tmpNature = _stmt.getLong(_columnIndexOfNature).toInt()
                        }
                        val _tmpExhibitionType: Int?
                        if (_stmt.isNull(_columnIndexOfExhibitionType)) {
                            _tmpExhibitionType = null
                        } else {
                            _tmpExhibitionType = _stmt.getLong(_columnIndexOfExhibitionType).toInt()
                        }
                        val _tmpStatus: Int?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                        }
                        val _tmpChapterUrl: String?
                        if (_stmt.isNull(_columnIndexOfChapterUrl)) {
                            _tmpChapterUrl = null
                        } else {
                            _tmpChapterUrl = _stmt.getText(_columnIndexOfChapterUrl)
                        }
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        // The fourteen values are passed by position, so their order must match
                        // ChapterEntity's constructor. Swapping two Int? columns would still
                        // compile but mix up the fields.
                        _item =
                            ChapterEntity(
                                _tmpNovelId,
                                _tmpSectionId,
                                _tmpSectionName,
                                _tmpSectionCover,
                                _tmpCreationTime,
                                _tmpNewChapterStatus,
                                _tmpIsAd,
                                _tmpCheckedStatus,
                                _tmpIndex,
                                _tmpNature,
                                _tmpExhibitionType,
                                _tmpStatus,
                                _tmpChapterUrl,
                                _tmpContent,
                            )
                        _result.add(_item)
                    }
                    // Returning from inside try still runs finally, so the statement closes after
                    // the whole list is built.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Every kind not matched above ends here: it looks up the ComicInfoEntity whose id
                // equals argument and returns it, or null when no row has that id.
                val _connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM ComicInfoEntity WHERE id = ?")
                try {
                    var _argIndex: Int = 1
                    // As in kind 27, a null argument throws at argument!!, which is inside try, so
                    // the statement still closes.
                    _stmt.bindText(_argIndex, argument!!)
                    // The twenty-four column positions are resolved by name up front; any missing
                    // column throws here before a row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
                    val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
                    val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
                    val _columnIndexOfComicUpdateTime: Int =
                        getColumnIndexOrThrow(_stmt, "comicUpdateTime")
                    val _columnIndexOfCollectFlag: Int = getColumnIndexOrThrow(_stmt, "collectFlag")
                    val _columnIndexOfTrace: Int = getColumnIndexOrThrow(_stmt, "trace")
                    val _columnIndexOfAspectRatio: Int = getColumnIndexOrThrow(_stmt, "aspectRatio")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfReadScheduleId: Int = getColumnIndexOrThrow(_stmt, "readScheduleId")
                    val _columnIndexOfShowScheduleId: Int = getColumnIndexOrThrow(_stmt, "showScheduleId")
                    val _columnIndexOfComicStar: Int = getColumnIndexOrThrow(_stmt, "comicStar")
                    val _columnIndexOfTagBgColor: Int = getColumnIndexOrThrow(_stmt, "tagBgColor")
                    val _columnIndexOfTagFontColor: Int = getColumnIndexOrThrow(_stmt, "tagFontColor")
                    val _columnIndexOfTagText: Int = getColumnIndexOrThrow(_stmt, "tagText")
                    val _columnIndexOfSectionCount: Int = getColumnIndexOrThrow(_stmt, "sectionCount")
                    val _columnIndexOfSectionName: Int = getColumnIndexOrThrow(_stmt, "sectionName")
                    val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
                    val _columnIndexOfLastNumber: Int = getColumnIndexOrThrow(_stmt, "lastNumber")
                    // showSchedulId is a separate column from showScheduleId above; each is read
                    // into its own constructor argument.
                    val _columnIndexOfShowSchedulId: Int = getColumnIndexOrThrow(_stmt, "showSchedulId")
                    val _columnIndexOfChapterSubscribeStatus: Int = getColumnIndexOrThrow(_stmt, "chapterSubscribeStatus")
                    val _columnIndexOfEighteenPopStatus: Int = getColumnIndexOrThrow(_stmt, "eighteenPopStatus")
                    val _columnIndexOfImgs: Int = getColumnIndexOrThrow(_stmt, "imgs")
                    val _result: ComicInfoEntity?
                    if (_stmt.step()) {
                        val _tmpId: String
                        // id is read without an isNull check and fills the non-null first
                        // argument; every later column is null-checked.
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpCover: String?
                        if (_stmt.isNull(_columnIndexOfCover)) {
                            _tmpCover = null
                        } else {
                            _tmpCover = _stmt.getText(_columnIndexOfCover)
                        }
                        val _tmpDesc: String?
                        if (_stmt.isNull(_columnIndexOfDesc)) {
                            _tmpDesc = null
                        } else {
                            _tmpDesc = _stmt.getText(_columnIndexOfDesc)
                        }
                        val _tmpTags: String?
                        if (_stmt.isNull(_columnIndexOfTags)) {
                            _tmpTags = null
                        } else {
                            _tmpTags = _stmt.getText(_columnIndexOfTags)
                        }
                        val _tmpComicUpdateTime: String?
                        if (_stmt.isNull(_columnIndexOfComicUpdateTime)) {
                            _tmpComicUpdateTime = null
                        } else {
                            _tmpComicUpdateTime = _stmt.getText(_columnIndexOfComicUpdateTime)
                        }
                        val _tmpCollectFlag: Int?
                        if (_stmt.isNull(_columnIndexOfCollectFlag)) {
                            _tmpCollectFlag = null
                        } else {
                            _tmpCollectFlag = _stmt.getLong(_columnIndexOfCollectFlag).toInt()
                        }
                        val _tmpTrace: String?
                        if (_stmt.isNull(_columnIndexOfTrace)) {
                            _tmpTrace = null
                        } else {
                            _tmpTrace = _stmt.getText(_columnIndexOfTrace)
                        }
                        val _tmpAspectRatio: Float?
                        if (_stmt.isNull(_columnIndexOfAspectRatio)) {
                            _tmpAspectRatio = null
                        } else {
                            // aspectRatio is read as Double and narrowed to Float, which keeps
                            // about 7 significant digits, so 1.3333333333 becomes about 1.3333334.
                            _tmpAspectRatio = _stmt.getDouble(_columnIndexOfAspectRatio).toFloat()
                        }
                        val _tmpOrder: Int?
                        if (_stmt.isNull(_columnIndexOfOrder)) {
                            _tmpOrder = null
                        } else {
                            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        }
                        val _tmpReadScheduleId: Int?
                        if (_stmt.isNull(_columnIndexOfReadScheduleId)) {
                            _tmpReadScheduleId = null
                        } else {
                            _tmpReadScheduleId = _stmt.getLong(_columnIndexOfReadScheduleId).toInt()
                        }
                        val _tmpShowScheduleId: Int?
                        if (_stmt.isNull(_columnIndexOfShowScheduleId)) {
                            _tmpShowScheduleId = null
                        } else {
                            _tmpShowScheduleId = _stmt.getLong(_columnIndexOfShowScheduleId).toInt()
                        }
                        val _tmpComicStar: Int?
                        if (_stmt.isNull(_columnIndexOfComicStar)) {
                            _tmpComicStar = null
                        } else {
                            _tmpComicStar = _stmt.getLong(_columnIndexOfComicStar).toInt()
                        }
                        val _tmpTagBgColor: String?
                        if (_stmt.isNull(_columnIndexOfTagBgColor)) {
                            _tmpTagBgColor = null
                        } else {
                            _tmpTagBgColor = _stmt.getText(_columnIndexOfTagBgColor)
                        }
                        val _tmpTagFontColor: String?
                        if (_stmt.isNull(_columnIndexOfTagFontColor)) {
                            _tmpTagFontColor = null
                        } else {
                            _tmpTagFontColor = _stmt.getText(_columnIndexOfTagFontColor)
                        }
                        val _tmpTagText: String?
                        if (_stmt.isNull(_columnIndexOfTagText)) {
                            _tmpTagText = null
                        } else {
                            _tmpTagText = _stmt.getText(_columnIndexOfTagText)
                        }
                        val _tmpSectionCount: Int?
                        if (_stmt.isNull(_columnIndexOfSectionCount)) {
                            _tmpSectionCount = null
                        } else {
                            _tmpSectionCount = _stmt.getLong(_columnIndexOfSectionCount).toInt()
                        }
                        val _tmpSectionName: String?
                        if (_stmt.isNull(_columnIndexOfSectionName)) {
                            _tmpSectionName = null
                        } else {
                            _tmpSectionName = _stmt.getText(_columnIndexOfSectionName)
                        }
                        val _tmpButtonText: String?
                        if (_stmt.isNull(_columnIndexOfButtonText)) {
                            _tmpButtonText = null
                        } else {
                            _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
                        }
                        val _tmpLastNumber: Int?
                        if (_stmt.isNull(_columnIndexOfLastNumber)) {
                            _tmpLastNumber = null
                        } else {
                            _tmpLastNumber = _stmt.getLong(_columnIndexOfLastNumber).toInt()
                        }
                        val _tmpShowSchedulId: Int?
                        if (_stmt.isNull(_columnIndexOfShowSchedulId)) {
                            _tmpShowSchedulId = null
                        } else {
                            _tmpShowSchedulId = _stmt.getLong(_columnIndexOfShowSchedulId).toInt()
                        }
                        val _tmpChapterSubscribeStatus: Int?
                        if (_stmt.isNull(_columnIndexOfChapterSubscribeStatus)) {
                            _tmpChapterSubscribeStatus = null
                        } else {
                            _tmpChapterSubscribeStatus = _stmt.getLong(_columnIndexOfChapterSubscribeStatus).toInt()
                        }
                        val _tmpEighteenPopStatus: Int?
                        if (_stmt.isNull(_columnIndexOfEighteenPopStatus)) {
                            _tmpEighteenPopStatus = null
                        } else {
                            _tmpEighteenPopStatus = _stmt.getLong(_columnIndexOfEighteenPopStatus).toInt()
                        }
                        val _tmpImgs: String?
                        if (_stmt.isNull(_columnIndexOfImgs)) {
                            _tmpImgs = null
                        } else {
                            _tmpImgs = _stmt.getText(_columnIndexOfImgs)
                        }
                        // All twenty-four values are passed by position, so their order must match
                        // ComicInfoEntity's constructor exactly.
                        _result =
                            ComicInfoEntity(
                                _tmpId,
                                _tmpName,
                                _tmpCover,
                                _tmpDesc,
                                _tmpTags,
                                _tmpComicUpdateTime,
                                _tmpCollectFlag,
                                _tmpTrace,
                                _tmpAspectRatio,
                                _tmpOrder,
                                _tmpReadScheduleId,
                                _tmpShowScheduleId,
                                _tmpComicStar,
                                _tmpTagBgColor,
                                _tmpTagFontColor,
                                _tmpTagText,
                                _tmpSectionCount,
                                _tmpSectionName,
                                _tmpButtonText,
                                _tmpLastNumber,
                                _tmpShowSchedulId,
                                _tmpChapterSubscribeStatus,
                                _tmpEighteenPopStatus,
                                _tmpImgs,
                            )
                    } else {
                        // No row for that id yields null rather than an exception.
                        _result = null
                    }
                    // finally closes the statement after the value, or null, is returned.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
