/*
 * Screen state: recharge items, selected index, order id and an optional announcement.
 */
package googlepay

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem
import pub.gll.mvi.UiState

data class GooglePayState(val list: List<ReadMangaRechargeItem>?, val selectIndex: Int, val orderId: String, val announcement: String?) : UiState
