/*
 * Empty public final class that declares no fields or methods.
 */
package dallerel.android.calendar;

public final class Placeholder {
}
