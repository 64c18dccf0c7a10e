/*
 * Reads settings from JVM system properties, giving null when a property is unset.
 */
package com.calvodex.pki.framework.management;

public class KmpSystemProperties
{
    public static String getProperty(String name)
    {
        return System.getProperty(name);
    }
}
