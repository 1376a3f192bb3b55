/*
 * Adds a fixed set of device, app and user headers to every request and then passes the rebuilt
 * request on. Values that take work to get (the time-zone label, version code and screen size) are
 * computed once and cached in DeviceInfo fields. Later requests read those fields back while they
 * are non-empty or non-zero. User id and token are read from the injected UserInfoManager on every
 * call, so they follow the current login state.
 */
package app.http

import android.content.pm.PackageManager
import android.os.Build
import app.api.DeviceInfo
import org.koin.java.KoinJavaComponent as CredentialParser
import app.startup.AppHolder
import app.tasks2.UserInfoManager
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * @description 给所有请求统一加头
 * */
class DeviceHeaderInterceptor : Interceptor {

    private val userHolder: UserInfoManager by CredentialParser.inject(UserInfoManager::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        builder.a("device_id", DeviceInfo.getDeviceId())
        builder.a("Language", "en")
        builder.a("device_language", Locale.getDefault().toString())

        //设置时区
        val timeZone:String
        // With no cached label, the offset is cut to whole hours and zero-padded below 10: +5.5 h
        // gives 19800000 / 3600000 = 5, so "GMT+05:00"; −3 h gives "GMT-03:00"; −10 h keeps its
        // own sign as "GMT-10:00"; a zero offset is not above 0 and gives "GMT-00:00".
        if(DeviceInfo.channelId != ""){
            timeZone = DeviceInfo.channelId
        }else{
            val currentTime: Long = System.currentTimeMillis()
            val offsetMillis: Int = TimeZone.getDefault().getOffset(currentTime)
            val offsetHours = offsetMillis / (1000 * 60 * 60) // 转换为小时
            val absHours = Math.abs(offsetHours)
            timeZone = if(absHours < 10){
                val s = Math.abs(offsetHours)
                if(offsetHours > 0){
                    "GMT+0${s}:00"
                }else{
                    "GMT-0${s}:00"
                }
            }else{
                if(offsetHours > 0){
                    "GMT+${offsetHours}:00"
                }else{
                    "GMT${offsetHours}:00"
                }
            }
            DeviceInfo.channelId = timeZone
        }
        builder.a("Time-Zone", timeZone)
        builder.a("Lower-Flow", "No")

        builder.a("app_version", DeviceInfo.getVersionName())
        // 版本号未缓存时从 PackageManager 读取
        var versionCode = DeviceInfo.versionCode
        // A zero version code means none is cached; if the package lookup throws
        // NameNotFoundException the field stays 0, the header sends "0" and the lookup runs again
        // on the next request.
        if (versionCode == 0) {
            val packageManager = AppHolder.getApp().packageManager
            try {
                val packageInfo = packageManager.getPackageInfo(AppHolder.getApp().packageName, 0)
                DeviceInfo.versionCode = packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            versionCode = DeviceInfo.versionCode
        }
        builder.a("appVersionCode", versionCode.toString())
        builder.a("channel_no", "1")
        builder.a("app_channel", "3")
        builder.a("app_id", "0")
        builder.a("imei", "")
        // 操作系统版本号
        builder.a("osv", Build.VERSION.RELEASE)
        // 设备型号
        builder.a("model", Build.MODEL)
        // 品牌
        builder.a("brand", Build.BRAND)
        //厂商
        builder.a("make", Build.MANUFACTURER)
        //mac地址
        builder.a("mac", "")
        // 屏幕宽
        val s_w = if(DeviceInfo.deviceModel != ""){
            DeviceInfo.deviceModel
        }else{
            // Screen width and height are cached as strings in deviceModel and loginToken, and an
            // empty string means they have not been read yet.
            val dm = AppHolder.getApp().resources.displayMetrics
            val width = dm.widthPixels.toString()
            DeviceInfo.deviceModel = width
            width
        }
        builder.a("s_w", s_w)
        // 屏幕高
        val s_h = if(DeviceInfo.loginToken != ""){
            DeviceInfo.loginToken
        }else{
            val dm = AppHolder.getApp().resources.displayMetrics
            val height = dm.heightPixels.toString()
            DeviceInfo.loginToken = height
            height
        }
        builder.a("s_h", s_h)
        // 操作系统
        builder.a("os", "1")
        // 网络状态
        builder.a("Net-Work", "1")
        // A null sessionKey is sent as an empty oa_id instead of leaving the header out.
        val oaid = DeviceInfo.sessionKey ?: ""
        builder.a("oa_id", oaid)
        // 用户id
        val userId = userHolder.userInfo?.userId?.toString() ?: ""
        builder.a("user_id", userId)
        // token
        val token = userHolder.userInfo?.token ?: ""
        builder.a("token", token)

        return chain.proceed(builder.build())
    }

}

/**
 * Sets one request header, replacing any value it already has.
 */
private fun Request.Builder.a(name: String, value: String): Request.Builder = header(name, value)
