/*
 * Builds script URLs and integrity values for JavaScript assets, served either from the local
 * server or from a CDN bucket. The static block fixes the base URL once at class load, and every
 * method branches on whether that base is "/".
 */
package com.calvodex.pki.framework.commons;

import com.calvodex.pki.PKIConstants;
import com.calvodex.pki.api.APIUtil;
import com.calvodex.pki.framework.management.KmpServerMgmt;
import com.calvodex.pki.framework.management.KmpSystemProperties;
import com.zoho.conf.Configuration;

import java.util.HashMap;

import org.json.JSONObject;

public class PkiCDNUrlHandler
{
    private static String url;

    static
    {
    	if(PKIConstants.isKMPCloud)
    	{
		   String domain=KmpSystemProperties.getProperty("service.cdn.domain");
		   if(domain==null || domain.equals("csez")){
		   	url="/";
		   }
		   else{
		   url="https://"+domain+"/"+Configuration.getString("kmp.cdn.bucket.name")+"/";
		   }
		}
		else{
			url="/";
		}
    }
    public static String getJsFilePath(String filePath)
    {
    	// With base "/", "a.js" yields "/a.js"; on the CDN, KmpServerMgmt maps the path before the
    	// base is prepended.
    	if(url.equals("/")){
    		return url+filePath;
    	}
    	else{
    return url+KmpServerMgmt.getJsFilePath(filePath);
    }
    }
      public static String getStaticServerAccessUrl()
    {
     return url;
    }
    public static JSONObject getFingerPrintedFilesMap()
    {
        String domain=KmpSystemProperties.getProperty("service.cdn.domain");
        // Reads the domain afresh and returns null when it is absent, is "csez", or the lookup
        // throws.
        if(domain!=null && !domain.equals("csez")){
        try
        {
            HashMap map=KmpServerMgmt.getFingerPrintedFilesMap();
            return APIUtil.getInstance().mapToJSONObject(map);
        }
        catch(Exception e)
        {
            // a failed lookup yields no map
        }}
        return null;
    }

    public static String getJsCheckSumValue(String filePath)
    {
    	// Local assets get an empty integrity value.
    	if(url.equals("/")){
    		return "";
    	}
    	else{
        return "sha384-"+KmpServerMgmt.getJsCheckSumValue(filePath);
        }
    }
    public static String getJsVersionedPath(String filePath)
    {
        String version = "7221";
    	if(url.equals("/")){
    		// For example, "a.js" becomes "/V7221/a.js".
    		return url+"V"+version+"/"+filePath;
    	}
    	else{
        return url+KmpServerMgmt.getJsFilePath("V"+version+"/"+filePath);
     }
    }
    public static String getJsVersionedCheckSumValue(String filePath)
    {
        String version = "7221";
    	if(url.equals("/")){
    		return "";
    	}
    	else{
        // Uses the same versioned key as getJsVersionedPath, so the path and the checksum stay
        // paired.
        return "sha384-"+KmpServerMgmt.getJsCheckSumValue("V"+version+"/"+filePath);
        }   }}
