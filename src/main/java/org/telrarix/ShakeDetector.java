/*
 * Detects shakes from the accelerometer and passes the measured g-force to a callback. start
 * registers this object for accelerometer events at the UI rate, and stop unregisters it. In
 * between, onSensorChanged converts each reading into total acceleration in g. When that exceeds a
 * sensitivity-dependent threshold and more than 500 ms have passed since the last report, it calls
 * notifyShake.
 */
package org.telrarix;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import org.telrarix.ad.sdk.callback.FloatCallback;

/**
 * 摇一摇检测器类
 * 实现SensorEventListener接口来监听加速度传感器事件
 */
public class ShakeDetector implements SensorEventListener {

    // 传感器管理器
    public final SensorManager sensorManager;
    // 加速度传感器
    public final Sensor accelerometer;

    // 摇一摇检测相关变量
    public long lastShakeTime;
    /**
     * Raises the shake threshold in steps of 1 g per 10 units, because it is divided as an
     * integer.
     */
    public int sensitivity;
    public float lastX, lastY, lastZ;

    // 加速度传感器X、Y、Z轴的加速度值
    public float accelX, accelY, accelZ;

    public FloatCallback callback;

    /**
     * 构造函数
     * @param context 应用上下文
     * @param callback 检测到摇动时的回调
     */
    public ShakeDetector(Context context,FloatCallback callback) {
        // 初始化摇动灵敏度默认值
        this.sensitivity = 0;
        // 初始化最后一次摇动时间
        this.lastShakeTime = 0;
        // 初始化上一次的加速度值
        this.lastX = 0.0f;
        this.lastY = 0.0f;
        this.lastZ = 0.0f;

        // 初始化传感器相关变量
        this.accelX = 0.0f;
        this.accelY = 0.0f;
        this.accelZ = 0.0f;

        // 获取传感器管理器
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // 获取加速度传感器
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        this.callback=callback;
    }

    /**
     * 设置摇动灵敏度
     * @param sensitivity 灵敏度值
     */
    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    /**
     * 开始检测摇动
     */
    public void start() {
        // Must be paired with stop, otherwise events keep arriving after the caller is done.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 停止检测摇动
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    /**
     * 传感器数据变化回调
     * @param event 传感器事件
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }

        // 获取当前加速度值
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // 更新accelX、accelY、accelZ的值
        this.accelX = x;
        this.accelY = y;
        this.accelZ = z;

        // 将加速度转换为 G 值
        float gX = x / SensorManager.GRAVITY_EARTH;
        float gY = y / SensorManager.GRAVITY_EARTH;
        float gZ = z / SensorManager.GRAVITY_EARTH;

        // 计算合加速度（单位 G，含重力）
        float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);

        // 阈值随灵敏度提高（灵敏度按整除10计入）
        if (gForce > 1.1F + (sensitivity / 10)) {
            // Two readings over the threshold 300 ms apart produce one report, because
            // lastShakeTime moves forward only when a report is sent.
            long now = System.currentTimeMillis();
            // 限制摇动间隔时间为500ms，避免重复触发
            if (now - lastShakeTime > 500) {
                lastShakeTime = now;
                // 通知监听器发生摇动事件
                notifyShake(gForce);
            }
        }

        // 更新上一次的加速度值
        lastX = x;
        lastY = y;
        lastZ = z;
    }


    /**
     * 精度变化回调（这里不需要处理）
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 本实现中不处理精度变化
    }

    /**
     * 通知摇动事件
     * @param gForce 摇动的G值
     */
    public final void notifyShake(Float gForce) {
        Log.d("ShakeDetector", "摇一摇检测到！");
        callback.exec(gForce);
    }
}
