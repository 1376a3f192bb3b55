/*
 * Static string-building, logging and lookup helpers, grouped in a companion object and exposed to
 * Java callers through @JvmStatic. Most builder helpers append to a caller-owned StringBuilder and
 * return its whole content, so text accumulates across calls. The logging helpers join a prefix
 * with a message or Throwable, then pass the result to android.util.Log or to q0_2. The lookup
 * helpers reach shared objects through c_2.n().
 */
package com.mbridge.msdk.advanced.manager

import android.util.Log
import android.widget.RelativeLayout
import kotlin.NoWhenBranchMatchedException as i0_2
import checks.Checker
import app.codec.TextStyleSpec
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.same.image.b_2
import com.mbridge.msdk.foundation.same.report.l_2
import com.mbridge.msdk.foundation.tools.q0_2
import com.mbridge.msdk.foundation.tools.v0_2
import com.mbridge.msdk.setting.g_2
import com.mbridge.msdk.setting.h_2
import com.mbridge.msdk.video.bt.component.a_2
import com.umeng.commonsdk.debug.UMLogUtils
import androidx.compose.runtime.Updater as ComposeUpdater
import androidx.compose.runtime.Composer as Composer2
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Intrinsics
import kotlin.Function2 as NodeSetter
import kotlin.Function1 as NodeUpdater
import requests.Request
import tracing.Tracer

