/*
 * Posts and cancels notifications through one shared Notification.Builder, created at construction
 * with the drawable named volapp as small icon and an empty title and text. The setters change
 * that builder and silently drop exceptions, so their values persist into every later
 * notification; set them before calling showNotification. showNotification goes through
 * buildNotification, which attaches a content intent and channel and builds. showNotification then
 * overwrites the flags and posts under the tag and id pair that cancelNotification later needs.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.ui.util.AppContext;

public class NotificationHelper
{
  private NotificationManager mNotificationManager = null;
  /**
   * Reused by every build, so a title set for one notification remains on the next unless changed.
   */
  private Notification.Builder builder = null;
  
  public NotificationHelper()
  {
    initialize();
  }
  
  protected void initialize()
  {
    mNotificationManager = (NotificationManager)AppContext.sGetApp().getSystemService(Context.NOTIFICATION_SERVICE);
    // getIdentifier yields 0 when no drawable of that name exists in the package.
    int iconId = AppContext.sGetApp().getResources().getIdentifier("volapp", "drawable",
      AppContext.sGetApp().getPackageName());
    
    builder = new Notification.Builder(AppContext.sGetApp())
      .setSmallIcon(iconId)
      .setContentTitle("")
      .setContentText("");
  }
  
  public Notification buildNotification(int notificationID, String notificationTAG, NotificationChannel channel,
    PendingIntent notifyIntent)
  {
    // The action and extra keys match what VoldevNotificationReceiver listens for and reads.
    Intent intent = new Intent("android.intent.action.VOLDEV_NOTIFICATION").putExtra("NotiID", notificationID).putExtra("NotiTag", notificationTAG);
    
    // Limits delivery of the broadcast to receivers in the app's own package.
    intent.setPackage(AppContext.sGetApp().getPackageName());
    if (notifyIntent == null) {
      // The id doubles as request code, so each id gets its own PendingIntent. FLAG_CANCEL_CURRENT
      // replaces an older one: id 5 sent with tag a and then with tag b delivers b.
      notifyIntent = PendingIntent.getBroadcast(AppContext.sGetApp(), notificationID, intent,
        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
    builder.setContentIntent(notifyIntent);
    
    if ((channel != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O))
    {
      mNotificationManager.createNotificationChannel(channel);
      builder.setChannelId(channel.getId());
    }
    Notification notification = null;
    try
    {
      notification = builder.build();
    }
    catch (Exception localException)
    {
      // A build failure yields an empty Notification, so callers never receive null.
      notification = new Notification();
    }
    return notification;
  }
  
  public void showNotification(int notificationID, String notificationTAG, int flag, NotificationChannel channel)
  {
    Notification notificationObj = buildNotification(notificationID, notificationTAG, channel, null);
    // Replaces rather than merges any flags the builder set; for example 2 | 32 = 34 marks the
    // notification ongoing and not clearable.
    notificationObj.flags = flag;
    // The tag and id together identify the notification, so cancelNotification must be given the
    // same pair.
    mNotificationManager.notify(notificationTAG, notificationID, notificationObj);
  }
  
  public void cancelNotification(int notificationID, String notificationTAG)
  {
    try
    {
      mNotificationManager.cancel(notificationTAG, notificationID);
    }
    catch (Exception localException) {}
  }
  
  public void setTitle(String title)
  {
    try
    {
      builder.setContentTitle(title);
    }
    catch (Exception localException) {}
  }
  
  public void setText(String text)
  {
    try
    {
      builder.setContentText(text);
    }
    catch (Exception localException) {}
  }
  
  public void setSubText(String text)
  {
    try
    {
      builder.setSubText(text);
    }
    catch (Exception localException) {}
  }
  
  public void setSmallIcon2(int imageResId)
  {
    try
    {
      builder.setSmallIcon(imageResId);
    }
    catch (Exception localException) {}
  }
  
  public void setLargeIcon(int imageResId)
  {
    try
    {
      builder.setLargeIcon(BitmapFactory.decodeResource(AppContext.sGetApp().getResources(), imageResId));
    }
    catch (Exception localException) {}
  }
  
  public void setUsesChronometer(boolean yes)
  {
    try
    {
      builder.setUsesChronometer(yes);
    }
    catch (Exception localException) {}
  }
  
  public void setDefaults(int flags)
  {
    try
    {
      builder.setDefaults(flags);
    }
    catch (Exception localException) {}
  }
}
