package app.network;

/** The server that the app calls: the chosen domain's (and branch's) address, and its API address. */
public interface NetworkParameters {
    String getBaseUrl();

    String getServerUrl();
}