/** Shared static helpers for string building, logging and small lookups. */
abstract class AdvancedUtils {
    companion object {
        @JvmStatic
        fun isPublicMethod(method: Method?, method2: Method?, str: String?): Boolean {
            // Intrinsics.checkNotNullParameter throws a NullPointerException naming the parameter
            // str when method2 is null. Only method's modifiers decide the result.
            Intrinsics.checkNotNull(method)
            Intrinsics.checkNotNullParameter(method2, str)
            val modifiers = method!!.modifiers
            val booleanValue1 = Modifier.isPublic(modifiers)
            return booleanValue1
        }

        @JvmStatic
        fun appendIntegers(str1: StringBuilder, a: Int?, str2: String?, b: Int?, str3: String?) {
            // A null Int or String is appended as the text "null", so a, str2, b and str3 all
            // appear in argument order.
            str1.append(a)
            str1.append(str2)
            str1.append(b)
            str1.append(str3)
        }

        @JvmStatic
        fun appendThreeStrings(str1: StringBuilder, str2: String?, str3: String?, str4: String?) {
            str1.append(str2)
            str1.append(str3)
            str1.append(str4)
        }

        @JvmStatic
        fun reportErrorAndNewBuilder(
            e: Throwable,
            adTracker: a_2,
            c2: Any?,
            str: String
        ): StringBuilder {
            // The Throwable's message, which may be null, goes to adTracker. The returned builder
            // is new, starts with str, and does not contain that message.
            adTracker.a(c2, e.message)
            return StringBuilder(str)
        }

        @JvmStatic
        fun appendIntAndString(i: Int, str: String?, sb: StringBuilder): String {
            // Returns everything in sb, not only the int and string just added.
            sb.append(i)
            sb.append(str)
            val stringValue = sb.toString()
            return stringValue
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int {
            // The value from c_2.n().d() and dp are passed straight to v0_2.a, and its Int result
            // is returned unchanged.
            return v0_2.a(c_2.n().d(), dp)
        }

        @JvmStatic
        fun appendUrl(sb: StringBuilder, url: String?): String {
            // The result of makeUrl is appended, and the builder's full content is returned.
            sb.append(UMLogUtils.makeUrl(url))
            val stringValue = sb.toString()
            return stringValue
        }

        @JvmStatic
        fun appendHex(i: Int, sb: StringBuilder): String {
            // Integer.toHexString writes negative values as unsigned two's complement, so -1
            // appends "ffffffff".
            val hexi = Integer.toHexString(i)
            sb.append(hexi)
            val sb1 = sb.toString()
            return sb1
        }

        @JvmStatic
        fun addRuleFromSubstring(file: String, i: Int, layout: RelativeLayout.LayoutParams, rule: Int) {
            // substring throws when i is greater than the length. For "abc" with i = 1 the anchor
            // id is "bc".hashCode() = 98*31+99 = 3137.
            val substr = file.substring(i)
            val hsh = substr.hashCode()
            layout.addRule(rule, hsh)
        }

        @JvmStatic
        fun logError(file: String, tag: String?, th: Throwable?) {
            // String plus Throwable uses the Throwable's toString(), so a null th adds "null"
            // after the text.
            Log.e(tag, file+th)
        }

        @JvmStatic
        fun hashCombine(state: Int, mask: Int, style: TextStyleSpec): Int {
            val hsh = style.hashCode()
            // Int arithmetic wraps on overflow. With state 1, a style hash of 2 and mask 31, the
            // result is (1+2)*31 = 93.
            val ssh = state+hsh
            return ssh*mask
        }

        @JvmStatic
        fun concatStrings(x: String?, y: String?): String {
            // A null x or y becomes "null" in the result.
            val sum = x+y
            return sum
        }

        @JvmStatic
        fun concatThreeStrings(a: String?, b: String?, c: String?): String {
            val sb = StringBuilder(a)
            // b and c are appended after a, and a null for either becomes "null".
            val sbappend = sb.append(b)
            sbappend.append(c)
            val str = sbappend.toString()
            return str
        }

        @JvmStatic
        fun logExceptionInfo(th: Throwable, sb: StringBuilder, s: String?) {
            val msg = th.message
            // Only the message is appended, not the stack trace. The whole builder content is then
            // logged through q0_2.a with tag s.
            sb.append(msg)
            val str = sb.toString()
            q0_2.a(s, str)
        }

        @JvmStatic
        fun logExceptionMessage(th: Exception, sb: StringBuilder, s: String?) {
            val message = th.message
            // Works like logExceptionInfo, but passes the text to q0_2.b.
            sb.append(message)
            val str = sb.toString()
            q0_2.b(s, str)
        }

        @JvmStatic
        fun concatIntString(i: Int, str: String): String {
            // The int comes after the string, so "id" and 7 give "id7".
            val sb = StringBuilder(str)
            val sbappend = sb.append(i)
            return sbappend.toString()
        }

        @JvmStatic
        fun logWarning(i: Int, str: String, str2: String?) {
            // The number follows the text, and str2 is used as the log tag.
            val sum = str+i
            Log.w(str2, sum)
        }

        @JvmStatic
        fun logDebug(a: String, b: String?, c: String?) {
            val sum = a+b
            q0_2.a(c, sum)
        }

        @JvmStatic
        fun logErrorThrowable(a: String, b: String?, c: Throwable?) {
            val sum = a+c
            // The Throwable is turned into text with its toString(), and b is the tag.
            q0_2.b(b, sum)
        }

        @JvmStatic
        fun applyBillingSetup(i: Int, composer: Composer2, setter: NodeSetter<Any?, Int, Unit>, composer2: Composer2, updater: NodeUpdater<Any?, Unit>) {
            // Updater.set runs setter only when the composer is inserting or i differs from the
            // remembered value. reconcile runs updater on every pass, and it uses the second
            // composer, which may differ from the first.
            ComposeUpdater<Any?>(composer).set(i, setter)
            ComposeUpdater<Any?>(composer2).reconcile(updater)
        }

        @JvmStatic
        fun appendLongChar(sb: StringBuilder, j: Long, c13: Char): String {
            sb.append(j)
            sb.append(c13)
            val sb1 = sb.toString()
            return sb1
        }

        @JvmStatic
        fun appendStrings(sb: StringBuilder, a: String?, b: String?): String {
            sb.append(a)
            sb.append(b)
            val res = sb.toString()
            return res
        }

        @JvmStatic
        fun appendBooleanChar(sb: StringBuilder, bool: Boolean, c14: Char): String {
            sb.append(bool)
            sb.append(c14)
            val res = sb.toString()
            return res
        }

        @JvmStatic
        fun newFragment(tag: String?): i0_2 {
            // The exception is only created after the trace call, not thrown. The caller decides
            // whether to throw it.
            Tracer.trace(tag)
            val ill = i0_2()
            return ill
        }

        @JvmStatic
        fun getImageLoader(): b_2 {
            // Passes the value from c_2.n().d() to b_2.a and returns the result unchanged.
            val imageLoader = b_2.a(c_2.n().d())
            return imageLoader
        }

        @JvmStatic
        fun getSetting(config: h_2): g_2 {
            val g = c_2.n()
            // Uses b() of the shared object here, while getImageLoader and dpToPx use d().
            val context = g.b()
            val st = config.d(context)
            return st
        }

        @JvmStatic
        fun invokeAndCheck(doPost: Checker?, tag: String?, req: Request?, source: String?, detach: Request?): Boolean {
            // tag and source serve only as parameter names in the null-check messages. Only detach
            // reaches check, and its Boolean is returned unchanged.
            Intrinsics.checkNotNullParameter(doPost, tag)
            Intrinsics.checkNotNullParameter(req, source)
            val response = doPost!!.check(detach)
            return response
        }

        @JvmStatic
        fun buildReport(source: String?): l_2 {
            // Runs two steps in order: l_2.b_2 makes an object from source, then that object's a()
            // gives the returned value.
            val report = l_2.b_2(source)
            val built = report.a()
            return built
        }
    }
}
