package hdqy.bmzhshAPP;

import android.app.NotificationChannel;

import app.notification.rg_n17524;
import app.notification.rg_n17569;

class ForegroundNotifier {

    protected rg_n17524 notifier;

    public ForegroundNotifier() {
        notifier = new rg_n17524();
        notifier.rg_n17543("自动报名功能正在运行");
        notifier.rg_n17547("本通知主要为尽可能保持后台运行时间");
        notifier.rg_n17551(R.drawable.bz);
        notifier.rg_n17549(R.drawable.bz);
        notifier.rg_n17555(true);
        notifier.rg_n17541("报名助手");
        notifier.rg_n17561(2);
    }

    public void showNotification() {
        NotificationChannel channel = rg_n17569.rg_n17570("", "示例小站", 4);
        notifier.rg_n17531(1110, "微信公众号示例小站", 42, channel);
    }

    public void cancelNotification() {
        notifier.rg_n17537(1110, "微信公众号示例小站");
    }
}
