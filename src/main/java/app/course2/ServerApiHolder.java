package app.course2;

import app.network5.FolderMessageService;

public final class ServerApiHolder {

    public final FolderMessageService serverAPI;

    public final es.l_2 serverSession;

    public ServerApiHolder(FolderMessageService folderMessageService) {
        kr.c_2.o(folderMessageService, "serverAPI");
        this.serverAPI = folderMessageService;
        ln.i_2 initializer = ln.i_2.h;
        // Each holder gets its own serverSession, built from the shared initializer ln.i_2.h.
        this.serverSession = new es.l_2(initializer);
    }
}
