// Stand-in for B4A's runtime class anywheresoftware.b4a.BA; a B4A app brings the real one.
package anywheresoftware.b4a;

public class BA {
    public @interface Version { float value(); }
    public @interface ShortName { String value(); }
}
