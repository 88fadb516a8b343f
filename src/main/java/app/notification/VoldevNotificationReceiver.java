package app.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.util.BaseBroadcastReceiver;

/**
 * Handles the broadcast that NotificationHelper.buildNotification attaches as the content intent.
 */
public class VoldevNotificationReceiver extends BaseBroadcastReceiver
{
  public static final String ACTION_VOLDEV_NOTIFICATION = "android.intent.action.VOLDEV_NOTIFICATION";
  
  public void onNotification(int notificationID, String notificationTAG) {}
  
  @Override
  public void onReceiveBroadcast(Context paramContext, Intent paramIntent)
  {
    // Missing extras, or no extras at all, read as ID 0 and an empty tag. Override onNotification
    // to act on them.
    Bundle extras = paramIntent.getExtras() == null ? Bundle.EMPTY : paramIntent.getExtras();
    onNotification(extras.getInt("NotiID", 0), extras.getString("NotiTag", ""));
  }
}
