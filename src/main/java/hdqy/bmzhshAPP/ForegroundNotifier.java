/*
 * Builds one persistent notification's text, icons, chronometer and vibration once in the
 * constructor, then posts or removes it through a NotificationHelper. Both calls use id 1110 and
 * the same tag, so they always address the same entry.
 */
package hdqy.bmzhshAPP;

import android.app.Notification;
import android.app.NotificationChannel;

import app.notification.NotificationHelper;
import app.notification.ChannelFactory;
import app.notification.NotificationFlags;
import app.notification.NotificationImportance;

class ForegroundNotifier {

    protected NotificationHelper notifier;

    public ForegroundNotifier() {
        notifier = new NotificationHelper();
        notifier.setText("自动报名功能正在运行");
        notifier.setSubText("本通知主要为尽可能保持后台运行时间");
        notifier.setLargeIcon(R.drawable.bz);
        notifier.setSmallIcon2(R.drawable.bz);
        notifier.setUsesChronometer(true);
        notifier.setTitle("报名助手");
        notifier.setDefaults(Notification.DEFAULT_VIBRATE);
    }

    public void showNotification() {
        // A channel is created on every show at high importance. The combined flags mirror
        // Android's no-clear, alert-once and ongoing flags.
        NotificationChannel channel = ChannelFactory.createChannel("", "示例小站", NotificationImportance.IMPORTANCE_HIGH);
        notifier.showNotification(1110, "微信公众号示例小站",
                NotificationFlags.FLAG_NO_CLEAR | NotificationFlags.FLAG_ONLY_ALERT_ONCE | NotificationFlags.FLAG_ONGOING_EVENT, channel);
    }

    public void cancelNotification() {
        // The id and tag must match showNotification, or the posted entry is left in place.
        notifier.cancelNotification(1110, "微信公众号示例小站");
    }
}
