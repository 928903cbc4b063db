/*
 * Tests curl against a throwaway local HTTP server serving one fixed page at /a.html, plus text
 * helpers that need no server. load always fetches that page before the requested path, so a later
 * failing fetch can be checked against the page already held.
 */
package Telrira;

import anywheresoftware.b4a.BA;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;
import org.junit.Test;
import static org.junit.Assert.*;

public class curlTest {

    private String base;

    private curl load(String path) throws Exception {
        // Port 0 lets the system pick a free port, read back into base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.html", exchange -> {
            byte[] page = "<p>Hi</p><a href=\"b.html\">b</a> <a href=\"http://x.test/c\">c</a>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        curl c = new curl();
        c.Initialize(new BA());
        c.setURL(base + "a.html");
        // Paths other than a.html have no context here, so the server answers 404.
        c.setURL(base + path);
        server.stop(0);
        return c;
    }

    @Test
    public void setURLLoadsPageWithAbsoluteLinks() throws Exception {
        curl c = load("a.html");
        assertEquals("Hi b c", c.getText());
        // Relative b.html is expected resolved against base; the absolute link stays unchanged.
        assertEquals(Arrays.asList(base + "b.html", "http://x.test/c"), c.getAllLinks());
    }

    @Test
    public void setURLThatFailsKeepsPageBefore() throws Exception {
        assertEquals("Hi b c", load("missing").getText());
        curl c = new curl();
        // The server is already stopped and this curl was never initialized, so nothing loads.
        c.setURL(base + "a.html");
        assertEquals("", c.getText());
        assertTrue(c.getAllLinks().isEmpty());
    }

    @Test
    public void getNGramsSlidesByOneToken() {
        assertEquals(Arrays.asList("a b", "b c"), curl.getNGrams("a b c", 2));
        // Two tokens cannot fill one 3-gram, so the list is empty.
        assertTrue(curl.getNGrams("a b", 3).isEmpty());
    }

    @Test
    public void getAllNumberGivesDigitRuns() {
        assertEquals(Arrays.asList("12", "3"), new curl().getAllNumber("a12b3"));
    }

    @Test
    public void HtmltoTextGivesBodyText() {
        assertEquals("Hi there", new curl().HtmltoText("<title>T</title><p>Hi <b>there</b></p>"));
    }

    @Test
    public void someLibraryMethodReturnsTrue() {
        assertTrue(new Library().someLibraryMethod());
    }
}
