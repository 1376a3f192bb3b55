/*
 * Defers one of three actions behind a no-argument function: five untyped slots and a kind number
 * are stored, and invoke casts the slots back to the types that kind needs. Kinds 0 and 1 forward
 * an XmlPullParser, a Kl and reference holders or lists to Kl.a overloads. Any other kind handles
 * a tap on an ActionData item by its title: it navigates, clears cache through the MineViewModel,
 * or counts Version taps kept in Compose state.
 */
package app.dispatch

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaInitData
import com.inmobi.media.Kl
import java.util.ArrayList
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.action.ActionData
import app.action.webRoute
import app.mine.MineViewModel
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import androidx.compose.runtime.State as f3_2
import se.InitDataHolder as f_2

class ActionHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    /**
     * Parameters arrive as parser, kl, quinary, tertiary, quaternary, the same order kind 1 passes
     * them to Kl.a, so the call sees them as given here.
     */
    constructor(
        parser: XmlPullParser,
        kl: Kl,
        quinary: ArrayList<*>,
        tertiary: Ref.ObjectRef<*>,
        quaternary: ArrayList<*>
    ) : this(parser, kl, tertiary, quaternary, quinary, 1)

    /**
     * A slot holding the wrong type for the chosen kind throws ClassCastException at invoke time,
     * not at construction.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> Kl.a(
                primary as XmlPullParser,
                secondary as Kl,
                tertiary as Ref.BooleanRef,
                quaternary as Ref.BooleanRef,
                quinary as ArrayList<*>
            )

            1 -> Kl.a(
                primary as XmlPullParser,
                secondary as Kl,
                quinary as ArrayList<*>,
                tertiary as Ref.ObjectRef<*>,
                quaternary as ArrayList<*>
            )

            else -> {
                val item = primary as ActionData
                val viewModel = secondary as MineViewModel
                val mutableState = tertiary as MutableIntState
                val mutableState1: f3_2<*> = quaternary as MutableState<Long?>
                val mutableState2 = quinary as MutableState<Boolean>

                val versionClickCount = mutableState.intValue
                val lastVersionClickTime = mutableState1.value as Long?
                val onCountUpdate = { count: Int, time: Long? -> mutableState.intValue = count; (mutableState1 as MutableState<Long?>).value = time }
                val showPasswordDialog = { mutableState2.value = true }
                val title = item.title
                when (title) {
                    "Setting" -> jt.c_2.a("setting")
                    "Clear Cache" -> viewModel.clearCache()

                    "Privacy Policy" -> {
                        val initData: ReadMangaInitData? = f_2.i
                        // A missing init data or URL becomes an empty string, and the web route is
                        // still opened.
                        val privacyUrl = initData?.privacyAgreement.orEmpty()
                        jt.c_2.a
                        jt.c_2.a(webRoute(title, privacyUrl))
                    }

                    "Terms of Service" -> {
                        val initData: ReadMangaInitData? = f_2.i
                        val userUrl = initData?.userAgreement.orEmpty()
                        jt.c_2.a
                        jt.c_2.a(webRoute(title, userUrl))
                    }

                    "Feedback" -> jt.c_2.a("feedback")

                    "Version" -> {
                        val now = System.currentTimeMillis()
                        // Taps within a second of each other count towards opening the password dialog
                        var clickCount = 1
                        // A missing previous time or a gap over 1000 ms restarts the count at 1.
                        // For example, taps at 0, 400, 900, 1500 and 2300 ms give counts 1, 2, 3,
                        // 4 and 5.
                        if (lastVersionClickTime != null && (now - lastVersionClickTime) <= 1000L) {
                            clickCount = 1 + versionClickCount
                        }
                        onCountUpdate.invoke(clickCount, now)
                        // On the fifth quick tap the count resets to 0 and the time to null, so
                        // the next tap starts again at 1, and the password dialog is shown.
                        if (clickCount >= 5) {
                            onCountUpdate.invoke(0, null)
                            showPasswordDialog.invoke()
                        }
                    }

                    else -> Unit
                }
                // Every title, including unknown ones, yields Unit.
                Unit
            }
        }
}
