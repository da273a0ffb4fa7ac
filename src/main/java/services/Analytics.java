package services;

/** The analytics service, as Koin resolves it (KoinServiceProvider, kind 19). */
public interface Analytics {
}
