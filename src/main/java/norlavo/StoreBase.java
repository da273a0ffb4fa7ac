package norlavo;

/** Where the session replay files are kept (SessionStorage). */
public interface StoreBase {
}
