/*
 * Holds unrelated top-level helpers: byte writers for TLS records, handshake headers and
 * elliptic-curve points; Compose functions for a login and password form; a lazy vertical list;
 * and small conversion, rounding, MIME, transport-stream and socket helpers. Each form function
 * (contentSection, codeInputForm, emailInputField, passwordInputField, secondPasswordField,
 * submitButton) resolves PollingViewModel from the LocalViewModelStoreOwner and reads LoginUiState
 * through p1.h_2.l. It sends edits and clicks back through handler objects built from the view
 * model and an index, and keeps those handlers in composer slots. The byte writers build into
 * cr.a_2 buffers, and writeEcPoint calls writeFixedBytes for each coordinate. Nothing in this file
 * reads the two mutable top-level fields.
 */
package app.core2

import android.view.View
import android.view.Window
import android.view.inputmethod.ExtractedText
import android.webkit.MimeTypeMap
import androidx.compose.material3.TextKt
import androidx.fragment.app.i0_2
import androidx.lifecycle.ViewModel
import com.welbeno.en.flutter.comic_en.R
import com.mbridge.msdk.advanced.manager.e_2
import app.coroutine3.s2_2
import io.ktor.utils.io.o0_2
import io.ktor.utils.io.r0_2
import java.lang.reflect.Modifier
import java.security.spec.ECPoint
import java.util.Collections
import java.util.Locale
import login.ClickHandler
import login.FieldChangeHandler
import login.LoginUiState
import app.forgotpassword.PollingViewModel
import login.ScopeRestarter
import login.VisibilityToggle
import app.codec.n0_2
import p1.n
import p1.r_2
import rp.f0_2
import ui.CommonUi

@JvmField
var lastTimestamp: Long = 0L

/**
 * Starts out null and is nullable, so every reader must handle the case where it is still unset.
 */
@JvmField
var sharedConfig: bc.a_2? = null

/**
 * Renders lv as an unsigned 64-bit number in the given radix. Non-negative values use the ordinary
 * signed conversion. Negative ones stand for values from 2^63 up to 2^64-1; for them the code
 * prints the quotient by radix and then one final digit.
 */
fun unsignedLongToString(radix: Int, lv: Long): String {
    if (lv >= 0) return lv.toString(radix)
    // Divide by radix without a true unsigned divide: halve first, then double the quotient.
    val quotient = ((lv ushr 1) / radix shl 1)
    // In the example, rem = 2^64-1 - 18446744073709551600 = 15. The doubled quotient can fall
    // short by one, so rem lies between 0 and 2*radix-1.
    val rem = lv - quotient * radix
    // When rem reaches radix, the quotient goes up by one and radix is taken off the digit. The
    // example gives 1844674407370955161 and digit 5, printed as 18446744073709551615. div is
    // positive at this point, so its signed toString prints it correctly.
    val div = if (rem >= radix) quotient + 1 else quotient
    val digit = if (rem >= radix) rem - radix else rem
    return div.toString(radix) + digit.toString(radix)
}

/**
 * The signature returns Unit, but the function never completes normally: each call throws a new
 * UnsupportedOperationException with no message.
 */
fun throwUnsupported() {
    throw UnsupportedOperationException()
}

// Writes the bytes without leading zeros, left-padded with zeros to the byte length of lenBits.
fun writeFixedBytes(sink: cr.a_2, b: ByteArray, lenBits: Int) {
    // Rounds the bit length up to whole bytes: 256 bits gives 32 and 521 bits gives 66.
    val needed = (lenBits + 7) ushr 3
    var i = 0
    // Scans for the first non-zero byte. This drops leading zero bytes, such as the sign byte that
    // BigInteger.toByteArray adds in writeEcPoint when the top bit is set.
    while (true) {
        if (i >= b.size) {
            i = -1
            break
        } else if (b[i] != 0.toByte()) {
            break
        } else {
            i++
        }
    }
    // Example with lenBits 256: a 33-byte array with one leading zero gives i = 1, 32 significant
    // bytes and no padding. A 31-byte value gives one byte of zero padding.
    val padding = needed - (b.size - i)
    // Padding is written only when it is positive. If the significant part is longer than needed,
    // it is written in full and not truncated.
    if (padding > 0) lp.a_2.h(sink, ByteArray(padding), 0, padding)
    lp.a_2.h(sink, b, i, b.size - i)
}

/**
 * Encodes point in the uncompressed form 0x04, X, Y into a scratch buffer, padding each coordinate
 * to the key size. For 256 bits that is 1 + 32 + 32 = 65 bytes. The function then writes one byte
 * from lp.a_2.c(out) to sink and passes sink and the buffer to lp.a_2.j.
 */
fun writeEcPoint(sink: cr.a_2, point: ECPoint, keySizeBits: Int) {
    // The point is assembled in a separate buffer because the byte written to sink first is
    // computed from the finished buffer.
    val out = cr.a_2()
    out.b0(4.toByte())
    val b = point.affineX.toByteArray()
    writeFixedBytes(out, b, keySizeBits)
    val b2 = point.affineY.toByteArray()
    writeFixedBytes(out, b2, keySizeBits)
    sink.b0(lp.a_2.c(out).toByte())
    lp.a_2.j(sink, out)
}

/**
 * Writes a TLS record to output in this order: the type byte from record.a.a; a constant 3 and
 * record.b.a as the two version bytes; a 16-bit length; then the body record.c.
 */
suspend fun writeTlsRecord(output: o0_2, record: xo.g0_2) {
    r0_2.i(output, record.a.a.toByte())
    r0_2.i(output, 3.toByte())
    r0_2.i(output, record.b.a.toByte())
    // The length comes from lp.a_2.c on the body. It is narrowed through Int to Short, so c0
    // writes exactly two bytes.
    val recordLength = lp.a_2.c(record.c).toInt().toShort()
    (output.e() as cr.a_2).c0(recordLength)
    r0_2.g(output)
    r0_2.k(output, record.c)
    output.g()
}

/**
 * Writes a 4-byte handshake header: one type byte, then a 24-bit big-endian length. Lengths above
 * 16777215 (2^24-1) are rejected with xo.d0_2. Example: type.a = 1 and length 300 give 0x0100012C,
 * written as 01 00 01 2C.
 */
