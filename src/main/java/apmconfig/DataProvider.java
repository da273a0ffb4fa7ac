package apmconfig;

/** One of the providers CoreProviderFactory hands out (its array has one slot: the APM data handler's). */
public interface DataProvider {
}
