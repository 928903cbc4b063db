/*
 * Holds a single method that always returns true, with no state.
 */
package Telrira;

public class Library {
    public boolean someLibraryMethod() {
        return true;
    }

}
