/*
 * Holds one app-wide flag, all_subscription, which starts false.
 */
package com.fendania.turbovpnfree.Utils;

public class Config {

    public static boolean all_subscription = false;

}
