package base;

/** What a host activity hands its screens' items to. */
public interface Controller {
}
