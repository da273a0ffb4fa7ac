package app.course2;

import app.network5.FolderMessageService;
import app.rx.init.ScormSourceProvider;

public final class ServerApiHolder {

    public final FolderMessageService serverAPI;

    public final es.l_2 serverSession;

    public ServerApiHolder(FolderMessageService folderMessageService) {
        kr.c_2.o(folderMessageService, "serverAPI");
        this.serverAPI = folderMessageService;
        ScormSourceProvider initializer = ScormSourceProvider.ATTACHMENT_LIMITS;
        // Each holder gets its own serverSession, built from the shared attachment limits (ATTACHMENT_LIMITS).
        this.serverSession = new es.l_2(initializer);
    }
}
