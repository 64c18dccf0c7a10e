/*
 * Reads once, when the class loads, whether the service runs in cloud mode.
 */
package com.calvodex.pki;

import com.calvodex.pki.framework.management.KmpSystemProperties;

public class PKIConstants
{
    public static boolean isKMPCloud=Boolean.parseBoolean(KmpSystemProperties.getProperty("service.cloud"));
}