@Throws(xo.d0_2::class)
fun writeHandshakeHeader(sink: cr.a_2, type: xo.f0_2, length: Int) {
    if (length > 16777215) throw xo.d0_2(e_2.g(length, "TLS handshake size limit exceeded: "), 0)
    // Type in the high byte, length in the low three bytes
    val value = (type.a shl 24) or length
    // The four writes below assume the segment returned by U(4) has four free bytes in its array
    // a, starting at its index c.
    val h = sink.U(4)
    h.a[h.c] = (value ushr 24 and 255).toByte()
    h.a[h.c + 1] = (value ushr 16 and 255).toByte()
    h.a[h.c + 2] = (value ushr 8 and 255).toByte()
    h.a[h.c + 3] = (value and 255).toByte()
    // Both the segment's c and the sink's c advance by 4. Updating only one would leave the
    // segment's used bytes and the sink's count out of step.
    h.c += 4
    sink.c += 4L
}

/**
 * Screen body: resolves the shared PollingViewModel and collects its state. It passes an event
 * value to CommonUi.handleEvent, then renders CommonUi.screenScaffold with content that x1.i_2.d
 * builds from the context and the state.
 */
fun contentSection(composer: n, changed: Int) {
    val composerImpl = composer as r_2
    // c0 opens this function's group under a fixed key. At the end, the scope returned by t() is
    // given ScopeRestarter(changed, 2).
    composerImpl.c0(-1038549547)
    // The body runs only when S allows it. Otherwise V() is called and nothing is emitted.
    if (composerImpl.S(changed and 1, changed != 0)) {
        composerImpl.b0(-924953623)
        // With no owner present, this throws IllegalStateException instead of creating a view
        // model some other way.
        val owner = k6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = lq.h0_2.h0(owner)
        val scope = ds.b_2.a(composerImpl)
        // Each form composable in this file repeats this lookup with the same arguments: the
        // class, the owner's viewModelStore, a null key, the owner's extras and a scope.
        val resolved = pe.s_2.n0(PollingViewModel::class, owner.viewModelStore, null, extras, scope, null)
        composerImpl.r(false)
        val viewModel = resolved as PollingViewModel
        // p1.h_2.l turns viewModel.b() into a state that is read here. Later code reads
        // uistate.value and casts it to LoginUiState.
        val uistate = p1.h_2.l(viewModel.b(), composerImpl)
        val context = composerImpl.k(jt.f_2.a) as t8.i_2
        CommonUi.handleEvent(
            p1.h_2.k(oc.n.f(viewModel), oc.q_2(false), null, composerImpl, 0, 2).value as oc.r_2,
            composerImpl,
            0
        )
        CommonUi.screenScaffold(48, 1, null, composerImpl, x1.i_2.d(257657618, kd.c_2(context, uistate, 1), composerImpl))
    } else {
        composerImpl.V()
    }
    val scopeUpdate = composerImpl.t()
    if (scopeUpdate != null) {
        scopeUpdate.d = ScopeRestarter(changed, 2)
    }
}

/**
 * Lays out a row that holds the verification-code field and a send box. The box's label and
 * background depend on LoginUiState.countdown. At 0 it shows the send_code string over ae.a_2.g;
 * otherwise it shows the text that nj.a_2.h builds from the countdown and "s", over a fixed color.
 * Taps on the label go to ClickHandler(viewModel, 0).
 */
