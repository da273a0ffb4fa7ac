package lifecycle;

/** The app's state as the report state holder keeps it (session.ReportStateManager): active (model.ActiveState) or idle (model.IdleState). */
public interface AppState {
}
