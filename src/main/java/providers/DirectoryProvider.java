package providers;

import welvovio.WelvoVioDir;

/** Gives the early crashes directory (RallaTorStore asks once and keeps it). */
public interface DirectoryProvider {
    WelvoVioDir provide();
}
