/*
 * Prints the CDN base URL, then each argument's fingerprinted and versioned paths with their
 * checksums, and finally the fingerprint map.
 */
import static com.calvodex.pki.framework.commons.PkiCDNUrlHandler.*;

public class Example
{
    public static void main(String[] args)
    {
        System.out.println(getStaticServerAccessUrl());
        for(String file:args)
        {
            System.out.println(getJsFilePath(file)+" "+getJsCheckSumValue(file));
            System.out.println(getJsVersionedPath(file)+" "+getJsVersionedCheckSumValue(file));
        }
        System.out.println(getFingerPrintedFilesMap());
    }
}
