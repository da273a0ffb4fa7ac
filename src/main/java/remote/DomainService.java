package remote;

/** The service that switches the API domain and branch (app.network5.DomainManager is it). */
public interface DomainService {
}