fun codeInputForm(composer: n, changed: Int) {
    val composerImpl = composer as r_2
    composerImpl.c0(322245379)
    if (composerImpl.S(changed and 1, changed != 0)) {
        composerImpl.b0(-924953623)
        val owner = k6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = lq.h0_2.h0(owner)
        val scope = ds.b_2.a(composerImpl)
        val resolved = pe.s_2.n0(PollingViewModel::class, owner.viewModelStore, null, extras, scope, null)
        composerImpl.r(false)
        val viewModel = resolved as PollingViewModel
        val uistate = p1.h_2.l(viewModel.b(), composerImpl)
        val horizontalPadding = 23f
        val modifierCompanion = d2.q_2.a
        val paddedModifier = k0.b_2.z(modifierCompanion, horizontalPadding, 18f, horizontalPadding, 0.0f, 8)
        // rowHeight 44 is used for the row, the code field and the send box, which keeps all three
        // the same height.
        val rowHeight = 44f
        val rowModifier = k0.p2_2.c(paddedModifier, rowHeight).then(k0.p2_2.a)
        val rowPolicy = k0.g2_2.a(k0.m_2.a, d2.c_2.j, composerImpl, 0)
        val compoundKey = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedRow = d2.a_2.c(rowModifier, composerImpl)
        val nodeConstructor = d3.i_2.b
        // e0() starts the row node. When composerImpl.S is true, a node is created with
        // nodeConstructor; otherwise o0() is called. The setters below then apply the measure
        // policy, local map, compound key and modifier. The outer r(true) near the end closes the
        // row.
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = d3.i_2.f
        p1.h_2.B(setMeasurePolicy, rowPolicy, composerImpl)
        val setLocalMap = d3.i_2.e
        p1.h_2.B(setLocalMap, localMap, composerImpl)
        val setCompoundKey = d3.i_2.g
        p1.h_2.t(composerImpl, compoundKey, setCompoundKey)
        val setInitialized = d3.i_2.h
        p1.h_2.x(composerImpl, setInitialized)
        val setModifier = d3.i_2.d
        p1.h_2.B(setModifier, materializedRow, composerImpl)
        val fieldModifier = k0.p2_2.c(modifierCompanion, rowHeight)
        // The weight of 1.0 passes this greater-than-zero check, so the field takes the weighted
        // share of the row beside the send box.
        if (!(1.0f > 0.0)) {
            l0.a_2.a("invalid weight; must be greater than zero")
        }
        val weightedModifier = fieldModifier.then(k0.n1_2(1.0f, true))
        // The field background is k2.c0_2.e(4293980400L) in dark theme and k2.t_2.d otherwise. The
        // email and password fields make the same choice.
        val fieldColor = if (CommonUi.isDarkTheme(composerImpl)) k2.c0_2.e(4293980400L) else k2.t_2.d
        val cornerRadius = 22f
        val fieldBackground = c0.p_2.e(weightedModifier, fieldColor, s0.i_2.a(cornerRadius))
        val keyboardOptions = t0.i1_2(1, 0, 123)
        val defaultStyle = o3.o0_2.d
        val textColor = k2.t_2.b
        val textStyle = o3.o0_2.a(defaultStyle, textColor, f0_2.n(15), null, null, 0L, 0, 0L, null, null, 16777212)
        val hintStyle = o3.o0_2.a(
            defaultStyle, k2.t_2.b(textColor, 14, 0.5f), f0_2.n(15), null, null, 0L, 0, 0L, null, null,
            16777212
        )
        val code = (uistate.value as LoginUiState).code
        val hint = com.facebook.appevents.h_2.O(composerImpl, R.string.input_code_hint)
        // Remember pattern used throughout: N() reads the slot. A new handler is built and stored
        // with l0 only when the slot holds the empty marker p1.m_2.a, or when i(viewModel) reports
        // a different view model. Otherwise the stored handler is reused.
        val viewModelChanged = composerImpl.i(viewModel)
        var onValueChange = composerImpl.N()
        val empty = p1.m_2.a
        if (viewModelChanged || onValueChange === empty) {
            onValueChange = FieldChangeHandler(viewModel, 3)
            composerImpl.l0(onValueChange)
        }
        val onCodeChange = onValueChange as fq.k_2
        // This handler has no keys and is built only when the slot is empty, because mc.d_2(2) is
        // constructed without any values from this call.
        var onIconClick = composerImpl.N()
        if (onIconClick === empty) {
            onIconClick = mc.d_2(2)
            composerImpl.l0(onIconClick)
        }
        CommonUi.inputField(
            code, onCodeChange, onIconClick as fq.a_2, fieldBackground, hint, false, 0, textStyle, hintStyle,
            keyboardOptions, null, null, null, null, null, false, 0.0f, composerImpl, 384, 6, 260320
        )
        k0.b_2.c(k0.p2_2.q(modifierCompanion, 10f), composerImpl)
        var onBoxClick = composerImpl.N()
        if (onBoxClick === empty) {
            onBoxClick = mc.d_2(2)
            composerImpl.l0(onBoxClick)
        }
        // The box background becomes ae.a_2.g only while countdown is 0. Any other countdown shows
        // k2.c0_2.e(4292203989L).
        val buttonModifier = c0.p_2.e(
            k0.p2_2.q(k0.p2_2.c(oc.n.a(modifierCompanion, onBoxClick as fq.a_2), rowHeight), 75f),
            if ((uistate.value as LoginUiState).countdown == 0) ae.a_2.g else k2.c0_2.e(4292203989L),
            s0.i_2.a(cornerRadius)
        )
        val boxPolicy = k0.s_2.d(d2.c_2.e, false)
        val boxCompoundKey = composerImpl.T.hashCode()
        val boxLocalMap = composerImpl.m()
        val materializedBox = d2.a_2.c(buttonModifier, composerImpl)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        p1.h_2.B(setMeasurePolicy, boxPolicy, composerImpl)
        p1.h_2.B(setLocalMap, boxLocalMap, composerImpl)
        // e_2.r receives the compound key and the same setCompoundKey and setInitialized setters
        // that the row applied with separate p1.h_2.t and p1.h_2.x calls.
        e_2.r(boxCompoundKey, composerImpl, setCompoundKey, composerImpl, setInitialized)
        p1.h_2.B(setModifier, materializedBox, composerImpl)
        val label: String
        // Each branch opens a group with its own b0 key and closes it, so the send label and the
        // countdown label never share a group. Example: countdown 0 gives the send_code string,
        // and countdown 42 gives nj.a_2.h(42, "s").
        if ((uistate.value as LoginUiState).countdown == 0) {
            composerImpl.b0(-944251249)
            label = com.facebook.appevents.h_2.O(composerImpl, R.string.send_code)
            composerImpl.r(false)
        } else {
            composerImpl.b0(-944249985)
            composerImpl.r(false)
            label = nj.a_2.h((uistate.value as LoginUiState).countdown, "s")
        }
        // The handler is rebuilt only when the view model changes. Taps reach it whatever the
        // countdown is, because nothing here checks the countdown before the call.
        val clickViewModelChanged = composerImpl.i(viewModel)
        var onSendCode = composerImpl.N()
        if (clickViewModelChanged || onSendCode === empty) {
            onSendCode = ClickHandler(viewModel, 0)
            composerImpl.l0(onSendCode)
        }
        TextKt.Text_Nvy7gAk(
            label, oc.n.a(modifierCompanion, onSendCode as fq.a_2), k2.t_2.d, null, f0_2.n(11), null, null, null,
            0L, null, z3.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 261096
        )
        // The two r(true) calls close the box node and then the row node, in the reverse order of
        // their opening.
        composerImpl.r(true)
        composerImpl.r(true)
    } else {
        composerImpl.V()
    }
    val scopeUpdate = composerImpl.t()
    if (scopeUpdate != null) {
        scopeUpdate.d = ScopeRestarter(changed, 4)
    }
}

/**
 * Email field with a mail icon. It uses top padding 40, not the 18 used by the other fields, and
 * is attached to a remembered focus requester. Its text comes from LoginUiState.email, and edits
 * go to FieldChangeHandler(viewModel, 0).
 */
fun emailInputField(composer: n, changed: Int) {
    val composerImpl = composer as r_2
    composerImpl.c0(842547386)
    if (composerImpl.S(changed and 1, changed != 0)) {
        composerImpl.b0(-924953623)
        val owner = k6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = lq.h0_2.h0(owner)
        val scope = ds.b_2.a(composerImpl)
        val resolved = pe.s_2.n0(PollingViewModel::class, owner.viewModelStore, null, extras, scope, null)
        composerImpl.r(false)
        val viewModel = resolved as PollingViewModel
        val uistate = p1.h_2.l(viewModel.b(), composerImpl)
        // The requester is remembered without keys. That way the same i2.v_2 instance goes both to
        // kd.d_2 and, through i2.d_2.d, to the field modifier on every recomposition.
        var rememberedRequester = composerImpl.N()
        val empty = p1.m_2.a
        if (rememberedRequester === empty) {
            rememberedRequester = i2.v_2()
            composerImpl.l0(rememberedRequester)
        }
        val focusRequester = rememberedRequester as i2.v_2
        var focusEffect = composerImpl.N()
        if (focusEffect === empty) {
            focusEffect = kd.d_2(focusRequester, null, 2)
            composerImpl.l0(focusEffect)
        }
        // p1.h_2.f runs the remembered focusEffect, keyed on qp.c0_2.a.
        p1.h_2.f(focusEffect as fq.n, qp.c0_2.a, composerImpl)
        val horizontalPadding = 23f
        val fieldModifier = c0.p_2.e(
            i2.d_2.d(
                k0.p2_2.c(k0.b_2.z(d2.q_2.a, horizontalPadding, 40f, horizontalPadding, 0.0f, 8), 44f),
                focusRequester
            ).then(k0.p2_2.a),
            if (CommonUi.isDarkTheme(composerImpl)) k2.c0_2.e(4293980400L) else k2.t_2.d,
            s0.i_2.a(22f)
        )
        val keyboardOptions = t0.i1_2(6, 0, 123)
        val defaultStyle = o3.o0_2.d
        val textColor = k2.t_2.b
        val textStyle = o3.o0_2.a(defaultStyle, textColor, f0_2.n(15), null, null, 0L, 0, 0L, null, null, 16777212)
        val hintStyle = o3.o0_2.a(
            defaultStyle, k2.t_2.b(textColor, 14, 0.5f), f0_2.n(15), null, null, 0L, 0, 0L, null, null,
            16777212
        )
        val email = (uistate.value as LoginUiState).email
        val hint = com.facebook.appevents.h_2.O(composerImpl, R.string.input_email_hint)
        // Each field passes its own index to FieldChangeHandler: 0 for email, 1 for the confirm
        // password, 2 for the password and 3 for the code.
        val viewModelChanged = composerImpl.i(viewModel)
        var onValueChange = composerImpl.N()
        if (viewModelChanged || onValueChange === empty) {
            onValueChange = FieldChangeHandler(viewModel, 0)
            composerImpl.l0(onValueChange)
        }
        val onEmailChange = onValueChange as fq.k_2
        var onIconClick = composerImpl.N()
        if (onIconClick === empty) {
            onIconClick = mc.d_2(2)
            composerImpl.l0(onIconClick)
        }
        CommonUi.inputField(
            email, onEmailChange, onIconClick as fq.a_2, fieldModifier, hint, false, R.drawable.icon_mail,
            textStyle, hintStyle, keyboardOptions, null, null, null, null, null, false, 0.0f, composerImpl, 384, 6,
            260192
        )
    } else {
        composerImpl.V()
    }
    val scopeUpdate = composerImpl.t()
    if (scopeUpdate != null) {
        scopeUpdate.d = ScopeRestarter(changed, 0)
    }
}

