/*
 * Converts ReadMangaFeedbackList to and from an encoded form as five nullable string fields. The
 * descriptor names the fields in index order 0 to 4, and childSerializers gives one element
 * serializer per index. deserialize maps each decoded index to a field and a mask bit, while
 * serialize hands the work to the class's own write method between b and c.
 */
package network.serializer

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaFeedbackList
import com.facebook.appevents.j_2
import serialization.b_2
import serialization.k_2
import hr.g_2
import ir.c_2
import ir.d_2
import jr.e0_2
import jr.f1_2
import jr.r1_2

object ReadMangaFeedbackListSerializer : e0_2<ReadMangaFeedbackList> {
    override val descriptor: g_2 =
        f1_2("com.welbeno.en.flutter.comic_en.network.bean.ReadMangaFeedbackList", this, 5).apply {
            j("content", true)
            j("reply", true)
            j("replyPrefx", true)
            j("name", true)
            j("createTime", true)
        }

    override fun childSerializers(): Array<b_2<*>> = arrayOf(
        j_2.k(r1_2.a),
        j_2.k(r1_2.a),
        j_2.k(r1_2.a),
        j_2.k(r1_2.a),
        j_2.k(r1_2.a),
    )

    override fun deserialize(decoder: c_2): ReadMangaFeedbackList {
        val descriptor = this.descriptor
        val input = decoder.b(descriptor)
        // Bit mask of the fields present in the input
        var seen = 0
        var content: String? = null
        var reply: String? = null
        var replyPrefx: String? = null
        var name: String? = null
        var createTime: String? = null

        var finished = false
        while (!finished) {
            // A decoded index of -1 ends the loop; indices 0 to 4 set bits 1, 2, 4, 8 and 0x10, so
            // input holding only content and name yields a mask of 9, and any other index throws
            // k_2.
            when (val index = input.D(descriptor)) {
                -1 -> finished = true
                0 -> {
                    // The current value is passed back to m, so a repeated index gets the earlier
                    // value as its previous one.
                    content = input.m(descriptor, 0, r1_2.a, content) as String?
                    seen = seen or 1
                }
                1 -> {
                    reply = input.m(descriptor, 1, r1_2.a, reply) as String?
                    seen = seen or 2
                }
                2 -> {
                    replyPrefx = input.m(descriptor, 2, r1_2.a, replyPrefx) as String?
                    seen = seen or 4
                }
                3 -> {
                    name = input.m(descriptor, 3, r1_2.a, name) as String?
                    seen = seen or 8
                }
                4 -> {
                    createTime = input.m(descriptor, 4, r1_2.a, createTime) as String?
                    seen = seen or 0x10
                }
                else -> throw k_2(index)
            }
        }

        input.c(descriptor)
        // Fields never decoded stay null; the mask tells the constructor which were present, and
        // the last argument is passed as null.
        return ReadMangaFeedbackList(seen, content, reply, replyPrefx, name, createTime, null)
    }

    override fun serialize(encoder: d_2, value: ReadMangaFeedbackList) {
        val descriptor = this.descriptor
        val output = encoder.b(descriptor)
        ReadMangaFeedbackList.`write$Self$app_release`(value, output, descriptor)
        output.c(descriptor)
    }
}
