/*
 * Routes calls from the JavaScript side of the fm-tx-player module to Kotlin functions and
 * FMTXPlayerManager instances, chosen by a numeric method id. registerUTSMethod must run before
 * any call reaches the module. After that, every call hands one anonymous dispatcher an id and a
 * positional argument array. Ids 0 to 6 call module-level functions. Id 7 builds a manager and
 * returns it registered with the bridge. Ids 8 to 17 call methods on a manager that the caller
 * passes back as the first argument.
 */
package uts.sdk.modules.fmTxPlayer

import io.dcloud.uniappxv.runtime.UniNativeViewElement
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

class UniUTSMethodRegister {

  companion object {
    /**
     * The casts below stay even where the compiler finds them redundant, and this annotation
     * silences that warning.
     */
    @Suppress("USELESS_CAST")
    fun registerUTSMethod() {
      // Binds the dispatcher to the module name fm-tx-player, so UTSBridge routes that module's
      // calls here.
      UTSBridge.registerUTSMethod(
          "fm-tx-player",
          fun(methodId: Number, args: Array<Any?>): Any? {
            @Suppress("NAME_SHADOWING") var methodId = methodId
            @Suppress("NAME_SHADOWING") var args = args
            // numberEquals compares numeric value, so the branch taken does not depend on which
            // Number subclass carries the id.
            if (numberEquals(methodId, 0)) {
              // Each branch checks the exact argument count before any cast, and throws a UTSError
              // naming the function and the count received.
              if (args.size != 0) {
                throw UTSError("getGlobalPlayingFileId parameters length error, got " + args.size + " parameters")
              }
              return getGlobalPlayingFileId()
            }
            if (numberEquals(methodId, 1)) {
              if (args.size != 1) {
                throw UTSError("setGlobalPlayingFileId parameters length error, got " + args.size + " parameters")
              }
              // Arguments are read by position, so a value of the wrong type fails at the cast
              // rather than with a UTSError.
              val fileId = args[0] as String
              setGlobalPlayingFileId(fileId)
              // Functions without a result return Unit, so the dispatcher always hands the bridge
              // a value.
              return Unit
            }
            if (numberEquals(methodId, 2)) {
              if (args.size != 2) {
                throw UTSError("savePlayPosition parameters length error, got " + args.size + " parameters")
              }
              val fileId = args[0] as String
              val time = args[1] as Number
              savePlayPosition(fileId, time)
              return Unit
            }
            if (numberEquals(methodId, 3)) {
              if (args.size != 1) {
                throw UTSError("getPlayPosition parameters length error, got " + args.size + " parameters")
              }
              val fileId = args[0] as String
              return getPlayPosition(fileId)
            }
            if (numberEquals(methodId, 4)) {
              if (args.size != 0) {
                throw UTSError("clearPlayPositions parameters length error, got " + args.size + " parameters")
              }
              clearPlayPositions()
              return Unit
            }
            if (numberEquals(methodId, 5)) {
              if (args.size != 2) {
                throw UTSError("initPlayerConfig parameters length error, got " + args.size + " parameters")
              }
              val licenseUrl = args[0] as String
              val licenseKey = args[1] as String
              initPlayerConfig(licenseUrl, licenseKey)
              return Unit
            }
            if (numberEquals(methodId, 6)) {
              if (args.size != 0) {
                throw UTSError("pauseVideoPlay parameters length error, got " + args.size + " parameters")
              }
              pauseVideoPlay()
              return Unit
            }
            if (numberEquals(methodId, 7)) {
              if (args.size != 1) {
                throw UTSError("FMTXPlayerManager.constructor parameters length error, got " + args.size + " parameters")
              }
              val element = args[0] as UniNativeViewElement
              // The new manager is not returned directly. It is registered with the bridge, and
              // the JavaScript side keeps that result and passes it back as the first argument for
              // ids 8 to 17.
              return UTSBridge.registerJavaScriptClassInstance(FMTXPlayerManager(element))
            }
            if (numberEquals(methodId, 8)) {
              if (args.size != 1) {
                // For manager methods args[0] is the instance itself, so the message reports
                // args.size - 1. For example, a bindView call with one extra argument arrives with
                // size 2 and reports 1 parameter.
                throw UTSError("FMTXPlayerManager.bindView parameters length error, got " + (args.size - 1) + " parameters")
              }
              // The value registered at id 7 comes back here as a FMTXPlayerManager, and anything
              // else passed in that slot throws at the cast.
              val instance = args[0] as FMTXPlayerManager
              instance.bindView()
              return Unit
            }
            if (numberEquals(methodId, 9)) {
              if (args.size != 2) {
                throw UTSError("FMTXPlayerManager.play parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              // play takes its options as a UTSJSONObject in the second slot.
              instance.play(args[1] as UTSJSONObject)
              return Unit
            }
            if (numberEquals(methodId, 10)) {
              if (args.size != 1) {
                throw UTSError("FMTXPlayerManager.pause parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              instance.pause()
              return Unit
            }
            if (numberEquals(methodId, 11)) {
              if (args.size != 1) {
                throw UTSError("FMTXPlayerManager.resume parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              instance.resume()
              return Unit
            }
            if (numberEquals(methodId, 12)) {
              if (args.size != 1) {
                throw UTSError("FMTXPlayerManager.stopPlay parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              instance.stopPlay()
              return Unit
            }
            if (numberEquals(methodId, 13)) {
              if (args.size != 1) {
                throw UTSError("FMTXPlayerManager.isPlaying parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              // isPlaying and videoDuration (id 15) are the only manager calls whose results go
              // back to the caller.
              return instance.isPlaying()
            }
            if (numberEquals(methodId, 14)) {
              if (args.size != 2) {
                throw UTSError("FMTXPlayerManager.seekTime parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              instance.seekTime(args[1] as Number)
              return Unit
            }
            if (numberEquals(methodId, 15)) {
              if (args.size != 1) {
                throw UTSError("FMTXPlayerManager.videoDuration parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              return instance.videoDuration()
            }
            if (numberEquals(methodId, 16)) {
              if (args.size != 2) {
                throw UTSError("FMTXPlayerManager.setPlayRate parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              instance.setPlayRate(args[1] as Number)
              return Unit
            }
            if (numberEquals(methodId, 17)) {
              if (args.size != 1) {
                throw UTSError("FMTXPlayerManager.destroy parameters length error, got " + (args.size - 1) + " parameters")
              }
              val instance = args[0] as FMTXPlayerManager
              instance.destroy()
              return Unit
            }
            // Reached only when no branch matched, for example methodId 18. The id is written in
            // base 10.
            throw UTSError("methodId " + methodId.toString(10) + " not found in module fm-tx-player")
          },
      )
    }
  }
}
