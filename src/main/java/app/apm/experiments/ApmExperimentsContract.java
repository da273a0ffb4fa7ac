package app.apm.experiments;

/** The APM experiments store: the experiments of a session, kept and read on its own executor. */
public interface ApmExperimentsContract {
}
