/*
 * Wraps the Tencent Bugly crash-reporting SDK as top-level function values for the UTS layer.
 * initCrashReport builds a UserStrategy from the app's package info, the device model and optional
 * BuglyInit fields, and starts the SDK only when an appId is given. The other functions pass their
 * arguments, usually with the app context, straight to CrashReport or BuglyLog.
 */
package uts.sdk.modules.xtfTencentbugly

import android.os.Build
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.UTSAndroid

//初始化方法
val initCrashReport = fun(init: BuglyInit) {

    var appContext = UTSAndroid.getAppContext()!!
    val pm = appContext.getPackageManager()
    val info = pm.getPackageInfo(UTSAndroid.getAppContext()!!.getPackageName(), 0)


    //上报App相关数据及Crash上报
    val strategy = CrashReport.UserStrategy(UTSAndroid.getAppContext()!!)
    strategy.setAppPackageName(UTSAndroid.getAppContext()!!.getPackageName());//设置App包名
    strategy.setAppVersion(info?.versionName)//设置App版本
    strategy.setBuglyLogUpload(true)//开启Bugly日志上报



    // Each optional BuglyInit field is applied only when non-null, so the SDK default stays in
    // place otherwise.
    if (init.appChannel != null) {
        strategy.setAppChannel(init.appChannel!!);//App渠道
    }
    strategy.setDeviceModel(Build.BOARD + "_" + Build.MODEL);//设备型号

    if (init.appReportDelay != null) {
        // toLong truncates a fractional Number, so 1500.9 becomes 1500.
        strategy.setAppReportDelay(
            init.appReportDelay!!.toLong()
        );//设置SDK延迟初始化
    }
    if (init.deviceId != null) {
        strategy.setDeviceID(init.deviceId!!);
    }
    strategy.setEnableCatchAnrTrace(true)
    strategy.setEnableRecordAnrMainStack(true)
    // Without an appId the strategy is built but the SDK is never started, and the function
    // returns silently.
    if (init.appId != null) {
        CrashReport.initCrashReport(
            UTSAndroid.getAppContext()!!, init.appId!!, init.debug,
            strategy
        );//开启SDK：
    }
}


//崩溃测试
val testJavaCrash = fun() {
    // The crash is thrown on a new background thread, so it is uncaught there rather than in the
    // caller.
    Thread(MyRun()).start()
}

//  ANR异常
val testANRCrash = fun() {
    CrashReport.testANRCrash()
}

//native异常测试
val testNativeCrash = fun() {
    CrashReport.testNativeCrash()
}

val setUserId = fun(userId: String){
    CrashReport.setUserId(UTSAndroid.getAppContext()!!,userId)
}

val buglyLog = fun(level:Number,tag:String,log:String){
    // Levels 0 to 4 map to verbose, debug, info, warn and error; any other value, such as 5 or -1,
    // logs nothing.
    if(numberEquals(level, 0)){
        BuglyLog.v(tag,log)
    }else if(numberEquals(level, 1)){
        BuglyLog.d(tag,log)
    }else if(numberEquals(level, 2)){
        BuglyLog.i(tag,log)
    }else if(numberEquals(level, 3)){
        BuglyLog.w(tag,log)
    }else if(numberEquals(level, 4)){
        BuglyLog.e(tag,log)
    }
}


//add other user data
val putUserData = fun(key:String,value:String){
    CrashReport.putUserData(UTSAndroid.getAppContext()!!,key,value)
}
//setUserSceneTag
val setUserSceneTag = fun(tag:String,scene:Number){
    // toInt truncates the scene, so 3.7 becomes 3.
    CrashReport.setUserSceneTag(UTSAndroid.getAppContext()!!,scene.toInt())
}
//设置隐私
val setCollectPrivacyInfo = fun(closeCollect:Boolean){
    CrashReport.setCollectPrivacyInfo(UTSAndroid.getAppContext()!!,closeCollect)
}
//关闭服务
val closeBugly = fun() {
    CrashReport.closeBugly()
}

// 访问越界下标以触发崩溃
class MyRun : java.lang.Runnable {
    override fun run() {
       val strs = "".split(",")
        val testStr = strs[10]
    }
}
