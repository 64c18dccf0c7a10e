/*
 * Fingerprints static files under the directory named by service.js.dir. Each file's SHA-384
 * digest is Base64-encoded, and its first eight characters become a tag placed before the file
 * extension. The map pairs each relative path with its tagged name.
 */
package com.calvodex.pki.framework.management;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;

public class KmpServerMgmt
{
    public static String getJsCheckSumValue(String filePath)
    {
        try
        {
            Path file=Paths.get(KmpSystemProperties.getProperty("service.js.dir"),filePath);
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-384").digest(Files.readAllBytes(file)));
        }
        catch(Exception e)
        {
            // Read and digest failures are rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
    public static String getJsFilePath(String filePath)
    {
        // Swapping + and / keeps the tag usable in a path.
        String hash=getJsCheckSumValue(filePath).substring(0,8).replace('+','-').replace('/','_');
        int dot=filePath.lastIndexOf('.');
        // For a.js the dot sits at index 1, giving a. + tag + .js; a name with no dot makes
        // substring(-1) throw.
        return filePath.substring(0,dot+1)+hash+filePath.substring(dot);
    }
    public static HashMap getFingerPrintedFilesMap() throws IOException
    {
        Path dir=Paths.get(KmpSystemProperties.getProperty("service.js.dir"));
        HashMap map=new HashMap();
        for(Object file:Files.walk(dir).filter(Files::isRegularFile).toArray())
        {
            // Keys always use forward slashes, even on Windows.
            String path=dir.relativize((Path)file).toString().replace('\\','/');
            map.put(path,getJsFilePath(path));
        }
        return map;
    }
}
