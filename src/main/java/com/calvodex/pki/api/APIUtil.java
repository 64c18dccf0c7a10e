/*
 * Turns a map into a JSONObject; getInstance returns a new helper on every call.
 */
package com.calvodex.pki.api;

import java.util.Map;

import org.json.JSONObject;

public class APIUtil
{
    public static APIUtil getInstance()
    {
        return new APIUtil();
    }
    public JSONObject mapToJSONObject(Map map)
    {
        return new JSONObject(map);
    }
}
