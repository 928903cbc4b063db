// Does a B4A app's part: creates curl, calls Initialize, then its members.
import Telrira.curl;
import anywheresoftware.b4a.BA;

public class Example {
    public static void main(String[] args) {
        curl c = new curl();
        c.Initialize(new BA());
        c.setURL(args[0]);
        String text = c.getText();
        System.out.println("Links: " + c.getAllLinks());
        System.out.println("Text: " + text);
        System.out.println("Bigrams: " + curl.getNGrams(text, 2));
        System.out.println("Numbers: " + c.getAllNumber(text));
        System.out.println("HTML text: " + c.HtmltoText(args[1]));
    }
}
