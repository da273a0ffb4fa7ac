package components;

/** Gives the object it provides. */
public interface Component {
    Object get();
}