/**
 * Password field whose masking and icon follow LoginUiState.passwordToggled. When not toggled it
 * uses transformation t3.g0_2.a and the eye icon; when toggled it uses a new t3.s_2() and eye_off.
 * Tapping the icon runs VisibilityToggle(viewModel, uistate, 1).
 */
fun passwordInputField(composer: n, changed: Int) {
    val composerImpl = composer as r_2
    composerImpl.c0(-547277036)
    if (composerImpl.S(changed and 1, changed != 0)) {
        composerImpl.b0(-924953623)
        val owner = k6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = lq.h0_2.h0(owner)
        val scope = ds.b_2.a(composerImpl)
        val resolved = pe.s_2.n0(PollingViewModel::class, owner.viewModelStore, null, extras, scope, null)
        composerImpl.r(false)
        val viewModel = resolved as PollingViewModel
        val uistate = p1.h_2.l(viewModel.b(), composerImpl)
        val horizontalPadding = 23f
        val fieldModifier = c0.p_2.e(
            k0.p2_2.c(k0.b_2.z(d2.q_2.a, horizontalPadding, 18f, horizontalPadding, 0.0f, 8), 44f).then(k0.p2_2.a),
            if (CommonUi.isDarkTheme(composerImpl)) k2.c0_2.e(4293980400L) else k2.t_2.d,
            s0.i_2.a(22f)
        )
        val keyboardOptions = t0.i1_2(7, 0, 123)
        val transformation: t3.h0_2 =
            if (!(uistate.value as LoginUiState).passwordToggled) t3.g0_2.a else t3.s_2()
        val defaultStyle = o3.o0_2.d
        val textColor = k2.t_2.b
        val textStyle = o3.o0_2.a(defaultStyle, textColor, f0_2.n(15), null, null, 0L, 0, 0L, null, null, 16777212)
        val hintStyle = o3.o0_2.a(
            defaultStyle, k2.t_2.b(textColor, 14, 0.5f), f0_2.n(15), null, null, 0L, 0, 0L, null, null,
            16777212
        )
        val icon = if ((uistate.value as LoginUiState).passwordToggled) R.drawable.eye_off else R.drawable.eye
        val password = (uistate.value as LoginUiState).password
        val hint = com.facebook.appevents.h_2.O(composerImpl, R.string.input_password_hint)
        val viewModelChanged = composerImpl.i(viewModel)
        var onValueChange = composerImpl.N()
        val empty = p1.m_2.a
        if (viewModelChanged || onValueChange === empty) {
            onValueChange = FieldChangeHandler(viewModel, 2)
            composerImpl.l0(onValueChange)
        }
        val onPasswordChange = onValueChange as fq.k_2
        // The toggle handler captures uistate too, so it is rebuilt when either the view model
        // (checked with i) or the state holder (checked with g) differs. Both calls always run,
        // because or, unlike ||, does not short-circuit.
        val toggleInputsChanged = composerImpl.i(viewModel) or composerImpl.g(uistate)
        var onIconClick = composerImpl.N()
        if (toggleInputsChanged || onIconClick === empty) {
            onIconClick = VisibilityToggle(viewModel, uistate, 1)
            composerImpl.l0(onIconClick)
        }
        CommonUi.inputField(
            password, onPasswordChange, onIconClick as fq.a_2, fieldModifier, hint, false, icon, textStyle,
            hintStyle, keyboardOptions, null, transformation, null, null, null, false, 0.0f, composerImpl, 0, 6,
            256096
        )
    } else {
        composerImpl.V()
    }
    val scopeUpdate = composerImpl.t()
    if (scopeUpdate != null) {
        scopeUpdate.d = ScopeRestarter(changed, 3)
    }
}

/**
 * Same layout as passwordInputField, but bound to confirmPassword and confirmPasswordToggled. It
 * uses FieldChangeHandler index 1, VisibilityToggle index 0 and ScopeRestarter index 1, and reuses
 * the input_password_hint string.
 */
