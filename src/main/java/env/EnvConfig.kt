package env

/** Which server environment the SDK talks to (set by BCVideoSDK.setEnvType). */
object EnvConfig {
    var envType = 0
}
