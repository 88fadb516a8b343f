/*
 * Lets subclasses handle broadcasts through onReceiveBroadcast. Each broadcast is passed on as it
 * arrives, with nothing added or filtered.
 */
package app.ui.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands every broadcast it receives to onReceiveBroadcast.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		onReceiveBroadcast(context, intent);
	}

	public abstract void onReceiveBroadcast(Context context, Intent intent);
}
