/*
 * Broadcast receiver that copies each network change's NetworkInfo extra into static fields, so
 * every instance and any reader of the class share one latest state; the constructor seeds them
 * from the given info.
 */
package fenterix.android.common.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor extends BroadcastReceiver{

	private static final String LOGTAG = "NetworkMonitor";

	public static boolean connected;

	public static boolean available;

	public static int networkType;

	public static String typeName;

	public NetworkMonitor(NetworkInfo info) {
		updateInfo(info);
	}

	private void updateInfo(NetworkInfo info){
		if(info!=null){
			NetworkMonitor.connected = info.isConnected();
			NetworkMonitor.available = info.isAvailable();
			NetworkMonitor.networkType = info.getType();
			NetworkMonitor.typeName = info.getTypeName();
		}else{
			// Null info resets the shared state to disconnected, unavailable, type 0 and name
			// None.
			NetworkMonitor.connected = false;
			NetworkMonitor.available = false;
			NetworkMonitor.networkType = 0;
			NetworkMonitor.typeName = "None";
		}
	}

	@Override
	public void onReceive(Context c, Intent i) {
		updateInfo((NetworkInfo)i.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO));
	}

}
