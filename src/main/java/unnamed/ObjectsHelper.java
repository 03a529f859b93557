package unnamed;

/**
 * Null-safe equality used by the views.
 */
final class ObjectsHelper
{
    private ObjectsHelper() {
    }
    
    /** True when both are null or a.equals(b). */
    static boolean equal(final Object a, final Object b) {
        // a == b also covers two nulls, and a null a never reaches equals.
        return a == b || (a != null && a.equals(b));
    }
}
