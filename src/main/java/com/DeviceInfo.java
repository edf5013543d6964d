/*
 * Fetches the device id through a caller-supplied TelephonyManager, turning a refused-permission
 * SecurityException into null so callers only need a null check.
 */
package com;

import android.telephony.TelephonyManager;

public class DeviceInfo {
    // The phone's device id, or null where the system has none or refuses it (READ_PHONE_STATE is
    // a runtime permission that nothing in the app asks for).
    public static String getDeviceId(TelephonyManager tm) {
        try {
            return tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }
}
