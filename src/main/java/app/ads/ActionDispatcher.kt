package app.ads

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge

/**
 * The app's merged zero-argument actions under their R8 name: [kind], then the two values the
 * action captured. Kind 24 is the reader VIP dialog's renew button (VipDialogContent): [first] is
 * its (Int) -> Unit callback, [second] the chapter charge, and the callback gets the sort id of
 * the charge's VIP item, 0 when there is none (guess: the one Int that names that item).
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val onRenew = first as (Int) -> Any?
        onRenew((second as ReadMangaChapterCharge?)?.vipMessage?.sortId ?: 0)
        return Unit
    }
}
