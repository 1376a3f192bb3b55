/*
 * Visibility handlers: one reports and logs an impression for a visible home column, and the other
 * two update the given item or view state according to the visibility flag.
 */
package app.home

import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome

internal suspend fun trackColumnImpression(
    item: ReadMangaHome?,
    isVisible: Boolean,
    index: Int,
) {
    if (isVisible) {
        com.facebook.appevents.n.F("home_module_impression", HomeEventParams(item, 1))
        // A null item still logs, with its columnId printed as null through the safe call.
        NavigationHelper.log(
            "$index:isVisible = true----item.columnId=${item?.columnId}",
            "HomeListColumn",
        )
    }
}

internal suspend fun trackCallbackImpression(item: h1.y0_2, isVisible: Boolean) {
    var selectedText: o3.g_2? = null
    // selectedText is set only when both checks pass, and only then can the clipboard step run;
    // visibility gates just the extra invoke and q calls.
    if (!o3.n0_2.d(item.n().b) && item.f !is t3.s_2) {
        selectedText = he.c_2.p(item.n())
        if (isVisible) {
            val fVarF = o3.n0_2.f(item.n().b)
            item.c.invoke(h1.y0_2.e(item.n().a, o3.f0_2.b(fVarF, fVarF)))
            item.q(t0.y0_2.None)
        }
    }
    if (selectedText != null) {
        val clipboard = item.h
        if (clipboard != null) {
            (clipboard as e3.i_2).a(j0.b_2.a(selectedText))
        }
    }
}

internal suspend fun trackGooglePayImpression(isVisible: Boolean, viewState: i1.w_2) {
    // Acts only when the flag differs from the stored Boolean, so repeating the same value does
    // nothing.
    if (isVisible != viewState.f.value as Boolean) {
        lb.a_2.g(viewState, isVisible, viewState.j.g())
    }
}
