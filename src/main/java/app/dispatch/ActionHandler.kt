package app.dispatch

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaInitData
import com.inmobi.media.Kl
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import p1.f3_2
import se.f_2

class ActionHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    constructor(
        parser: XmlPullParser,
        kl: Kl,
        quinary: ArrayList<*>,
        tertiary: Ref.ObjectRef<*>,
        quaternary: ArrayList<*>
    ) : this(parser, kl, tertiary, quaternary, quinary, 1)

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
                val item = primary as jd.a_2
                val viewModel = secondary as jd.l_2
                val mutableState = tertiary as p1.d1_2
                val mutableState1: f3_2 = quaternary as p1.e1_2
                val mutableState2 = quinary as p1.e1_2

                val versionClickCount = (mutableState as p1.k1).g()
                val lastVersionClickTime = mutableState1.value as Long?
                val onCountUpdate = androidx.compose.material3.carousel.p_2(15, mutableState, mutableState1)
                val showPasswordDialog = a1.h_2(mutableState2, 4)
                val title = item.b
                when (title) {
                    "Setting" -> jt.c_2.a("setting")
                    "Clear Cache" -> qq.g0_2.A(
                        androidx.lifecycle.u0_2.i(viewModel),
                        null,
                        null,
                        jd.k_2(viewModel, null, 1),
                        3
                    )

                    "Privacy Policy" -> {
                        val initData: ReadMangaInitData? = f_2.i
                        val privacyUrl = initData?.privacyAgreement.orEmpty()
                        jt.c_2.a
                        jt.c_2.a(rp.f0_2.q(title, privacyUrl))
                    }

                    "Terms of Service" -> {
                        val initData: ReadMangaInitData? = f_2.i
                        val userUrl = initData?.userAgreement.orEmpty()
                        jt.c_2.a
                        jt.c_2.a(rp.f0_2.q(title, userUrl))
                    }

                    "Feedback" -> jt.c_2.a("feedback")

                    "Version" -> {
                        val now = System.currentTimeMillis()
                        // Taps within a second of each other count towards opening the password dialog
                        var clickCount = 1
                        if (lastVersionClickTime != null && (now - lastVersionClickTime) <= 1000L) {
                            clickCount = 1 + versionClickCount
                        }
                        onCountUpdate.invoke(clickCount, now)
                        if (clickCount >= 5) {
                            onCountUpdate.invoke(0, null)
                            showPasswordDialog.invoke()
                        }
                    }

                    else -> Unit
                }
                Unit
            }
        }
}
