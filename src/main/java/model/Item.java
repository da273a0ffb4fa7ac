package model;

/** An entry of the shared item queue (queue.ItemQueue) and of DispatchingHandler's type-14 array. */
public class Item {
}
