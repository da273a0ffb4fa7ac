/*
 * Declares an empty abstract class with no fields, methods or state.
 */
package app.core2;

public abstract class InstabugStateSwitchMap
{
}
