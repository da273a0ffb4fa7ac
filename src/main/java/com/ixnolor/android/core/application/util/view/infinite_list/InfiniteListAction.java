/*
 * Common base type for the infinite list's update and sentinel actions.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

public abstract class InfiniteListAction {
}