fun secondPasswordField(composer: n, changed: Int) {
    val composerImpl = composer as r_2
    composerImpl.c0(946635413)
    if (composerImpl.S(changed and 1, changed != 0)) {
        composerImpl.b0(-924953623)
        val owner = k6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = lq.h0_2.h0(owner)
        val scope = ds.b_2.a(composerImpl)
        val resolved = pe.s_2.n0(PollingViewModel::class, owner.viewModelStore, null, extras, scope, null)
        composerImpl.r(false)
        val viewModel = resolved as PollingViewModel
        val uistate = p1.h_2.l(viewModel.b(), composerImpl)
        val horizontalPadding = 23f
        val fieldModifier = c0.p_2.e(
            k0.p2_2.c(k0.b_2.z(d2.q_2.a, horizontalPadding, 18f, horizontalPadding, 0.0f, 8), 44f).then(k0.p2_2.a),
            if (CommonUi.isDarkTheme(composerImpl)) k2.c0_2.e(4293980400L) else k2.t_2.d,
            s0.i_2.a(22f)
        )
        val keyboardOptions = t0.i1_2(7, 0, 123)
        val transformation: t3.h0_2 =
            if (!(uistate.value as LoginUiState).confirmPasswordToggled) t3.g0_2.a else t3.s_2()
        val defaultStyle = o3.o0_2.d
        val textColor = k2.t_2.b
        val textStyle = o3.o0_2.a(defaultStyle, textColor, f0_2.n(15), null, null, 0L, 0, 0L, null, null, 16777212)
        val hintStyle = o3.o0_2.a(
            defaultStyle, k2.t_2.b(textColor, 14, 0.5f), f0_2.n(15), null, null, 0L, 0, 0L, null, null,
            16777212
        )
        val icon = if ((uistate.value as LoginUiState).confirmPasswordToggled) R.drawable.eye_off else R.drawable.eye
        val confirmPassword = (uistate.value as LoginUiState).confirmPassword
        val hint = com.facebook.appevents.h_2.O(composerImpl, R.string.input_password_hint)
        val viewModelChanged = composerImpl.i(viewModel)
        var onValueChange = composerImpl.N()
        val empty = p1.m_2.a
        if (viewModelChanged || onValueChange === empty) {
            onValueChange = FieldChangeHandler(viewModel, 1)
            composerImpl.l0(onValueChange)
        }
        val onPasswordChange = onValueChange as fq.k_2
        val toggleInputsChanged = composerImpl.i(viewModel) or composerImpl.g(uistate)
        var onIconClick = composerImpl.N()
        if (toggleInputsChanged || onIconClick === empty) {
            onIconClick = VisibilityToggle(viewModel, uistate, 0)
            composerImpl.l0(onIconClick)
        }
        CommonUi.inputField(
            confirmPassword, onPasswordChange, onIconClick as fq.a_2, fieldModifier, hint, false, icon, textStyle,
            hintStyle, keyboardOptions, null, transformation, null, null, null, false, 0.0f, composerImpl, 0, 6,
            256096
        )
    } else {
        composerImpl.V()
    }
    val scopeUpdate = composerImpl.t()
    if (scopeUpdate != null) {
        scopeUpdate.d = ScopeRestarter(changed, 1)
    }
}

/**
 * A thin wrapper: the logger for name is whatever zs.d_2.b returns, and nothing is cached here.
 */
fun loggerFor(name: String): zs.b_2 = zs.d_2.b(name)

