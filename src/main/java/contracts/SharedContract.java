package contracts;

/** The type the shared static helpers class stands as; it declares nothing of its own. */
public interface SharedContract {
}
