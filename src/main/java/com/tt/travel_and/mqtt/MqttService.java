/*
 * Started Android service that owns the live MQTT connection: each start command tears down the
 * previous client, configures a new one from MqttManager and connects it. Connection callbacks
 * keep MqttManager.connected current and post MqttStateEvent codes on EventBus: 1 connected, 2
 * connect failed, 3 connection lost, 4 service destroyed. After a failure or a lost connection, a
 * reconnect is scheduled three seconds later. Messages on passenger topics are parsed as JSON into
 * a TripEvent and posted on EventBus.
 */
package com.tt.travel_and.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.mqtt.event.MqttStateEvent;
import com.tt.travel_and.trip.event.TripDriverGeoEvent;

import java.util.Arrays;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class MqttService extends Service {


    /**
     * Same instance as MqttManager.client after configureClient. It is held separately, so
     * stopClient can still disconnect it after MqttManager drops its reference.
     */
    public MqttAndroidClient client;
    public MqttConnectOptions connectOptions;
    private static final int FOREGROUND_NOTIFICATION_ID = 4616;
    private static final String FOREGROUND_CHANNEL_ID = "travel_id";
    public final int NOTIFICATION_ID = FOREGROUND_NOTIFICATION_ID;
    public String channelId = FOREGROUND_CHANNEL_ID;


    /**
     * Binding is not supported; the service runs only when started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public MqttService() {


    }

    /**
     * Result of each explicit connect or reconnect call. Success only sets the shared flag.
     * Failure also posts state 2 and schedules a retry, so a broker that stays unreachable is
     * retried every three seconds.
     */
    public final IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            LogUtils.e("mqtt连接服务器成功");
            MqttManager.connected = true;
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
            LogUtils.e("mqtt连接服务器失败" + throwable.getMessage());
            MqttManager.connected = false;
            EventBus.getDefault().post(new MqttStateEvent(2));
            scheduleReconnect();

        }
    };

    /**
     * Runs from the delayed handler. Does nothing when stopClient cleared the client, or when the
     * client is already connected again, for example after Paho's automatic reconnect.
     */
    private void reconnect() {
        if (client != null) {
            if (!client.isConnected()) {//客户端的连接已断开
                try {
                    client.connect(connectOptions, null, connectListener);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Set on the client in configureClient. connectComplete fires after first connects and after
     * automatic reconnects, so state 1 may be posted more than once.
     */
    public final MqttCallback callback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean b, String s) {
            LogUtils.e("mqtt连接服务器完成");
            MqttManager.connected = true;
            EventBus.getDefault().post(new MqttStateEvent(1));
        }

        @Override
        public void connectionLost(Throwable throwable) {
            LogUtils.e("mqtt断开服务器连接");
            MqttManager.connected = false;
            EventBus.getDefault().post(new MqttStateEvent(3));
            scheduleReconnect();

        }

        @Override
        public void messageArrived(String topic, MqttMessage mqttMessage) {
            try {
                String content = new String(mqttMessage.getPayload());
                LogUtils.e("mqtt下发的topic: " +
                        topic +
                        "\n" +
                        "mqtt下发的数据是" +
                        content);
                // Messages on other topics are only logged.
                if (topic.contains(MqttConfig.PASSENGER_PREFIX)) {
                    String type = JsonUtils.getString(content, "type");
                    String message = JsonUtils.getString(content, "content");
                    // One TripEvent is reused for every message, so a subscriber that keeps a
                    // reference sees its type and content overwritten by the next message.
                    if (tripEvent == null) {
                        tripEvent = new TripEvent<>();
                    }
                    tripEvent.setType(type);
                    tripEvent.setContent(message);
                    // A null type makes this switch throw, and the outer catch logs it. Only type
                    // 1101 has its content parsed into a TripDriverGeoEvent; every other type
                    // keeps the raw content string.
                    switch (type) {
                        case "1001"://行程分配
                        case "1201"://收到站位码
                        case "2002"://支付成功
                            break;
                        case "1101"://各种情况的行程状态回调
                            tripEvent.setContent(GsonUtils.fromJson(message, TripDriverGeoEvent.class));
                            break;
                        default:
                            break;
                    }
                    EventBus.getDefault().post(tripEvent);

                }
            } catch (Exception e) {
                // Failures are not rethrown into Paho; the payload is logged as a byte array.
                e.printStackTrace();
                LogUtils.e("mqtt下发的数据异常: " +
                        Arrays.toString(mqttMessage.getPayload()) +
                        "\n" +
                        "topic: " +
                        topic);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

        }
    };

    public TripEvent<Object> tripEvent;

    /**
     * Must run before connect. With a clean session, the broker keeps no subscriptions across
     * connections. Timeout and keep-alive are 5 seconds each, and automatic reconnect is on. If no
     * client is returned, setCallback throws, the catch logs it, and connectOptions keeps its old
     * value.
     */
    public final void configureClient() {
        try {
            client = MqttManager.getMqttClient();
            client.setCallback(callback);
            connectOptions = new MqttConnectOptions();
            connectOptions.setCleanSession(true);
            connectOptions.setUserName(MqttManager.username);
            connectOptions.setPassword(MqttManager.password.toCharArray());
            connectOptions.setConnectionTimeout(5);
            connectOptions.setKeepAliveInterval(5);
            connectOptions.setAutomaticReconnect(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when configureClient left client null; the outcome arrives later through
     * connectListener.
     */
    public final void connect() {
        try {
            if (client != null) {
                client.connect(connectOptions, null, connectListener);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LogUtils.e("关闭mqtt服务");
            stopClient();
            MqttManager.connected = false;
            EventBus.getDefault().post(new MqttStateEvent(4));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The order matters. stopClient releases any earlier client so that configureClient gets a
     * fresh one from MqttManager, and then connect starts it. START_STICKY asks the system to
     * recreate the service after it is killed, which repeats this sequence.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("启动服务了");
        stopClient();
        configureClient();
        connect();
        return START_STICKY;
    }

    /**
     * MqttManager.destory clears the shared client first, so this field still points at the old
     * client and is disconnected separately. Any exception is caught so onStartCommand can go on.
     */
    public final void stopClient() {
        try {
            LogUtils.e("刷新mqtt服务");
            MqttManager.destory();
            client.disconnect();
            client=null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts this service in the foreground with an empty-text notification, then starts
     * GrayInnerService, which uses the same id and channel.
     */
    public final void startGrayService() {
        Intent intent = new Intent(this, GrayInnerService.class);
        showForegroundNotification("", NOTIFICATION_ID);
        startService(intent);
    }

    public final void showForegroundNotification(String contentText, int NOTIFICATION_ID) {
        startForegroundNotification(this, channelId, contentText, NOTIFICATION_ID);
    }

    /**
     * On Android O and later, a low-importance channel is created and the notification is bound to
     * it. Older versions build without a channel. The flags mark the notification as not clearable
     * and as a foreground-service notification before startForeground.
     */
    private static void startForegroundNotification(Service service, String channelId, String contentText, int NOTIFICATION_ID) {
        // Create notification builder.
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
            NotificationChannel mChannel = new NotificationChannel(channelId, "travel_channel_mqtt", NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            mChannel.setDescription("用户后台服务");
            mChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);

            NotificationManager notificationManager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            notification = new Notification.Builder(service, channelId)
                    .setChannelId(channelId)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(service.getString(R.string.app_name))
                    .setContentText(contentText)
                    .build();
        } else {
            notification = new Notification.Builder(service)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(service.getString(R.string.app_name))
                    .setContentText(contentText)
                    .build();
        }
        notification.flags = 0x02;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        // Enter foreground.
        service.startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. Otherwise the constructor throws, the catch only logs it, and no retry is scheduled.
     */
    public final void scheduleReconnect() {
        try {
            new Handler().postDelayed(MqttService.this::reconnect, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Enters the foreground with the shared id and channel, then leaves it at once, removing the
     * notification, and stops itself.
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForegroundNotification(this, FOREGROUND_CHANNEL_ID, "", FOREGROUND_NOTIFICATION_ID);
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }


        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
