package app.reader

import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.core.view.ViewCompat

/**
 * 音量键监听实现类。
 *
 * 处理物理按键事件的监听与响应，通过节流机制防止快速重复触发，
 * 支持自定义音量加/减操作的回调逻辑。
 *
 * 节流参数：
 *  - 防抖间隔：100ms，即两次有效触发之间必须至少间隔 100ms
 */
class VolumeKeyListener(
    /**
     * 音量加键（KEYCODE_VOLUME_UP）的回调。
     */
    val onVolumeUp: () -> Unit,

    /**
     * 音量减键（KEYCODE_VOLUME_DOWN）的回调。
     */
    val onVolumeDown: () -> Unit,

    /**
     * 上一次按键事件的时间戳（毫秒级），用于防抖节流。
     */
    val keyTimeState: MutableLongState
) : ViewCompat.OnUnhandledKeyEventListenerCompat {

    /**
     * 按键事件处理入口。
     *
     * 流程：
     *  1. 过滤非 ACTION_DOWN 事件（仅响应按下时刻）
     *  2. 防抖检查：距上次有效事件是否超过 100ms
     *  3. 根据 [KeyEvent.getKeyCode] 分发到对应回调
     *
     * @param view 触发事件的 View 引用
     * @param event 原始按键事件
     * @return 是否消费了该事件（true=已处理，false=未处理）
     */
    override fun onUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        // 仅处理按键按下事件，忽略抬起事件
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Wall-clock time: if the clock moves back, the gap goes negative and presses are
            // dropped until it passes the stored stamp.
            val currentTime = System.currentTimeMillis()

            if (event.keyCode != KeyEvent.KEYCODE_VOLUME_UP && event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
                return false
            }

            // 防抖节流：两次有效触发间隔 < 100ms 时丢弃
            if (currentTime - keyTimeState.longValue < 100) {
                // Throttled presses are consumed, so the system does not change the volume.
                return true
            }
            // 更新时间戳并允许本次事件继续处理
            keyTimeState.longValue = currentTime

            // 根据按键码分发到对应处理逻辑
            when (event.keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    onVolumeUp()
                    return true
                }
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    onVolumeDown()
                    return true
                }
            }
        }
        // 未识别的按键 或 非按下事件：不消费，交由系统默认处理
        return false
    }
}
