/*
 * Fetches a web page with Jsoup and keeps the parsed page in one shared field, which the link and
 * text getters then read. setURL has to run first; until a fetch succeeds, the getters read an
 * empty document and return an empty list or empty text. The n-gram, number and HTML-to-text
 * helpers work only on the strings passed to them and never touch the stored page. Each list
 * result is a B4A List that is initialized before it is filled.
 */
package Telrira;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@BA.Version(1.00f)

@BA.ShortName("curl")

public class curl {

    private BA ba;

    /**
     * Starts as an empty page so the getters don't fail on null before setURL has loaded anything.
     */
    Document document = new Document("");

    public void Initialize(final BA ba) {
        this.ba = ba;
    }


    public void setURL(String URL){
        try {
            Connection connection = Jsoup.connect(URL).userAgent("Mozilla/5.0 (Linux; Android 7.0; SM-G930V Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.125 Mobile Safari/537.36");
            // If the fetch throws, document keeps the previously loaded page, or stays empty before
            // the first success.
            document = connection.get();
        } catch (IOException e) {
            // The error is only logged and the method returns normally, so callers can't tell that
            // the fetch failed.
            Logger.getLogger(curl.class.getName()).log(Level.SEVERE, null, e);
        }
    }


    public anywheresoftware.b4a.objects.collections.List getAllLinks(){
        anywheresoftware.b4a.objects.collections.List links = new anywheresoftware.b4a.objects.collections.List();
        links.Initialize();
        Elements select = document.select("a[href]");
        for (Element link: select) {
            // The abs: prefix resolves relative hrefs against the page's base URI, and Jsoup gives
            // an empty string when a link can't be resolved.
            links.Add(link.attr("abs:href"));
        }
        return links;
    }

    public String getText(){
        return document.text();
    }


    public static anywheresoftware.b4a.objects.collections.List getNGrams(String data, int gramCount){
        String[] tokens = data.split("\\s+");
        anywheresoftware.b4a.objects.collections.List ngrams = new anywheresoftware.b4a.objects.collections.List();
        ngrams.Initialize();
        // Each start index leaves room for a full gram: "a b c" with gramCount 2 gives "a b" and
        // "b c". If gramCount exceeds the token count, the list stays empty.
        for (int i = 0; i < tokens.length - gramCount + 1; i++) {
            String[] arr = new String[gramCount];
            System.arraycopy(tokens, i, arr, 0, gramCount);
            // join the elements in a gram with spaces to represent the gram string
            String gram = String.join(" ", arr);
            // add the gram to the N-grams list
            ngrams.Add(gram);
        }
        return ngrams;
    }


    public anywheresoftware.b4a.objects.collections.List getAllNumber(String data){
        // Matches runs of digits only, so "x-12.5" yields "12" and "5" as strings, with no sign or
        // decimal point.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(data);
        anywheresoftware.b4a.objects.collections.List numbers = new anywheresoftware.b4a.objects.collections.List();
        numbers.Initialize();
        while(m.find()) {
            numbers.Add(m.group());
        }
        return numbers;
    }


    public String HtmltoText(String html) {
        // Parses the given markup on its own and leaves the stored document unchanged.
        return Jsoup.parse(html).body().text();
    }

}
