/*
 * Abstract raw Map with no members, so every Map method comes from subclasses.
 */
package io.realm;

import java.util.Map;

public abstract class RealmMap implements Map
{
}
