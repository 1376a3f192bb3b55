/*
 * Gives Gson a TypeToken for decoding JSON into a list of recharge items.
 */
package googlepay

import com.google.gson.reflect.TypeToken as TypeTokenWrapper
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem

class RechargeItemListType : TypeTokenWrapper<List<ReadMangaRechargeItem>>() {
    // 泛型擦除：List<ReadMangaRechargeItem> 的类型信息保留在此子类中。
}
