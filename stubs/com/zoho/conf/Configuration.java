// Stand-in for the server's configuration.
package com.zoho.conf;

public class Configuration
{
    public static String getString(String name)
    {
        return System.getProperty(name);
    }
}