// Lays out [content] lazily in a vertical orientation.
fun formSectionGroup(
    modifier: d2.t_2,
    state: n0.c0_2,
    slots: n0.c_2,
    contentPadding: k0.y1_2,
    flingBehavior: g0.u1_2,
    scrollEnabled: Boolean,
    overscrollEffect: c0.w1_2,
    verticalArrangement: k0.l_2,
    horizontalArrangement: k0.j_2,
    content: fq.k_2,
    composer: n,
    changed: Int,
    changed1: Int
) {
    // Each parameter owns a 3-bit slot in changed (modifier at bits 1-3, state at 4-6, and so on)
    // or in changed1 (horizontalArrangement at 1-3, content at 4-6). Where the caller left a
    // slot's two low bits at zero, the argument is compared here and the slot gets its lower bit
    // when the argument is the same or its upper bit when it changed. For state that means 16 or
    // 32.
    val composerImpl = composer as r_2
    composerImpl.c0(708740370)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // slots is compared with i instead of g when changed has bit 0x200 set.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(slots) else composerImpl.i(slots)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(contentPadding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // The slots at 0x6000 and 0x30000 track the fixed false and true arguments, so those
        // constants are what get compared.
        dirty = dirty or (if (composerImpl.h(false)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.g(flingBehavior)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(scrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.g(overscrollEffect)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.g(verticalArrangement)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.g(horizontalArrangement)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(content)) 32 else 16)
    }
    // The second argument to S is false only when bit 0 of dirty is clear, every slot's lower bit
    // (mask 0x12492492) is set, and dirty1 masked with 0x13 equals 18. A slot that holds only its
    // upper bit, meaning changed, makes it true.
    if (composerImpl.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composerImpl.X()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.V()
        }
        composerImpl.s()
        // shifted moves state's slot down to bits 1-3, so that the same test pattern can be
        // applied to it. stateBits keeps only that slot.
        val shifted = dirty shr 3
        val stateBits = shifted and 0xe
        val providerBits = stateBits or (dirty1 and 0x70)
        val latestContent = p1.h_2.A(content, composerImpl)
        // If state's pair is 4 (changed), the right side is true. If it is 2 (same), both sides
        // are false and g is not called. If it is 0 (unknown), (0 xor 6) = 6 > 4, so g(state)
        // decides.
        val providerStateChanged =
            ((providerBits and 0xe) xor 6) > 4 && composerImpl.g(state) || (providerBits and 6) == 4
        var itemProvider = composerImpl.N()
        val empty = p1.m_2.a
        if (providerStateChanged || itemProvider === empty) {
            p1.h_2.y()
            val policy = p1.e_2.e
            // The latest content is wrapped in a state via p1.h_2.q with policy p1.e_2.e, and a
            // second state combines it with the list state through a0.f_2(21, ...). Both are
            // rebuilt only when the check above sees state change. That check looks only at
            // state's bits, even though providerBits also carries content's.
            val contentState = p1.h_2.q(a1.h_2(latestContent, 8), policy)
            p1.h_2.y()
            val providerState = p1.h_2.q(a0.f_2(21, contentState, state), policy)
            // itemProvider is a property reference to getValue() on providerState, so reading it
            // goes through that state.
            itemProvider = m0.j_2(0, providerState, p1.f3_2::class.java, "value", "getValue()Ljava/lang/Object;", 1)
            composerImpl.l0(itemProvider)
        }
        val itemProviderProperty = itemProvider as lq.q_2
        // positionBits puts state's slot at bits 1-3 and the constant-false slot (dirty bits
        // 13-15, shifted down by 9) at bits 4-6. The position holder n0.e0_2 is rebuilt when
        // either of them changes.
        val positionBits = stateBits or ((dirty shr 9) and 0x70)
        val positionStateChanged =
            ((positionBits and 0xe) xor 6) > 4 && composerImpl.g(state) || (positionBits and 6) == 4
        val positionChanged =
            (((positionBits and 0x70) xor 0x30) > 32 && composerImpl.h(false) || (positionBits and 0x30) == 32) or
                positionStateChanged
        var rememberedPosition = composerImpl.N()
        if (positionChanged || rememberedPosition === empty) {
            rememberedPosition = n0.e0_2(state)
            composerImpl.l0(rememberedPosition)
        }
        val positionHolder = rememberedPosition as n0.e0_2
        var rememberedScope = composerImpl.N()
        if (rememberedScope === empty) {
            // The coroutine scope is remembered once, without keys, and is reused on every later
            // recomposition.
            rememberedScope = p1.h_2.n(composerImpl)
            composerImpl.l0(rememberedScope)
        }
        val coroutineScope = rememberedScope as qq.e0_2
        val graphicsContext = composerImpl.k(e3.q1_2.g) as k2.a0_2
        val prefetchScheduler: o0.h1_2? =
            if (!(composerImpl.k(e3.q1_2.v) as Boolean)) o0.i1_2.a else null
        // Repacks into one int the slots that the measure policy depends on. State through the
        // constant true stay at bits 4-18. horizontalArrangement moves from changed1 bits 1-3 to
        // bits 19-21, and verticalArrangement moves from dirty bits 28-30 to 22-24. Modifier,
        // flingBehavior, scrollEnabled and overscrollEffect are left out.
        val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
        val policyStateChanged =
            ((policyBits and 0x70) xor 0x30) > 32 && composerImpl.g(state) || (policyBits and 0x30) == 32
        val policyInputsChanged =
            (((policyBits and 0x380) xor 0x180) > 256 && composerImpl.g(slots) || (policyBits and 0x180) == 256) or
                policyStateChanged or
                (((policyBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(contentPadding) || (policyBits and 0xc00) == 2048) or
                (((0xe000 and policyBits) xor 0x6000) > 16384 && composerImpl.h(false) || (policyBits and 0x6000) == 16384) or
                (((0x70000 and policyBits) xor 0x30000) > 131072 && composerImpl.h(true) || (policyBits and 0x30000) == 131072) or
                (((policyBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.g(horizontalArrangement) || (policyBits and 0x180000) == 1048576)
        val measurePolicyChanged =
            (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.g(verticalArrangement) || (policyBits and 0xc00000) == 8388608) or
                policyInputsChanged or
                // graphicsContext has no slot in the dirty masks, so it is always compared with g.
                composerImpl.g(graphicsContext)
        var measurePolicy = composerImpl.N()
        // A change in any input rebuilds the whole n0.o policy; otherwise the stored one is
        // reused.
        if (measurePolicyChanged || measurePolicy === empty) {
            measurePolicy = n0.o(
                state, contentPadding, itemProviderProperty, slots, verticalArrangement, horizontalArrangement,
                coroutineScope, graphicsContext, prefetchScheduler
            )
            composerImpl.l0(measurePolicy)
        }
        val layoutPolicy = measurePolicy as o0.e0_2
        val orientation = s2_2.Vertical
        val semanticsModifier: d2.t_2
        // Only the enabled path builds the semantics modifier. Each branch opens a group with its
        // own b0 key, so toggling scrollEnabled replaces one group with the other.
        if (scrollEnabled) {
            composerImpl.b0(27281635)
            val semanticsStateChanged = (stateBits xor 6) > 4 && composerImpl.g(state) || (shifted and 6) == 4
            var semanticState = composerImpl.N()
            if (semanticsStateChanged || semanticState === empty) {
                semanticState = n0.d_2(state)
                composerImpl.l0(semanticState)
            }
            semanticsModifier = o0.n.q(semanticState as n0.d_2, state.n_2, false, orientation)
            composerImpl.r(false)
        } else {
            composerImpl.b0(27577840)
            composerImpl.r(false)
            semanticsModifier = d2.q_2.a
        }
        // Modifier order: the caller's modifier, then state.k and state.l, then o0.n.r with the
        // item provider and position holder, then the semantics modifier and state.m.i. The scroll
        // setup from c0.p_2.l, with the overscroll effect and fling behavior, is applied last.
        o0.n.e(
            itemProviderProperty,
            c0.p_2.l(
                o0.n.r(
                    modifier.then(state.k).then(state.l), itemProviderProperty, positionHolder, orientation,
                    scrollEnabled, false
                ).then(semanticsModifier).then(state.m.i),
                state, orientation, overscrollEffect, scrollEnabled, false, flingBehavior, state.f, null
            ),
            state.o, layoutPolicy, composerImpl, 0
        )
    } else {
        composerImpl.V()
    }
    val scopeUpdate = composerImpl.t()
    if (scopeUpdate != null) {
        // The restart scope is given every argument plus both change masks, so a re-run calls this
        // function again with the same inputs.
        scopeUpdate.d = n0.e_2(
            modifier, state, slots, contentPadding, flingBehavior, scrollEnabled, overscrollEffect,
            verticalArrangement, horizontalArrangement, content, changed, changed1
        )
    }
}

/**
 * Button 42 high with top padding 52. It reads "Next" while LoginUiState.step is 0 and "Done" for
 * any other step, and clicks go to ClickHandler(viewModel, 1). Unlike the fields, it reads the
 * state inline and keeps no uistate value.
 */
fun submitButton(composer: n, changed: Int) {
    val composerImpl = composer as r_2
    composerImpl.c0(-1787057440)
    if (composerImpl.S(changed and 1, changed != 0)) {
        composerImpl.b0(-924953623)
        val owner = k6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = lq.h0_2.h0(owner)
        val scope = ds.b_2.a(composerImpl)
        val resolved = pe.s_2.n0(PollingViewModel::class, owner.viewModelStore, null, extras, scope, null)
        composerImpl.r(false)
        val viewModel = resolved as PollingViewModel
        val nextLabel = if ((p1.h_2.l(viewModel.b(), composerImpl).value as LoginUiState).step == 0) "Next" else "Done"
        val topPadding = 52f
        val horizontalPadding = 23f
        val buttonModifier =
            k0.p2_2.c(k0.b_2.z(d2.q_2.a, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8), 42f).then(k0.p2_2.a)
        val viewModelChanged = composerImpl.i(viewModel)
        var onClick = composerImpl.N()
        if (viewModelChanged || onClick === p1.m_2.a) {
            onClick = ClickHandler(viewModel, 1)
            composerImpl.l0(onClick)
        }
        CommonUi.primaryButton(nextLabel, buttonModifier, 0L, 0L, 0L, onClick as fq.a_2, composerImpl, 0, 28)
    } else {
        composerImpl.V()
    }
    val scopeUpdate = composerImpl.t()
    if (scopeUpdate != null) {
        // Unlike the field composables, this one restarts through o3.z_2(changed, 29) instead of
        // ScopeRestarter.
        scopeUpdate.d = o3.z_2(changed, 29)
    }
}

/**
 * Puts val1's raw bits in the high 32 bits and val2's in the low 32. Example: 1.0f (0x3F800000)
 * and 2.0f (0x40000000) give 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong() shl 32
    // The mask is needed because toLong sign-extends. -1.0f has raw bits 0xBF800000, a negative
    // Int, which would otherwise fill the high half with ones.
    val v2 = val2.toRawBits().toLong() and 4294967295L
    return v1 or v2
}

/**
 * Calls d() on the builder's backing a. It returns the builder if backing.i is above 0 after that
 * call, and the shared sp.j_2.b otherwise, so the result may be a different object from the
 * argument.
 */
fun completeSet(builder: sp.j_2): sp.j_2 {
    val backing = builder.a
    backing.d()
    if (backing.i > 0) {
        return builder
    }
    return sp.j_2.b
}

/**
 * Produces a packed Long for anchor from how state maps it. An anchor of -1 and the last branch
 * both return a position in the high 32 bits with 0xFFFFFFFF in the low 32. The other branches
 * return f0_2.e with a position and a d1.y1_2 side.
 */
fun computeSelectionRange(anchor: Int, start: Int, state: d1.x1_2): Long {
    if (anchor == -1) {
        // This case packs start, not anchor. Example: start 5 gives 0x00000005FFFFFFFF.
        return (start.toLong() shl 32) or (0xFFFFFFFFL and -1L)
    }
    // movingForward is true only when anchor is strictly greater than start, so equal values take
    // the backward side.
    val movingForward = anchor > start
    val visualState = state.b
    if (visualState != null) {
        visualState.value as d1.v1_2
    }

    // prevAnchor is built from anchor passed twice, and state.d maps it to prev. The branches
    // below use prev's high and low 32 bits as two positions.
    val prevAnchor = o3.f0_2.b(anchor, anchor)
    val prev = state.d(prevAnchor)

    // The d1.z_2 value depends on whether n0_2.d holds for prevAnchor and for prev. Both gives
    // Untransformed, neither gives Replacement, only prevAnchor gives Insertion, and only prev
    // gives Deletion.
    val transformation = if (n0_2.d(prevAnchor) && n0_2.d(prev)) d1.z_2.Untransformed
    else if (!n0_2.d(prevAnchor) && !n0_2.d(prev)) d1.z_2.Replacement
    else if (n0_2.d(prevAnchor) && !n0_2.d(prev)) d1.z_2.Insertion
    else d1.z_2.Deletion

    // This branches on the ordinal of that value, so reordering the d1.z_2 constants changes which
    // branch runs.
    return when (transformation.ordinal) {
        0 -> f0_2.e(anchor, if (movingForward) d1.y1_2.Start else d1.y1_2.End)

        1 -> {
            // Example with prev's high half 3 and low half 7, moving forward: anchor 3 returns (3,
            // Start) and anchor 5 returns (7, End). Moving back: anchor 7 returns (7, End) and
            // anchor 5 returns (3, Start).
            if (movingForward) {
                if (anchor == (prev shr 32).toInt()) {
                    f0_2.e(anchor, d1.y1_2.Start)
                } else {
                    f0_2.e((prev and 0xFFFFFFFFL).toInt(), d1.y1_2.End)
                }
            } else if (anchor == (prev and 0xFFFFFFFFL).toInt()) {
                f0_2.e(anchor, d1.y1_2.End)
            } else {
                f0_2.e((prev shr 32).toInt(), d1.y1_2.Start)
            }
        }

        2 -> {
            if (movingForward) {
                // With the same prev (high half 3, low half 7), this returns (7, Start) when
                // moving forward and (3, End) when moving back.
                f0_2.e((prev and 0xFFFFFFFFL).toInt(), d1.y1_2.Start)
            } else {
                f0_2.e((prev shr 32).toInt(), d1.y1_2.End)
            }
        }

        3 -> (anchor.toLong() shl 32) or (0xFFFFFFFFL and -1L)

        else -> throw i0_2()
    }
}

/**
 * Creates an instance of [modelClass] through its public no-argument constructor.
 */
fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
    // getDeclaredConstructor also finds non-public constructors, and the check below rejects them.
    // A private, protected or package-private no-argument constructor therefore fails with
    // RuntimeException. An exception thrown inside the constructor arrives as
    // InvocationTargetException, which is not caught here and propagates unchanged.
    val declaredConstructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    if (!Modifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        // A successful constructor call never yields null, so !! only narrows the type to T.
        return declaredConstructor.newInstance()!!
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Returns a MIME type for url's file extension. It returns null when url is blank, when there is
 * no extension, or when neither lookup knows the extension.
 */
fun guessMimeType(url: String): String? {
    if (url.isBlank()) return null
    // Cuts the fragment first, then the query, then keeps the last path segment and the text after
    // its last dot. Example: "/img/v1.2/Photo.JPG?w=2#top" becomes "Photo.JPG" and then "jpg".
    // Taking the segment first stops a dot in a directory, as in "/v1.2/file", from being read as
    // an extension. A name with no dot gives "" and therefore null.
    val ext = url
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('.', "")
        .takeIf { !it.isBlank() }
        ?.lowercase(Locale.ROOT)
        ?: return null
    // The ob.k_2.a table takes precedence. The platform MimeTypeMap is asked only when that table
    // gives null for the extension.
    return ob.k_2.a[ext] as String?
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
}

/**
 * Reads the packed value from layoutInfo.e(): the low 32 bits when orientation p is Vertical, the
 * high 32 bits otherwise. Example: 0x0000043800000780 gives 1920 for vertical and 1080 for
 * horizontal.
 */
fun mainAxisSize(layoutInfo: m0.o): Int =
    (if (layoutInfo.p == s2_2.Vertical) layoutInfo.e() and 0xffffffffL else layoutInfo.e() shr 32).toInt()

/**
 * Sizes the set with f0_2.y(elements.size) before rp.n.o0 copies the elements in. Duplicates
 * collapse to one entry, and no arguments give an empty set.
 */
fun <T> newHashSet(vararg elements: T): HashSet<T> {
    val set = HashSet<T>(f0_2.y(elements.size))
    rp.n.o0(elements, set)
    return set
}

/**
 * Collects every entry of aa.c_2.c whose field a equals feature. An unknown name throws
 * RuntimeException instead of returning false. Returns true as soon as any match reports a() or
 * b(), and false when none does.
 */
fun isFeatureSupported(feature: String): Boolean {
    aa.r_2.a
    val collection: Collection<*> = Collections.unmodifiableSet(aa.c_2.c)
    val matching = HashSet<aa.g_2>()
    for (item in collection) {
        val candidate = item as aa.g_2
        if ((candidate as aa.c_2).a == feature) {
            matching.add(candidate)
        }
    }
    if (matching.isEmpty()) {
        throw RuntimeException("Unknown feature $feature")
    }
    for (candidate in matching) {
        val apiFeature = candidate as aa.c_2
        if (apiFeature.a() || apiFeature.b()) {
            return true
        }
    }
    return false
}

/**
 * Reads the PCR base from an MPEG transport stream packet at offset for the given pid. It returns
 * the sentinel -9223372036854775807L (Long.MIN_VALUE + 1) when too few bytes remain, the error bit
 * is set, the pid differs, or no PCR is present.
 */
fun readTimestamp(data: r6.p_2, offset: Int, pid: Int): Long {
    data.F(offset)
    if (data.a() < 5) {
        return -9223372036854775807L
    }
    // g() supplies the 24-bit value tested below. 0x800000 is the transport error indicator, bits
    // 8-20 hold the 13-bit PID, and 0x20 is the adaptation-field flag.
    val tsPacketHeader = data.g()
    if ((tsPacketHeader and 0x800000) != 0) {
        return -9223372036854775807L
    }
    if (((tsPacketHeader and 0x1fff00) shr 8) != pid) {
        return -9223372036854775807L
    }
    // Order matters because each t() consumes one byte. The first t() reads the adaptation field
    // length, which needs at least 7 for the flags byte plus 6 PCR bytes. a() then checks that 7
    // bytes remain. The second t() reads the flags, where 0x10 marks a PCR. && stops at the first
    // failed check, so later bytes are not read.
    if ((tsPacketHeader and 0x20) != 0 && data.t() >= 7 && data.a() >= 7 && (data.t() and 0x10) == 16) {
        val pcrValue = ByteArray(6)
        data.e(pcrValue, 0, 6)
        // The 33-bit base spans four bytes plus the top bit of the fifth; the 9-bit extension is
        // ignored. Example: bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3.
        return ((pcrValue[0].toLong() and 255L) shl 25) or
            ((pcrValue[1].toLong() and 255L) shl 17) or
            ((pcrValue[2].toLong() and 255L) shl 9) or
            ((pcrValue[3].toLong() and 255L) shl 1) or
            ((pcrValue[4].toLong() and 255L) shr 7)
    }
    return -9223372036854775807L
}

/**
 * NaN throws. Values outside the Int range, infinities included, clamp to Int.MAX_VALUE or
 * Int.MIN_VALUE. Everything else goes through Math.round, which rounds halves up, so 2.5 gives 3
 * and -2.5 gives -2.
 */
fun Double.roundToIntOrThrow(): Int {
    if (this.isNaN()) {
        throw IllegalArgumentException(
            "Cannot round NaN value."
        )
    } else if (this > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    } else if (this < Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    // Because of the clamps above, Math.round returns a Long that fits in Int, so toInt keeps its
    // value.
    return Math.round(this).toInt()
}

/**
 * Only NaN needs a check here. Math.round(Float) already returns Int and pins out-of-range values
 * and infinities to Int.MIN_VALUE or Int.MAX_VALUE.
 */
fun Float.roundToIntOrThrow(): Int {
    if (this.isNaN()) throw IllegalArgumentException(
        "Cannot round NaN value."
    )
    return Math.round(this)
}

/**
 * Math.round(Double) pins values outside the Long range to Long.MIN_VALUE or Long.MAX_VALUE. NaN,
 * which it would turn into 0, is the only input rejected.
 */
fun Double.roundToLongOrThrow(): Long {
    if (this.isNaN()) {
        throw IllegalArgumentException(
            "Cannot round NaN value."
        )
    }
    return Math.round(this)
}

/**
 * Returns the JDK's immutable one-element set: add and remove throw UnsupportedOperationException,
 * and element may be null.
 */
fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * Opens a socket channel through this.a, applies options, switches the channel to non-blocking
 * mode and wraps it in io.ktor.network.sockets.p_2. It then calls c0 with remoteAddress.a before
 * returning the wrapper.
 */
suspend fun wo.d_2.openTcpChannel(
    remoteAddress: io.ktor.network.sockets.j_2,
    options: io.ktor.network.sockets.r_2
): io.ktor.network.sockets.p_2 {
    val channel = this.a.openSocketChannel()
    try {
        io.ktor.network.sockets.k_2.a(channel, options)

        // A java.nio channel must be non-blocking before it can be registered with a Selector.
        channel.configureBlocking(false)
        val selectableChannel = io.ktor.network.sockets.p_2(channel, this, options)
        selectableChannel.c0(remoteAddress.a)

        return selectableChannel
    } catch (cause: Throwable) {
        // Any failure, including one from c0, closes the raw channel before the exception is
        // rethrown, so the socket does not stay open.
        channel.close()
        throw cause
    }
}

/**
 * Reports the whole of richText's text as ExtractedText. startOffset 0 and partialStartOffset -1
 * mark it as a full snapshot rather than a partial change, and partialEndOffset is the text
 * length.
 */
fun extractedTextFromRichText(richText: t3.y_2): ExtractedText {
    val text = ExtractedText()
    val content = richText.a.b
    text.text = content
    text.startOffset = 0
    text.partialEndOffset = content.length
    text.partialStartOffset = -1
    val selection = richText.b
    text.selectionStart = n0_2.g(selection)
    text.selectionEnd = n0_2.f(selection)
    // flags becomes 1 (ExtractedText.FLAG_SINGLE_LINE) only when the text contains no newline;
    // multi-line text gets 0.
    text.flags = if (!richText.a.b.contains('\n')) 1 else 0
    return text
}

/**
 * Treats the Long as unsigned. The top 53 bits convert exactly to Double and are scaled by 2048,
 * then the low 11 bits are added, so only that final addition rounds. Example: -1L gives
 * (2^53-1)*2048 + 2047, which rounds to 1.8446744073709552E19.
 */
fun Long.toUnsignedDouble(): Double = (this ushr 11).toDouble() * 2048 + and(2047).toDouble()

/**
 * Base type for styling a window. Subclasses must supply applyStyles, which takes two g.c0_2
 * styles, the window, a view and two flags, and may override adjustWindow.
 */
abstract class SystemBarStyler {
    // The default body does nothing, so a subclass that does not override it leaves the window
    // unchanged.
    open fun adjustWindow(window: Window) {}

    abstract fun applyStyles(
        firstStyle: g.c0_2,
        secondStyle: g.c0_2,
        window: Window,
        view: View,
        firstFlag: Boolean,
        secondFlag: Boolean,
    )
}
