// Stand-in for B4A's runtime class anywheresoftware.b4a.objects.collections.List; a B4A app brings the real one.
package anywheresoftware.b4a.objects.collections;

public class List extends java.util.ArrayList<Object> {
    public void Initialize() {
        clear();
    }

    public void Add(Object item) {
        add(item);
    }
}
