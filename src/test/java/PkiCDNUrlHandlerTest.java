/*
 * Checks CDN URLs, sha384 integrity strings and the fingerprint map in cloud mode, using fixture
 * scripts in src/test/js.
 */
import static com.calvodex.pki.framework.commons.PkiCDNUrlHandler.*;
import static org.junit.Assert.*;

import org.junit.*;

public class PkiCDNUrlHandlerTest
{
    @BeforeClass
    public static void cloud()
    {
        System.setProperty("service.cloud","true");
        System.setProperty("service.cdn.domain","cdn");
        System.setProperty("kmp.cdn.bucket.name","b");
        System.setProperty("service.js.dir","src/test/js");
    }
    @Test
    public void paths()
    {
        assertEquals("https://cdn/b/",getStaticServerAccessUrl());
        assertEquals("https://cdn/b/a.ywB1P0Wj.js",getJsFilePath("a.js"));
        // Each tag is the first eight characters of the checksum below with + turned into -, for
        // example Ljce+UnE becomes Ljce-UnE.
        assertEquals("https://cdn/b/V7221/a.Ljce-UnE.js",getJsVersionedPath("a.js"));
    }
    @Test
    public void checkSumValues()
    {
        assertEquals("sha384-ywB1P0WjXou1oD1pmsZQBycsMqsO3tFjGotgWkP/W+2AhgcroefMI1i67KE0yCWn",getJsCheckSumValue("a.js"));
        assertEquals("sha384-Ljce+UnEuRrT14JtHRDF50oHhbT9HxpkMGtyIEwLtFNiGw9Esc0GFDr6CDbqLMK7",getJsVersionedCheckSumValue("a.js"));
    }
    @Test
    public void fingerPrintedFilesMap()
    {
        assertEquals("V7221/a.Ljce-UnE.js",getFingerPrintedFilesMap().get("V7221/a.js"));
        System.setProperty("service.js.dir","none");
        // A missing directory yields null rather than an exception.
        assertNull(getFingerPrintedFilesMap());
        // The directory is restored first, so only the domain change causes the null.
        System.setProperty("service.js.dir","src/test/js");
        System.setProperty("service.cdn.domain","csez");
        assertNull(getFingerPrintedFilesMap());
    }
}
